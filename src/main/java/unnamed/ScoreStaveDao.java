package unnamed;

import java.util.List;

/**
 * The staves found by layout analysis (score_staves) for one score, by page, system and staff.
 */
public interface ScoreStaveDao {
    List<ScoreStaffEntity> getByScore(String pdfFileId);

    void insertAll(List<ScoreStaffEntity> staves);

    void deleteByScore(String pdfFileId);
}
