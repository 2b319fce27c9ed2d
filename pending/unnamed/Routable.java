package unnamed;

/**
 * Adds access to a Router on top of Visitable2.
 */
public interface Routable extends Visitable2 {
    Router getRouter();
}
