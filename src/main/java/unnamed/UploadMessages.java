/*
 * Holds the user-facing text for a PDF upload page in two maps, Korean and English. Both maps use
 * the same 32 message ids in the same order. Values with leading emoji mark outcomes: ✅ success, ❌
 * failure, 🗑️ deletion, ❕ notice. Values ending in ": " are prefixes meant to have more text
 * appended. For example, upload_failed plus a reason gives "❌ Upload failed: " followed by the
 * reason.
 */
package unnamed;

import java.util.Map;

/**
 * Only static maps live here. When you add an id, add it to both maps, because a lookup of an id
 * missing from one map returns null from Map.get.
 */
public abstract class UploadMessages {
    /**
     * The Korean text. The confirm_delete_all value holds an embedded newline, so it displays on
     * two lines. The three ids beginning with resp_ form their own group, and two of them end in
     * ": " for appended detail.
     */
    public static final Map koreanMessages = MapHelpersKt.mapOf(new Pair[] {
            new Pair("title", "PDF 업로드"),
            new Pair("heading", "PDF 파일 관리"),
            new Pair("current_files", "현재 파일 목록"),
            new Pair("sort_by_name", "이름순"),
            new Pair("sort_by_time", "시간순"),
            new Pair("delete_all", "전체 삭제"),
            new Pair("upload_files", "파일 업로드"),
            new Pair("choose_files", "PDF 파일 선택"),
            new Pair("or_drag", "또는 파일을 여기로 드래그하세요"),
            new Pair("upload", "업로드"),
            new Pair("preparing", "업로드 준비 중..."),
            new Pair("nothing_to_delete", "❕ 삭제할 파일이 없습니다"),
            new Pair("confirm_delete_all", "모든 PDF 파일을 삭제하시겠습니까?\n이 작업은 되돌릴 수 없습니다."),
            new Pair("deleting", "삭제 중..."),
            new Pair("all_deleted", "🗑️ 모든 파일이 삭제되었습니다"),
            new Pair("delete_all_failed", "❌ 전체 삭제 실패"),
            new Pair("delete_error", "❌ 삭제 중 오류 발생"),
            new Pair("selected_files", "선택된 파일:"),
            new Pair("uploading", "업로드 중..."),
            new Pair("processing", "서버에서 처리 중..."),
            new Pair("uploading_progress", "업로드 중: "),
            new Pair("network_error", "네트워크 오류"),
            new Pair("upload_success", "✅ 업로드 성공!"),
            new Pair("upload_failed", "❌ 업로드 실패: "),
            new Pair("no_files", "업로드된 PDF 파일이 없습니다"),
            new Pair("delete", "삭제"),
            new Pair("confirm_delete", "이 파일을 삭제하시겠습니까?"),
            new Pair("file_deleted", "🗑️ 파일이 삭제되었습니다"),
            new Pair("delete_failed", "❌ 파일 삭제 실패"),
            new Pair("resp_uploaded", "성공적으로 업로드됨: "),
            new Pair("resp_no_pdf", "PDF 파일이 없습니다"),
            new Pair("resp_upload_error", "업로드 중 오류 발생: ")
    });

    /**
     * The English counterparts, matched to the Korean entries by id. Keep the trailing ": " on
     * uploading_progress, upload_failed, resp_uploaded and resp_upload_error, because the appended
     * text follows directly.
     */
    public static final Map englishMessages = MapHelpersKt.mapOf(new Pair[] {
            new Pair("title", "PDF upload"),
            new Pair("heading", "PDF files"),
            new Pair("current_files", "Files on this device"),
            new Pair("sort_by_name", "By name"),
            new Pair("sort_by_time", "Newest"),
            new Pair("delete_all", "Delete all"),
            new Pair("upload_files", "Upload files"),
            new Pair("choose_files", "Choose PDF files"),
            new Pair("or_drag", "or drag files here"),
            new Pair("upload", "Upload"),
            new Pair("preparing", "Preparing upload..."),
            new Pair("nothing_to_delete", "❕ No files to delete"),
            new Pair("confirm_delete_all", "Delete all PDF files?\nThis can't be undone."),
            new Pair("deleting", "Deleting..."),
            new Pair("all_deleted", "🗑️ All files deleted"),
            new Pair("delete_all_failed", "❌ Couldn't delete all files"),
            new Pair("delete_error", "❌ Error while deleting"),
            new Pair("selected_files", "Selected files:"),
            new Pair("uploading", "Uploading..."),
            new Pair("processing", "Processing on the device..."),
            new Pair("uploading_progress", "Uploading: "),
            new Pair("network_error", "Network error"),
            new Pair("upload_success", "✅ Upload complete!"),
            new Pair("upload_failed", "❌ Upload failed: "),
            new Pair("no_files", "No PDF files uploaded yet"),
            new Pair("delete", "Delete"),
            new Pair("confirm_delete", "Delete this file?"),
            new Pair("file_deleted", "🗑️ File deleted"),
            new Pair("delete_failed", "❌ Couldn't delete the file"),
            new Pair("resp_uploaded", "Uploaded: "),
            new Pair("resp_no_pdf", "No PDF files"),
            new Pair("resp_upload_error", "Error during upload: ")
    });
}
