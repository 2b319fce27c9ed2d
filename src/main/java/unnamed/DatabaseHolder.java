package unnamed;

import kr.caldavel.notavela.database.MusicDatabase;

/**
 * What AppServices.databaseHolder() hands out: the app's Room database as {@code store}
 * (EnsembleSessionCoroutine runs its store write on {@code store.engine}).
 */
public final class DatabaseHolder {
    public final MusicDatabase store;

    public DatabaseHolder(MusicDatabase store) {
        this.store = store;
    }
}
