/*
 * Draws a settings title as a single text line. MainSettingTitle resolves the item's title through
 * the composer and passes it to rd_2.h together with the modifier and a theme text style. Change
 * bits built from changed and the composer's W checks decide whether the body runs or the composer
 * skips with N(). On either path it then registers MainSettingTitleUpdate with the composer's
 * restart scope, which calls MainSettingTitle again with the same arguments.
 */
package app.ui.settings;

import i1.i3_2;
import i1.rd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.settings.SettingItem;

public abstract class MainSettingTitleUi {

    public static final void MainSettingTitle(
            c2.p_2 modifier, final SettingItem.TitleItem settingItem, t_2 parentComposer, final int changed, final int defaults) {
        int $dirty = changed;
        // getClass() throws NullPointerException for a null item, so a null item fails before the
        // composer group opens.
        settingItem.getClass();
        t_2 $composer = parentComposer.h(-1192166750);
        int defaultModifier = defaults & 1;
        c2.p_2 currentModifier;
        if (defaultModifier != 0) {
            $dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The 0x6 bits hold the modifier's state: with changed 0 and W reporting a difference,
            // $dirty becomes 4, otherwise 2. Bits 0x30 do the same for settingItem with 32 or 16.
            $dirty = ($composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.W(settingItem) ? 32 : 16;
        }
        // The first argument is false only when $dirty masked with 0x13 equals 18, that is, both
        // slots hold their codes 2 and 16 and bit 0 is clear; in that case N() runs instead of
        // drawing. Example: $dirty 18 skips, while $dirty 20 (modifier 4, item 16) draws.
        if ($composer.p(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                // The default modifier replaces the argument only on the drawing path, and the
                // restart lambda captures this replaced value.
                currentModifier = c2.p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(
                        -1192166750,
                        $dirty,
                        -1,
                        "com.taldelia.nobluetick.settings.ui.childs.MainSettingTitleUI (MainSettingTitleUI.kt:12)"
                );
            }
            // The text style comes from i3_2.a.e(...).c(). Shifting $dirty left by 3 and masking
            // with 112 moves the modifier bits into the 0x70 slot: for example, 4 becomes 32.
            rd_2.h(
                    settingItem.getTitle().resolve(
                            $composer,
                            0
                    ),
                    currentModifier,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    i3_2.a.e(
                            $composer,
                            i3_2.b
                    ).c(),
                    $composer,
                    $dirty << 3 & 112,
                    0,
                    131068
            );
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        s4_2 scope = $composer.k();
        if (scope != null) {
            final c2.p_2 finalModifier = currentModifier;
            // The restart reuses the original changed and defaults rather than $dirty, so the
            // change bits are computed again on the next run.
            scope.a((Function2<t_2, Integer, Unit>) (restartComposer, ignored) -> MainSettingTitleUpdate(finalModifier, settingItem, changed, defaults, restartComposer, ignored));
        }
    }

    /**
     * Entry point for the restart scope. It sets bit 0 of changed before w3_2.a (for example, 0
     * becomes 1) and returns Unit so that it fits Function2.
     */
    public static Unit MainSettingTitleUpdate(
            c2.p_2 modifier, SettingItem.TitleItem settingItem, int changed, int defaults, t_2 $composer, int ignored) {

        MainSettingTitle(modifier, settingItem, $composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
