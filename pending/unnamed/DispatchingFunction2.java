/*
 * Emits one layout node that wraps the content held in body, acting as a composable lambda that
 * takes a composer and a flags integer. Both variants build a vertically centred modifier, a box
 * measure policy anchored top-start, the current locals and a key hash. They then open a reusable
 * node, create or reuse it, write those values into it, run body inside it and close it. The
 * variant changes only the starting modifier and preset. When the composer declines to execute,
 * the group is skipped instead.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final byte variant;
    public final Function2 body;

    public DispatchingFunction2(Function2 body, byte variant) {
        this.variant = variant;
        this.body = body;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        // Variant 0 starts from the identity modifier with the primary preset; any other variant
        // starts from a weight of 1 with the secondary preset; the rest of the two branches is the
        // same.
        switch (this.variant) {
            case 0:
                ComposerImpl composer = ComposerImpl.of(receiver);
                int bits = ((Number) flags).intValue();
                // Worked values: flags 2 gives bits&3 == 2, so the boolean is false and key is 0;
                // flags 1 gives true and key 1. The composer combines these to decide whether to
                // run the body or skip.
                boolean skipping = (bits & 3) != 2;
                int key = bits & 1;
                if (composer.shouldExecute(key, skipping)) {
                    Modifier modifierAppend = AnimationUtils.applyPreset(IdentityModifier.INSTANCE, ModifierPresets.primary).then(new AlignElement(JobKey.verticalCenter));
                    Provider compositionLocalProviderTagged = LayoutHelpers.boxMeasurePolicy(JobKey.topStart, false);
                    int stateIndex = StateFlowConverter.currentKeyHash(composer);
                    ResolveInput resolveInput = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = DelayUtils.materialize(composer, modifierAppend);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // While inserting, a fresh layout node is created; otherwise the node already
                    // at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are all written between
                    // startReusableNode and end, so they apply to the node opened above.
                    PackUtil.set(composer, ContextKey.setMeasurePolicy, compositionLocalProviderTagged);
                    PackUtil.set(composer, ContextKey.setLocals, resolveInput);
                    Function2 configuration = ContextKey.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node is not rewritten during
                    // recomposition.
                    if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), stateIndex)) {
                        DbUtils.applyKeyHash(stateIndex, composer, stateIndex, configuration);
                    }
                    PackUtil.set(composer, ContextKey.setModifier, materializedModifier);
                    // The body runs inside the open node with flags 0, so whatever it emits
                    // becomes this node's children.
                    this.body.invoke(composer, 0);
                    // Closes the node opened at startReusableNode; each start must be matched by
                    // this end.
                    composer.end(true);
                } else {
                    // Skipping leaves the previously emitted node and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = ComposerImpl.of(receiver);
                int bits2 = ((Number) flags).intValue();
                boolean skipping2 = (bits2 & 3) != 2;
                int key2 = bits2 & 1;
                if (composer2.shouldExecute(key2, skipping2)) {
                    // The weight is 1.0 with the boolean false, and the secondary preset is
                    // applied before the centre alignment.
                    Modifier modifierAppend2 = AnimationUtils.applyPreset(new WeightElement(1.0f, false), ModifierPresets.secondary).then(new AlignElement(JobKey.verticalCenter));
                    Provider compositionLocalProviderTagged2 = LayoutHelpers.boxMeasurePolicy(JobKey.topStart, false);
                    int stateIndex2 = StateFlowConverter.currentKeyHash(composer2);
                    ResolveInput resolveInput2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = DelayUtils.materialize(composer2, modifierAppend2);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    PackUtil.set(composer2, ContextKey.setMeasurePolicy, compositionLocalProviderTagged2);
                    PackUtil.set(composer2, ContextKey.setLocals, resolveInput2);
                    Function2 configuration2 = ContextKey.setKeyHash;
                    if (composer2.getInserting() || !ObjectUtils.areEqual(composer2.rememberedValue(), stateIndex2)) {
                        DbUtils.applyKeyHash(stateIndex2, composer2, stateIndex2, configuration2);
                    }
                    PackUtil.set(composer2, ContextKey.setModifier, materializedModifier2);
                    this.body.invoke(composer2, 0);
                    composer2.end(true);
                } else {
                    // Same skip path as variant 0.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
