// Stand-in for access to ZXing's package-private members, which the bridges of its renamed classes reach by reflection.
package barcode;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ZxingInternals {
    private ZxingInternals() {
    }

    // A target that is a Class calls that class's static method.
    public static Object call(Object target, String name, Object... args) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && fits(method, args)) {
                return invoke(method, target instanceof Class ? null : target, args);
            }
        }
        throw new IllegalStateException("No " + name + " in " + type.getName());
    }

    public static Object make(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (fits(constructor, args)) {
                    return invoke(constructor, null, args);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No constructor of " + className);
    }

    public static Object read(Object target, String name) {
        try {
            Field field = (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target instanceof Class ? null : target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    // A checked exception of ZXing's comes back as the cause of an IllegalStateException.
    private static Object invoke(Executable executable, Object target, Object[] args) {
        executable.setAccessible(true);
        try {
            return executable instanceof Method ? ((Method) executable).invoke(target, args) : ((Constructor<?>) executable).newInstance(args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
