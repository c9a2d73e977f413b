package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Method;

/** Stand-in for the JavaObject library: runs a method by name; on a class, its static method. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		Object[] a = args == null ? new Object[0] : args;
		// This stub matches only name and argument count; the library also checks argument types
		// to pick an overload.
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == a.length)
				return m.invoke(o instanceof Class ? null : o, a);
		throw new NoSuchMethodException(name);
	}
}
