/*
 * Holds the app's shared services as lazily created singletons and exposes getters for them. Each
 * LazyValue runs its ProviderFactory only when it is first read, and settingsLazy backs both
 * getSettings and the settings check. Device storage and the repository are built fresh on every
 * call, and the repository pulls the config, settings and provider services through the same
 * lazies.
 */
package unnamed;

public abstract class AppServices {
    public static final LazyValue configLazy;
    public static final LazyValue providerLazy;
    public static final LazyValue sessionLazy;
    public static final LazyValue settingsLazy;
    public static final LazyValue storeLazy;

    static {
        // Each service gets its own ProviderFactory, and these differ only by the byte passed in
        // (12 to 16 here, 17 for the repository below).
        ProviderFactory providerFactory = new ProviderFactory((byte) 12);
        LazyValue lazyValue = new LazyValue(providerFactory);
        storeLazy = lazyValue;
        ProviderFactory providerFactory2 = new ProviderFactory((byte) 13);
        LazyValue lazyValue2 = new LazyValue(providerFactory2);
        sessionLazy = lazyValue2;
        ProviderFactory providerFactory3 = new ProviderFactory((byte) 14);
        LazyValue lazyValue3 = new LazyValue(providerFactory3);
        providerLazy = lazyValue3;
        ProviderFactory providerFactory4 = new ProviderFactory((byte) 15);
        LazyValue lazyValue4 = new LazyValue(providerFactory4);
        settingsLazy = lazyValue4;
        ProviderFactory providerFactory5 = new ProviderFactory((byte) 16);
        LazyValue lazyValue5 = new LazyValue(providerFactory5);
        configLazy = lazyValue5;
    }

    public static boolean getIsSettingsSet() {
        // Returns true once the settings object reports non-null tokens; reading it forces
        // settingsLazy to initialize.
        return getSettings().getTokens() != null;
    }

    // Other callers' names: isRestricted/isSettingsSet = getIsSettingsSet, storage = getDeviceInfo, server = getSettings.
    public static boolean isRestricted() { return getIsSettingsSet(); }
    public static boolean isSettingsSet() { return getIsSettingsSet(); }
    public static PathFile storage() { return getDeviceInfo(); }
    public static SessionStore server() { return getSettings(); }
    public static ApiClient getConfig() {
        return (ApiClient) configLazy.getValue();
    }

    public static SessionStore getSettings() {
        return (SessionStore) settingsLazy.getValue();
    }

    public static PathFile getDeviceInfo() {
        // Nothing is cached here: each call wraps the current DeviceUtils directory in a new
        // PathFile.
        return new PathFile(DeviceUtils.getDirectory());
    }

    public static SessionManager getSession() {
        return (SessionManager) sessionLazy.getValue();
    }

    public static SyncManager createRepository() {
        LazyValue provider;
        // Returns a new SyncManager on every call; providerLazy is read into a local once, and its
        // value is cast for both SyncSource arguments.
        return new SyncManager(getConfig(), getSettings(), (SyncSource) (provider = providerLazy).getValue(), (SyncSource) provider.getValue(), getDeviceInfo(), new ProviderFactory((byte) 17));
    }

    /** The session service (sessionLazy) as EnsembleSessionCoroutine types 4 and 5 read it. */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<SessionManager> serviceHandle = sessionLazy;

    /** The app's Room database for EnsembleSessionCoroutine's store write. */
    public static DatabaseHolder databaseHolder() {
        return new DatabaseHolder(kr.caldavel.notavela.database.MusicDatabase.Companion.getInstance());
    }
}
