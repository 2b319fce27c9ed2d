package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime's composer as the app's composables call it: under R8's short names
 * (given in the alphabetical order of the real ones), the real names and a few others. Compose
 * calls composables and restart lambdas with its own composer object, so a composable takes it
 * through {@link #of}, which wraps it once; every Composer method, under every name, is handed
 * to the wrapped runtime composer, which does the work.
 */
public final class ComposerImpl implements Composer2, ComposerCore, UiComposer, UiComposerImpl, ComposerState, SlotComposer {
    private static ComposerImpl last;

    public final Composer composer;

    private ComposerImpl(Composer composer) {
        this.composer = composer;
    }

    /**
     * The wrapper of the composer Compose passed in; a wrapper passed back in is returned as it
     * is, and the latest wrapper is reused while Compose keeps passing the same composer.
     */
    public static ComposerImpl of(Object composer) {
        if (composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        ComposerImpl wrapper = last;
        if (wrapper == null || wrapper.composer != composer) {
            wrapper = new ComposerImpl((Composer) composer);
            last = wrapper;
        }
        return wrapper;
    }

    // R8's short names.

    /** startRestartGroup. */
    public ComposerImpl a0(int key) {
        return startRestartGroup(key);
    }

    /** startReplaceGroup. */
    public void Z(int key) {
        composer.startReplaceGroup(key);
    }

    /** shouldExecute(parametersChanged, flags), called with its arguments swapped. */
    public boolean R(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    /** rememberedValue. */
    public Object O() {
        return composer.rememberedValue();
    }

    /** updateRememberedValue. */
    public void i0(Object value) {
        composer.updateRememberedValue(value);
    }

    /** end(isNode), into which R8 inlined endReplaceGroup (false) and endNode (true). */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** skipToGroupEnd. */
    public void U() {
        composer.skipToGroupEnd();
    }

    /** endRestartGroup. */
    public ScopeUpdateScope t() {
        return composer.endRestartGroup();
    }

    /** changed(int). */
    public boolean d(int value) {
        return composer.changed(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return composer.changed(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return composer.changed(value);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    /** consume. */
    public <T> T j(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    /** createNode. */
    public <T> void k(Function0<? extends T> factory) {
        composer.createNode(factory);
    }

    /** currentCompositionLocalMap. */
    public CompositionLocalMap l() {
        return composer.getCurrentCompositionLocalMap();
    }

    /** startReusableNode. */
    public void c0() {
        composer.startReusableNode();
    }

    /** useNode. */
    public void l0() {
        composer.useNode();
    }

    // Other names the callers use.

    /** ComposerImpl's end(isNode): endNode() when isNode, otherwise endReplaceGroup(). */
    @Override
    public void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endNode(boolean isNode) {
        end(isNode);
    }

    @Override
    public ComposerImpl beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    @Override
    public void startGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public void beginReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void skip() {
        composer.skipToGroupEnd();
    }

    @Override
    public void skipGroup() {
        composer.skipToGroupEnd();
    }

    @Override
    public void beginDefaults() {
        composer.startDefaults();
    }

    @Override
    public boolean defaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public void updateRemembered(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * rememberedValue: in runtime 1.11.0 GapComposer.rememberedValue is nextSlotForCache() and
     * LinkComposer's is nextSlotForCache$runtime() unwrapping a remembered observer.
     */
    @Override
    public Object readSlot() {
        return composer.rememberedValue();
    }

    /** updateRememberedValue: updateCachedValue (GapComposer) or updateCachedValue$runtime (LinkComposer). */
    @Override
    public void writeSlot(Object value) {
        composer.updateRememberedValue(value);
    }

    /** The slot at the reader's position, as rememberedValue reads it but without the cache. */
    public Object nextSlot() {
        if (composer instanceof LinkComposer) {
            return ((LinkComposer) composer).nextSlot$runtime();
        }
        return ((GapComposer) composer).nextSlot();
    }

    @Override
    public boolean changedValue(Object value) {
        return composer.changed(value);
    }

    public boolean changedObject(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedFlag(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return composer.changed(value);
    }

    @Override
    public <T> T readLocal(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    @Override
    public <T> T currentValue(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    @Override
    public CompositionLocalMap currentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap getCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public CompositionLocalMap localMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public CompositionLocalMap currentLocals() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public void reuseNode() {
        composer.useNode();
    }

    @Override
    public void beginReusableNode() {
        composer.startReusableNode();
    }

    // androidx.compose.runtime.Composer, every method handed to the runtime's composer.

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
    }

    /** Starts the group on the runtime's composer and answers this wrapper, as the real one answers itself. */
    @Override
    public ComposerImpl startRestartGroup(int key) {
        composer.startRestartGroup(key);
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        return composer.endRestartGroup();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        composer.startNode();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        composer.createNode(factory);
    }

    @Override
    public void useNode() {
        composer.useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
    }

    @Override
    public void endProviders() {
        composer.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
    }

    @Override
    public void endProvider() {
        composer.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }

    /** updateValue: writes the slot nextSlot() read, without the remember-observer handling. */
    public void updateValue(Object value) {
        if (composer instanceof LinkComposer) {
            ((LinkComposer) composer).updateValue(value);
        } else {
            ((GapComposer) composer).updateValue(value);
        }
    }
}
