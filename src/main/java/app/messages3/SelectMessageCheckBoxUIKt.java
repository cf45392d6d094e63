/*
 * Draws a checkbox whose state comes from the checked argument, with colors built from theme
 * values through checkboxDefaults.b. The modifier is optional: bit 2 of defaults makes the
 * function use p_2.a_5 instead of the passed modifier. The restart lambda replays with the same
 * defaults.
 */
package app.messages3;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import c2.p_2;

import i1.i3_2;
import i1.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SelectMessageCheckBoxUI.kt */
public abstract class SelectMessageCheckBoxUIKt {
    public static final void selectMessageCheckBox(boolean checked, p_2 modifier, t_2 composer, int i, int defaults) {
        int dirty;
        p_2 modifier2;
        t_2 startRestartGroup = composer.h(967844394);
        if ((i & 6) == 0) {
            dirty = i | (startRestartGroup.a(checked) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Bit 2 of defaults marks the modifier as not supplied, and its slot is then set to 48
        // instead of being checked. For example, defaults 2 with i 0 gives dirty 2 or 4, plus 48.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            dirty |= startRestartGroup.W(modifier) ? 32 : 16;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        // Mask 19 covers the values 1, 2 and 16, and the body runs unless exactly 2 and 16 of them
        // are set.
        if (startRestartGroup.p((dirty & 19) != 18, dirty & 1)) {
            // The replacement happens only in the running branch, so on the skipped path modifier2
            // stays equal to the argument.
            if ((defaults & 2) != 0) {
                modifier2 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(967844394, dirty, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.SelectMessageCheckBoxUI (SelectMessageCheckBoxUI.kt:12)");
            }

            i1.o0_2 checkboxDefaults = i1.o0_2.a;
            i3_2 theme = i3_2.a;
            int themeFlags = i3_2.b;
            // y() and O() from the same theme object supply two of the colors, and O() is read
            // once more inline for the first color argument.
            long checkmarkColor = theme.a(startRestartGroup, themeFlags).y();
            long uncheckedColor = theme.a(startRestartGroup, themeFlags).O();

            // The flags keep the checked slot in bits 2/4, set 48 for the second slot, and shift
            // the modifier slot left by three; for example, 32 becomes 256.
            v0_2.g(
                    checked, null, modifier2,
                    false,
                    checkboxDefaults.b(
                            theme.a(startRestartGroup, themeFlags).O(),
                            uncheckedColor,
                            checkmarkColor,
                            0L,
                            0L,
                            0L,
                            startRestartGroup,
                            i1.o0_2.c << 18,
                            56),null, startRestartGroup, (dirty & 14) | 48 | (dirty << 3 & 896), 40);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            // modifier3 copies modifier2 into an unchanging local so the lambda can capture it.
            // defaults is passed again, so a defaulted modifier is replaced again on replay.
            p_2 modifier3 = modifier2;
            endRestartGroup.a((Function2<t_2, Integer, Unit>)
                    (scopeComposer, scopeChanged) ->
                            selectMessageCheckBoxUpdate(checked, modifier3, i, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Replays with i | 1 passed through w3_2.a and the unchanged defaults.
     */
    public static Unit selectMessageCheckBoxUpdate(boolean checked, p_2 modifier, int i, int defaults, t_2 composer, int ignoredChanged) {
        selectMessageCheckBox(checked, modifier, composer, w3_2.a(i | 1), defaults);
        return Unit.INSTANCE;
    }
}
