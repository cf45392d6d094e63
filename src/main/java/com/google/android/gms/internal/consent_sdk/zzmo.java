/*
 * A default zzmo, holding an Object, two zzte values and int fields, is made once and registered
 * with zzqm.v. w() returns it, and i serves selectors 1 and 3 to 6, with i=5 producing a zzmm.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmo extends zzqm implements zzrr {
    private static final zzmo zzb;
    private int zzd;
    private Object zzf;
    private zzte zzg;
    private zzte zzh;
    private int zzi;
    /**
     * zze starts at 0 explicitly, the same value the other int fields get by Java default.
     */
    private int zze = 0;

    static {
        zzmo instance = new zzmo();
        zzb = instance;
        zzqm.v(zzmo.class, instance);
    }

    private zzmo() {
    }

    public static zzmo w() {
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
                    return new zzmm(null);
                }
                return new zzmo();
            }
            // The table ends with k1_2.a and the zzqa class object.
            Object[] objects = {"", "", "", "", "", "", k1_2.a, zzqa.class};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
