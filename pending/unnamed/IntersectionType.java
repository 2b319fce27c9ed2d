/*
 * Wraps a delegate type together with a nullable flag; wrapWith and substitute build new wrappers
 * that carry the flag over, and toString renders the delegate followed by " & Any".
 */
package unnamed;

import androidx.room.util.CursorUtil;

public final class IntersectionType extends DelegatingType implements DefinitelyNotNull, FlexibleMarker {
   public final Context3 delegate;
   public final boolean nullable;

   public IntersectionType(Context3 delegate, boolean nullable) {
      this.delegate = delegate;
      this.nullable = nullable;
   }

   @Override
   public Context3 getDelegate() {
      return this.delegate;
   }

   /**
    * True only when the delegate's constructor has a descriptor that is a TypeConstructor; the
    * first getConstructor call's result is not used.
    */
   @Override
   public boolean isDefinitelyNotNull() {
      Annotations type = this.delegate;
      type.getConstructor();
      if (type.getConstructor().getDescriptor() instanceof TypeConstructor) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean isStub() {
      return false;
   }

   @Override
   public SimpleType replaceAnnotations(Annotations annotations) {
      annotations.getClass();
      return CursorUtil.withNullability(annotations.unwrap(), this.nullable);
   }

   @Override
   public DelegatingType wrapWith(Context3 delegate) {
      return new IntersectionType(delegate, this.nullable);
   }

   @Override
   public Context3 makeNullableAsSpecified(boolean value) {
      return value ? this.delegate.makeNullableAsSpecified(value) : this;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append(this.delegate).append(" & Any").toString();
   }

   @Override
   public Context3 substitute(Transform transform) {
      transform.getClass();
      return new IntersectionType(this.delegate.substitute(transform), this.nullable);
   }

   @Override
   public SimpleType substituteOrNull(Transform transform) {
      return this.substitute(transform);
   }
}
