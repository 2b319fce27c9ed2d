/*
 * Wraps one annotation instance and turns its members into named argument objects by reflection.
 * getArguments reads the declared methods of the annotation's class, invokes each with no
 * arguments, and sorts each value by runtime type into enum, nested annotation, array, class or
 * plain value arguments. Equality and hash use the identity of the wrapped annotation. Reflection
 * failures reach the caller through rethrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends ReflectElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        super();
        // Fails fast with a NullPointerException when the annotation is null.
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            Method[] declaredMethods = Coroutines.getJavaClass(Coroutines.getAnnotationClass(annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            // Sized for one argument per declared member; the order follows getDeclaredMethods,
            // which is not fixed by the JVM.
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                Object invoke = method.invoke(annotation, null);
                invoke.getClass();
                Identifier name = Identifier.of(method.getName());
                List knownTypes = ReflectSupport.KNOWN_TYPES;
                if (invoke instanceof Enum) {
                    arrayList.add(new EnumArgument(name, (Enum) invoke));
                } else if (invoke instanceof Annotation) {
                    arrayList.add(new AnnotationArgument(name, (Annotation) invoke));
                } else {
                    // Only reference arrays match Object[]: a String[] member becomes an
                    // ArrayArgument, while an int[] member falls through to ValueArgument.
                    if (invoke instanceof Object[]) {
                        arrayList.add(new ArrayArgument(name, (Object[]) invoke));
                    } else if (invoke instanceof Class) {
                        arrayList.add(new ClassArgument(name, (Class) invoke));
                    } else {
                        arrayList.add(new ValueArgument(name, invoke));
                    }
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnnotationWrapper) {
            // Reference comparison rather than Annotation.equals, so two separate annotation
            // instances with equal members give unequal wrappers; hashCode agrees by using
            // identityHashCode.
            return this.annotation == ((AnnotationWrapper) obj).annotation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public final String toString() {
        return AnnotationWrapper.class.getName() + ": " + this.annotation;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
