package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.internal.ConvertFromMetadataKt;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
import kotlin.reflect.jvm.internal.impl.km.KmClassifier;
import kotlin.reflect.jvm.internal.impl.km.KmType;
import kotlin.reflect.jvm.internal.impl.km.KmTypeProjection;
import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Merged helpers: kotlinx flow's asStateFlow and stateIn, Compose's current composite key hash,
 * the empty stack trace that lightweight cancellation exceptions carry, and kotlin-reflect's
 * conversion of metadata types (toVariance, toType).
 */
public final class StateFlowConverter {
    /** The stack trace set on exceptions that skip filling one in. */
    public static final StackTraceElement[] c = new StackTraceElement[0];

    private StateFlowConverter() {
    }

    public static StateFlow readOnly(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static int currentKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
    /** kotlin-metadata's variance as kotlin's (kotlin-reflect's toKVariance). */
    public static Variance2 toVariance(KmVariance variance) {
        return Variance2.valueOf(ConvertFromMetadataKt.toKVariance(variance).name());
    }

    /**
     * The KType a metadata type stands for (kotlin-reflect's KmType.toKType): a class is loaded
     * through classLoader, a type parameter is looked up in typeTable by its id, and the arguments
     * are converted alike (a star projection stays a star). javaType is the Java type when one is
     * known ahead; building the type does not need it.
     */
    public static KType toType(ItemEntry entry, ClassLoader classLoader, TypeTable typeTable, Function0 javaType) {
        KmType type = entry.type;
        KmClassifier classifier = type.getClassifier();
        KClassifier kClassifier;
        if (classifier instanceof KmClassifier.TypeParameter) {
            kClassifier = typeTable.get(((KmClassifier.TypeParameter) classifier).getId());
        } else if (classifier instanceof KmClassifier.Class) {
            String className = ((KmClassifier.Class) classifier).getName();
            kClassifier = ConvertFromMetadataKt.loadKClass(classLoader, className);
            if (kClassifier == null) {
                throw new IllegalStateException("Class not found: " + className);
            }
        } else {
            // Metadata writes a type alias only as the abbreviation of its expanded type.
            throw new IllegalStateException("Type alias classifier is not supported: " + classifier);
        }
        List<KmTypeProjection> arguments = type.getArguments();
        ArrayList<KTypeProjection> projections = new ArrayList<>(arguments.size());
        for (KmTypeProjection argument : arguments) {
            if (argument.getVariance() == null || argument.getType() == null) {
                projections.add(KTypeProjection.star);
            } else {
                projections.add(new KTypeProjection(
                        ConvertFromMetadataKt.toKVariance(argument.getVariance()),
                        toType(new ItemEntry(argument.getType()), classLoader, typeTable, null)));
            }
        }
        return KClassifiers.createType(kClassifier, projections, Attributes.isNullable(type), Collections.emptyList());
    }

    /** The number with the given count of decimals, as Kotlin's "%.nf".format(value). */
    public static String format(double value, int decimals) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }
}
