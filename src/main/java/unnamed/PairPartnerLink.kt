package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The library screen as the pair PARTNER's listener (SwitchLambda3 25 installs its
 * VoiceCommandRelay as SessionController.listener, and asks the MAIN for its screens when paired).
 */
@Composable
fun PairPartnerLink(onOpen: TriFunction) {
    val scope = rememberCoroutineScope()
    val relay = remember { partnerRelay(scope, onOpen) }
    DisposableEffect(relay) { SwitchLambda3(relay, relay.visible, 25.toByte()).invoke(this) as DisposableEffectResult }
}

/**
 * The PARTNER's VoiceCommandRelay, the library's listener and the viewer's for another score than
 * its own (EnsembleViewerLink): the MAIN's score is fetched from its file server (9095,
 * PageLoadCoroutine) and opened through [onOpen] (paths, index, page) at this side's page
 * (1-based, as the viewer's start page is).
 */
fun partnerRelay(scope: CoroutineScope, onOpen: TriFunction): VoiceCommandRelay {
    val loader = PageLoader { path, page -> onOpen.apply(listOf(path as String), 0, page) }
    return VoiceCommandRelay(scope, mutableStateOf(false), loader, PairDialogState())
}
