/*
 * Registers a BackCallbackController with whichever dispatcher is present, and the navigation
 * dispatcher wins when both are given. The constructor requires at least one non-null dispatcher.
 * cancelBack checks the dispatchers in the same order as dispatchBack, so it removes the same
 * wrapper that dispatchBack added.
 */
package backnav;

import activity.OnBackPressedDispatcher;

import app.media3.Logger;
import app.media3.ThrowIllegalState;
import navigation.NavigationDispatcher;

public final class BackEventRouter {

    public final NavigationDispatcher navigationEventDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public BackEventRouter(NavigationDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationEventDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // The check passes when at least one dispatcher is non-null; with both null it logs the
        // failure.
        if (!(navigationEventDispatcher != null ? true : onBackPressedDispatcher != null)) {
            Logger.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    // The navigation dispatcher takes precedence over the back-pressed dispatcher.
    public final void dispatchBack(BackCallbackController callback) {
        NavigationDispatcher navigationDispatcher = navigationEventDispatcher;
        if (navigationDispatcher != null) {
            // Adds the controller's NavigationHandler through the default-argument helper, so the
            // settings marked by the mask keep their default values.
            NavigationDispatcher.addHandler$default(navigationDispatcher, callback.getNavigationCallback(), 0, 2, null);
            return;
        }
        OnBackPressedDispatcher backDispatcher = onBackPressedDispatcher;
        if (backDispatcher != null) {
            backDispatcher.addCallback(callback.getOnBackPressedCallback());
            return;
        }
        // Reached only if both dispatchers are null, and the constructor rejects that case.
        ThrowIllegalState.throwIllegalState("Unreachable");
    }

    public final void cancelBack(BackCallbackController callback) {
        if (navigationEventDispatcher != null) {
            // The wrapper removes itself, so no dispatcher reference is needed here; this mirrors
            // the branch dispatchBack took.
            callback.getNavigationCallback().remove();
            return;
        }
        if (onBackPressedDispatcher != null) {
            callback.getOnBackPressedCallback().remove();
            return;
        }
        ThrowIllegalState.throwIllegalState("Unreachable");
    }
}
