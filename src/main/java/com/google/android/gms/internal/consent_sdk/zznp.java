/*
 * zznp combines a zznl, a zznn, a zznh and an int in one default instance registered via zzqm.v.
 * w() returns it, and i yields byte 1, a table, a new zznp, a zznc or the default depending on i -
 * 1.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznp extends zzqm implements zzrr {
    private static final zznp zzb;
    private int zzd;
    private zznl zze;
    private zznn zzf;
    private zznh zzg;
    private int zzh;

    static {
        zznp instance = new zznp();
        zzb = instance;
        zzqm.v(zznp.class, instance);
    }

    private zznp() {
    }

    public static zznp w() {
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
                    return new zznc(null);
                }
                return new zznp();
            }
            // The table includes zzoy.a(), which is called anew on each i(3, ...).
            Object[] objects = {"", "", "", "", "", zzoy.a()};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
