/*
 * Base for wrappers around a reflected Java type. Equality, hashing and the text form all derive
 * from the type that getType returns. Annotation lookup scans the wrapped annotations for the
 * first one whose annotation class maps to the requested key.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class ReflectedType implements Annotated {
   @Override
   public AnnotationWrapper findAnnotation(RuleKind annotationClass) {
      annotationClass.getClass();
      Iterator iterator = this.getAnnotations().iterator();

      AnnotationWrapper match;
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            // Each annotation's class is turned into a key and compared with the request; the
            // first match wins, and when the list runs out the method returns null.
            if (!ObjectUtils.areEqual(ClassRefs.of(Coroutines.javaClassOf(Coroutines.annotationTypeOf(((AnnotationWrapper)element).annotation))).typeKey(), annotationClass)) {
               continue;
            }

            match = (AnnotationWrapper)element;
            break;
         }

         match = null;
         break;
      }

      return match;
   }

   public abstract Type getType();

   @Override
   public final boolean equals(Object o) {
      // Wrappers of different subclasses still compare equal when their types are equal.
      return o instanceof ReflectedType && ObjectUtils.areEqual(this.getType(), ((ReflectedType)o).getType());
   }

   @Override
   public final int hashCode() {
      return this.getType().hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.getClass().getName());
      builder.append(": ").append(this.getType());
      return builder.toString();
   }
}
