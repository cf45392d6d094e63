package com.google.android.gms.internal.consent_sdk;

public final class zzmt extends zzqj implements zzrr {
    public zzmt(zzmw unused) {
        super(zzmv.w());
    }

    // Never meant to be called.
    private zzmt() {
        super(null);
        throw null;
    }
}
