/*
 * Lets one back-handling object serve two back-event systems. The constructor builds an
 * OnBackPressedCallback and a NavigationHandler, both starting disabled, and each forwards
 * started, progressed, cancelled and completed events to the same hooks on this class. Subclasses
 * must implement onBackPressed and may override the other three hooks. setBackEnabled switches
 * both wrappers together, and a router registers one of the two wrappers with a dispatcher.
 */
package backnav;

import activity.BackEventCompat;
import activity.OnBackPressedCallback;

import navigation.NavigationEvent;
import navigation.NavigationHandler;
import navigation.NavigationInfo;

public abstract class BackCallbackController {

    public final NavigationInfo owner;
    public final OnBackPressedCallback onBackPressedCallback;
    public final NavigationHandler navigationCallback;

    public BackCallbackController(NavigationInfo owner) {
        this.owner = owner;
        // Passing false makes the callback start disabled, so it handles nothing until
        // setBackEnabled(true) is called.
        this.onBackPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackCancelled() {
                BackCallbackController.this.onBackCancelled();
            }

            @Override
            public void handleOnBackPressed() {
                BackCallbackController.this.onBackPressed();
            }

            @Override
            public void handleOnBackProgressed(BackEventCompat backEvent) {
                BackCallbackController.this.onBackProgressed(backEvent);
            }

            @Override
            public void handleOnBackStarted(BackEventCompat backEvent) {
                BackCallbackController.this.onBackStarted(backEvent);
            }
        };
        // This handler also starts disabled. Its completion event, onBackCompleted, is routed to
        // onBackPressed. Each navigation event is wrapped in a BackEventCompat, so subclasses see
        // one event type whichever system delivers it.
        this.navigationCallback = new NavigationHandler(owner, false) {
            @Override
            public void onBackCancelled() {
                BackCallbackController.this.onBackCancelled();
            }

            @Override
            public void onBackCompleted() {
                BackCallbackController.this.onBackPressed();
            }

            @Override
            public void onBackProgressed(NavigationEvent event) {
                BackCallbackController.this.onBackProgressed(new BackEventCompat(event));
            }

            @Override
            public void onBackStarted(NavigationEvent event) {
                BackCallbackController.this.onBackStarted(new BackEventCompat(event));
            }
        };
    }

    public abstract void onBackPressed();

    public void onBackStarted(BackEventCompat backEvent) {}

    public void onBackProgressed(BackEventCompat backEvent) {}

    public void onBackCancelled() {}

    public final NavigationHandler getNavigationCallback() {
        return navigationCallback;
    }

    public final OnBackPressedCallback getOnBackPressedCallback() {
        return onBackPressedCallback;
    }

    public boolean isBackEnabled() {
        // Reports enabled only when both wrappers are enabled. They normally agree because
        // setBackEnabled changes them together, but both wrapper fields are public and can be
        // switched on their own.
        return onBackPressedCallback.isEnabled() && navigationCallback.isBackEnabled();
    }

    public void setBackEnabled(boolean enabled) {
        onBackPressedCallback.setEnabled(enabled);
        navigationCallback.setBackEnabled(enabled);
    }
}
