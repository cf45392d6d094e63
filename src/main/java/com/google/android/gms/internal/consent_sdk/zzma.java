package com.google.android.gms.internal.consent_sdk;

public final class zzma extends zzqj implements zzrr {
    public zzma(zzmd unused) {
        super(zzme.w());
    }

    // Never meant to be called.
    private zzma() {
        super(null);
        throw null;
    }
}
