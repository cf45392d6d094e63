/*
 * Builds a new zzl on each o() call from the values the two zztk providers return, cast to
 * Application and zzam. A provider value of the wrong type fails with ClassCastException.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzm implements zzth {
    public final zztk a;
    public final zztk b;

    public zzm(zztk applicationProvider, zztk storageProvider) {
        this.a = applicationProvider;
        this.b = storageProvider;
    }

    public static zzm a(zztk applicationProvider, zztk storageProvider) {
        return new zzm(applicationProvider, storageProvider);
    }

    @Override
    public final Object o() {
        return new zzl((Application) this.a.o(), (zzam) this.b.o());
    }
}
