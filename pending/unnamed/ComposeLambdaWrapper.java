/*
 * Implements a three-argument callback whose body is picked by the kind byte, so one class serves
 * several Compose lambdas. Kind 0 does nothing and returns Unit. Kind 1 draws a circle from a draw
 * context, a centre and a colour. Kind 2 and every other value each emit one layout node through
 * the composer. In those node cases a MutableState is remembered in the composition, created
 * holding null the first time, and its value, when non-null, is run as the node's content.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ComposeLambdaWrapper implements TriFunction {
	public static final ComposeLambdaWrapper ZERO = new ComposeLambdaWrapper((byte) 0);
	public static final ComposeLambdaWrapper ONE = new ComposeLambdaWrapper((byte) 1);

	/** Dispatch id selecting which lambda body runs. */
	public final byte kind;

	/**
	 * The long argument is not stored; only kind is kept.
	 */
	public ComposeLambdaWrapper(long ignored, byte kind) {
		this.kind = kind;
	}

	public ComposeLambdaWrapper(byte kind) { this.kind = kind; }

	@Override
	public final Object apply(Object a, Object b, Object c) {
		NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
		ModifierRoot modifier = ModifierRoot.EMPTY;
		SlotMarker empty = SlotDefaults.EMPTY;
		kotlin.Unit unit = UnitValue.INSTANCE;
		switch (kind) {
			case 0: {
			} break; case 1: {
				final DocumentContext position = (DocumentContext) a;
				final long center = ((ComponentGroup) b).value;
				final long color = ((ColorComponents) c).value;
				final ColorComponentsHolder quad = ColorComponentsHolder.INSTANCE;
				// The radius is half of ColorComponentsHolder.SIZE after the draw context converts
				// it to pixels.
				DocumentContext.drawCircle(position, color, position.toPx(ColorComponentsHolder.SIZE) / 2.0F, center, null, 120);
			} break; case 2: {
				ContentScope scope = (ContentScope) a;
				UiComposer composer = ComposerImpl.of(b);
				((Number) c).intValue();
				TraceMarker marker = CompositionDefaults.MARKER;
				ComposerState group = (ComposerState) composer;
				group.startGroup(1575618259);
				group.end(false);
				ComposerState remembered = (ComposerState) composer;
				// On the first composition rememberedValue returns the empty slot marker, so a
				// null-holding state is created and stored; later recompositions get that same
				// state back.
				Object value = remembered.rememberedValue();
				if (value == empty) {
					value = AppUtils2.createState(null);
					remembered.updateRememberedValue(value);
				}
				MutableState holder = (MutableState) value;
				LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
				int keyHash = ComposeKeys.currentKeyHash(composer);
				ComposerState node = (ComposerState) composer;
				LocalMap locals = node.localMap();
				Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
				NodeDefaults.COMPANION.getClass();
				node.startNode();
				// When the composer is inserting, a new node is built with the shared constructor;
				// otherwise the node already at this position is reused.
				if (node.getInserting()) {
					node.createNode(constructor);
				} else {
					node.useNode();
				}
				NodeUpdater.set(composer, CoroutineKey.SET_MEASURE_POLICY, policy);
				NodeUpdater.set(composer, CoroutineKey.SET_LOCALS, locals);
				KeySetter setKeyHash = CoroutineKey.SET_KEY_HASH;
				// The key hash is written only on insertion or when it differs from the remembered
				// value, so an unchanged node skips the update.
				if (node.getInserting() || !CompareHelper.areEqual(node.rememberedValue(), keyHash)) {
					ComposeSupport.applyKeyHash(keyHash, node, keyHash, setKeyHash);
				}
				NodeUpdater.set(composer, CoroutineKey.SET_MODIFIER, materialized);
				Callback2 content = (Callback2) holder.getValue();
				// The null and non-null branches use different group keys, which keeps the two
				// content shapes apart in the composition.
				if (content == null) {
					node.startGroup(-1538103400);
				} else {
					node.startGroup(-326710903);
					content.invoke(composer, 0);
				}
				// The first end closes the content group and the second closes the node opened by
				// startNode.
				node.end(false);
				node.end(true);
				return unit;
			} default: {
				ContentScope scope = (ContentScope) a;
				UiComposer composer = ComposerImpl.of(b);
				((Number) c).intValue();
				TraceMarker marker = CompositionDefaults.MARKER;
				ComposerState group = (ComposerState) composer;
				group.startGroup(-1218863531);
				group.end(false);
				ComposerState remembered = (ComposerState) composer;
				Object value = remembered.rememberedValue();
				if (value == empty) {
					value = AppUtils2.createState(null);
					remembered.updateRememberedValue(value);
				}
				MutableState holder = (MutableState) value;
				LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
				int keyHash = ComposeKeys.currentKeyHash(composer);
				ComposerState node = (ComposerState) composer;
				LocalMap locals = node.localMap();
				Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
				NodeDefaults.COMPANION.getClass();
				node.startNode();
				if (node.getInserting()) {
					node.createNode(constructor);
				} else {
					node.useNode();
				}
				NodeUpdater.set(composer, CoroutineKey.SET_MEASURE_POLICY, policy);
				NodeUpdater.set(composer, CoroutineKey.SET_LOCALS, locals);
				KeySetter setKeyHash = CoroutineKey.SET_KEY_HASH;
				if (node.getInserting() || !CompareHelper.areEqual(node.rememberedValue(), keyHash)) {
					ComposeSupport.applyKeyHash(keyHash, node, keyHash, setKeyHash);
				}
				NodeUpdater.set(composer, CoroutineKey.SET_MODIFIER, materialized);
				Callback2 content = (Callback2) holder.getValue();
				if (content == null) {
					node.startGroup(-2101783313);
				} else {
					node.startGroup(-344894126);
					content.invoke(composer, 0);
				}
				node.end(false);
				node.end(true);
				return unit;
			}
		}

		return unit;
	}
}
