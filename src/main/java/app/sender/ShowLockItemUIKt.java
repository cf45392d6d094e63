/*
 * Shows the lock item as a surface with 8dp rounded corners whose content is the static lambda
 * from ShowLockItemSingletons. showLockItemUI runs the skip check, and showLockItemUIRestart
 * replays it with the stored modifier and defaults mask.
 */
package app.sender;

import b4.Dp;

import c2.Modifier;

import i1.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;

import s0.RoundedCornerShapeKt;

public abstract class ShowLockItemUIKt {
    public static Unit showLockItemUIRestart(Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        showLockItemUI(modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void showLockItemUI(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.h(-484374280);
        // The modifier is optional and defaults to the empty Modifier.
        int modifierDefault = defaults & 1;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6 and is replaced with Modifier.a_5 only inside
            // the active branch.
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 6) == 0) {
            itemModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
        }
        // dirty & 3 equals 2 when bit 1 is set and bit 0 is clear; a defaulted modifier (6)
        // satisfies this, so it counts as unchanged.
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                itemModifier = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-484374280, dirty, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ShowLockItemUI (ShowLockItemUI.kt:24)");
            }
            // dirty & 0xe passes the modifier slot on unchanged, because modifier is also
            // SurfaceKt.b's first parameter.
            SurfaceKt.b(itemModifier, RoundedCornerShapeKt.c(Dp.h(8)), 0L, 0L, 0.0F, 0.0F, null,
                    ShowLockItemSingletons.INSTANCE.getContentLambda(), restartComposer, dirty & 0xe | 0xc00000, 124);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            Modifier restartModifier = itemModifier;
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> showLockItemUIRestart(restartModifier,
                    changed, defaults, nextComposer, force));
        }
    }
}
