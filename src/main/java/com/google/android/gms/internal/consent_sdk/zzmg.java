package com.google.android.gms.internal.consent_sdk;

public final class zzmg extends zzqj implements zzrr {
    public zzmg(zzmw unused) {
        super(zzmi.w());
    }

    // Never meant to be called.
    private zzmg() {
        super(null);
        throw null;
    }
}
