/*
 * Annotation owner that is identified only by its RuleKind key and holds no annotations, so every
 * lookup gives null and the collection is empty; equality, hash and text all come from the key.
 */
package unnamed;

import java.util.Collection;

public final class KeyedAnnotations extends ElementBase implements AnnotationOwner {
    public final RuleKind key;

    public KeyedAnnotations(RuleKind key) {
        super();
        this.key = key;
    }

    @Override // unnamed.AnnotationOwner
    public final AnnotationElement findAnnotation(RuleKind kind) {
        return null;
    }

    @Override // unnamed.AnnotationOwner
    public final Collection getAnnotations() {
        return EmptyListKt.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        RuleKind ruleKind;
        KeyedAnnotations keyedAnnotations = obj instanceof KeyedAnnotations ? (KeyedAnnotations) obj : null;
        // Another KeyedAnnotations whose key is null never counts as equal, even when this key is
        // null as well.
        return keyedAnnotations != null && (ruleKind = keyedAnnotations.key) != null && ObjectUtils.areEqual(this.key, ruleKind);
    }

    @Override
    public final int hashCode() {
        // A null key makes this throw NullPointerException, while equals only returns false.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(KeyedAnnotations.class.getName()).append(": ").append(this.key).toString();
    }
}
