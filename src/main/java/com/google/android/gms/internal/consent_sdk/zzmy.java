package com.google.android.gms.internal.consent_sdk;

public final class zzmy extends zzqj implements zzrr {
    public zzmy(zzna unused) {
        super(zznb.w());
    }

    // Never meant to be called.
    private zzmy() {
        super(null);
        throw null;
    }
}
