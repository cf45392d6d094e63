/*
 * Holds a default zzmc with one boolean field, created and registered with zzqm.v when the class
 * loads. w() returns it, and i dispatches on i - 1 to a flag, a zzqm.r table, a new zzmc, a new
 * zzmb or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmc extends zzqm implements zzrr {
    private static final zzmc zzb;
    private int zzd;
    private boolean zze;

    static {
        zzmc instance = new zzmc();
        zzb = instance;
        zzqm.v(zzmc.class, instance);
    }

    /**
     * Private, so instances come only from the static block and from i(4, ...).
     */
    private zzmc() {
    }

    public static zzmc w() {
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
                    return new zzmb(null);
                }
                return new zzmc();
            }
            Object[] objects = {"", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
