package unnamed;

import kr.caldavel.notavela.database.MusicDatabase;

/**
 * The builders of AppServices' lazily created services, picked by kind: 12 the app's database,
 * 14 the sync's records on it (DatabaseSyncSource), 15 the sync session store (SessionStore, prefs
 * "notavela"), 16 the sync server's client over that store (ApiClient). Kind 17 is SyncManager's
 * enabled flag, asked again at each step of a run: sync goes on only while the device is linked.
 */
public final class ProviderFactory implements ChannelSource {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return MusicDatabase.Companion.getInstance();
            case 14:
                return new DatabaseSyncSource();
            case 15:
                return new SessionStore();
            case 16:
                return new ApiClient(AppServices.getSettings());
            case 17:
                return AppServices.getIsSettingsSet();
            default:
                throw new IllegalStateException("ProviderFactory kind " + this.kind);
        }
    }
}
