/*
 * Draws one button inside a box node; pressing it calls the supplied callback, and the button
 * shows the given title as text. RequestPermissionButton first uses bit pairs in changed to decide
 * which of its three arguments still need checking through the composer. It then either builds the
 * box and button or calls composer2.N() instead. Last, it registers
 * RequestPermissionButton$lambda$2 so that the call can be replayed with the same arguments. The
 * button's content lambda, RequestPermissionButton$lambda$1, draws its text through
 * TextStyleHolder.text.
 */
package app.statuses.ui;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.ButtonDefaults;
import i1.ButtonElevation;
import i1.ButtonKt;
import i1.MaterialTheme;
import i1.TextKt;

import java.util.Objects;

import k0.BoxKt;
import k0.BoxScopeInstance;
import k0.PaddingKt;
import k0.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.Updater;

import s0.g_2;

import u1.ComposableLambdaKt;

import z3.TextAlign;

public abstract class RequestPermissionButtonKt {
    /**
     * Replays RequestPermissionButton with the captured arguments, not the computed dirty bits.
     * OR-ing in 1 sets bit 0 before the value goes through RecomposeScopeImplKt.a, so a changed of
     * 0x30 goes in as 0x31. The force argument is not read.
     */
    public static Unit RequestPermissionButton$lambda$2(Modifier modifier, String title, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        RequestPermissionButton(modifier, title, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed carries two bits per parameter: mask 6 for modifier, 0x30 for title and 0x180 for
     * onClick. Bit 0 of defaults means the modifier argument gets replaced by Modifier.a_5.
     */
    public static final void RequestPermissionButton(Modifier modifier, String title, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.h(211664847);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both of its bits set, so no check is made for it.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The modifier is checked only when the caller left its bit pair empty, and it records
            // 4 or 2 depending on the result of W.
            dirty = (composer2.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // title and onClick follow the same rule in their own bit pairs: 32 or 16 for title, and
        // 256 or 128 for onClick.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.W(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.G(onClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. The first argument is false only for 146, which
        // means all three parameters recorded their lower value and bit 0 is clear. For example,
        // dirty 0x92 leads to composer2.N().
        if (composer2.p((dirty & 0x93) != 146, dirty & 1)) {
            // The default is substituted only on this branch, so the replay lambda captures
            // Modifier.a_5 here. On the other branch it captures the argument as passed, and
            // defaults is handed on again either way.
            if (defaultModifier != 0) {
                currentModifier = Modifier.a_5;
            }
            // This n call is matched by the m call at 108 under the same j() check, so both run or
            // neither runs.
            if (ComposerKt.j()) {
                ComposerKt.n(211664847, dirty, -1, "com.example.nobluetick.screens.whatsappstatuses.uis.RequestPermissionButton (RequestPermissionButton.kt:20)");
            }
            MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.e(), false);
            int hashCode = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer2, currentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.K1;
            Function0 factory = nodeCompanion.b();
            // When j() returns null, ComposablesKt.d() is called before the node is started at 88.
            if (!Objects.nonNull(composer2.j())) {
                ComposablesKt.d();
            }
            composer2.J();
            // factory is passed to M on one branch only; the other branch calls t().
            if (composer2.f()) {
                composer2.M(factory);
            } else {
                composer2.t();
            }
            // The writes go in a fixed order: measure policy, local map, key hash, then the a()
            // entry, then the modifier materialized at 82.
            Composer updater = Updater.c(composer2);
            Updater.g(updater, boxPolicy, nodeCompanion.f());
            Updater.g(updater, localMap, nodeCompanion.h());
            Updater.d(updater, hashCode, nodeCompanion.c());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The first elevation value is 4 dp and the other four are zero.
            ButtonElevation buttonElevation = ButtonDefaults.a.h(Dp.h(4), 0.0F, 0.0F, 0.0F, 0.0F, composer2, ButtonDefaults.r << 15 | 6, 30);
            // The flag value dirty >> 6 & 0xe moves onClick's bit pair from bits 7–8 down to bits
            // 1–2. For example, 0x100 becomes 4. The title is reached only through the content
            // lambda.
            ButtonKt.i(onClick, PaddingKt.o(Modifier.a_5, Dp.h(48), 0.0F, 2, null), false, g_2.c(Dp.h(16)), null, buttonElevation, null,
                    null, null,
                    ComposableLambdaKt.e(690354855, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> RequestPermissionButton$lambda$1(title, rowScope, contentComposer, contentChanged), composer2, 54), composer2,
                    dirty >> 6 & 0xe | 0x30000030, 468);
            // Closes the box node opened at 88; the button is emitted between the two calls.
            composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer2.N();
        }
        // A null return from k() means no replay is registered.
        ScopeUpdateScope updateScope = composer2.k();
        if (updateScope != null) {
            // currentModifier is reassigned above, so Java needs this effectively final copy
            // before a lambda can capture it.
            Modifier finalModifier = currentModifier;
            updateScope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> RequestPermissionButton$lambda$2(finalModifier, title, onClick, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Content for the button row. Mask 0x11 checks bit 0 and bit 4, and changed equal to 16 leads
     * to composer.N().
     */
    public static final Unit RequestPermissionButton$lambda$1(String title, RowScope rowScope, Composer composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(690354855, changed, -1, "com.example.nobluetick.screens.whatsappstatuses.uis.RequestPermissionButton.<anonymous>.<anonymous> (RequestPermissionButton.kt:28)");
            }
            TextStyleHolder.text(title, composer);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the single text call used by the button content, which reads the text style from
     * MaterialTheme through the composer it is given.
     */
    private static final class TextStyleHolder {
        private static void text(String title, Composer composer) {
            TextKt.h(title, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null,
                    MaterialTheme.a.e(composer, MaterialTheme.b).c(), composer, 0, 0, 130046);
        }
    }
}
