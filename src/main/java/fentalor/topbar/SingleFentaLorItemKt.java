/*
 * Draws a selectable item as a clickable surface holding an icon above a text label; the color
 * given to the surface animates between full and half opacity as selected flips.
 * SingleFentaLorItem gathers each parameter's change bits into dirty, puts Modifier.Companion in
 * place of an omitted modifier, then picks and animates the color. It hands SurfaceKt.c a
 * remembered lambda that calls buildMediaItemLabel with the captured iconRes and label. On
 * restart, restartSingleFentaLorItem calls SingleFentaLorItem again with the original changed and
 * defaults values.
 */
package fentalor.topbar;

import b0.SingleValueAnimationKt;

import b3.MeasurePolicy;

import c0.AnimationSpecKt;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.IconKt;
import i1.MaterialTheme;
import i1.SurfaceKt;
import i1.TextKt;

import j2.Color;

import j3.PainterResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.ColumnKt;
import k0.ColumnScopeInstance;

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

import u1.ComposableLambdaKt;

import o2.Painter;

public abstract class SingleFentaLorItemKt {
    /**
     * Builds the column shown inside the surface: the icon from iconRes with no content
     * description, then label styled with MaterialTheme.INSTANCE.e(...).e(). Its trace key,
     * -2122181423, is the key SingleFentaLorItem passes to rememberComposableLambda when it wraps
     * this method.
     */
    public static Unit buildMediaItemLabel(int iconRes, String label, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-2122181423, i, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.SingleFentaLorItem.<anonymous> (SingleFentaLorItem.kt:45)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The measure policy comes from arrangement.e() and Alignment.Companion.g() with flags
            // 54. The node is then started and filled with the same sequence of Updater calls as
            // the other layouts in this code.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.e(), Alignment.Companion.g(), composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.b();
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(factory);
            } else {
                composer.t();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.g(nodeComposer, columnMeasurePolicy, companion2.f());
            Updater.g(nodeComposer, localMap, companion2.h());
            Updater.d(nodeComposer, compositeKeyHash, companion2.c());
            Updater.f(nodeComposer, companion2.a());
            Updater.g(nodeComposer, materializedModifier, companion2.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The icon is emitted before the text, so it sits above the label in the column.
            IconKt.d(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null, 0L, composer, Painter.$stable | 48, 12);
            TextKt.h(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).e(), composer, 0, 0, 131070);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of defaults marks the modifier as omitted, and Modifier.Companion is used in its
     * place.
     */
    public static final void SingleFentaLorItem(Modifier modifier, final int iconRes, final String label, final Function0<Unit> onClick, final boolean selected, Composer composer, final int changed, final int defaults) {
        int dirty;
        int dirtyFlags;
        Modifier modifier2;
        Modifier modifier3;
        Composer startRestartGroup = composer.h(1033172476);
        int modifierDefaulted = defaults & 1;
        // An omitted modifier gets field value 6 in dirty, so W() is never called for it.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The remaining fields are iconRes 48, label 384, onClick 3072 and selected 24576. Where
        // the caller left a field at zero, the composer comparison sets its upper bit (32, 256,
        // 2048, 16384) or its lower bit (16, 128, 1024, 8192).
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.d(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.W(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.a(selected) ? 16384 : 8192;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192. dirty & 9363 equals 9362 when every field
        // carries its lower bit and bit 0 is clear, which leads to N(). If selected gives 16384
        // instead of 8192, the values differ and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                dirtyFlags = dirty;
                modifier2 = Modifier.Companion;
            } else {
                dirtyFlags = dirty;
                modifier2 = modifier;
            }
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1033172476, dirtyFlags, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.SingleFentaLorItem (SingleFentaLorItem.kt:26)");
            }
            // Unselected items use a half-transparent content color
            long color;
            // Both branches read the same theme color O(). Only the unselected branch passes it
            // through Color.k with 0.5f.
            if (selected) {
                startRestartGroup.X(1505829229);
                color = MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).O();
                startRestartGroup.Q();
            } else {
                startRestartGroup.X(1505892283);
                color = Color.k(MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).O(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
                startRestartGroup.Q();
            }
            Function0<Unit> onItemClick = onClick;
            modifier3 = modifier2;
            // The chosen color animates over a 500 ms tween labeled "color" and is unwrapped to a
            // long. Two flag values are repositioned for SurfaceKt.c. (dirtyFlags >> 9) & 14 moves
            // onClick's field from 1024 to 7168 down to 2 to 14, and (dirtyFlags << 3) & 112 moves
            // the modifier's field from 2 to 14 up to 16 to 112. For example, onClick 2048 becomes
            // 4 and modifier 4 becomes 32.
            SurfaceKt.c(onItemClick, modifier2, false, null, 0L, unwrapColor(SingleValueAnimationKt.a(color, AnimationSpecKt.tween$default(500, 0, null, 6, null), "color", null, startRestartGroup, 432, 8)), 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-2122181423, true, (Function2<Composer, Integer, Unit>) (itemComposer, itemChanged) -> buildMediaItemLabel(iconRes, label, itemComposer, itemChanged), startRestartGroup, 54), startRestartGroup, ((dirtyFlags >> 9) & 14) | ((dirtyFlags << 3) & 112), 6, 988);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            startRestartGroup.N();
            // When the body is skipped, the incoming modifier is kept. Because defaults goes back
            // unchanged, an omitted modifier is replaced by Modifier.Companion again on the next
            // run.
            modifier3 = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> restartSingleFentaLorItem(modifier3, iconRes, label, onClick, selected, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Reads the animated Color and returns it through Color.u() as the long that SurfaceKt.c
     * takes.
     */
    public static final long unwrapColor(State state) {
        return ((Color) state.getValue()).u();
    }

    public static Unit restartSingleFentaLorItem(Modifier modifier, int iconRes, String label, Function0 onClick, boolean selected, int changed, int defaults, Composer composer, int scopeChanged) {
        // Bit 0 is set in changed before updateChangedFlags, and defaults is passed back as
        // received.
        SingleFentaLorItem(modifier, iconRes, label, onClick, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
