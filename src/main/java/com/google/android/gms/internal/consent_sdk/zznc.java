package com.google.android.gms.internal.consent_sdk;

public final class zznc extends zzqj implements zzrr {
    public zznc(zzno unused) {
        super(zznp.w());
    }

    // Never meant to be called.
    private zznc() {
        super(null);
        throw null;
    }
}
