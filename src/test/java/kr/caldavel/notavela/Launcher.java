package kr.caldavel.notavela;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app in its host (Robolectric) and hands stdin to {@link InteractiveSession}.
 * Robolectric's main thread is not a daemon, so this ends the process itself.
 */
public final class Launcher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(InteractiveSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
