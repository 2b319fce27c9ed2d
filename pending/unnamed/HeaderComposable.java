/*
 * Composable body that emits one layout node with a top-start box measure policy, a modifier built
 * from the captured holder, the current composition locals and a composite key, then composes the
 * captured content lambda inside it with the header state. When the composer reports nothing to
 * execute, the whole group is skipped.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class HeaderComposable implements Function2 {
	public final PropertyHolder holder;
	public final ComposableLambda content;
	public final HeaderState state;

	public HeaderComposable(PropertyHolder propertyHolder, ComposableLambda composableLambda, HeaderState headerState) {
		this.holder = propertyHolder;
		this.content = composableLambda;
		this.state = headerState;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		Composer composer = (Composer) o;
		int intValue = ((Number) o1).intValue();
		// Flags of 2 give changed false and skipBit 0, the pair that shouldExecute receives.
		boolean changed = (intValue & 3) != 2;
		int skipBit = intValue & 1;
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		if (composerImpl.shouldExecute(skipBit, changed)) {
			ModifierLambda modifierLambda = new ModifierLambda((byte) 2, this.holder);
			ModifierWrapper modifierWrapper = new ModifierWrapper(modifierLambda);
			MeasurePolicy measurePolicy = BoxLayouts.policyFor(Alignments.TOP_START, false);
			int compositeKey = CompositionKeys.currentHash(composerImpl);
			LocalMap localMap = composerImpl.currentLocalMap();
			Modifier modifier = DelayUtils.materialize(composerImpl, modifierWrapper);
			UiNodeDefaults.INSTANCE.getClass();
			// The node must be started before it is created or reused, and every setter below
			// applies to that node until end(true) closes it.
			composerImpl.startNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				composerImpl.useNode();
			}
			Updaters.set(composerImpl, NodeSetters.MEASURE_POLICY, measurePolicy);
			Updaters.set(composerImpl, NodeSetters.LOCAL_MAP, localMap);
			SetterFunction setter = NodeSetters.COMPOSITE_KEY;
			// The key is written only on insert or when it differs from the remembered one, so an
			// unchanged key causes no update.
			if (composerImpl.getInserting() || !Equality.same(composerImpl.rememberedValue(), compositeKey)) {
				DbUtils.updateCompositeKey(compositeKey, composerImpl, compositeKey, setter);
			}
			Updaters.set(composerImpl, NodeSetters.MODIFIER, modifier);
			Integer integer = 6;
			this.content.apply(this.state, composerImpl, integer);
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
