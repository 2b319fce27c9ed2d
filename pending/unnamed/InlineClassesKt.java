/*
 * Static checks for whether a declaration is an Element2 whose o0 result is an inline or value
 * class descriptor; the static block builds qualified names for JvmInline and JvmName.
 */
package unnamed;

public abstract class InlineClassesKt {
   public static final int MARKER;

   static {
      MARKER = 0;
      QualifiedName jvmInline = new QualifiedName("kotlin.jvm.JvmInline");
      jvmInline.b();
      SimpleName shortName = jvmInline.a.g();
      QualifiedName root = QualifiedName.c;
      CommonUtils.T(shortName).a.c();
      new QualifiedName("kotlin.jvm.JvmName");
   }

   public static final boolean isInlineClass(DeclarationDescriptor descriptor) {
      return descriptor instanceof Element2 && ((Element2) descriptor).o0() instanceof InlineClassDescriptor;
   }

   public static final boolean isInlineOrValueClass(DeclarationDescriptor descriptor) {
      // Accepts everything isInlineClass accepts, plus an Element2 whose o0 is a
      // ValueClassDescriptor.
      return isInlineClass(descriptor) || descriptor instanceof Element2 && ((Element2) descriptor).o0() instanceof ValueClassDescriptor;
   }
}
