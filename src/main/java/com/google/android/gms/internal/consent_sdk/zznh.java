/*
 * A default zznh, with an Object, int fields and two zzte values, is built and registered with
 * zzqm.v at class load. w() returns it, and i maps i - 1 onto byte 1, a zzqm.r table, a fresh
 * zznh, a zznf or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznh extends zzqm implements zzrr {
    private static final zznh zzb;
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    private zzte zzi;
    private zzte zzj;
    private int zzk;
    private int zze = 0;

    static {
        zznh instance = new zznh();
        zzb = instance;
        zzqm.v(zznh.class, instance);
    }

    private zznh() {
    }

    public static zznh w() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object i(int i, Object arg, Object extra) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return zzb;
                        }
                        // Selector 2 and out-of-range values raise NullPointerException here.
                        throw null;
                    }
                    return new zznf(null);
                }
                return new zznh();
            }
            // This table gathers q1_2.a, r1_2.a, s1_2.a and the zzqa class.
            Object[] objects = {"", "", "", "", q1_2.a, "", r1_2.a, "", "", "", s1_2.a, zzqa.class};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
