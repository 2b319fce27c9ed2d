/*
 * One function object whose invoke runs one of several unrelated bodies, picked by the label byte
 * given at construction, with the four stored arguments cast to what that body needs. Label 0
 * applies an animator's transform to a tracked state, 2 scrolls by the change of a tracked value,
 * 3 advances a set of child animations by one frame, 6 reads one buffer from a channel, and 7
 * fills a lazy list. Any other label throws IllegalStateException. Every throwable from a body,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import io.ktor.client.request.HttpRequestData;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.gestures.ScrollScope;

public final class SuspendLambdaTask implements UnaryFunction {

  /**
   * Selects the body run by invoke; arg0 to arg3 mean different things for each label.
   */
  public final byte label;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  public SuspendLambdaTask(Object arg0, Object arg1, Object arg2, Object arg3, byte mode) {
    this.label = mode;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  /**
   * Builds a label 6 task: box is arg0, channel arg1, errorSink arg2 and chain arg3.
   */
  public SuspendLambdaTask(
      IntBox box,
      ReadableByteChannel channel,
      ScopeHolder scopeHolder,
      HttpRequestData errorSink,
      ActionChain chain) {
    this(box, channel, errorSink, chain, (byte) 6);
  }

  @Override
  public final Object invoke(Object it) {
    try {
      byte label = this.label;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      Object arg0 = this.arg0;
      switch (label) {
        case 0:
          {
            Animator animator = (Animator) arg0;
            AnimationState animationState = (AnimationState) arg1;
            UnaryFunction onChange = (UnaryFunction) arg2;
            ChangeFlag changed = (ChangeFlag) arg3;
            TrackedState state = (TrackedState) it;
            ButtonLayout.attach(state, animator.target);
            MutableState valueState = state.valueState;
            Object target = animator.transform(valueState.getValue());
            // Only a changed value is written to both the animator target and animationState,
            // stops the run, calls onEnd and sets changed; an unchanged one just notifies
            // onChange.
            if (!ObjectUtils.equal(target, valueState.getValue())) {
              animator.target.valueState.setValue(target);
              animationState.valueState.setValue(target);
              if (onChange != null) {
                onChange.invoke(animator);
              }
              state.runningState.setValue(Boolean.FALSE);
              state.onEnd.get();
              changed.changed = true;
            } else if (onChange != null) {
              onChange.invoke(animator);
            }
            return unit;
          }
        case 2:
          {
            Tracker last = (Tracker) arg0;
            ScrollScope speed = (ScrollScope) arg1;
            Tracker desired = (Tracker) arg2;
            StateHolder2 holder = (StateHolder2) arg3;
            TrackedState state = (TrackedState) it;
            float delta = ((Number) state.valueState.getValue()).floatValue() - last.value;
            // scrollBy returns the distance actually consumed: with value 30 and last 20 the delta
            // is 10, and a consumed 9.4 leaves 0.6 over the 0.5 limit, so the run stops.
            float eased = speed.scrollBy(delta);
            last.value = ((Number) state.valueState.getValue()).floatValue();
            desired.value = ((Number) state.source.transform.invoke(state.current)).floatValue();
            if (Math.abs(delta - eased) > 0.5F) {
              state.runningState.setValue(Boolean.FALSE);
              state.onEnd.get();
            }
            holder.getClass();
            return unit;
          }
        case 3:
          {
            MutableState timeSource = (MutableState) arg0;
            LazyLoadState loadState = (LazyLoadState) arg1;
            Tracker speed = (Tracker) arg2;
            CoroutineScope host = (CoroutineScope) arg3;
            long frameTime = (Long) it;
            ValueHolder2 override = (ValueHolder2) timeSource.getValue();
            // An override time source, when present, replaces the frame time for computing play
            // time.
            long now = override != null ? ((Number) override.getValue()).longValue() : frameTime;
            long lastTime = loadState.lastTime;
            NodeStack activeAnimations = loadState.pending;
            int index = 0;
            // Long.MIN_VALUE means no frame yet; on the first frame or a change of speed, the
            // start time resets, every child is flagged to restart and the new scale is stored.
            if (lastTime == Long.MIN_VALUE
                || speed.value != ButtonLayout.speedOf(host.getCoroutineContext())) {
              loadState.lastTime = frameTime;
              Object[] items = activeAnimations.elements;
              int size = activeAnimations.size;
              for (int i = 0; i < size; i++) {
                ((ChildAnimation) items[i]).restart = true;
              }
              speed.value = ButtonLayout.speedOf(host.getCoroutineContext());
            }
            float scale = speed.value;
            // A scale of zero snaps every child to its initial value and flags it to restart,
            // instead of dividing by zero.
            if (scale == 0.0F) {
              Object[] items = activeAnimations.elements;
              int size = activeAnimations.size;
              for (; index < size; index++) {
                ChildAnimation anim = (ChildAnimation) items[index];
                Object initial = anim.spec.initial;
                anim.output.setValue(initial);
                anim.restart = true;
              }
            } else {
              // Example: 200 elapsed at scale 2 gives play time 100; a restarting child stores
              // that as startOffset, so its own time t starts at 0.
              long playTime = (long) ((now - loadState.lastTime) / scale);
              Object[] items = activeAnimations.elements;
              int size = activeAnimations.size;
              boolean allDone = true;
              for (int i = 0; i < size; i++) {
                ChildAnimation anim = (ChildAnimation) items[i];
                boolean done = anim.done;
                if (!done) {
                  anim.hold.flag.setValue(Boolean.FALSE);
                  if (anim.restart) {
                    anim.restart = false;
                    anim.startOffset = playTime;
                  }
                  long t = playTime - anim.startOffset;
                  Object value = anim.spec.valueAt(t);
                  anim.output.setValue(value);
                  done = anim.spec.isFinishedAt(t);
                  anim.done = done;
                }
                if (!done) {
                  allDone = false;
                }
              }
              // Visible while any child has not finished; finished children are skipped and keep
              // their last value.
              loadState.isVisible.setValue(!allDone);
            }
            return unit;
          }
        case 6:
          {
            IntBox bytesRead = (IntBox) arg0;
            ReadableByteChannel channel = (ReadableByteChannel) arg1;
            HttpRequestData timeoutMessage = (HttpRequestData) arg2;
            ActionChain chain = (ActionChain) arg3;
            ByteBuffer buffer = (ByteBuffer) it;
            int read;
            try {
              read = channel.read(buffer);
            } catch (Throwable e) {
              // Prefer the cancellation cause of the surrounding job, if any.
              Object cause;
              try {
                cause = ComposeHelpers.getJob(chain).getCancellationException();
              } catch (Throwable e1) {
                cause = new Failure(e1);
              }
              // If the job lookup failed, the read error itself is rethrown; otherwise the job's
              // cancellation exception replaces it, and a socket timeout is translated with the
              // request data.
              Throwable error = (Throwable) (!(cause instanceof Failure) ? cause : e);
              throw error instanceof SocketTimeoutException
                  ? NetworkErrors.translate(timeoutMessage, error)
                  : error;
            }
            // Receives the count from ReadableByteChannel.read, which is -1 at end of stream.
            bytesRead.value = read;
            return unit;
          }
        case 7:
          {
            List items = (List) arg0;
            String category = (String) arg1;
            String title = (String) arg2;
            ScoreViewModel viewModel = (ScoreViewModel) arg3;
            LazyListIntervalContent list = (LazyListIntervalContent) it;
            list.getClass();
            TitleRenderer titleRenderer = new TitleRenderer(title, (byte) 3);
            // A header with the title comes first, then one interval of items.size() entries with
            // keys, content types and a composer per item.
            ListWrapper.addItem(list, new ComposableLambdaImpl(262222542, true, titleRenderer), 3);
            Provider keyProvider = new Provider((byte) 20);
            int size = items.size();
            SwitchLambda2 keys = new SwitchLambda2(keyProvider, items, (byte) 16);
            Mapper contentTypes = new Mapper(items, (byte) 1);
            ListItemComposer itemComposer = new ListItemComposer(items, viewModel, category);
            Function4 itemContent = new ComposableLambdaImpl(802480018, true, itemComposer);
            list.getIntervals().addInterval(size, new LazyListInterval(keys, contentTypes, itemContent));
            // The extra entry is added only for the web_server category while settings are not
            // set.
            if (category.equals("web_server") && !AppServices.isSettingsSet()) {
              ListWrapper.addItem(list, AnimationUtils.DEFAULT, 2);
            }
            return unit;
          }
        default:
          // Label 4 and the default branch (label 8) wait in SuspendLambdaTaskLibraryCases.
          throw new IllegalStateException("SuspendLambdaTask label " + label);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T is erased, so any throwable, checked or not, leaves without being
   * wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
