package com.google.android.gms.internal.consent_sdk;

public final class zznq extends zzqj implements zzrr {
    public zznq(zznt unused) {
        super(zznu.w());
    }

    // Never meant to be called.
    private zznq() {
        super(null);
        throw null;
    }
}
