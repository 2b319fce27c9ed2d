package unnamed

import android.util.Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * The app's transient message line: short texts (results, notices, voice-command feedback) shown
 * briefly over the current screen in the order posted. The screen shows what [messages] carries;
 * a message posted while nothing shows them is dropped once 16 newer ones wait.
 * The Kotlin callers name it Notifier, Snackbars, Toasts and LoadingState (typealiases below).
 */
class MessageBar private constructor() {
    /** One posted text; long asks for the longer display time. */
    data class Message(val text: String, val long: Boolean)

    private val posted = MutableSharedFlow<Message>(replay = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The posted messages, for the screen that shows them. */
    val messages: SharedFlow<Message> = posted.asSharedFlow().onSubscription { posted.resetReplayCache() }

    /** Posts text (null posts nothing). */
    fun post(text: String?, long: Boolean) {
        if (text == null) return
        try {
            Log.i("MessageBar", text)
        } catch (e: RuntimeException) {
            // android.util.Log is absent on a plain JVM.
            println("I/MessageBar: $text")
        }
        posted.tryEmit(Message(text, long))
        if (posted.subscriptionCount.value > 0) posted.resetReplayCache()
    }

    companion object {
        @JvmField
        val INSTANCE = MessageBar()

        /** The one message line (Toasts.instance). */
        @JvmStatic
        val instance: MessageBar
            get() = INSTANCE

        @JvmStatic
        fun show(text: String?, long: Boolean) = INSTANCE.post(text, long)

        @JvmStatic
        fun show(text: String?) = INSTANCE.post(text, false)

        @JvmStatic
        fun show(bar: MessageBar, text: String?) = bar.post(text, false)

        @JvmStatic
        fun showMessage(text: String?) = INSTANCE.post(text, false)

        @JvmStatic
        fun showMessage(bar: MessageBar, text: String?) = bar.post(text, false)

        @JvmStatic
        fun notify(bar: MessageBar, text: String?) = bar.post(text, false)

        /** A progress step's text (LoadingState.publish). */
        @JvmStatic
        fun publish(text: String?) = INSTANCE.post(text, false)

        /** A progress step's text, long when asked (LoadingState.setMessage). */
        @JvmStatic
        fun setMessage(text: String?, long: Boolean) = INSTANCE.post(text, long)
    }
}

typealias Notifier = MessageBar

typealias Snackbars = MessageBar

typealias Toasts = MessageBar

typealias LoadingState = MessageBar
