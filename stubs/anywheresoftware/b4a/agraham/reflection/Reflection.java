package anywheresoftware.b4a.agraham.reflection;

/** Stand-in for the reflection library: calls a method of Target with one argument given as text. */
public class Reflection {
	public Object Target;

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		boolean bool = type.equals("java.lang.boolean");
		Class<?> t = bool ? boolean.class : Class.forName(type);
		// Only the boolean type is converted here. The library also converts other primitive types
		// from text.
		return Target.getClass().getMethod(method, t).invoke(Target, bool ? (Object) Boolean.parseBoolean(arg) : arg);
	}
}
