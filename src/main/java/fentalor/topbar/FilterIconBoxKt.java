/*
 * Draws a 40 dp clickable icon box whose alpha animates between two levels as isEnabled changes.
 * While isSelected is true, a cross-faded dot is laid over the icon. All three parameters are
 * suppliers read during composition, and their change bits are gathered into dirty before
 * shouldExecute decides whether the body runs. Clicks go through clickIfEnabled, which reads
 * isEnabled again at click time. After the body, the restart scope gets a lambda that calls
 * restartFilterIconBox, which calls FilterIconBox again with the original changed flags.
 */
package fentalor.topbar;

import b0.CrossfadeKt;

import b3.MeasurePolicy;

import b4.Dp;

import c0.AnimateAsStateKt;
import c0.AnimationSpecKt;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import e0.ClickableKt;

import g2.AlphaKt;
import g2.ClipKt;

import app.resources.DrawableRes;

import i1.IconKt;
import i1.MaterialTheme;

import j3.PainterResources_androidKt;

import java.util.Objects;

import k0.BoxKt;
import k0.BoxScope;
import k0.BoxScopeInstance;
import k0.PaddingKt;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.State;
import m1.ComposerKt;
import m1.ComposablesKt;
import m1.Composer;
import m1.CompositionLocalMap;
import m1.ScopeUpdateScope;
import m1.RecomposeScopeImplKt;
import m1.Updater;

import s0.RoundedCornerShapeKt;

import o2.Painter;

public abstract class FilterIconBoxKt {
    public static final void FilterIconBox(final Function0<Boolean> isSelected, final Function0<Boolean> isEnabled, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.h(1051196925);
        // Each parameter has a two-bit field in changed, under masks 6, 48 and 384. Where the
        // caller left a field at zero, G picks the upper or lower bit, for example 4 or 2 for
        // isSelected.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.G(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.G(isEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128. A dirty of 146 (every lower bit set, bit 0 clear) leads to N().
        // One parameter giving its upper bit instead, such as isSelected with 4 instead of 2,
        // makes the masked value differ from 146.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1051196925, dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.FilterIconBox (FilterIconBox.kt:28)");
            }
            // Dimmed while disabled, almost opaque while enabled
            final State alpha = AnimateAsStateKt.animateFloatAsState(isEnabled.invoke().booleanValue() ? 0.85f : 0.3f, AnimationSpecKt.tween$default(1000, 0, null, 6, null), 0.0f, "", null, startRestartGroup, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(companion, RoundedCornerShapeKt.e());
            // 32 and 256 are the upper bits for isEnabled and onClick. isSelected is left out
            // because the click closure does not capture it.
            int callbacksChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) != 256 ? 0 : 1);
            // A new closure is built and passed to u() only when callbacksChanged is 1 or E()
            // returned Composer.Companion.a(). Otherwise the object returned by E() goes to the
            // clickable modifier as is.
            Object onClickIfEnabled = startRestartGroup.E();
            if (callbacksChanged != 0 || onClickIfEnabled == Composer.Companion.a()) {
                onClickIfEnabled = (Function0<Unit>) () -> clickIfEnabled(isEnabled, onClick);
                startRestartGroup.u(onClickIfEnabled);
            }
            // The chain clips the box, makes it clickable with onClickIfEnabled, fixes its size at
            // 40 dp and applies the animated alpha. unwrapAlpha reads that alpha each time the
            // body runs.
            Modifier sizedModifier = AlphaKt.alpha(SizeKt.r(ClickableKt.p(clipped, false, null, null, null, (Function0) onClickIfEnabled, 15, null), Dp.h(40)), unwrapAlpha(alpha));
            Alignment.Companion alignment = Alignment.Companion;
            Composer composer2 = startRestartGroup;
            // This is a box layout with alignment.e() and false. The node is then started and
            // filled the same way as the column in BatteryOptimizationComposables.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.e(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer2, sizedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.b();
            if (!Objects.nonNull(composer2.j())) {
                ComposablesKt.d();
            }
            composer2.J();
            if (composer2.f()) {
                composer2.M(factory);
            } else {
                composer2.t();
            }
            Composer nodeComposer = Updater.c(composer2);
            Updater.g(nodeComposer, measurePolicy, nodeCompanion.f());
            Updater.g(nodeComposer, localMap, nodeCompanion.h());
            Updater.d(nodeComposer, compositeKeyHash, nodeCompanion.c());
            Updater.f(nodeComposer, nodeCompanion.a());
            Updater.g(nodeComposer, materializedModifier, nodeCompanion.g());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon is emitted before the indicator, so the dot is drawn over it.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.filterIcon, composer2, 0), null, null, MaterialTheme.INSTANCE.a(composer2, MaterialTheme.$stable).G(), composer2, Painter.$stable | 48, 4);
            // The indicator is placed through boxScope.align with alignment.b() and given 4 dp in
            // the last padding slot. The crossfade gets the current isSelected value and the
            // selectedIndicator lambda, which draws the dot only for true.
            CrossfadeKt.b(isSelected.invoke().booleanValue(), PaddingKt.q(boxScope.align(companion, alignment.b()), 0.0f, 0.0f, 0.0f, Dp.h(4), 7, null), null, "what_is_this", FilterIconBoxComposables.INSTANCE.getSelectedIndicator(), composer2, 27648, 4);
            composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            startRestartGroup.N();
        }
        // If k() returns a scope, it receives a lambda that captures the original changed value,
        // not dirty.
        ScopeUpdateScope endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> restartFilterIconBox(isSelected, isEnabled, onClick, changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Reads the animated State's value as a Number and returns it as the float passed to
     * AlphaKt.alpha.
     */
    public static final float unwrapAlpha(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /* Forwards the click only while the box is enabled. */
    public static final Unit clickIfEnabled(Function0 isEnabled, Function0 onClick) {
        // isEnabled is read when the click happens, not at composition, so a click that arrives
        // after the supplier turns false never reaches onClick.
        if (((Boolean) isEnabled.invoke()).booleanValue()) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit restartFilterIconBox(Function0 isSelected, Function0 isEnabled, Function0 onClick, int changed, Composer composer, int scopeChanged) {
        // Bit 0 is set with changed | 1 before updateChangedFlags. The three suppliers are passed
        // back as received.
        FilterIconBox(isSelected, isEnabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
