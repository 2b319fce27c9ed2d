/*
 * Backs a dynamic proxy that acts as an annotation instance built from a map of member values.
 * invoke dispatches on the method name. annotationType returns the stored class, while hashCode
 * and toString return their lazily computed values. equals compares member by member against
 * another annotation of the same class. Any other name is looked up in the values map, and a name
 * that is not there raises KotlinReflectionInternalError.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationClass;
    /**
     * Maps each member name to its value; equals compares against it, and plain member calls read
     * from it.
     */
    public final Map values;
    public final LazyValue toStringValue;
    public final LazyValue hashCodeValue;
    /**
     * Member methods that equals invokes on the other annotation, comparing each result with the
     * matching entry in values.
     */
    public final List methods;

    public AnnotationInvocationHandler(Class annotationClass, Map values, LazyValue toStringValue,
            LazyValue hashCodeValue, List methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.methods = methods;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class annotationClass = this.annotationClass;
        if (name != null) {
            switch (name) {
                case "annotationType":
                    return annotationClass;
                case "hashCode":
                    return ((Number) hashCodeValue.getValue()).intValue();
                case "toString":
                    return (String) this.toStringValue.getValue();
            }
        }
        // Every name not answered by the switch reaches this point, equals included.
        boolean isEquals = ObjectUtils.equal(name, "equals");
        Map values = this.values;
        boolean result = false;
        // Only a one-argument equals is treated as annotation equality; any other call named
        // equals goes on to the map lookup.
        if (isEquals && args != null && args.length == 1) {
            Object other = ResourceLists.first(args);
            Annotation annotation;
            if (other instanceof Annotation) {
                annotation = (Annotation) other;
            } else {
                annotation = null;
            }
            // The other object must be an annotation whose annotation class equals this one;
            // otherwise result stays false.
            if (ObjectUtils.equal(annotation != null ? Coroutines.javaClassOf(Coroutines.annotationClassOf(annotation)) : null,
                    annotationClass)) {
                List methods = this.methods;
                compare: {
                    // With an empty methods list the labeled block is skipped, and the result
                    // becomes true.
                    if (methods == null || !methods.isEmpty()) {
                        Iterator iterator = methods.iterator();
                        boolean equal;
                        do {
                            if (!iterator.hasNext()) {
                                break compare;
                            }
                            Method member = (Method) iterator.next();
                            Object expected = values.get(member.getName());
                            Object actual = member.invoke(other, (Object[]) null);
                            // Arrays need Arrays.equals because array equals compares identity,
                            // and each primitive array type has its own overload; for example, two
                            // int[]{1, 2} count as equal here.
                            if (expected instanceof boolean[]) {
                                equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                            } else if (expected instanceof char[]) {
                                equal = Arrays.equals((char[]) expected, (char[]) actual);
                            } else if (expected instanceof byte[]) {
                                equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                            } else if (expected instanceof short[]) {
                                equal = Arrays.equals((short[]) expected, (short[]) actual);
                            } else if (expected instanceof int[]) {
                                equal = Arrays.equals((int[]) expected, (int[]) actual);
                            } else if (expected instanceof float[]) {
                                equal = Arrays.equals((float[]) expected, (float[]) actual);
                            } else if (expected instanceof long[]) {
                                equal = Arrays.equals((long[]) expected, (long[]) actual);
                            } else if (expected instanceof double[]) {
                                equal = Arrays.equals((double[]) expected, (double[]) actual);
                            } else if (expected instanceof Object[]) {
                                equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                            } else {
                                equal = ObjectUtils.equal(expected, actual);
                            }
                        } while (equal);
                        return result;
                    }
                }
                result = true;
            }
            return result;
        }
        // A member name must be a key of values. Otherwise the error message names the method and
        // its arguments, and shows an empty list when args is null.
        if (!values.containsKey(name)) {
            throw new KotlinReflectionInternalError(new StringBuilder("Method is not supported: ").append(method).append(" (args: ")
                    .append(ResourceLists.asList(args == null ? new Object[0] : args)).append(')').toString());
        }
        return values.get(name);
    }
}
