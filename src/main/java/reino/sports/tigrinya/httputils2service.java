/*
 * Runs HTTP jobs over one shared OkHttp client and routes each reply back to the job that asked
 * for it. _submitjob numbers the job, records it in _taskidtojob under that number and starts the
 * request. The client then raises hc_ResponseSuccess or hc_ResponseError with the same number, and
 * both end in _completejob, which removes the entry and passes the job to its target.
 * _process_globals must have run before any job is submitted.
 */
package reino.sports.tigrinya;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static BA processBA;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
/**
 * The last task id handed out. Ids start at 1 because the counter begins at 0 and is raised before
 * use.
 */
public static int _taskcounter = 0;
public static Class<?> getObject() {
    return httputils2service.class;
}
/**
 * The client's replies come back as events on this module's own process BA, on the main thread.
 */
public static String  _process_globals() throws Exception{
processBA = new BA(BA.applicationContext, null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.httputils2service");
processBA.loadHtSubs(httputils2service.class);
processBA.setActivityPaused(false);
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_hc.Initialize("hc");
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_taskidtojob.Initialize();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
_hc.ExecuteAsync(processBA,_job._getrequest(),_taskcounter);
return "";
}
public static String  _hc_responsesuccess(String _body,int _taskid) throws Exception{
// Get leaves the entry in place; _completejob removes it right after.
httpjob _job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
_job._response = _body;
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.True,"");
return "";
}
public static String  _hc_responseerror(String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02949121","ResponseError. Reason: "+_reason+", Status: "+BA.NumberToString(_statuscode),0);
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
/**
 * Hands the finished job to its target module's JobDone.
 */
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = (httpjob)(_taskidtojob.Remove((Object)(_taskid)));
_job._success = _success;
_job._errormessage = _errormessage;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",(Object)(_job));
return "";
}
}
