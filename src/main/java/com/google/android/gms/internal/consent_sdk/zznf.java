package com.google.android.gms.internal.consent_sdk;

public final class zznf extends zzqj implements zzrr {
    public zznf(zzno unused) {
        super(zznh.w());
    }

    // Never meant to be called.
    private zznf() {
        super(null);
        throw null;
    }
}
