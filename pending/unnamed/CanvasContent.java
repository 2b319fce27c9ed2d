/*
 * Renders one composable node from the captured fields. It builds a modifier chain:
 * SurfaceUtils.applySurface with a resolved color, the brush and a pixel elevation, then
 * FloatUtils.withClick, then a tag element. It emits a layout node holding that modifier, a
 * measure policy, the current locals and a key hash, and runs the content lambda inside that node.
 * p1 carries the composer and p2 the change mask. When the composer's shouldRun check fails, none
 * of this happens.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CanvasContent implements TwoArgFunction {
    public final Modifier modifier;
    public final ClockFactory state;
    public final long offsetSeed;
    public final float radius;
    public final BorderStroke brush;
    public final boolean clip;
    public final SourceHolder style;
    public final boolean enabled;
    public final ChannelSource source;
    public final float elevation;
    public final ComposableLambda content;

    public CanvasContent(Modifier modifier, ClockFactory state, long offsetSeed, float radius, BorderStroke brush, boolean clip, SourceHolder style, boolean enabled, ChannelSource gestureFilter, float elevation, ComposableLambda content) {
        this.modifier = modifier;
        this.state = state;
        this.offsetSeed = offsetSeed;
        this.radius = radius;
        this.brush = brush;
        this.clip = clip;
        this.style = style;
        this.enabled = enabled;
        // Filled from the constructor's gestureFilter argument; it is handed to
        // FloatUtils.withClick as the last argument.
        this.source = gestureFilter;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = ComposerImpl.of(p1);
        int changed = ((Number) p2).intValue();
        // Only the low two bits of changed decide hasChanges. With changed = 2 or 6 they read 2
        // and hasChanges is false; 0, 1 or 3 give true. Bit 0 is passed on separately as forced.
        boolean hasChanges = (changed & 3) != 2;
        int forced = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRun(forced, hasChanges)) {
            TypeToken token = TypeTokens.DEFAULT;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier base = modifier.then(emptyModifier);
            // The color comes from SurfaceUtils.resolveColor, computed from offsetSeed and radius
            // within this composer. It must exist before applySurface, which consumes it.
            long color = SurfaceUtils.resolveColor(this.offsetSeed, this.radius, impl);
            Object currentScale = impl.readLocal(LocalKeys.SCALE);
            // elevation is turned into pixels with the value read from LocalKeys.SCALE. The cast
            // requires that local to hold a Scale instance.
            float elevationPx = ((Scale) currentScale).toPx(this.elevation);
            Modifier surface = SurfaceUtils.applySurface(base, this.state, color, this.brush, elevationPx);
            ShapeSpec shape = ShapeSpecs.defaults(0.0F, 7);
            Modifier clickable = FloatUtils.withClick(surface, this.clip, this.style, shape, this.enabled, null, this.source);
            TaggedLambda tagged = new TaggedLambda((byte) 0);
            Modifier withTag = clickable.then(new TaggedElement(tagged));
            Provider policy = LayoutHelpers.measurePolicy(DefaultShape.DEFAULT, true);
            // The key hash and current locals are captured before startNode and written into the
            // node after it.
            int keyHash = StateFlowConverter.currentKeyHash(impl);
            ResolveInput locals = impl.currentLocals();
            Modifier materialized = ComposedModifierHelper.materialize(impl, withTag);
            Empty.COMPANION.getClass();
            impl.startNode();
            // A node is created from EndRestartGroup.NODE_FACTORY only while inserting. Otherwise
            // the existing node is reused and only its properties are set below.
            if (impl.getInserting()) {
                impl.createNode(EndRestartGroup.NODE_FACTORY);
            } else {
                impl.reuseNode();
            }

            NodeUpdater.set(impl, ContextKey.POLICY_SETTER, policy);
            NodeUpdater.set(impl, ContextKey.LOCALS_SETTER, locals);
            Function2 keySetter = ContextKey.KEY_SETTER;
            // The key hash is written only when inserting or when it differs from the remembered
            // value. Unchanged recompositions skip the write.
            if (impl.getInserting() || !ObjectUtils.matches(impl.rememberedValue(), keyHash)) {
                DbUtils.applyKeyHash(keyHash, impl, keyHash, keySetter);
            }

            NodeUpdater.set(impl, ContextKey.MODIFIER_SETTER, materialized);
            Integer zero = 0;
            // Content runs between startNode and endNode, after every node property is set, with 0
            // as its change mask.
            this.content.invoke(impl, zero);
            impl.endNode(true);
        } else {
            // When shouldRun says no, the body is not executed; only skip() is called, and
            // UnitValue.INSTANCE is still returned.
            impl.skip();
        }
        return UnitValue.INSTANCE;
    }
}
