/*
 * Keeps one shared default zzlw, created in the static block and passed to zzqm.v, and returns it
 * from w(). i answers zzqm's integer selector: i=1 gives byte 1, i=3 a table from zzqm.r, i=4 a
 * fresh zzlw, i=5 a new zzlv and i=6 the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlw extends zzqm implements zzrr {
    private static final zzlw zzb;
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        zzlw instance = new zzlw();
        zzb = instance;
        zzqm.v(zzlw.class, instance);
    }

    private zzlw() {
    }

    public static zzlw w() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object i(int i, Object arg, Object extra) {
        // Shifting by one maps i=1 to ordinal 0 and i=6 to ordinal 5, so five selectors have
        // answers.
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
                    return new zzlv(null);
                }
                return new zzlw();
            }
            Object[] objects = {"", "", ""};
            return zzqm.r(zzb, "", objects);
        }
        return (byte) 1;
    }
}
