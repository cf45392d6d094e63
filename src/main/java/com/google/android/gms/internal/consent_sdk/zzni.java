package com.google.android.gms.internal.consent_sdk;

public final class zzni extends zzqj implements zzrr {
    public zzni(zzno unused) {
        super(zznl.w());
    }

    // Never meant to be called.
    private zzni() {
        super(null);
        throw null;
    }
}
