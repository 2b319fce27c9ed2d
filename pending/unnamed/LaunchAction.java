/*
 * Launches a coroutine in the captured scope; kind, fixed by the constructor argument order used,
 * picks the task. Kind 0 starts a task with the loader and the state itself. Kind 1 trims the
 * state's String value, clears the loader's active flag and then starts a task with the trimmed
 * text.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LaunchAction implements ChannelSource {
  public final byte kind;
  public final PageLoader loader;
  public final CoroutineScopeOwner scope;
  public final MutableState state;

  public LaunchAction(PageLoader pageLoader, CoroutineScopeOwner scopeOwner, MutableState stateHolder3) {
    this.kind = (byte) 1;
    this.loader = pageLoader;
    this.scope = scopeOwner;
    this.state = stateHolder3;
  }

  public LaunchAction(CoroutineScopeOwner scopeOwner, PageLoader pageLoader, MutableState stateHolder3) {
    this.kind = (byte) 0;
    this.scope = scopeOwner;
    this.loader = pageLoader;
    this.state = stateHolder3;
  }

  @Override public final Object invoke() {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    MutableState valueHolder2 = this.state;
    CoroutineScopeOwner scopeOwner = this.scope;
    PageLoader pageLoader = this.loader;
    switch (b) {
      case 0:
        BuildersKt2.launch(scopeOwner, null, null, new SuspendTask(pageLoader, valueHolder2, null, (byte) 2), 3);
        return unit;
      default:
        // The text is trimmed and captured before launching, so later edits to the state don't
        // reach this task.
        String trimmed = StringsKt.trim((String) valueHolder2.getValue()).toString();
        pageLoader.active.setValue(Boolean.FALSE);
        BuildersKt2.launch(scopeOwner, null, null, new SuspendTask(trimmed, pageLoader, null, (byte) 1), 3);
        return unit;
    }
  }
}
