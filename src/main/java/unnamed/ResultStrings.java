package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The outcome messages of a counted background task (SuspendStateMachine.counterStep): done,
 * failed, and failed with the error's message (strings table: result_succeeded, result_failed,
 * result_failed_reason).
 */
public final class ResultStrings {
    private static final String EN = "composeResources/kr.caldavel.notavela.resources/values-en/strings.commonMain.cvr";
    private static final String KO = "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr";

    /** The task finished ("Done"). */
    public static final StringResource succeeded = entry("result_succeeded", 583L, 32L, 814L, 44L);
    /** The task reported failure ("Failed"). */
    public static final StringResource failed = entry("result_failed", 508L, 29L, 727L, 41L);
    /** The task threw: the error's message as argument ("Failed: %1$s"). */
    public static final StringResource failedWithReason = entry("result_failed_reason", 538L, 44L, 769L, 44L);

    private ResultStrings() {
    }

    private static StringResource entry(String key, long enOffset, long enSize, long koOffset, long koSize) {
        return new StringResource("string:" + key, key, ResourceLists.toSet(new ResourceEntry[]{
                new ResourceEntry(LocaleQualifiers.forLanguage("en"), EN, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, KO, koOffset, koSize)}));
    }
}
