package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The private methods of kotlin-reflect's DescriptorRendererImpl that the app's copy of its
 * declaration visitor (ColorStandards, through DeclarationRenderer) calls: renderAnnotations,
 * renderVisibility, renderName and the other render* steps, called on the renderer itself. Each is
 * the library's own method, reached by reflection; what it throws is passed on unchanged.
 */
public final class KotlinReflectAccess {
    private KotlinReflectAccess() {
    }

    /** Looks up owner's declared method name(types), made accessible. */
    public static Method method(Class owner, String name, Class... types) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw KotlinReflectAccess.<RuntimeException>sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
