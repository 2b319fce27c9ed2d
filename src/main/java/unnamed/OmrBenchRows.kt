@file:JvmName("OmrBenchRowsKt")

package unnamed

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The last benchmark's figures under the omr_bench row (OmrState.result, an OmrBenchResult), in
 * the settings_omr_* strings the first commit holds for them (Themes / ConstantRegistry lazies):
 * the test page's padded size, threads, model load and encoder ms, tokens with ms per token, the
 * native heap growth when measured, and whether the tokens are the reference's (sameTokens null:
 * the reference came from another model). Rows with keys no action handles; none without a result.
 */
@Composable
fun omrBenchRows(result: OmrBenchResult?): Array<ListEntry> {
    if (result == null) return emptyArray()
    val ms = SettingsStringResources(24).invoke() as StringResource
    val rows = arrayListOf(
        ListEntry("omr_result_page", str(Themes.textStyleUpperN0, "${result.imageWidth}×${result.imageHeight}"), null, null),
        ListEntry("omr_result_threads", str(ConstantRegistry.indexedSource8), result.threads.toString(), null),
        ListEntry("omr_result_load", str(Themes.textStyleUpperI0), stringResource(ms, result.loadMs), null),
        ListEntry("omr_result_encoder", str(Themes.textStyleUpperE0), stringResource(ms, result.encoderMs), null),
        ListEntry("omr_result_tokens", str(ConstantRegistry.indexedSource17),
            str(ConstantRegistry.indexedSource20, result.tokens, String.format("%.2f", result.msPerToken)), null),
    )
    result.memoryMb?.let { rows += ListEntry("omr_result_memory", str(Themes.textStyleUpperJ0, Math.round(it).toInt()), null, null) }
    val same = when (result.sameTokens) {
        true -> str(Themes.textStyleUpperR0)
        false -> str(Themes.textStyleUpperP0)
        null -> str(Themes.textStyleUpperQ0)
    }
    rows += ListEntry("omr_result_same", str(Themes.textStyleUpperO0), same, null)
    return rows.toTypedArray()
}

@Composable
private fun str(resource: LazyValue, vararg args: Any): String = stringResource(resource.value as StringResource, *args)
