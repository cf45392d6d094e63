/*
 * One default zzmv with a single int is built and registered with zzqm.v during static setup. w()
 * returns it, and i(6, ...) hands back that same object while i(4, ...) makes a separate zzmv and
 * i(5, ...) a zzmt.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmv extends zzqm implements zzrr {
    private static final zzmv zzb;
    private int zzd;
    private int zze;

    static {
        zzmv instance = new zzmv();
        zzb = instance;
        zzqm.v(zzmv.class, instance);
    }

    private zzmv() {
    }

    public static zzmv w() {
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
                    return new zzmt(null);
                }
                return new zzmv();
            }
            // Three entries, the last being n1_2.a, go to zzqm.r with the default.
            Object[] objects = {"", "", n1_2.a};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
