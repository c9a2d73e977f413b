package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the runtime's JSON parser, on Android's org.json: objects become maps, arrays lists. */
public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject((java.util.List<Object>) convert(new JSONArray(text)));
		return l;
	}

	static Object convert(Object o) throws JSONException {
		if (o instanceof JSONArray) {
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < ((JSONArray) o).length(); i++)
				l.add(convert(((JSONArray) o).get(i)));
			return l;
		}
		if (o instanceof JSONObject) {
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> it = ((JSONObject) o).keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, convert(((JSONObject) o).get(k)));
			}
			return m;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
