/*
 * An Android service, run through the B4A runtime, that sends HTTP requests with httpjob and hands
 * each result to a target object and sub name kept in static fields. The nested receiver turns a
 * broadcast into a service start. onCreate builds the shared processBA once per process and raises
 * service_create. _getter, _requester and _sendauth record the link in _lmap, then start a job
 * named after the link, with this service as the job's target. _jobdone takes a finished job,
 * forwards its body or "Request Failed" through CallSubDelayed3, removes the link and releases the
 * job.
 */
package reino.sports.tigrinya;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class requestservice  extends android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy; _service_start reaches the ServiceHelper through
	 * it.
	 */
	static requestservice mostCurrent;
	public static class requestservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (requestservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, requestservice.class);
			// A broadcast intent travels inside the service intent under "b4a_internal_intent";
			// with a null intent the service starts without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    
    /**
     * Static and built only once, so it and the fields below outlive a destroyed instance and are
     * reused by the next one in the same process.
     */
    public static BA processBA;
    private ServiceHelper _service;
    
    public static Class<?> getObject() {
		return requestservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process runs main.initializeProcessGlobals by reflection
        // and loads the sub table; later creations skip all of this.
        if (processBA == null) {
			processBA = new BA(this, null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.requestservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				// A failed reflective call stops creation instead of running with process globals
				// that were never set.
				throw new RuntimeException(e);
			}
			// Fills processBA.htSubs, where handleStart later looks up "service_start".
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
		    processBA.raiseEvent2(null, true, "CREATE", true, "reino.sports.tigrinya.requestservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the waiting runnable in
        // onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (requestservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback goes through onStartCommand with zero flags and a zero start
		// id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it; otherwise the start
    	// waits for layout, and the queued runnable raises service_create before handleStart, so
    	// create always comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (requestservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not restart the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (requestservice) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // _service_start takes one parameter, so this branch runs and the intent is wrapped by
            // handleStartIntent.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (requestservice) Destroy **");
    	// The destroy event fires while processBA.service and mostCurrent are still set, so its
    	// handler can use them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; callers only start the service.
		return null;
	}
/**
 * _callback and _callsubb name where results go; each call passes the job and either its body or
 * "Request Failed".
 */
public static Object _callback = null;
public static String _callsubb = "";
/**
 * Set by _service_create; when false, _jobdone drops results but still cleans up.
 */
public static boolean _onwork = false;
public static boolean _isinit = false;
// Links with a request in flight, so the same link is not requested twice
public static anywheresoftware.b4a.objects.collections.Map _lmap = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public starter _starter = null;
public home _home = null;
public ux _ux = null;
public headlines _headlines = null;
public about _about = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
/**
 * GET with a 15000 ms timeout set before the download starts. If the link is already in _lmap the
 * call does nothing and returns "", so two calls with the same link before it finishes start one
 * job.
 */
public static String  _getter(String _link) throws Exception{
httpjob _job = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(_lmap.ContainsKey((Object)(_link)))) { 
_lmap.Put((Object)(_link),(Object)(_link));
_job = new httpjob();
_job._initialize(processBA,"",requestservice.getObject());
// The job name is the link, so _jobdone can remove the right _lmap entry through _job._jobname.
_job._jobname = _link;
_job._getrequest().setTimeout((int) (15000));
_job._download(_link);
anywheresoftware.b4a.keywords.Common.LogImpl("03407881","link: "+_link,0);
anywheresoftware.b4a.keywords.Common.LogImpl("03407882","Request GET Sent",0);
 };
 } 
       catch (Exception e6) {
			// On failure the link is removed so it can be requested again, and the callback gets
			// "Request Failed".
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("03407885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
_lmap.Remove((Object)(_link));
_job._release();
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_callback,_callsubb,(Object)(_job),(Object)("Request Failed"));
 };
return "";
}
/**
 * A finished job is forwarded only while _onwork is true, but its link is always removed and the
 * job released, so the same link can be requested again.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
if (_onwork) { 
// CallSubDelayed3 queues the call, so the target runs after this method returns, not inside it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_callback,_callsubb,(Object)(_job),(Object)(_job._getstring()));};
_lmap.Remove((Object)(_job._jobname));
_job._release();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("03538951","Callback Exception",0);
anywheresoftware.b4a.keywords.Common.LogImpl("03538952",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
// If forwarding or cleanup throws, the target is told "Request Failed" and cleanup runs again.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_callback,_callsubb,(Object)(_job),(Object)("Request Failed"));
_lmap.Remove((Object)(_job._jobname));
_job._release();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("03538956","REALESE",0);
return "";
}
public static String  _process_globals() throws Exception{
_callback = new Object();
_callsubb = "";
_onwork = anywheresoftware.b4a.keywords.Common.False;
_isinit = anywheresoftware.b4a.keywords.Common.False;
// The Map is created here, but _service_create calls Initialize on it.
_lmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Multipart POST of the parameters map, with a 10000 ms timeout set after the request is built;
 * the same in-flight check as _getter applies.
 */
public static String  _requester(String _link,anywheresoftware.b4a.objects.collections.Map _parameters) throws Exception{
httpjob _job = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(_lmap.ContainsKey((Object)(_link)))) { 
_lmap.Put((Object)(_link),(Object)(_link));
_job = new httpjob();
_job._initialize(processBA,"",requestservice.getObject());
_job._jobname = _link;
// The file list passed is a List wrapper converted from Null.
_job._postmultipart(_link,_parameters,(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
_job._getrequest().setTimeout((int) (10000));
anywheresoftware.b4a.keywords.Common.LogImpl("03342347","link: "+_link,0);
anywheresoftware.b4a.keywords.Common.LogImpl("03342348","Request Sent",0);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("03342351",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
_lmap.Remove((Object)(_link));
_job._release();
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_callback,_callsubb,(Object)(_job),(Object)("Request Failed"));
 };
return "";
}
/**
 * GET that sends the token as the Authorization header; here the timeout and the header are set
 * after _download is called.
 */
public static String  _sendauth(String _link,String _token) throws Exception{
httpjob _job = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(_lmap.ContainsKey((Object)(_link)))) { 
_lmap.Put((Object)(_link),(Object)(_link));
_job = new httpjob();
_job._initialize(processBA,"",requestservice.getObject());
_job._jobname = _link;
_job._download(_link);
_job._getrequest().setTimeout((int) (15000));
_job._getrequest().SetHeader("Authorization",_token);
anywheresoftware.b4a.keywords.Common.LogImpl("03473418","link: "+_link,0);
anywheresoftware.b4a.keywords.Common.LogImpl("03473419","Request GET Sent",0);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("03473422",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
_lmap.Remove((Object)(_link));
_job._release();
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_callback,_callsubb,(Object)(_job),(Object)("Request Failed"));
 };
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03145729","B4 Init: "+BA.ObjectToString(_isinit),0);
// Only the first creation in the process delivers results to the callback
if (_isinit==anywheresoftware.b4a.keywords.Common.False) { 
_isinit = anywheresoftware.b4a.keywords.Common.True;
_onwork = anywheresoftware.b4a.keywords.Common.True;
 }else {
_onwork = anywheresoftware.b4a.keywords.Common.False;
 };
// Runs on each creation, so the record of links in flight starts fresh.
_lmap.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("03145737","A4 Init: "+BA.ObjectToString(_isinit),0);
anywheresoftware.b4a.keywords.Common.LogImpl("03145738","WORK: "+BA.ObjectToString(_onwork),0);
return "";
}
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03276801","Destroyed",0);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
// A failure to leave automatic foreground mode is only logged, and the start goes on.
mostCurrent._service.StopAutomaticForeground();
} 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("03211268",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);};
return "";
}
}
