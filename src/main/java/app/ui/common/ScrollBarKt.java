/*
 * Draws a sized, coloured and shaped box inside a composer restart group, filling unspecified
 * parameters with defaults and skipping the work when nothing changed. drawScrollBar records
 * per-parameter change state in a dirty bitmask and decides whether to run. It then registers
 * recomposeScrollBar so the composer can replay the call with the resolved values.
 */
package app.ui.common;

import foundation.BackgroundKt;

import foundationlayout.BoxKt;
import foundationlayout.SizeModifiers;

import graphics.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialTheme;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ScopeUpdateScope;

import shape.Shape;
import shape.Shapes;

import ui.Modifier;

import unit.DpValue;

public abstract class ScrollBarKt {

    /**
     * Replays drawScrollBar for a restart; bit 0 is set on the saved changed flags before
     * ChangedFlags.update, and the composer's last argument is ignored.
     */
    public static Unit recomposeScrollBar(Modifier modifier, float width, float height, long color, Shape shape, int changed, int defaults, Composer composer, int ignoredChanged) {
        drawScrollBar(modifier, width, height, color, shape, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void drawScrollBar(Modifier modifier, float width, float height, long color, Shape shape, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-386630864);
        // Each parameter has a slot in dirty: mask 6 for modifier, 48 for width, 384 for height,
        // 3072 for colour and 24576 for shape. The code writes the lower value when the composer
        // reports no change (2, 16, ...) and the higher value when it reports one (4, 32, ...).
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(width) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(height) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(color) ? 2048 : 1024;
        }
        Shape currentShape = shape;
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && restartComposer.changed(shape) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the lower bit of every slot, so the masked value equals 9362, and
        // the first argument is false, only when all five slots read unchanged or defaulted and
        // bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            restartComposer.startDefaults();
            // With bit 0 set and defaults still valid, the earlier defaults are kept. Otherwise
            // each defaulted parameter is computed now: Modifier.Companion, 4 dp by 32 dp,
            // onSurface copied with 0.5 as its first argument, and an 8 dp rounded shape.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears the three colour bits (7168), and -57345 clears the three shape
                    // bits (57344).
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (widthDefault != 0) {
                    width = DpValue.of(4);
                }
                if (heightDefault != 0) {
                    height = DpValue.of(32);
                }
                if ((defaults & 8) != 0) {
                    color = Color2.copy$default(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getOnSurface(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    currentShape = Shapes.roundedCornerShape(DpValue.of(8));
                    dirty &= -57345;
                }
            }
            restartComposer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-386630864, dirty, -1, "com.taldelia.nobluetick.ui.commons.listsCommon.ScrollBar (ScrollBar.kt:21)");
            }
            // Width is applied before height, then the background in the resolved colour and
            // shape.
            BoxKt.box(BackgroundKt.background(SizeModifiers.height(SizeModifiers.width(currentModifier, width), height), color, currentShape), restartComposer, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Effectively final copies let the restart lambda capture the values actually used,
        // including computed defaults; changed and defaults are passed on as received.
        float finalWidth = width;
        float finalHeight = height;
        long finalColor = color;
        Shape finalShape = currentShape;
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> recomposeScrollBar(finalModifier, finalWidth, finalHeight, finalColor, finalShape, changed, defaults, nextComposer, force));
        }
    }
}
