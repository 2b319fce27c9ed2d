/*
 * Hosts a composable that shows the conductor announcement through a ConductorAnnouncementState
 * built once per composition position, plus a helper that tests a view's window for the secure
 * flag. The composable reads the view, density, layout direction and two custom composition
 * locals, and remembers a state object that captures them with the entity, close callback, content
 * and a session UUID. Later input changes reach that state through remembered effects that are
 * rebuilt only when their keys change: a disposable update effect, a side effect after each
 * composition, an entity-keyed disposable effect and a launched coroutine. It then emits one
 * layout node whose measure policy and placement callback come from the same state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConductorAnnouncementUi {
    /**
     * String composition local whose current value is handed to the state as the announcement name
     * and re-checked on every composition; its default value comes from DefaultValueFactory.
     */
    public static final CompositionLocalKey nameLocal$delegate = new CompositionLocalKey(new DefaultValueFactory((byte) 9), (byte) 0);

    /**
     * Boolean composition local read once and passed to the state only when the state is first
     * created.
     */
    public static final CompositionLocalKey booleanLocal$delegate = new CompositionLocalKey(new LazyServiceProvider((byte) 8), (byte) 0);

    public static final void ShowConductorAnnouncement(final BoolGate entity,
                                                       ChannelSource onClose, final Body content, final ComposableLambda visible,
                                                       Composer composer, final int $changed, final int $default) {
        ComposerState $composer = (ComposerState) composer;
        $composer.startRestartGroup(-1772091631);
        // bit flags recording which parameters changed since the last composition
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(entity) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty2 = $default & 2;
        ChannelSource onCloseOrig;
        if ($dirty2 != 0) {
            // Bit 2 of $default means onClose was omitted, so it is flagged as static (48) and
            // never compared.
            $dirty |= 48;
            onCloseOrig = onClose;
        } else if (($changed & 48) == 0) {
            onCloseOrig = onClose;
            $dirty |= $composer.changedInstance(onClose) ? 32 : 16;
        } else {
            onCloseOrig = onClose;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(content) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(visible) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the "unchanged" bit of each of the four parameters; when all four
        // report unchanged and bit 0 is clear, the body is skipped and the previous output is
        // kept.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            $composer.skipToGroupEnd();
        } else {
            if ($dirty2 != 0) {
                // An omitted onClose is replaced by null here, after the skip check, so the
                // restart action below still receives the caller's original value.
                onCloseOrig = null;
            }
            final View view = (View) $composer.consume(AndroidLocals.LocalView);
            final Scale density = (Scale) $composer.consume(UiLocals.LocalDensity);
            String nameLocal2 = (String) $composer.consume(nameLocal$delegate);
            final LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(UiLocals.LocalLayoutDirection);
            final String str = nameLocal2;
            LazyFlow stateConverter = noteStateConverter.rememberCompositionContext($composer);
            // Wrapping visible as updated state lets the content lambda, built only once, always
            // read the latest visible lambda.
            InitializerOwner lifecycle2 = AppUtils2.rememberUpdatedState(visible, $composer);
            Object[] inputs = new Object[0];
            Object factory = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (factory == empty) {
                factory = new DefaultValueFactory((byte) 10);
                $composer.updateRememberedValue(factory);
            }
            // The UUID is produced through restoreOrCreate with no inputs and the remembered
            // factory, so the same composition position gets the same sessionId on recomposition.
            UUID sessionId = (UUID) PreferenceStore.restoreOrCreate(inputs, (ChannelSource) factory, $composer);
            boolean localFlag = (Boolean) $composer.consume(booleanLocal$delegate);
            Object cachedState = $composer.rememberedValue();
            if (cachedState == empty) {
                // Built only when nothing is remembered yet; later changes to onClose, content,
                // name or layout direction are pushed by the effects below, not by rebuilding the
                // state.
                ConductorAnnouncementState newUiState = new ConductorAnnouncementState(onCloseOrig, content, nameLocal2, view, density, entity, sessionId, localFlag);
                ContentWrapper contentHolder = new ContentWrapper(newUiState, lifecycle2, (byte) 0);
                newUiState.setContent(stateConverter, new ComposableLambda(-297523940, true, contentHolder));
                $composer.updateRememberedValue(newUiState);
                cachedState = newUiState;
            }
            final ConductorAnnouncementState uiState = (ConductorAnnouncementState) cachedState;
            // ($dirty & 112) == 32 means onClose changed and ($dirty & 896) == 256 means content
            // changed; either one, or a new name, layout direction or state, forces a fresh
            // UpdateEffect.
            boolean updateChanged = $composer.changedInstance(uiState) | ($dirty & 112) == 32 | ($dirty & 896) == 256 | $composer.changed(nameLocal2) | $composer.changedInt(layoutDirection.ordinal());
            Object updateEffect = $composer.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new UpdateEffect(uiState, onCloseOrig, content, str, layoutDirection);
                $composer.updateRememberedValue(updateEffect);
            }
            // Keyed only on uiState, so the effect is disposed and rerun only when the state
            // object itself changes, while the remembered lambda keeps the latest values.
            BuildersKt2.disposableEffect(uiState, (Function1) updateEffect, $composer);
            boolean sideChanged = $composer.changedInstance(uiState) | ($dirty & 112) == 32 | ($dirty & 896) == 256 | $composer.changed(nameLocal2) | $composer.changedInt(layoutDirection.ordinal());
            Object sideAction = $composer.rememberedValue();
            if (sideChanged || sideAction == empty) {
                sideAction = new SideEffectAction(uiState, onCloseOrig, content, nameLocal2, layoutDirection, (byte) 0);
                $composer.updateRememberedValue(sideAction);
            }
            // Runs after every composition that completes, applying the current callback, content,
            // name and layout direction to the state.
            BuildersKt2.sideEffect((ChannelSource) sideAction, $composer);
            // ($dirty & 14) == 4 means the entity changed since the last composition.
            boolean keyChanged = $composer.changedInstance(uiState) | ($dirty & 14) == 4;
            Object keyEffect = $composer.rememberedValue();
            if (keyChanged || keyEffect == empty) {
                keyEffect = new KeyedEffect(uiState, entity, (byte) 2);
                $composer.updateRememberedValue(keyEffect);
            }
            // Keyed on entity, so a new entity disposes the previous effect before the new one
            // starts.
            BuildersKt2.disposableEffect(entity, (Function1) keyEffect, $composer);
            boolean launchChanged = $composer.changedInstance(uiState);
            Object launchAction = $composer.rememberedValue();
            if (launchChanged || launchAction == empty) {
                launchAction = new SuspendAction(uiState, null, (byte) 3);
                $composer.updateRememberedValue(launchAction);
            }
            // The coroutine is started once per uiState and cancelled and restarted only when a
            // different state is remembered.
            BuildersKt2.launchedEffect($composer, (Function2) launchAction, uiState);
            boolean callbackChanged = $composer.changedInstance(uiState);
            Object callback = $composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new StateCallback(uiState, (byte) 1);
                $composer.updateRememberedValue(callback);
            }
            Function1 touchHandler = (Function1) callback;
            // The placement callback gives the state the node's layout position each time it is
            // placed.
            Modifier modifier2 = BuildersKt2.onPlaced(ComposedModifier.INSTANCE, touchHandler);
            // The measure policy depends on layout direction, so it is rebuilt when that
            // direction's ordinal changes.
            boolean policyChanged = $composer.changedInstance(uiState) | $composer.changedInt(layoutDirection.ordinal());
            Object policy = $composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new StateMeasurePolicy(uiState, layoutDirection, (byte) 0);
                $composer.updateRememberedValue(policy);
            }
            Provider provider = (Provider) policy;
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ResolveInput currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            final Modifier modifier = DelayUtils.materialize($composer, modifier2);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created when this position is being inserted, otherwise the
            // existing node is reused; both paths then receive the same setters.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            Updater2.B($composer, ContextKey.SET_MEASURE_POLICY, provider);
            Updater2.B($composer, ContextKey.SET_LOCAL_MAP, currentCompositionLocalMap2);
            Updater2.B($composer, ContextKey.SET_KEY_HASH, Integer.valueOf(compositeKeyHash));
            Updater2.z($composer);
            Updater2.B($composer, ContextKey.SET_MODIFIER, modifier);
            // Closes the node group; it must pair with startReusableNode above or the composer's
            // group stack is left unbalanced.
            $composer.end(true);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart action calls the composable again with the original arguments, so this
            // scope can be recomposed on its own.
            endRestartGroup.restartAction = new RecomposeAction(entity, onCloseOrig, content, visible, $changed, $default);
        }
    }

    /**
     * Reads the flags from the root view's layout params; a root whose params are not
     * WindowManager.LayoutParams counts as flags 0 and so returns false.
     */
    public static final boolean isSecureWindow(View $this$isSecureWindow) {
        int i;
        View rootView = $this$isSecureWindow.getRootView();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;

        if (layoutParams2 != null) {
            i = layoutParams2.flags;
        } else {
            i = 0;
        }
        // 8192 is the window's FLAG_SECURE bit
        return (i & 8192) != 0;
    }
}
