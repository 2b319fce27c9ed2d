package unnamed;

import java.util.Map;

/**
 * Korean and English message tables for the PDF upload page, keyed by the same identifiers; a key
 * added to one map must be added to the other or lookups in that language come back missing.
 */
public abstract class UploadMessages {
    /**
     * Entries ending in ": " or a space are prefixes: the caller appends a file name, a count or
     * an error text after them.
     */
    public static final Map koreanMessages = MapHelpersKt.mapOf(new KeyValue[] {
            new KeyValue("title", "PDF 업로드"),
            new KeyValue("heading", "PDF 파일 관리"),
            new KeyValue("current_files", "현재 파일 목록"),
            new KeyValue("sort_by_name", "이름순"),
            new KeyValue("sort_by_time", "시간순"),
            new KeyValue("delete_all", "전체 삭제"),
            new KeyValue("upload_files", "파일 업로드"),
            new KeyValue("choose_files", "PDF 파일 선택"),
            new KeyValue("or_drag", "또는 파일을 여기로 드래그하세요"),
            new KeyValue("upload", "업로드"),
            new KeyValue("preparing", "업로드 준비 중..."),
            new KeyValue("nothing_to_delete", "❕ 삭제할 파일이 없습니다"),
            new KeyValue("confirm_delete_all", "모든 PDF 파일을 삭제하시겠습니까?\n이 작업은 되돌릴 수 없습니다."),
            new KeyValue("deleting", "삭제 중..."),
            new KeyValue("all_deleted", "🗑️ 모든 파일이 삭제되었습니다"),
            new KeyValue("delete_all_failed", "❌ 전체 삭제 실패"),
            new KeyValue("delete_error", "❌ 삭제 중 오류 발생"),
            new KeyValue("selected_files", "선택된 파일:"),
            new KeyValue("uploading", "업로드 중..."),
            new KeyValue("processing", "서버에서 처리 중..."),
            new KeyValue("uploading_progress", "업로드 중: "),
            new KeyValue("network_error", "네트워크 오류"),
            new KeyValue("upload_success", "✅ 업로드 성공!"),
            new KeyValue("upload_failed", "❌ 업로드 실패: "),
            new KeyValue("no_files", "업로드된 PDF 파일이 없습니다"),
            new KeyValue("delete", "삭제"),
            new KeyValue("confirm_delete", "이 파일을 삭제하시겠습니까?"),
            new KeyValue("file_deleted", "🗑️ 파일이 삭제되었습니다"),
            new KeyValue("delete_failed", "❌ 파일 삭제 실패"),
            new KeyValue("resp_uploaded", "성공적으로 업로드됨: "),
            new KeyValue("resp_no_pdf", "PDF 파일이 없습니다"),
            new KeyValue("resp_upload_error", "업로드 중 오류 발생: ")
    });

    /**
     * Keys are in the same order as the Korean map so the two can be compared line by line;
     * "confirm_delete_all" holds a newline that the confirmation dialog shows as a line break.
     */
    public static final Map englishMessages = MapHelpersKt.mapOf(new KeyValue[] {
            new KeyValue("title", "PDF upload"),
            new KeyValue("heading", "PDF files"),
            new KeyValue("current_files", "Files on this device"),
            new KeyValue("sort_by_name", "By name"),
            new KeyValue("sort_by_time", "Newest"),
            new KeyValue("delete_all", "Delete all"),
            new KeyValue("upload_files", "Upload files"),
            new KeyValue("choose_files", "Choose PDF files"),
            new KeyValue("or_drag", "or drag files here"),
            new KeyValue("upload", "Upload"),
            new KeyValue("preparing", "Preparing upload..."),
            new KeyValue("nothing_to_delete", "❕ No files to delete"),
            new KeyValue("confirm_delete_all", "Delete all PDF files?\nThis can't be undone."),
            new KeyValue("deleting", "Deleting..."),
            new KeyValue("all_deleted", "🗑️ All files deleted"),
            new KeyValue("delete_all_failed", "❌ Couldn't delete all files"),
            new KeyValue("delete_error", "❌ Error while deleting"),
            new KeyValue("selected_files", "Selected files:"),
            new KeyValue("uploading", "Uploading..."),
            new KeyValue("processing", "Processing on the device..."),
            new KeyValue("uploading_progress", "Uploading: "),
            new KeyValue("network_error", "Network error"),
            new KeyValue("upload_success", "✅ Upload complete!"),
            new KeyValue("upload_failed", "❌ Upload failed: "),
            new KeyValue("no_files", "No PDF files uploaded yet"),
            new KeyValue("delete", "Delete"),
            new KeyValue("confirm_delete", "Delete this file?"),
            new KeyValue("file_deleted", "🗑️ File deleted"),
            new KeyValue("delete_failed", "❌ Couldn't delete the file"),
            new KeyValue("resp_uploaded", "Uploaded: "),
            new KeyValue("resp_no_pdf", "No PDF files"),
            new KeyValue("resp_upload_error", "Error during upload: ")
    });
}
