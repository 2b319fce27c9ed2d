package unnamed;

/**
 * The type of AppServices.getSession() (lazy kind 13). Nothing in the app reads that service and
 * ProviderFactory builds no kind 13, so no member of it is known; no existing session class
 * (SessionController, EnsembleSession, PageSession, SessionStore) is built the way AppServices
 * builds its services.
 */
public interface SessionManager {
}
