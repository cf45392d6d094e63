/*
 * Keeps a Context and a PermissionStore, both rejected with a NullPointerException when null;
 * setup has an empty body and uses neither.
 */
package app.messaging;

import android.content.Context;

import app.intents.PermissionStore;

public final class AdsSetup {

    public final Context context;
    public final PermissionStore store;

    public AdsSetup(Context context, PermissionStore store) {
        context.getClass();
        store.getClass();
        this.context = context;
        this.store = store;
    }

    public final void setup() {
    }
}
