/*
 * Holds a single default zzlx, carrying a zzlu and a zzlw field, registered with zzqm.v at class
 * load and returned by w(). i picks its result by selector: i=1 gives byte 1, i=4 a fresh zzlx,
 * i=5 a new zzlq and i=6 the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlx extends zzqm implements zzrr {
    private static final zzlx zzb;
    private int zzd;
    private zzlu zze;
    private zzlw zzf;

    static {
        zzlx instance = new zzlx();
        zzb = instance;
        zzqm.v(zzlx.class, instance);
    }

    private zzlx() {
    }

    public static zzlx w() {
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
                        // i=2 and any value outside 1 and 3 to 6 end here, and throw null raises
                        // NullPointerException.
                        throw null;
                    }
                    return new zzlq(null);
                }
                return new zzlx();
            }
            Object[] objects = {"", "", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
