package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.caldavel.notavela.database.MusicDatabase
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import java.net.HttpURLConnection

/*
 * The names SettingsLoadLambda (the settings screen's load actions: notavela_check, view_display_modes,
 * notavela_unhide, and notavela_membership's fetch) calls, each handed to the app's own member or the
 * library's. Pending because SettingsController and AppServices still are.
 */

/** The marker a hand-written state machine compares with: kotlin's COROUTINE_SUSPENDED. */
object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The dispatcher the display-mode list loads on (a database read): IO. */
object Dispatch {
    @JvmField
    val BACKGROUND: CoroutineDispatcher = Dispatchers.IO
}

/** A failed server call's text (ServiceException = ApiException). */
val ApiException.reason: UiText get() = uiText

/** The text resolved (a suspend call made for a hand-written state machine). */
fun UiText.describe(completion: Continuation<*>): Any? = callSuspend(completion) { resolve() }

/* ResourceText.load (a resource with its arguments, resolved) is in SyncJoins.kt's ResourceText. */

/** A composable lambda made with its group key, as the compiler makes one (ComposableLambdaImpl). */
fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The settings services the load actions reach: the sync server's client and session store, and the hidden scores. */
object ServiceLocator {
    fun devices(): ApiClient = AppServices.getConfig()
    fun preferences(): SessionStore = AppServices.getSettings()
    fun pendingWork(): HiddenScores = HiddenScores
}

/** The linked device as notavela_check reads it from /api/v1/devices/me/: its name and its model (optional). */
class CheckedDevice(@JvmField val name: String?, @JvmField val detail: String?)

/**
 * notavela_check's device read: the device answer's name and model (ApiClient.fetchDevice's request,
 * which keeps the name only), failing with the same texts as fetchDevice.
 */
fun ApiClient.currentDevice(completion: Continuation<*>): Any? = callSuspend(completion) {
    val response = request("GET", "/api/v1/devices/me/")
    if (response.code != HttpURLConnection.HTTP_OK) {
        throw ApiException(UiText(Res.string.deviceFailed, response.code))
    }
    val device = parseJsonObject(response.body) ?: throw ApiException(UiText(Res.string.invalidResponse))
    CheckedDevice(device.getString("name"), device.getString("model"))
}

/** The session preferences ("notavela") the device name is kept in (device_name, as linking keeps it). */
val SessionStore.store: PreferenceStore get() = prefs

/** The linked device's id (device_id of the stored session); null while not linked. */
fun SessionStore.identifier(): String? = prefs.preferences.getString("device_id", null)

/** The scores the library hides (server_scores.hidden): notavela_unhide counts them and shows them again. */
object HiddenScores {
    fun count(completion: Continuation<*>): Any? = callSuspend(completion) {
        withContext(Dispatchers.IO) {
            MusicDatabase.instance!!.getServerScoreDao().getAll().count { it.hidden }
        }
    }

    /** Clears the hidden flag of every hidden score (each saved again as it was, not hidden). */
    fun showAll() {
        val dao = MusicDatabase.instance!!.getServerScoreDao()
        for (score in dao.getAll()) {
            if (!score.hidden) continue
            dao.insert(
                ServerScoreEntity(
                    score.serverId, score.filePath, score.versionNumber, score.sha256, score.title, score.composer,
                    score.partName, score.ensembleId, score.ensembleName, false, score.syncedAt, score.arranger,
                    score.session, score.sessionAccessAt
                )
            )
        }
    }
}

/** notavela_unhide with hidden scores: they are shown again (off the main thread), then the rows refresh. */
fun SettingsController.proceed() {
    scope.launch {
        withContext(Dispatchers.IO) { HiddenScores.showAll() }
        onChanged.invoke()
    }
}

/** notavela_check's first argument: the sync server the device is linked to (SessionStore.getServer). */
val SettingsController.summarySource: ChannelSource get() = ChannelSource { AppServices.server().getServer() }

/** After notavela_check (either way) and a failed membership fetch: the rows' refresh (onChanged = vm.onSave). */
val SettingsController.onFinished: ChannelSource get() = onChanged

/** After the fetched membership is kept: the rows' refresh, which loads it into the view model (SettingsRoot). */
val SettingsController.onExported: ChannelSource get() = onChanged

/** notavela_membership's fetch (variant 3): ApiClient.fetchMembership; null when the server has none (404). */
object Exporter {
    fun collect(completion: Continuation<*>): Any? = callSuspend(completion) { AppServices.getConfig().fetchMembership() }
}

/**
 * The fetched membership, kept for the settings screen (its load puts it in ScoreViewModel.pendingSource,
 * so the next notavela_membership tap shows its dialog). write keeps it and gives the text to show:
 * settings_notavela_membership_message with its state, or null when there is none.
 */
object ResultStore {
    /** The store itself, under the name the state machine reads it by. */
    val INSTANCE: ResultStore get() = this

    @Volatile
    @JvmField
    var membership: MembershipInfo? = null

    fun write(snapshot: MembershipInfo?, completion: Continuation<*>): Any? = callSuspend(completion) {
        membership = snapshot
        if (snapshot == null) null
        else getString(Themes.textStyleLowerA0.value as StringResource, membershipState(snapshot))
    }
}

/** A membership's state text: "Valid until <until>", the tier's name for an unpaid one (tier "free"), "Free trial" (source "trial"), else "no end". */
suspend fun membershipState(info: MembershipInfo): String {
    val until = info.until
    return when {
        until != null -> getString(Themes.textStyleLowerE0.value as StringResource, until)
        info.tier == "free" -> info.displayName
        info.source == "trial" -> getString(Themes.textStyleLowerC0.value as StringResource)
        else -> getString(Themes.textStyleLowerB0.value as StringResource)
    }
}

/**
 * The load actions' texts: the device check's message (notavela_device_info, strings_connect: server,
 * device name, device id, model), the display-mode list's empty and error texts, the no-hidden-scores
 * text and the unknown membership text.
 */
@OptIn(InternalResourceApi::class)
object StringKeys {
    private const val EN = "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr"
    private const val ROOT = "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr"

    @JvmField
    val deviceInfoMessage: Lazy<StringResource> = lazy {
        StringResource(
            "string:notavela_device_info", "notavela_device_info",
            ResourceEntry.items(
                arrayOf(
                    ResourceEntry(LocaleQualifiers.forLanguage("en"), EN, 2748L, 100L),
                    ResourceEntry(BaseLocale.DEFAULT, ROOT, 2555L, 100L)
                )
            )
        )
    }

    /** settings_display_modes_empty. */
    @JvmField
    val emptyListMessage: Lazy<Any?> = Themes.textStyleLowerT

    /** settings_display_modes_load_error. */
    @JvmField
    val loadErrorMessage: Lazy<Any?> = Themes.textStyleLowerU

    /** settings_notavela_no_hidden. */
    @JvmField
    val nothingPendingMessage: Lazy<Any?> = Themes.textStyleLowerG0

    /** settings_notavela_membership_unknown. */
    @JvmField
    val noResultMessage: Lazy<Any?> = Themes.textStyleLowerD0
}

/** notavela_check's dialog: settings_notavela_check_title over the device text, closed with OK (the view model's dismiss). */
fun TextDialogContent(message: String?, controller: SettingsController, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit {
    val onDismiss = controller.vm.onError
    return {
        listSetting(
            StringResolver.formatString(Themes.textStyleUpperU.value as StringResource),
            message,
            ItemAction(StringResolver.formatString(CommonStrings.closeLabel.value as StringResource)),
            onDismiss = onDismiss,
        )
    }
}

/** view_display_modes' dialog: ListSummaryContent's display-mode list (its kind 2) over the loaded pairs. */
fun ListDialogContent(kind: Int, controller: SettingsController, items: List<*>?): ListSummaryContent =
    ListSummaryContent(kind.toByte(), controller.vm, items)

/** The saved display modes (UserPreferencesDao.displayModes), read where withContext runs it. */
class DisplayModeLoader(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        MusicDatabase.instance!!.getUserPreferencesDao().displayModes()
}

/** MessageBar.showMessage with the messenger a state machine kept in a nullable field. */
fun MessageBar.Companion.showMessage(bar: MessageBar?, text: String?) = showMessage(bar ?: MessageBar.INSTANCE, text)

/** SettingsLoadLambda.invokeSuspend with a plain value (its invoke starts each run with Unit). */
fun SettingsLoadLambda.invokeSuspend(value: Any?): Any? = invokeSuspend(Result.success(value))
