/*
 * Finds and calls a public method by name and by the run-time types of its arguments.
 */
package com.jalnoren.utils;

import java.lang.reflect.Method;
import java.util.Map;

public class ReflectUtil {
    /**
     * Maps primitive parameter types to their wrappers, since invoke receives boxed arguments.
     */
    private static final Map<Class<?>, Class<?>> BOXES = Map.of(int.class, Integer.class, long.class, Long.class,
            boolean.class, Boolean.class, float.class, Float.class, double.class, Double.class,
            byte.class, Byte.class, short.class, Short.class, char.class, Character.class);

    /**
     * Calls obj's public method of that name whose parameters take args (a primitive parameter
     * takes its boxed value); throws NoSuchMethodException when there is none.
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] args) throws Exception {
        // getMethods lists public methods, inherited ones included, in no set order. With several
        // fitting overloads, which one is picked is not fixed.
        for (Method method : obj.getClass().getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                return method.invoke(obj, args);
            }
        }
        throw new NoSuchMethodException(obj.getClass().getName() + "." + methodName);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? BOXES.get(types[i]) : types[i];
            // A null argument fits any reference parameter but no primitive one. For foo(int,
            // String), args {5, null} fit, while {null, "a"} do not.
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
