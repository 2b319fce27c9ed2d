package unnamed;

import java.util.Map;

/**
 * The upload server's reply texts by language: the Korean and English tables of UploadMessages,
 * read as string maps (resp_uploaded, resp_no_pdf, resp_upload_error, ...).
 */
public final class ResponseTexts {
    @SuppressWarnings("unchecked")
    public static final Map<String, String> ko = UploadMessages.koreanMessages;
    @SuppressWarnings("unchecked")
    public static final Map<String, String> en = UploadMessages.englishMessages;

    private ResponseTexts() {
    }
}
