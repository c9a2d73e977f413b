package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the runtime's styled text builder: holds the styled text. */
public class CSBuilder extends AbsObjectWrapper<CharSequence> {
}
