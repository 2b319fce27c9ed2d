package unnamed;

import android.view.View;
import java.util.concurrent.Executor;

/**
 * Runs each task on the next animation frame of the given view.
 */
public final class ChoreographerExecutor implements Executor {
    public final View view;

    public ChoreographerExecutor(View view) {
        this.view = view;
    }

    @Override
    public void execute(Runnable command) {
        // The task is not run now; it runs once, during the view's next animation frame, on the
        // thread that draws that view.
        view.postOnAnimation(command);
    }
}
