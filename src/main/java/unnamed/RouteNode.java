package unnamed;

import java.util.ArrayList;

/**
 * One node of the server's route tree (ktor's RoutingNode): the selector that leads to it from its
 * parent, its child nodes, and the handlers run when a call resolves to it. Router is the root.
 */
public class RouteNode {
    public final RouteNode parent;
    public final AppUtils2 selector;
    public final boolean debugMode;
    public final Object settings;
    public final ArrayList<RouteNode> children = new ArrayList<>();
    public final ArrayList<RouteHandler> handlers = new ArrayList<>();

    public RouteNode(RouteNode parent, AppUtils2 selector, boolean debugMode, Object settings) {
        selector.getClass();
        this.parent = parent;
        this.selector = selector;
        this.debugMode = debugMode;
        this.settings = settings;
    }

    /**
     * Returns the child reached through an equal selector, creating it first if there is none, so
     * routes declared with the same path share their nodes.
     */
    public final RouteNode createChild(AppUtils2 selector) {
        for (RouteNode child : this.children) {
            if (child.selector.equals(selector)) {
                return child;
            }
        }
        RouteNode child = new RouteNode(this, selector, this.debugMode, this.settings);
        this.children.add(child);
        return child;
    }

    public final void handle(RouteHandler handler) {
        this.handlers.add(handler);
    }

    /**
     * The path from the root: each selector joined with '/', a trailing-slash selector adding only
     * the slash.
     */
    @Override
    public String toString() {
        RouteNode parentNode = this.parent;
        String parentPath = parentNode != null ? parentNode.toString() : null;
        boolean slash = this.selector instanceof TrailingSlashSelector;
        if (parentPath == null) {
            return slash ? "/" : "/" + this.selector;
        }
        if (slash) {
            return parentPath.endsWith("/") ? parentPath : parentPath + "/";
        }
        return parentPath.endsWith("/") ? parentPath + this.selector : parentPath + "/" + this.selector;
    }
}
