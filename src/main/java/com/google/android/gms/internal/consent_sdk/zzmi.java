/*
 * A default zzmi with two ints and two booleans is built once at class load, registered via zzqm.v
 * and returned by w(). i turns the selector into ordinal i - 1 and returns byte 1, a table, a new
 * zzmi, a zzmg or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmi extends zzqm implements zzrr {
    private static final zzmi zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private boolean zzh;

    static {
        zzmi instance = new zzmi();
        zzb = instance;
        zzqm.v(zzmi.class, instance);
    }

    private zzmi() {
    }

    public static zzmi w() {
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
                    return new zzmg(null);
                }
                return new zzmi();
            }
            // Besides zzb, zzqm.r receives i1_2.a and j1_2.a in this table.
            Object[] objects = {"", "", i1_2.a, "", j1_2.a, "", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
