/*
 * Gives animated toolbar colours that follow an active flag. Each function picks the active or
 * inactive colour, passes it to i0_2.a with c0.m_2.l(500, ...), and returns the a6_2 that call
 * yields. Colours the caller omits come from the current MaterialTheme.
 */
package app.toolbar;

import b0.i0_2;

import c0.m_2;

import i1.MaterialTheme;

import m1.Composer;
import m1.a6_2;
import m1.e0_2;

public abstract class ToolbarStatesKt {
    public static final a6_2 getContainerColor(boolean active, long activeColor, long inactiveColor, Composer composer, int changed, int defaults) {
        a6_2 state;
        final long resolvedActive;
        final long resolvedInactive;
        // Bit 2 of defaults marks activeColor as omitted, and bit 4 marks inactiveColor. With
        // defaults 6, both g0() and X() come from the theme; with defaults 0, both arguments are
        // used as given.
        if ((defaults & 2) != 0) {
            resolvedActive = MaterialTheme.a.a(composer, MaterialTheme.b).g0();
        } else {
            resolvedActive = activeColor;
        }
        if ((defaults & 4) != 0) {
            resolvedInactive = MaterialTheme.a.a(composer, MaterialTheme.b).X();
        } else {
            resolvedInactive = inactiveColor;
        }
        if (e0_2.j()) {
            e0_2.n(1680897915, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.getContainerColor (ToolbarStates.kt:17)");
        }
        // The boxing only picks a value: active true passes resolvedActive, and false passes
        // resolvedInactive.
        state = i0_2.a((!active ? Long.valueOf(resolvedInactive) : Long.valueOf(resolvedActive)).longValue(), c0.m_2.l(500, 0, null, 6, null), null, null, composer, 48, 12);
        if (e0_2.j()) {
            e0_2.m();
        }
        return state;
    }

    public static final a6_2 getContentColor(boolean active, long activeColor, long inactiveColor, Composer composer, int changed, int defaults) {
        a6_2 state;
        final long resolvedActive;
        final long resolvedInactive;
        // Uses the same defaults bits as getContainerColor, but the theme fallbacks are H() and
        // G().
        if ((defaults & 2) != 0) {
            resolvedActive = MaterialTheme.a.a(composer, MaterialTheme.b).H();
        } else {
            resolvedActive = activeColor;
        }
        if ((defaults & 4) != 0) {
            resolvedInactive = MaterialTheme.a.a(composer, MaterialTheme.b).G();
        } else {
            resolvedInactive = inactiveColor;
        }
        if (e0_2.j()) {
            e0_2.n(-1007535245, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.getContentColor (ToolbarStates.kt:30)");
        }
        // Uses the same c0.m_2.l arguments as the container colour, so both colours follow active
        // with matching settings.
        state = i0_2.a((!active ? Long.valueOf(resolvedInactive) : Long.valueOf(resolvedActive)).longValue(), c0.m_2.l(500, 0, null, 6, null), null, null, composer, 48, 12);
        if (e0_2.j()) {
            e0_2.m();
        }
        return state;
    }
}
