package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/**
 * The settings' web_server_toggle start (DispatchTask2 case 22): starts the upload server on the
 * saved web_server_port (WebServerManager.start), then says where it listens
 * (settings_web_started_toast with "http://<LAN address>:<port>", the address NetworkInfo gives the other servers)
 * and refreshes the rows, or says settings_web_start_failed.
 */
public final class WebServerStartTask extends SuspendLambda2 implements Function2 {
    public final SettingsController controller;
    public int port;
    public int label;

    public WebServerStartTask(SettingsController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WebServerStartTask(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WebServerStartTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.port = this.controller.settings.appPrefs.getWebServerPort();
                this.label = 1;
                result = WebServerManager.INSTANCE.start(this.port, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (((Boolean) result).booleanValue()) {
            String address = "http://" + NetworkInfo.localAddress() + ":" + this.port;
            this.controller.showMessage((StringResource) ScalarTypes.scalarLowerI.getValue(), new Object[]{address}, true);
            this.controller.onChanged.invoke();
        } else {
            this.controller.showMessage((StringResource) ScalarTypes.scalarLowerH.getValue(), new Object[0], true);
        }
        return Unit.INSTANCE;
    }
}
