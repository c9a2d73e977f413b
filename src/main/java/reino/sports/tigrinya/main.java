/*
 * Holds process-wide state: the news API address read from string resources, and _contentdata, the
 * record for one news item. initializeProcessGlobals sets up the modules' process globals in a
 * fixed order, with main first.
 */
package reino.sports.tigrinya;

import anywheresoftware.b4a.BA;

public class main {
private static boolean processGlobalsRun = false;
public static String _apiaddress = "";
public static class _contentdata{
public boolean IsInitialized;
public String Title;
public String Summary;
public String Picture;
public String URL;
public void Initialize() {
IsInitialized = true;
Title = "";
Summary = "";
Picture = "";
URL = "";
}
}
/**
 * Runs every module's process globals, once per process.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    // Set before the calls, so a module that calls back in during setup does not run them
	    // twice. An exception is rethrown unchecked, and the flag stays set.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
home._process_globals();
ux._process_globals();
requestservice._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// The news API's address is a setting: apiaddress in res/values/strings.xml
_apiaddress = BA.applicationContext.getString(R.string.apiaddress);
return "";
}
}
