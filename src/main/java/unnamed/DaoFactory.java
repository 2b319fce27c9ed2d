/*
 * Creates a new DAO over the held database on each invoke call, picking the class from kind: 0 to
 * 3 select fixed classes, and any other value, negative bytes included, gives ServerScoreDao_Impl.
 */
package unnamed;

import kr.caldavel.notavela.database.MusicDatabase_Impl;

public final class DaoFactory implements ChannelSource {

    public final byte kind;

    public final MusicDatabase_Impl database;

    // -- Constructor --

    public DaoFactory(MusicDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PdfFileDao_Impl(this.database);
            case 1:
                return new UserPreferencesDao_Impl(this.database);
            case 2:
                return new ScoreStaveDao_Impl(this.database);
            case 3:
                return new ScoreMeasureDao_Impl(this.database);
            default:
                return new ServerScoreDao_Impl(this.database);
        }
    }
}
