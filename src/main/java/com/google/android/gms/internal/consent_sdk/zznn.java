/*
 * zznn holds only zzd, a zzqq that starts from zzqm.o() instead of null. The default is created
 * and registered statically and w() returns it, while i dispatches selectors 1 and 3 to 6,
 * producing a zznm for i=5.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznn extends zzqm implements zzrr {
    private static final zznn zzb;
    private zzqq zzd = zzqm.o();

    static {
        zznn instance = new zznn();
        zzb = instance;
        zzqm.v(zznn.class, instance);
    }

    private zznn() {
    }

    public static zznn w() {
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
                    return new zznm(null);
                }
                return new zznn();
            }
            // This two-entry table uses q1_2.a, which zznh's table also uses.
            Object[] objects = {"", q1_2.a};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
