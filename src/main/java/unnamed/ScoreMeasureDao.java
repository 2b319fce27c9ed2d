package unnamed;

import java.util.List;

/**
 * The measures found by layout analysis (score_measures) for one score, in measure order.
 */
public interface ScoreMeasureDao {
    List<ScoreMeasure> getByScore(String pdfFileId);

    void insertAll(List<ScoreMeasure> measures);

    void deleteByScore(String pdfFileId);
}
