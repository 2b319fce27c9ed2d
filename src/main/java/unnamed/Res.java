package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * The app's compose resources by name, as the generated Res accessors give them, taken from the
 * app's resource tables: the strings_web log texts the upload server uses (ResourceStringProvider
 * cases 17-29) and the device-link texts (ResourceEntryFactory, StringResourceEntry2). The entries
 * whose tables do not compile yet (DefaultValueSupplier case 1, ValueFactory2 cases 28 and 29)
 * point into values-en/ (English) and values/ (Korean, the default) strings_web.commonMain.cvr at
 * those cases' offsets and sizes.
 */
public final class Res {
    private static final String EN_WEB = "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr";
    private static final String WEB = "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr";

    private Res() {
    }

    private static Set<ResourceItem> webItems(long enOffset, long enSize, long offset, long size) {
        Set en = ResourceLists.setOf(new LanguageQualifier("en"));
        return ResourceLists.setOf(new ResourceItem(en, EN_WEB, enOffset, enSize), new ResourceItem(BaseLocale.DEFAULT, WEB, offset, size));
    }

    private static StringResource web(String key, long enOffset, long enSize, long offset, long size) {
        return new StringResource("string:" + key, key, webItems(enOffset, enSize, offset, size));
    }

    public static final class string {
        /** Deleting all files left some: deleted count, failed count. */
        public static final StringResource delete_all_partial = logText(17);
        /** A file was deleted: its name. */
        public static final StringResource file_deleted = logText(22);
        /** A file could not be deleted: its name. */
        public static final StringResource file_delete_failed = logText(19);
        /** A file to delete is not there (or its name is refused): the name. */
        public static final StringResource file_not_found = logText(25);
        /** The upload page was served. */
        public static final StringResource page_opened = logText(26);
        /** An uploaded file is being saved: its name (ResourceStringProvider's default case). */
        public static final StringResource file_receiving = logText(29);
        /** An uploaded file was saved: its name and size. */
        public static final StringResource file_saved = logText(28);
        /** An uploaded file could not be saved: its name. */
        public static final StringResource file_save_failed = logText(27);
        /**
         * An upload held no file. Its table, DefaultValueSupplier (case 1), does not compile yet,
         * so the entry is written here with that case's offsets and sizes.
         */
        public static final StringResource no_pdf_uploaded = web("web_log_upload_no_pdf", 1111L, 73L, 1169L, 85L);

        // Device linking (ConnectDeviceContinuation), from ResourceEntryFactory and
        // StringResourceEntry2.
        /** While a sign-in code is requested. */
        public static final StringResource pairingConnecting = link(24);
        /** After a failed code request: the server. */
        public static final StringResource pairingServerLabel = link(28);
        /** Where to enter the code: the verification address. */
        public static final StringResource pairingOpenPage = link(27);
        /** Waiting for approval: minutes, seconds and a note. */
        public static final StringResource pairingCountdown = (StringResource) new StringResourceEntry2((byte) 0).produce();
        /** The note after a failed poll: the error text. */
        public static final StringResource pairingWaitingApprove = link(26);
        /** The link was refused: the hint line. */
        public static final StringResource pairingEndedHint = link(17);
        /** The link was refused: the title line. */
        public static final StringResource pairingEndedTitle = link(16);
        /** The link was approved (shown as the app moves on). */
        public static final StringResource pairingDenied = link(20);

        // Sync server errors (ApiClient, HttpRequest), from StringResourceChannel,
        // ResourceEntryFactory and StringResourceEntry2.
        /** Too many code requests (notavela_code_too_many). */
        public static final StringResource rateLimited = channel(22);
        /** The code request failed: the HTTP status (notavela_code_failed). */
        public static final StringResource deviceCodeFailed = channel(21);
        /** An answer that can't be read (notavela_bad_response). */
        public static final StringResource invalidResponse = channel(13);
        /** The stored sync cursor was refused (notavela_bad_cursor). */
        public static final StringResource invalidCursor = channel(2);
        /** The score list failed: the HTTP status (notavela_sync_list_failed). */
        public static final StringResource scoresFailed = channel(0);
        /** Too many score list requests (notavela_sync_too_many). */
        public static final StringResource scoresRateLimited = channel(1);
        /** No session: the device is not linked (notavela_unlinked). */
        public static final StringResource unlinked = channel(4);
        /** The server can't be reached (notavela_unreachable). */
        public static final StringResource unreachable = channel(5);
        /** The device info request failed: the HTTP status (notavela_device_info_failed). */
        public static final StringResource deviceFailed = link(8);
        /** A download failed: the HTTP status (notavela_download_failed). */
        public static final StringResource downloadFailed = link(9);
        /** The notes index failed: the HTTP status (notavela_notes_list_failed). */
        public static final StringResource notesFailed = entry(8);
        /** The token poll failed: the error code (notavela_poll_error). */
        public static final StringResource pollFailed = entry(14);
        /** An approval without all tokens (notavela_poll_no_token). */
        public static final StringResource missingTokens = entry(15);
        /** A refresh answer without an access token (notavela_refresh_bad_response). */
        public static final StringResource missingAccess = entry(16);
        /** The token refresh failed: the HTTP status (notavela_refresh_failed). */
        public static final StringResource refreshFailed = entry(17);
        /** Any other failed request: the HTTP status (notavela_server_error). */
        public static final StringResource requestFailed = entry(19);
        /** A redirect without a Location: the HTTP status (notavela_server_error). */
        public static final StringResource statusRedirect = requestFailed;
        /** The setlists request failed: the HTTP status (notavela_setlists_failed). */
        public static final StringResource setlistsFailed = entry(20);
        /** A score page that is not one JSON object (notavela_sync_bad_response). */
        public static final StringResource badScoresPayload = entry(29);

        private string() {
        }

        private static StringResource logText(int index) {
            return (StringResource) new ResourceStringProvider((byte) index).get();
        }

        private static StringResource channel(int index) {
            return (StringResource) new StringResourceChannel((byte) index).invoke();
        }

        private static StringResource entry(int index) {
            return (StringResource) new StringResourceEntry2((byte) index).produce();
        }

        private static StringResource link(int index) {
            return (StringResource) new ResourceEntryFactory((byte) index).get();
        }
    }

    public static final class plurals {
        /** All files were deleted: the count. */
        public static final PluralStringResource files_deleted = new PluralStringResource("plurals:web_log_delete_all_done", "web_log_delete_all_done", webItems(10L, 119L, 10L, 94L));
        /** Files were uploaded: the count and their names. */
        public static final PluralStringResource files_uploaded = new PluralStringResource("plurals:web_log_upload_done", "web_log_upload_done", webItems(130L, 143L, 105L, 94L));

        private plurals() {
        }
    }
}
