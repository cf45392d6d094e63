package com.google.android.gms.internal.consent_sdk;

public final class zzmm extends zzqj implements zzrr {
    public zzmm(zzmw unused) {
        super(zzmo.w());
    }

    // Never meant to be called.
    private zzmm() {
        super(null);
        throw null;
    }
}
