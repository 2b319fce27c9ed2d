/*
 * One Function1 whose action is chosen by switchKey: some kinds answer a question about the
 * argument, such as a Check's state, a SemanticsNode flag, a KFunction's parameters or a
 * CharSequence's length; others set semantics, configure an activity or register client hooks; and
 * several just cast the argument and return Unit. Any kind without a branch, 13 among them, runs
 * the default, which returns the argument's String form. An argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

import io.ktor.server.engine.internal.AutoReloadUtilsKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.KParameter;

public final class SwitchFunction implements Function1 {
	public final byte switchKey;
    public SwitchFunction(byte b) {
        this.switchKey = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (switchKey) {
        	case 0 : {
        		final Check check = (Check)p0;
                // A null Check or any state other than 2 gives true; only state 2 gives false.
                return check == null || check.state != 2;
        	}
        	case 1 : {
        		// Kinds 1 and 2 leave the receiver untouched and return Unit.
        		final SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)p0;
        		return Unit.INSTANCE;
        	}
        	case 2 : {
           		final SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)p0;
                            return Unit.INSTANCE;
        	}
        	case 3 : {
        		// Every Marker, null included, gives true.
        		final Marker marker = (Marker)p0;
                return Boolean.TRUE;
        	}
        	case 4 : {
        		// Kinds 4 and 7 run the same flag test on the node.
        		return AppUtils.hasBooleanFlag((SemanticsNode)p0);
        	}
        	case 5 : {
        		// Returns the same object, cast to Wrapper.
        		return (Wrapper)p0;
        	}
        	case 6 : {
        		final CompositionLocalAccessorScope input = (CompositionLocalAccessorScope)p0;
        		final CompositionLocal firstKey = Keys.KEY_A;
        		input.getClass();
        		Illuminants.getValue(input, firstKey);
        		// The result is the Resources of the Context held under KEY_B.
        		return ((Context)Illuminants.getValue(input, Keys.KEY_B)).getResources();
        	}
        	case 7 : {
        		return AppUtils.hasBooleanFlag((SemanticsNode)p0);
        	}
        	case 8 : {
        		final SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)p0;
                final KProperty[] descriptors = Props.DESCRIPTORS;
                // Sets PropertyKey.Y to Unit on the receiver; kind 10 does the same with
                // PropertyKey.X.
                event.set(PropertyKey.Y, Unit.INSTANCE);
                return Unit.INSTANCE;
        	}
        	case 9 : {
        		 // Kinds 9 and 11 ignore the Long and return Unit, as kinds 12, 20, 23 and 24 do
        		 // with their arguments.
        		 final Long number = (Long)p0;
                        return Unit.INSTANCE;

        	}
        	case 10 : {
        		final SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)p0;
                final KProperty[] descriptors = Props.DESCRIPTORS;
                event.set(PropertyKey.X, Unit.INSTANCE);
                return Unit.INSTANCE;
        	}
        	case 11 : {
        		final Long number = (Long)p0;
                        return Unit.INSTANCE;

        	}
        	case 12 : {
        		final Canvas2 canvas3 = (Canvas2)p0;
        		return Unit.INSTANCE;
        	}
        	case 14 : {
        		final CharSequence s = (CharSequence)p0;
                // The length is returned boxed as an Integer.
                return s.length();
        	}
        	case 15 : {
        	 final KFunction type = (KFunction)p0;
                // True only when the first parameter is the Application (ktor bestFunction); with no
                // parameters the result is false.
                return !type.getParameters().isEmpty() ? AutoReloadUtilsKt.isApplication((KParameter)type.getParameters().get(0)) : false;
        	}
        	case 16 : {
        	final KFunction type = (KFunction)p0;
                final List parameters = type.getParameters();
                int n = 0;
                // Counts the parameters that are not optional; the check against a
                // negative count stops overflow past Integer.MAX_VALUE.
                if (parameters == null || !parameters.isEmpty()) {
                    final Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        // The counter increments only for required parameters, so the overflow
                        // check runs only after such an increment.
                        if (!((KParameter)iterator.next()).isOptional() && ++n < 0) {
                            CollectionIteration.throwOverflow();
                            throw null;
                        }
                    }
                }
                // For example, parameters (a, b = 1, c) give 2, since b is optional.
                return n;
        	}
        	case 17 : {
        		final KFunction type = (KFunction)p0;
        		// Counts every parameter, optional ones included, unlike kind 16.
        		return type.getParameters().size();
        	}
        	case 18 : {
        		final ComponentActivity digits = (ComponentActivity)p0;
                // getClass throws for a null activity before configure is reached.
                digits.getClass();
                Illuminants.configure(digits);
                return Unit.INSTANCE;
        	}
        	case 19 : {
        		final ComponentActivity digits2 = (ComponentActivity)p0;
                // Closes the activity through finish.
                digits2.finish();
                return Unit.INSTANCE;
        	}
        	case 20 : {
        		final FlagHolder flagHolder = (FlagHolder)p0;
                return Unit.INSTANCE;
        	}
        	case 21 : {
        	final PluginSetupScope config = (PluginSetupScope)p0;
                config.getClass();
                // Registers one handler for AFTER_RENDER and one for AFTER_RECEIVE on the plugin
                // setup scope.
                config.on(ClientHooks.AFTER_RENDER, KtorInterceptors.create("io.ktor.client.plugins.BodyProgressKt$BodyProgress$1$1"));
                config.on(ClientHooks.AFTER_RECEIVE, new SuspendLambdaImpl(2, null, (byte)0));
                return Unit.INSTANCE;
        	}
        	case 22 : {
        		final Disposable disposableHandle = (Disposable)p0;
                // Disposes the handle it is given.
                disposableHandle.dispose();
                return Unit.INSTANCE;
        	}
        	case 23 : {
        		final Canvas2 canvas = (Canvas2)p0;
                return Unit.INSTANCE;
        	}
        	case 24 : {
        		final Canvas2 canvas2 = (Canvas2)p0;
                return Unit.INSTANCE;
        	}
        	case 25 : {
        		final CompositionLocalAccessorScope input2 = (CompositionLocalAccessorScope)p0;
        		final CompositionLocal secondKey = Keys.KEY_B;
        		input2.getClass();
                Object state;
                // Devices with the leanback system feature get the pivot bring-into-view spec; all
                // others get the default spec.
                if (!((Context)Illuminants.getValue(input2, secondKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getClass();
                    state = androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
                } else {
                    state = androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return state;

        	}
        	case 26 : {
        		 // Returns whatever SocketTuning.noDelay gives for the options.
        		 return SocketTuning.noDelay((SocketOptions)p0);

        	}
        	case 27 : {
        		final SemanticsPropertyReceiver event4 = (SemanticsPropertyReceiver)p0;
                        // Sets the receiver's mode to 0 through Props.setMode.
                        Props.setMode(event4, 0);
                        return Unit.INSTANCE;
        	}
        	default : {
        		final CharSequence s2 = (CharSequence)p0;
               // Returns the text as a String, for example a StringBuilder holding ab becomes
               // "ab".
               return s2.toString();
           
        	}
        }
    }
}
