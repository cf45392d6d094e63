/*
 * zzmx holds an Object and int fields in one default instance, registered statically and returned
 * by w(). i dispatches on i - 1 and, for i=3, passes zzqm.r a table that names the zzmi, zzml,
 * zzmv, zzmo and zzms classes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmx extends zzqm implements zzrr {
    private static final zzmx zzb;
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    /**
     * zze starts explicitly at 0.
     */
    private int zze = 0;

    static {
        zzmx instance = new zzmx();
        zzb = instance;
        zzqm.v(zzmx.class, instance);
    }

    private zzmx() {
    }

    public static zzmx w() {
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
                    return new zzmf(null);
                }
                return new zzmx();
            }
            // Besides the five class objects, the table holds zzoq.a() and l1_2.a, both read on
            // each call.
            Object[] objects = {"", "", "", "", "", zzoq.a(), "", l1_2.a, zzmi.class, zzml.class, zzmv.class, zzmo.class, zzms.class};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
