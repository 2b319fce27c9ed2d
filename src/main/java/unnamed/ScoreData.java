package unnamed;

import java.util.List;

/**
 * A score read from MusicXML by MusicXmlParser: the parts (XmlPart, in part-list order), the
 * measures of the first part (MeasureInfo), the notes of each part (a List of Note per part,
 * parallel to parts) and the rehearsal marks (WedgeMarker) sorted by measure.
 */
public final class ScoreData {
    public final List parts;
    public final List<MeasureInfo> measures;
    public final List<List<Note>> partNotes;
    public final List<WedgeMarker> rehearsals;

    public ScoreData(List parts, List<MeasureInfo> measures, List<List<Note>> partNotes, List<WedgeMarker> rehearsals) {
        this.parts = parts;
        this.measures = measures;
        this.partNotes = partNotes;
        this.rehearsals = rehearsals;
    }

}
