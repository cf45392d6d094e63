/*
 * Wraps a zzlx, a zzej and a String in one default instance, created at class load and registered
 * through zzqm.v. w() returns that instance, and i answers selectors 1 and 3 to 6, building a zzlp
 * for i=5 and a fresh zzlz for i=4.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlz extends zzqm implements zzrr {
    private static final zzlz zzb;
    private int zzd;
    private zzlx zze;
    private zzej zzf;
    /**
     * zzg starts as an empty string, so neither a new zzlz nor the default holds null there.
     */
    private String zzg = "";

    static {
        zzlz instance = new zzlz();
        zzb = instance;
        zzqm.v(zzlz.class, instance);
    }

    private zzlz() {
    }

    public static zzlz w() {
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
                    return new zzlp(null);
                }
                return new zzlz();
            }
            Object[] objects = {"", "", "", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
