/*
 * Keeps a set of failed routes in insertion order. Every method locks the instance, and adding a
 * route twice or removing one that is absent changes nothing.
 */
package connection;

import okhttp3.Route;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteDatabase {

    public final Set failedRoutes = new LinkedHashSet();

    public final synchronized void removeFailedRoute(Route route) {
        failedRoutes.remove(route);
    }

    public final synchronized void addFailedRoute(Route route) {
        failedRoutes.add(route);
    }

    public final synchronized boolean containsFailedRoute(Route route) {
        return failedRoutes.contains(route);
    }
}
