package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * The app's compose resources by name, as the generated Res accessors give them. Holds the
 * strings_web log texts the upload server uses, under the names UploadServer reads them by; each
 * points into values-en/ (English) and values/ (Korean, the default) strings_web.commonMain.cvr
 * at the offsets and sizes of the app's resource tables (ResourceStringProvider cases 17-29,
 * DefaultValueSupplier case 1, ValueFactory2 cases 28 and 29).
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
        public static final StringResource delete_all_partial = web("web_log_delete_all_partial", 274L, 114L, 200L, 122L);
        /** A file was deleted: its name. */
        public static final StringResource file_deleted = web("web_log_deleted", 625L, 47L, 575L, 63L);
        /** A file could not be deleted: its name. */
        public static final StringResource file_delete_failed = web("web_log_delete_failed", 474L, 65L, 416L, 69L);
        /** A file to delete is not there (or its name is refused): the name. */
        public static final StringResource file_not_found = web("web_log_not_found", 748L, 57L, 714L, 77L);
        /** An uploaded file is being saved: its name. */
        public static final StringResource file_receiving = web("web_log_saving", 980L, 46L, 1014L, 62L);
        /** An uploaded file was saved: its name and size. */
        public static final StringResource file_saved = web("web_log_saved", 926L, 53L, 940L, 73L);
        /** An uploaded file could not be saved: its name. */
        public static final StringResource file_save_failed = web("web_log_save_failed", 866L, 59L, 872L, 67L);
        /** An upload held no file. */
        public static final StringResource no_pdf_uploaded = web("web_log_upload_no_pdf", 1111L, 73L, 1169L, 85L);

        private string() {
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
