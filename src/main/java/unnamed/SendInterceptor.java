package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpSend;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * HttpSend's Send-phase interceptor (ktor HttpSend.Plugin.install's block) for the app's HttpSend
 * copy ({@link HttpSendLogHolder}): the served library's own block, run over a served HttpSend
 * whose interceptor list is the copy's entries and whose send limit is 20 (ktor's default, what the
 * shrunk copy kept). The block checks the body is OutgoingContent, sends it through the client's
 * send pipeline behind the interceptors, and proceeds with the call.
 */
public final class SendInterceptor implements Function3 {
    private static final Constructor SEND = ReflectionAccess.constructor(HttpSend.class, int.class);
    private static final Field INTERCEPTORS = ReflectionAccess.field(HttpSend.class, "interceptors");
    private static final Constructor BLOCK = block();

    private final Function3 block;

    public SendInterceptor(HttpSendLogHolder plugin, HttpClient client, Continuation completion) {
        HttpSend send = (HttpSend) ReflectionAccess.create(SEND, 20);
        ReflectionAccess.set(INTERCEPTORS, send, plugin.entries);
        this.block = (Function3) ReflectionAccess.create(BLOCK, send, client, completion);
    }

    @Override
    public Object invoke(Object context, Object content, Object continuation) {
        return this.block.invoke(context, content, continuation);
    }

    private static Constructor block() {
        try {
            return ReflectionAccess.constructor(Class.forName("io.ktor.client.plugins.HttpSend$Plugin$install$1"),
                    HttpSend.class, HttpClient.class, Continuation.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
