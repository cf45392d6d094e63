package com.google.android.gms.internal.consent_sdk;

public final class zzmb extends zzqj implements zzrr {
    public zzmb(zzmd unused) {
        super(zzmc.w());
    }

    // Never meant to be called.
    private zzmb() {
        super(null);
        throw null;
    }
}
