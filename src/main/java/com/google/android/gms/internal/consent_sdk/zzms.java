/*
 * zzms keeps one int. Its default instance is created and registered through zzqm.v at class load
 * and returned by w(), and i maps i - 1 to byte 1, a zzqm.r table, a new zzms, a zzmr or the
 * default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzms extends zzqm implements zzrr {
    private static final zzms zzb;
    private int zzd;
    private int zze;

    static {
        zzms instance = new zzms();
        zzb = instance;
        zzqm.v(zzms.class, instance);
    }

    private zzms() {
    }

    public static zzms w() {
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
                        // For example, i = 7 gives ordinal 6, which matches no case and ends here.
                        throw null;
                    }
                    return new zzmr(null);
                }
                return new zzms();
            }
            Object[] objects = {"", "", m1_2.a};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
