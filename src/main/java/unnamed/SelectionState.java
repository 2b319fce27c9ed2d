/*
 * Shares three fields across roles chosen by identity. Identity 1 holds JSR-305 settings and a
 * report-level function, identity 3 holds an sw4 selection manager and a by4 selection to restore,
 * and identity 2 reads a wd1 layout from data. The changed flag means something different in each
 * role. b reads value and data as two callable descriptors and changed as a flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationSettingsKt;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class SelectionState implements n52 {

    public final byte identity;

    /**
     * For identity 3 it starts true and updateSelection clears it; for identity 1 it is computed
     * once in the constructor.
     */
    public boolean changed;
    public Object value;
    public final Object data;

    public SelectionState(byte idx, Object value, Object data, boolean c) {
        this.identity = idx;
        this.changed = c;
        this.value = value;
        this.data = data;
    }

    /**
     * value is left null here, so reapply hands n whatever value holds at the time of the call.
     */
    public SelectionState(sw4 manager) {
        this.identity = 3;
        this.data = manager;
        this.changed = true;
    }

    public SelectionState(Jsr305Settings jsr305, Function1 reportLevel) {
        this.identity = 1;
        this.value = jsr305;
        this.data = reportLevel;
        // True when JSR-305 handling is disabled or when the report level for the JSpecify
        // annotations package is IGNORE; the function runs only when isDisabled is false.
        this.changed = jsr305.isDisabled() || reportLevel.invoke(JavaNullabilityAnnotationSettingsKt.getJSPECIFY_ANNOTATIONS_PACKAGE()) == ReportLevel.IGNORE;
    }

    public kg0 crossingState() {
        wd1 layout = (wd1) this.data;
        int b = layout.b;
        int c = layout.c;
        // Compares layout fields b and c: b 2 and c 5 give NOT_CROSSED, b 5 and c 2 give CROSSED,
        // and equal values give COLLAPSED.
        return b < c ? kg0.NOT_CROSSED : (b > c ? kg0.CROSSED : kg0.COLLAPSED);
    }

    @Override
    public boolean b(TypeConstructor a, TypeConstructor b) {
        boolean flags = this.changed;

        // Equal constructors match at once; beyond that only a pair of type parameter descriptors
        // can match, and every other pair gives false.
        if (a.equals(b)) return true;

        ClassifierDescriptor left = a.getDeclarationDescriptor();
        ClassifierDescriptor right = b.getDeclarationDescriptor();

        if (left instanceof TypeParameterDescriptor && right instanceof TypeParameterDescriptor) {
            // This path needs value and data to hold the two callable descriptors whose type
            // parameters are compared, and changed is passed as the flag argument.
            return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent((TypeParameterDescriptor) left, (TypeParameterDescriptor) right, flags, new fn((CallableDescriptor) this.value, (CallableDescriptor) this.data, (byte) 2));
        }

        return false;
    }

    public void reapply() {
        // The stored selection is restored only until updateSelection has cleared changed.
        if (changed) {
            ((sw4) data).n((by4) value);
        }
    }

    public long updateSelection(bx4 state, long position, boolean flag, c64 mode) {
        sw4 manager = (sw4) this.data;
        // The last four arguments of v are always false, false, the mode and null here.
        long updated = manager.v(state, position, flag, false, mode, false, null);
        // A result that differs from the stored value clears changed for good, because nothing in
        // this method sets it back to true.
        if (!by4.a(updated, (by4) value)) {
            changed = false;
        }
        // When by4.c holds for the result, the manager is switched to Cursor; otherwise it is
        // switched to Selection.
        manager.r(by4.c(updated) ? kg1.Cursor : kg1.Selection);
        return updated;
    }

    @Override // java.lang.Object
    public String toString() {
        byte kind = this.identity;
        Object data = this.data;
        // Identities other than 1 and 2 fall back to Object's default text.
        switch (kind) {
            case 1:
                return "JavaTypeEnhancementState(jsr305=" + (Jsr305Settings) value + ", getReportLevelForAnnotation=" + (Function1) data + ")";
            case 2: {
                boolean startHandle = this.changed;
                kg0 crossed = crossingState();
                wd1 info = (wd1) data;
                return "SingleSelectionLayout(isStartHandle=" + startHandle + ", crossed=" + crossed + ", info=\n\t" + info + ")";
            }
            default:
                return super.toString();
        }
    }

}
