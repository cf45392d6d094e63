/*
 * zzml is made up of one int and one boolean, and its single default is created and registered
 * with zzqm.v statically. w() returns that default, while i(4, ...) gives a new zzml and i(5, ...)
 * a zzmk.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzml extends zzqm implements zzrr {
    private static final zzml zzb;
    private int zzd;
    private int zze;
    private boolean zzf;

    static {
        zzml instance = new zzml();
        zzb = instance;
        zzqm.v(zzml.class, instance);
    }

    private zzml() {
    }

    public static zzml w() {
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
                        // Reached for i = 2 or any i below 1 or above 6, where throw null raises
                        // NullPointerException.
                        throw null;
                    }
                    return new zzmk(null);
                }
                return new zzml();
            }
            Object[] objects = {"", "", j1_2.a, ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
