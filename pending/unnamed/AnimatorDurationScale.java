/*
 * Supplies an animation scale factor that follows the system animator_duration_scale global
 * setting, and also acts as a coroutine context element. The first successful getScaleFactor call
 * gets or creates a state flow that is shared per Context in ScaleFlowRegistry.flows. It copies
 * that flow's current value into scaleState and launches a ScaleUpdater coroutine in the scope
 * assigned from outside. Later calls only read scaleState. The context-element methods either
 * delegate to ComposeHelpers or fold over this single element.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.FloatState;

public final class AnimatorDurationScale implements FloatValued {

    public final Context context;

    /**
     * Holds the last scale seen and starts at 1.0; once job is set, every call returns this value.
     */
    public final FloatState scaleState;

    /**
     * Must be assigned before getScaleFactor can start watching; while it is null the method
     * returns 0.
     */
    public ScopeHolder scope;

    /**
     * Becomes non-null once the ScaleUpdater coroutine is launched, and that is what skips the
     * lookup on later calls.
     */
    public Job job;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.scaleState = new FloatState(1.0f);
    }

    @Override
    public ContextElement getElement(ContextKey key) {
        return ComposeHelpers.getElement(this, key);
    }

    @Override
    public Object foldElement(Callback2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public Context4 removeKey(ContextKey key) {
        return ComposeHelpers.removeKey(this, key);
    }

    @Override
    public float getScaleFactor() {
        if (this.job == null) {
            Context context = this.context;
            LookupTable table = ScaleFlowRegistry.flows;
            ObservableValue observable;
            // one shared scale flow per context, created on first request
            synchronized (table) {
                Object cached = table.lookup(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    Mailbox mailbox = DelayUtils.newMailbox(-1, null, null, 6);
                    Handler handlerCreateAsync = Handler.createAsync(Looper.getMainLooper());
                    SettingsObserver observer = new SettingsObserver(mailbox, handlerCreateAsync);
                    ScaleWatcher watcher = new ScaleWatcher(contentResolver, uriFor, observer, mailbox, context, null);
                    BlockFlow flow = new BlockFlow((byte) 29, watcher);
                    ParentJob parentJob = JobFactory.create();
                    TaskDispatcher dispatcher = Dispatchers2.dispatcher;
                    Context4 mainContext = ComposeHelpers.plusContext(parentJob, MainDispatcherHolder.dispatcher);
                    // The flow starts from the setting's current value, or 1.0 when the setting is
                    // absent, and runs under a new parent job on the main dispatcher.
                    cached = StateFlowConverter.stateIn(flow, new ScopeHolder(mainContext), new StartPolicy(), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    table.store(context, cached);
                }
                observable = (ObservableValue) cached;
            }
            float scale = ((Number) observable.getValue()).floatValue();
            FloatState floatState = this.scaleState;
            floatState.setFloat(scale);
            ScopeHolder scope = this.scope;
            // Returning here leaves job null, so the next call repeats the lookup and tries to
            // launch again.
            if (scope == null) {
                Logger.warn("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.job = BuildersKt2.launch(scope, null, null, new ScaleUpdater(observable, this, null, (byte) 25), 3);
        }
        return this.scaleState.getFloat();
    }

    @Override
    public Context4 plusContext(Context4 other) {
        return ComposeHelpers.plusContext(this, other);
    }
}
