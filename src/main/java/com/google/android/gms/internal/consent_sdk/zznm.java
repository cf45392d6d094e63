package com.google.android.gms.internal.consent_sdk;

public final class zznm extends zzqj implements zzrr {
    public zznm(zzno unused) {
        super(zznn.w());
    }

    // Never meant to be called.
    private zznm() {
        super(null);
        throw null;
    }
}
