/*
 * zznl holds two ints in a single default made and registered statically and returned by w(). In
 * i, selector 5 makes a zzni, 6 returns the default and 4 a new zznl.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznl extends zzqm implements zzrr {
    private static final zznl zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zznl instance = new zznl();
        zzb = instance;
        zzqm.v(zznl.class, instance);
    }

    private zznl() {
    }

    public static zznl w() {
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
                        throw null;
                    }
                    return new zzni(null);
                }
                return new zznl();
            }
            // The table carries t1_2.a and u1_2.a alongside zzb.
            Object[] objects = {"", "", t1_2.a, "", u1_2.a};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
