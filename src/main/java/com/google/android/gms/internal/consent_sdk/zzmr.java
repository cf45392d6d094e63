package com.google.android.gms.internal.consent_sdk;

public final class zzmr extends zzqj implements zzrr {
    public zzmr(zzmw unused) {
        super(zzms.w());
    }

    // Never meant to be called.
    private zzmr() {
        super(null);
        throw null;
    }
}
