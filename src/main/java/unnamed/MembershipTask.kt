package unnamed

import androidx.compose.runtime.Composable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource

/**
 * notavela_membership with a membership already held (DispatchTask2 case 22): the membership dialog,
 * settings_notavela_membership with settings_notavela_membership_message, whose argument is the
 * membership's state: "Valid until <until>" when it has an end date, the tier's name for an unpaid
 * one (tier "free"), "Free trial" when it came from
 * a trial (source "trial"), otherwise "no end" (settings_notavela_membership_no_end). The state text
 * is resolved first (it is itself a resource), then the dialog is shown through the view model's
 * dialog slot with a close button. completion (null) is the suspend-lambda constructor's.
 */
class MembershipTask(
    private val membership: Membership,
    private val controller: SettingsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = membershipState(membership as MembershipInfo)
        val onDismiss = controller.vm.onError
        val content: @Composable () -> Unit = {
            listSetting(
                StringResolver.formatString(Themes.textStyleUpperZ.value as StringResource),
                StringResolver.formatString(Themes.textStyleLowerA0.value as StringResource, state),
                ItemAction(StringResolver.formatString(CommonStrings.closeLabel.value as StringResource)),
                onDismiss = onDismiss,
            )
        }
        controller.showDialog.invoke(content)
    }
}
