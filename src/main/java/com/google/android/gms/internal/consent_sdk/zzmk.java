package com.google.android.gms.internal.consent_sdk;

public final class zzmk extends zzqj implements zzrr {
    public zzmk(zzmw unused) {
        super(zzml.w());
    }

    // Never meant to be called.
    private zzmk() {
        super(null);
        throw null;
    }
}
