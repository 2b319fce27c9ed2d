/*
 * Delivers a failed intent-sender launch to an activity result registry: run builds an intent with
 * the intent-sender request action carrying the caught SendIntentException, then dispatches it for
 * the stored request code with result code 0, which is Activity.RESULT_CANCELED.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import androidx.activity.result.ActivityResultRegistry;

public final class SendIntentFailureRunnable implements Runnable {

    public final ActivityResultRegistry launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public SendIntentFailureRunnable(ActivityResultRegistry launcher, int requestCode, IntentSender.SendIntentException exception) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Intent intent;

        intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);

        this.launcher.dispatchResult(this.requestCode, 0, intent);
    }
}
