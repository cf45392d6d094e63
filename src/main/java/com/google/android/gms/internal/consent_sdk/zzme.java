/*
 * Stores int fields, a zzmc, a zzqq and a String in one shared default zzme that w() exposes. i,
 * keyed by i - 1, returns byte 1, a zzqm.r table, a fresh zzme, a zzma or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzme extends zzqm implements zzrr {
    private static final zzme zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private zzmc zzk;
    /**
     * zzi starts from zzqm.o() rather than null.
     */
    private zzqq zzi = zzqm.o();
    private String zzj = "";

    static {
        zzme instance = new zzme();
        zzb = instance;
        zzqm.v(zzme.class, instance);
    }

    private zzme() {
    }

    public static zzme w() {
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
                    return new zzma(null);
                }
                return new zzme();
            }
            // The table also takes the results of zzos.a(), zzow.a(), zzou.a() and zzoq.a(), which
            // are evaluated on each i(3, ...) call.
            Object[] objects = {"", "", "", zzos.a(), "", zzow.a(), "", zzou.a(), "", zzoq.a(), "", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
