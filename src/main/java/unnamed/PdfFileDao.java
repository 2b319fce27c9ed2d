package unnamed;

import java.util.List;

/**
 * The library's scores (pdf_files): every row sorted by filename, one by id or by file path,
 * insert-or-replace, delete by path, and the time the layout analysis last ran.
 */
public interface PdfFileDao {
    List<PdfFileInfo> getAll();

    PdfFileInfo findById(String id);

    PdfFileInfo findByPath(String filePath);

    void insert(PdfFileInfo pdfFile);

    void deleteByPath(String filePath);

    void updateScoreAnalyzedAt(String id, Long scoreAnalyzedAt);
}
