/*
 * zznb keeps two ints in one default instance, registered via zzqm.v when the class loads. w()
 * returns it, and i answers selectors 1 and 3 to 6, building a zzmy for i=5.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznb extends zzqm implements zzrr {
    private static final zznb zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zznb instance = new zznb();
        zzb = instance;
        zzqm.v(zznb.class, instance);
    }

    /**
     * The private constructor limits creation to the static block and i(4, ...), and each such
     * call returns a distinct zznb.
     */
    private zznb() {
    }

    public static zznb w() {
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
                    return new zzmy(null);
                }
                return new zznb();
            }
            Object[] objects = {"", "", zzos.a(), "", o1_2.a};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
