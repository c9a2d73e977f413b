/*
 * Drives the requestservice module through queued sub calls against a local HttpServer. The server
 * records each request and answers with the body "reply", with status 500 for the path /fail and
 * 200 for any other path. The test class stands in as the calling module: setUp points
 * requestservice's callback at this class and at its sub "got", so each finished job and its body
 * land in replies. Each test queues calls with CallSubDelayed, runs Start.settle, then checks what
 * the server got and what was delivered back.
 */
package reino.sports.tigrinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** requestservice for a caller module of its own (this class), against a server that records what it gets. */
@RunWith(RobolectricTestRunner.class)
public class RequestServiceTest {
	/**
	 * Holds this class's subs, which setUp loads, and is unpaused, so an event raised through it
	 * reaches _got. It is public and static because BA.callSubDelayed reads a module's processBA
	 * field by reflection.
	 */
	public static BA processBA;
	/**
	 * Holds one entry per request that reached the server, in the form "METHOD URI Authorization
	 * Content-Type", then a line break and the body. An absent header shows as "null", so a plain
	 * GET reads "GET /path null null" followed by a line break.
	 */
	static final ArrayList<String> got = new ArrayList<String>();
	/**
	 * Holds one [job, body] pair per callback, in the order requestservice delivered them.
	 */
	static final ArrayList<Object[]> replies = new ArrayList<Object[]>();
	/**
	 * These fields are static, so the server is created once and kept across tests. Only the lists
	 * are cleared before each test.
	 */
	static HttpServer server;
	static String url;

	/**
	 * BA.loadHtSubs registers this method under "got", dropping the leading underscore and
	 * lower-casing the name. That is the name that _callsubb carries.
	 */
	public static void _got(httpjob job, String body) {
		replies.add(new Object[] {job, body});
	}

	@Before
	public void setUp() throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port, and a backlog of 0 takes the system
			// default.
			server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
			server.createContext("/", ex -> {
				// Header lookups give null when the header is absent, and string concatenation
				// then writes "null". This is why the assertions expect "null null" for a bare
				// GET.
				got.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Authorization") + " "
						+ ex.getRequestHeaders().getFirst("Content-Type") + "\n" + new String(ex.getRequestBody().readAllBytes()));
				byte[] b = "reply".getBytes();
				// Only the path /fail gets status 500, so the failure test can tell an HTTP error
				// apart from a refused connection.
				ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/fail") ? 500 : 200, b.length);
				ex.getResponseBody().write(b);
				// Closing the exchange ends the response, so the client sees the reply as
				// complete.
				ex.close();
			});
			server.start();
			url = "http://localhost:" + server.getAddress().getPort();
		}
		got.clear();
		replies.clear();
		Start.services.clear();
		// The BA has no layout and no parent, so it is its own root, with this test class as its
		// className.
		processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "reino.sports.tigrinya", getClass().getName());
		processBA.loadHtSubs(getClass());
		// A new BA starts paused. Unpausing lets raiseEvent2 call subs, and it also reposts any
		// calls queued in BA.delayed under this class's name.
		processBA.setActivityPaused(false);
		main.initializeProcessGlobals();
		// Sends requestservice's results to this class's sub "got", so they are collected in
		// replies.
		requestservice._callback = getClass();
		requestservice._callsubb = "got";
		requestservice._onwork = true;
	}

	@Test
	public void getterSendsOneRequestPerLinkInFlightAndDeliversTheReply() throws Exception {
		// The same link is queued twice. The assertions below expect one request at the server and
		// one reply, so a link already in flight is not fetched again.
		Common.CallSubDelayed2(processBA, requestservice.getObject(), "Getter", url + "/news?page=1");
		Common.CallSubDelayed2(processBA, requestservice.getObject(), "Getter", url + "/news?page=1");
		Start.settle();
		// A GET carries no Authorization or Content-Type header and an empty body.
		assertEquals(Arrays.asList("GET /news?page=1 null null\n"), got);
		assertEquals(1, replies.size());
		assertTrue(((httpjob) replies.get(0)[0])._success);
		assertEquals("reply", replies.get(0)[1]);
	}

	@Test
	public void requesterPostsTheMapAsMultipartForm() throws Exception {
		Map m = new Map();
		m.Initialize();
		m.Put("name", "Abel");
		m.Put("team", "Asmara");
		Common.CallSubDelayed3(processBA, requestservice.getObject(), "Requester", url + "/post", m);
		Start.settle();
		String g = got.get(0);
		// The map goes out as multipart form data. The boundary is generated, so only its prefix
		// is checked.
		assertTrue(g, g.startsWith("POST /post null multipart/form-data; boundary="));
		// The (?s) flag lets .* cross line breaks. Each part's name header must be followed, after
		// a blank line, by its value and a CRLF, in the order the map was filled.
		assertTrue(g, g.matches("(?s).*form-data; name=\"name\"\r\n.*\r\n\r\nAbel\r\n.*form-data; name=\"team\"\r\n.*\r\n\r\nAsmara\r\n.*"));
		assertEquals("reply", replies.get(0)[1]);
	}

	@Test
	public void sendAuthSendsTheTokenAsGiven() throws Exception {
		Common.CallSubDelayed3(processBA, requestservice.getObject(), "SendAuth", url + "/me", "Bearer a.b c");
		Start.settle();
		// The token reaches the Authorization header unchanged, including its inner space and dot.
		assertEquals(Arrays.asList("GET /me Bearer a.b c null\n"), got);
	}

	@Test
	public void failedRequestsGiveRequestFailedAndFreeTheLink() throws Exception {
		// Three kinds of failure are tried: a 500 from the server, a refused connection on port 1,
		// and text that is not a URL. Settling after each call keeps them from overlapping.
		for (String link : new String[] {url + "/fail", "http://localhost:1/closed", "not a link"}) {
			Common.CallSubDelayed2(processBA, requestservice.getObject(), "Getter", link);
			Start.settle();
		}
		assertEquals(3, replies.size());
		for (Object[] r : replies) {
			assertFalse(((httpjob) r[0])._success);
			assertEquals("Request Failed", r[1]);
		}
		// Only the first /fail request reached the server. Asking for /fail again gives a second
		// recorded request, so a failed link is released for a new attempt.
		Common.CallSubDelayed2(processBA, requestservice.getObject(), "Getter", url + "/fail");
		Start.settle();
		assertEquals(2, got.size());
	}

	@Test
	public void receiverStartsTheServiceThatCreatesStartsAndDestroys() throws Exception {
		String s = HomeTest.logOf(() -> {
			// Calls the receiver directly with a bare intent. The service is expected to be
			// created and started as a result.
			new requestservice.requestservice_BR().onReceive(RuntimeEnvironment.getApplication(), new Intent("ping"));
			Start.settle();
			// Start.services is keyed by the class name. Destroying the service here makes its
			// Destroy lines appear in the captured log.
			Start.services.get(requestservice.class.getName()).destroy();
		});
		// Only presence is checked, so the order of these lines in the log is not asserted.
		for (String line : new String[] {"** Receiver (requestservice) OnReceive **", "*** Service (requestservice) Create ***", "WORK: ",
				"** Service (requestservice) Start **", "** Service (requestservice) Destroy **", "Destroyed"})
			assertTrue(s, s.contains(line));
	}
}
