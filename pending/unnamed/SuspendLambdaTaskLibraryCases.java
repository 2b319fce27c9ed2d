package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * SuspendLambdaTask's cases 1 and 5 (compose-foundation copies: case 1 is legacy CoreTextField's
 * DisposableEffect(imeOptions) that restarts the text input session while the field has focus,
 * TextFieldDelegate.restartInput over LegacyTextFieldState / TextInputService / ImeOptions /
 * TextInputSession, returning its no-op onDispose; case 5 is an animation-frame block over an
 * AnimationScope (value minus consumed, stop when not finite or when finished) whose scroll helper
 * Curve.offsetFor(ScaleState, delta) exists nowhere: library internals, origin not pinned), which
 * nothing in the app creates; they wait here unbuilt because joining case 1 takes the text field
 * copies' members and about six wrapper classes (GestureConfig = ImeOptions, Binding =
 * TextInputSession, RenderTask kind 24 = the onEditCommand lambda, Renderer.attach =
 * PlatformTextInputService.startInput, ClickEvent = DisposableEffectScope, CommandResult = its
 * DisposableEffectResult), and case 5 a type of its own for a "Curve" that is not the app's Curve
 * (a tween spec constant), with a meaning nothing shows.
 *
 * <p>Also SuspendLambdaTask's case 4 (a DisposableEffect body: sets {@code cb.wrapper} from (source,
 * opts, dim) and returns the onDispose result, Pending kind 8) and its default branch (label 8: a
 * menu item's click that clears the selection and launches SelectionJob(context, target, item)):
 * their types (CallbackHolder, ValueSource, Options, Scope, Pending; TaskContext, TaskTarget,
 * SelectedItem, SelectionJob) are in no file of the first commit and nothing creates these kinds
 * (the only SuspendLambdaTask made are kinds 0, 3, 6 and 7); they wait here unbuilt, moved verbatim.
 */
public final class SuspendLambdaTaskLibraryCases implements UnaryFunction {

  public final byte label;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  public SuspendLambdaTaskLibraryCases(Object arg0, Object arg1, Object arg2, Object arg3, byte mode) {
    this.label = mode;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final Object invoke(Object it) {
    byte label = this.label;
    kotlin.Unit unit = UnitValue.INSTANCE;
    Object arg3 = this.arg3;
    Object arg2 = this.arg2;
    Object arg1 = this.arg1;
    Object arg0 = this.arg0;
    switch (label) {
        case 1:
          {
            PlayerViewModel viewModel = (PlayerViewModel) arg0;
            StateHolder stateHolder = (StateHolder) arg1;
            BoxHolder box = (BoxHolder) arg2;
            GestureConfig gestures = (GestureConfig) arg3;
            ClickEvent event = (ClickEvent) it;
            if (viewModel.isPlaying()) {
              PdfSource timeline = viewModel.timeline;
              EventHandle onReady = viewModel.onReadyListener;
              EventHandle onError = viewModel.onErrorListener;
              DiscoveryHolder holder = new DiscoveryHolder();
              RenderTask task = new RenderTask(timeline, onReady, holder, (byte) 24);
              Renderer renderer = stateHolder.source;
              renderer.attach(box, gestures, task, onError);
              Binding binding = new Binding(stateHolder, renderer);
              stateHolder.pendingRef.set(binding);
              holder.value = binding;
              viewModel.endPositionHolder = binding;
            }
            return new CommandResult((byte) 1);
          }
        case 5:
          {
            Tracker consumed = (Tracker) arg0;
            Curve curve = (Curve) arg1;
            ScaleState scale = (ScaleState) arg2;
            Predicate finished = (Predicate) arg3;
            TrackedState state = (TrackedState) it;
            MutableState valueState = state.valueState;
            ChannelSource callback = state.onEnd;
            MutableState visible = state.runningState;
            float delta = ((Number) valueState.getValue()).floatValue() - consumed.value;
            // When the delta is finite, the curve adjustment decides: if the adjusted delta is
            // not finite, the state stops; otherwise the delta is added to consumed.
            if (StackTraces.isFinite(delta)) {
              if (!StackTraces.isFinite(delta - curve.offsetFor(scale, delta))) {
                visible.setValue(Boolean.FALSE);
                callback.get();
                return unit;
              }
              consumed.value += delta;
            }
            if ((Boolean) finished.invoke(consumed.value)) {
              visible.setValue(Boolean.FALSE);
              callback.get();
            }
            return unit;
          }
        case 4:
          {
            CallbackHolder cb = (CallbackHolder) arg0;
            ValueSource source = (ValueSource) arg1;
            Options opts = (Options) arg2;
            Scope dim = (Scope) arg3;
            ClickEvent event = (ClickEvent) it;
            cb.wrapper = new Wrapper(source, opts, dim);
            return new Pending((byte) 8, cb);
          }
        default:
          {
            CoroutineScope host = (CoroutineScope) arg0;
            MutableState selection = (MutableState) arg1;
            TaskContext context = (TaskContext) arg2;
            TaskTarget target = (TaskTarget) arg3;
            SelectedItem item = (SelectedItem) it;
            item.getClass();
            // Clears the selection before the job starts.
            selection.setValue(null);
            Coroutines.launch(host, null, null, new SelectionJob(context, target, item, null, (byte) 0), 3);
            return unit;
          }
    }
  }
}
