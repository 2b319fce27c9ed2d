/*
 * Runs one of four settings actions on a SettingsController, picked by variant: 0 reads the
 * current device, stores its name and shows a dialog with device details; 1 loads a display mode
 * list in the background and shows it in a list dialog; 2 counts pending work and either calls
 * proceed or shows a message; 3 collects a snapshot through Exporter and writes it to ResultStore.
 * Failures and empty results are reported through MessageBar with text loaded from string
 * resources. step records the resume point, messenger keeps the MessageBar for resumes into
 * showMessage, and invoke starts a fresh copy from create.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource as TextResource
import unnamed.ApiException as ServiceException
import unnamed.CheckedDevice as DeviceInfo
import unnamed.MembershipInfo as Snapshot
import unnamed.SuspendLambda2 as SuspendBlock

class SettingsLoadLambda : SuspendBlock, BinaryFunction {
   /**
    * Held across a suspended text load so the resumed step can pass it to MessageBar.showMessage;
    * the show calls in variants 0 and 3 do not read it.
    */
   @JvmField var messenger: MessageBar? = null
   /**
    * Resume point; each variant uses its own set of values, starting at 0.
    */
   @JvmField var step: Byte = 0
   /**
    * 0 device info, 1 display modes, 2 pending work, 3 export; create carries it over to the fresh
    * instance.
    */
   @JvmField val variant: Byte
   @JvmField val controller: SettingsController

   constructor(controller: SettingsController, completion: Continuation<*>, variant: Byte) : super(2, completion) {
      this.variant = variant
      this.controller = controller
   }

   /**
    * The receiver value is ignored: the fresh instance has only the controller and variant, with
    * step 0; any variant above 2 becomes 3.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val controller = this.controller
      return when (variant.toInt()) {
         0 -> SettingsLoadLambda(controller, completion, 0)
         1 -> SettingsLoadLambda(controller, completion, 1)
         2 -> SettingsLoadLambda(controller, completion, 2)
         else -> SettingsLoadLambda(controller, completion, 3)
      }
   }

   /**
    * All branches start a fresh instance from create with a Unit result.
    */
   override fun invoke(receiver: Any?, completion: Any?): Any? {
      val unit = UnitValue.INSTANCE
      val scope = receiver as CoroutineScope?
      val continuation = completion as Continuation<*>
      return when (variant.toInt()) {
         0 -> (create(scope, continuation) as SettingsLoadLambda).invokeSuspend(unit)
         1 -> (create(scope, continuation) as SettingsLoadLambda).invokeSuspend(unit)
         2 -> (create(scope, continuation) as SettingsLoadLambda).invokeSuspend(unit)
         else -> (create(scope, continuation) as SettingsLoadLambda).invokeSuspend(unit)
      }
   }

   public override fun invokeSuspend(outcome: Result<Any?>): Any? {
      // result is the raw value or failure that the last suspension resumed with.
      val result = outcome.raw()
      val controller = this.controller
      val unit = UnitValue.INSTANCE
      when (variant.toInt()) {
         0 -> {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            var value = result
            // Step 3 is the resume after an error description; steps 0 to 2 run or resume the
            // device path inside the try.
            if (step != 3) {
               if (step != 0 && step != 1 && step != 2) {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               if (step == 0) {
                  ResultUtils.throwOnFailure(value)
               }
               // Only ServiceException is caught; since steps 1 and 2 rethrow inside the try, a
               // ServiceException from currentDevice or the text load is handled the same way.
               var error: ServiceException? = null
               try {
                  if (step == 0) {
                     val devices = ServiceLocator.devices()
                     this.step = 1
                     value = devices.currentDevice(this)
                     if (value === suspended) {
                        return suspended
                     }
                  } else {
                     ResultUtils.throwOnFailure(value)
                  }
                  // Step 2 resumes with the loaded text, so the device block is skipped and value
                  // is already the message.
                  if (step != 2) {
                     val info = value as DeviceInfo
                     val name = info.name
                     // A blank name is not saved, but it is still passed into the message
                     // arguments.
                     if (!StringChecks.isBlank(name)) {
                        ServiceLocator.preferences().store.putString("device_name", name)
                     }
                     val text = StringKeys.deviceInfoMessage.value as TextResource
                     val summary = controller.summarySource.run()
                     val identifier = ServiceLocator.preferences().identifier()
                     val detail = info.detail
                     // A null detail shows as "-"; the four arguments fill the deviceInfoMessage
                     // resource in this order.
                     val args = arrayOf<Any?>(summary, name, identifier, detail ?: "-")
                     this.step = 2
                     value = ResourceText.load(text, args, this)
                     if (value === suspended) {
                        return suspended
                     }
                  }
                  val message = value as String?
                  val showDialog = controller.showDialog
                  val content = TextDialogContent(message, controller, 1)
                  showDialog.invoke(ComposableBlock(-474123383, true, content))
               } catch (e: ServiceException) {
                  error = e
               }
               // Success and failure both end in onFinished; on failure the reason's description
               // is loaded first, at step 3.
               if (error == null) {
                  controller.onFinished.run()
                  return unit
               }
               this.messenger = MessageBar.INSTANCE
               this.step = 3
               value = error.reason.describe(this)
               if (value === suspended) {
                  return suspended
               }
            } else {
               ResultUtils.throwOnFailure(value)
            }
            // Shown through MessageBar.show with true, reached either directly or on resume at
            // step 3.
            MessageBar.show(value as String?, true)
            controller.onFinished.run()
            return unit
         }
         1 -> {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            var value = result
            // Steps 2 and 3 resume a message load (error or empty list) and only show it through
            // the saved messenger.
            if (step == 2 || step == 3) {
               val messenger = this.messenger
               ResultUtils.throwOnFailure(value)
               MessageBar.showMessage(messenger, value as String?)
               return unit
            }
            if (step != 0 && step != 1) {
               Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
               return null
            }
            if (step == 0) {
               ResultUtils.throwOnFailure(value)
            }
            // Any Exception from the background load is caught here, unlike the narrower
            // ServiceException catches of variants 0 and 3.
            var error: Exception? = null
            var list: List<*>? = null
            try {
               if (step == 0) {
                  val loader = DisplayModeLoader(2, null, 3)
                  this.step = 1
                  // The list is built by DisplayModeLoader on the BACKGROUND dispatcher; step 1
                  // resumes with it.
                  value = Coroutines.withContext(Dispatch.BACKGROUND, loader, this)
                  if (value === suspended) {
                     return suspended
                  }
               } else {
                  ResultUtils.throwOnFailure(value)
               }
               list = value as List<*>?
            } catch (e: Exception) {
               error = e
            }
            if (error == null) {
               // An empty list shows emptyListMessage instead of a dialog, so zero display modes
               // never opens the list dialog.
               if (list!!.isEmpty()) {
                  val messenger = MessageBar.INSTANCE
                  val text = StringKeys.emptyListMessage.value as TextResource
                  val args = arrayOf<Any?>()
                  this.messenger = messenger
                  this.step = 3
                  value = ResourceText.load(text, args, this)
                  if (value === suspended) {
                     return suspended
                  }
                  MessageBar.showMessage(messenger, value as String?)
                  return unit
               }
               val showDialog = controller.showDialog
               val content = ListDialogContent(2, controller, list)
               showDialog.invoke(ComposableBlock(1591504500, true, content))
               return unit
            }
            try {
               // The failure is logged under the SettingsScreen tag; if Log throws a
               // RuntimeException, the same text with the error is printed instead.
               Log.e("SettingsScreen", "Error loading display mode list", error)
            } catch (e: RuntimeException) {
               // Fallback for environments without android.util.Log
               val line = LogFormat.withError(error, " \u2014 ", "E/SettingsScreen: Error loading display mode list")
               println(line)
            }
            val messenger = MessageBar.INSTANCE
            val text = StringKeys.loadErrorMessage.value as TextResource
            val args = arrayOf<Any?>()
            this.messenger = messenger
            // Step 2 marks the error message load, so the resume only shows it and returns.
            this.step = 2
            value = ResourceText.load(text, args, this)
            if (value === suspended) {
               return suspended
            }
            MessageBar.showMessage(messenger, value as String?)
            return unit
         }
         2 -> {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            var value = result
            // Step 1 resumes with the pending count, step 2 with the loaded message.
            if (step != 0) {
               if (step != 1) {
                  if (step == 2) {
                     val messenger = this.messenger
                     ResultUtils.throwOnFailure(value)
                     MessageBar.showMessage(messenger, value as String?)
                     return unit
                  }
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultUtils.throwOnFailure(value)
            } else {
               ResultUtils.throwOnFailure(value)
               val pending = ServiceLocator.pendingWork()
               this.step = 1
               value = pending.count(this)
               if (value === suspended) {
                  return suspended
               }
            }
            // Any nonzero count, e.g. 3, calls proceed; only 0 shows nothingPendingMessage.
            if ((value as Number).toInt() != 0) {
               controller.proceed()
               return unit
            }
            val messenger = MessageBar.INSTANCE
            val text = StringKeys.nothingPendingMessage.value as TextResource
            val args = arrayOf<Any?>()
            this.messenger = messenger
            this.step = 2
            value = ResourceText.load(text, args, this)
            if (value === suspended) {
               return suspended
            }
            MessageBar.showMessage(messenger, value as String?)
            return unit
         }
         else -> {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            var value = result
            // Steps: 0 starts collect, 1 resumes with the snapshot, 2 with an error description, 3
            // with the write result, 4 with the fallback text.
            when (step) {
               0, 1 -> {
                  if (step == 0) {
                     ResultUtils.throwOnFailure(value)
                  }
                  var error: ServiceException? = null
                  var snapshot: Snapshot? = null
                  try {
                     if (step == 0) {
                        this.step = 1
                        value = Exporter.collect(this)
                        if (value === suspended) {
                           return suspended
                        }
                     } else {
                        ResultUtils.throwOnFailure(value)
                     }
                     // A ServiceException from collect, including one rethrown on resume at step
                     // 1, leads to an error message and onFinished instead of onExported.
                     snapshot = value as Snapshot?
                  } catch (e: ServiceException) {
                     error = e
                  }
                  if (error != null) {
                     this.messenger = MessageBar.INSTANCE
                     this.step = 2
                     value = error.reason.describe(this)
                     if (value === suspended) {
                        return suspended
                     }
                     MessageBar.show(value as String?, true)
                     controller.onFinished.run()
                     return unit
                  }
                  // The snapshot is written through ResultStore, and its result is then used as
                  // the nullable message text.
                  val store = ResultStore.INSTANCE
                  this.messenger = MessageBar.INSTANCE
                  this.step = 3
                  value = store.write(snapshot, this)
                  if (value === suspended) {
                     return suspended
                  }
               }
               2 -> {
                  ResultUtils.throwOnFailure(value)
                  MessageBar.show(value as String?, true)
                  controller.onFinished.run()
                  return unit
               }
               3 -> {
                  // After a resumed write, control falls through to the message handling below.
                  ResultUtils.throwOnFailure(value)
               }
               4 -> {
                  ResultUtils.throwOnFailure(value)
                  MessageBar.show(value as String?, true)
                  controller.onExported.run()
                  return unit
               }
               else -> {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            // A null write result is replaced by noResultMessage, loaded at step 4; either way the
            // text is shown and onExported runs.
            var message = value as String?
            if (message == null) {
               val text = StringKeys.noResultMessage.value as TextResource
               val args = arrayOf<Any?>()
               this.step = 4
               value = ResourceText.load(text, args, this)
               if (value === suspended) {
                  return suspended
               }
               message = value as String?
            }
            MessageBar.show(message, true)
            controller.onExported.run()
            return unit
         }
      }
   }
}
