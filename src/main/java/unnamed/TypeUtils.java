package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.internal.FakeOverridesKt;
import kotlin.reflect.jvm.internal.types.KTypeSubstitutor;

/**
 * kotlin-reflect's fake-override helpers (fakeOverrides.kt) under the names MemberComparator's
 * covariant-override ordering calls.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * kotlin-reflect's private substitutedWith: maps each type parameter of the first list to the
     * type of the parameter at the same place in the second. Lists of different sizes give null;
     * an empty list gives the empty substitutor. Built from the library's public pieces, since the
     * library's own function is private.
     */
    public static KTypeSubstitutor matchTypeParameters(List first, List second) {
        if (first.size() != second.size()) {
            return null;
        }
        if (second.isEmpty() || first.isEmpty()) {
            return KTypeSubstitutor.Companion.getEMPTY();
        }
        LinkedHashMap substitution = new LinkedHashMap();
        Iterator iterator = CollectionsKt.zip(first, second).iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            KTypeParameter other = (KTypeParameter) pair.getSecond();
            substitution.put((KTypeParameter) pair.getFirst(), KTypeProjection.Companion.invariant(KClassifiers.createType((KClassifier) other, CollectionsKt.emptyList(), false, CollectionsKt.emptyList())));
        }
        return new KTypeSubstitutor(substitution);
    }

    /** kotlin-reflect's starProjectionInTopLevelTypeIsNotPossible: always throws. */
    public static void reportIllegal(String memberName) {
        FakeOverridesKt.starProjectionInTopLevelTypeIsNotPossible(memberName);
    }
}
