/*
 * Holds one HTTP request and, once it completes, its outcome for the module given as target. A
 * caller runs _initialize, then _download or _postmultipart, which hand the job to
 * httputils2service. That module fills _response, _success and _errormessage and calls the
 * target's JobDone with this job, where _getstring reads the body.
 */
package reino.sports.tigrinya;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _response = "";
public OkHttpClientWrapper.OkHttpRequest _req = null;
/**
 * Must run first, because it creates _req, which _download, _postmultipart and _getrequest use.
 */
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
_req = new OkHttpClientWrapper.OkHttpRequest();
return "";
}
/**
 * Prepares a GET. The job is submitted later on the main thread, so the caller can still set the
 * request's timeout and headers.
 */
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
/**
 * Prepares a multipart/form-data POST of the name/value pairs, submitted like _download. Files are
 * not sent.
 */
public String  _postmultipart(String _link,anywheresoftware.b4a.objects.collections.Map _namevalues,anywheresoftware.b4a.objects.collections.List _files) throws Exception{
_req.InitializePostMultipart(_link,_namevalues.getObject());
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
/**
 * The reply's body. A failed job has none, so reading it throws.
 */
public String  _getstring() throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.False) {
throw new java.io.IOException("No response: "+_errormessage);};
return _response;
}
/**
 * Clears only the body; the name, the target and the outcome fields keep their values.
 */
public String  _release() throws Exception{
_response = "";
return "";
}
}
