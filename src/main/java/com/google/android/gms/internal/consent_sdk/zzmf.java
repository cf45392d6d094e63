package com.google.android.gms.internal.consent_sdk;

public final class zzmf extends zzqj implements zzrr {
    public zzmf(zzmw unused) {
        super(zzmx.w());
    }

    // Never meant to be called.
    private zzmf() {
        super(null);
        throw null;
    }
}
