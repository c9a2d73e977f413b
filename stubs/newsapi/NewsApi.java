package newsapi;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * Stand-in for the app's news API server. GET fetch.php?cate=C&page=N answers the file
 * data/C.N.json (a compact JSON array of items), or "none" when there is no such page;
 * GET poster/NAME answers the image poster/NAME. It prints each request it receives (method,
 * address, Authorization header, body) so a caller can see what it sent.
 */
public class NewsApi {
	public static HttpServer start(int port, final Path dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			byte[] in = ex.getRequestBody().readAllBytes();
			System.out.println("newsapi: " + ex.getRequestMethod() + " " + ex.getRequestURI()
					+ (ex.getRequestHeaders().containsKey("Authorization") ? " Authorization: " + ex.getRequestHeaders().getFirst("Authorization") : "")
					+ (in.length > 0 ? "\n" + new String(in, StandardCharsets.UTF_8) : ""));
			HashMap<String, String> q = new HashMap<String, String>();
			if (ex.getRequestURI().getRawQuery() != null)
				for (String kv : ex.getRequestURI().getRawQuery().split("&"))
					q.put(URLDecoder.decode(kv.replaceAll("=.*", ""), "UTF-8"), URLDecoder.decode(kv.replaceAll("^[^=]*=?", ""), "UTF-8"));
			Path f = dir.resolve("data").resolve(q.get("cate") + "." + q.get("page") + ".json");
			byte[] body;
			int code = 200;
			if (path.equals("/fetch.php") && String.valueOf(q.get("cate")).matches("\\w+") && String.valueOf(q.get("page")).matches("\\d+"))
				body = (Files.exists(f) ? Files.readString(f).trim() : "none").getBytes(StandardCharsets.UTF_8);
			else if (path.matches("/poster/[\\w.-]+") && Files.exists(f = dir.resolve(path.substring(1))))
				body = Files.readAllBytes(f);
			else {
				code = 404;
				body = "not found".getBytes();
			}
			ex.sendResponseHeaders(code, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		return server;
	}

	/** Arguments: the port (8086) and the folder that holds data/ and poster/ (stubs/newsapi). */
	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8086, Paths.get(args.length > 1 ? args[1] : "stubs/newsapi"));
		System.out.println("newsapi: serving on localhost:" + (args.length > 0 ? args[0] : "8086"));
	}
}
