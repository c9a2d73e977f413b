package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP client library, handing on to OkHttp. A request runs on OkHttp's threads;
 * its reply raises event_responsesuccess(body, taskId) or event_responseerror(reason, status,
 * taskId) on the main thread.
 */
public class OkHttpClientWrapper {
	private OkHttpClient client;
	private String event;

	public static class OkHttpRequest {
		Request.Builder builder;
		int timeout = 30000;

		public void InitializeGet(String url) {
			builder = new Request.Builder().url(url);
		}

		public void InitializePostMultipart(String url, java.util.Map<Object, Object> fields) {
			MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
			for (java.util.Map.Entry<Object, Object> e : fields.entrySet())
				b.addFormDataPart(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			builder = new Request.Builder().url(url).post(b.build());
		}

		public void setTimeout(int ms) {
			timeout = ms;
		}

		public void SetHeader(String name, String value) {
			builder.header(name, value);
		}
	}

	public void Initialize(String eventName) {
		client = new OkHttpClient();
		event = eventName.toLowerCase(BA.cul);
	}

	public void ExecuteAsync(final BA ba, OkHttpRequest req, final int taskId) {
		try {
			client.newBuilder().connectTimeout(req.timeout, TimeUnit.MILLISECONDS).readTimeout(req.timeout, TimeUnit.MILLISECONDS)
					.callTimeout(req.timeout, TimeUnit.MILLISECONDS).build().newCall(req.builder.build()).enqueue(new Callback() {
						public void onFailure(Call call, IOException e) {
							error(ba, String.valueOf(e), -1, taskId);
						}

						public void onResponse(Call call, Response response) throws IOException {
							String body = response.body().string();
							// The success event gets the body as a string here, where the library
							// passes a response object to read it from.
							if (response.isSuccessful())
								ba.raiseEventFromDifferentThread(null, null, taskId, event + "_responsesuccess", false, new Object[] {body, taskId});
							else
								error(ba, body, response.code(), taskId);
						}
					});
		} catch (RuntimeException e) {
			error(ba, String.valueOf(e), -1, taskId);
		}
	}

	/**
	 * The error event has no response argument in this stub; the library's passes one ahead of
	 * reason, status and task id.
	 */
	void error(BA ba, String reason, int status, int taskId) {
		ba.raiseEventFromDifferentThread(null, null, taskId, event + "_responseerror", false, new Object[] {reason, status, taskId});
	}
}
