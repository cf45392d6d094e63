/*
 * Draws an image resource as a circular picture. A white, circle-shaped surface holds the painter
 * for resource id i, clipped to a circle, filling the surface inside 4 dp padding and cropped to
 * fit. SocialMediaImage records its optional modifier (bit 0 of the default mask) and the resource
 * id in a flag word. It passes the id into the content lambda, which calls
 * SocialMediaImageContent. SocialMediaImageUpdate reruns it with the captured arguments and the
 * force bit set.
 */
package aboutapp;

import uilayout.ContentScale;

import unit.DpValue;

import ui.Modifier;

import foundation.ImageKt;

import draw.ClipKt;

import material.Scaffold;

import graphics.Color2;

import res.PainterResources;

import layout.Padding;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ScopeUpdateScope;

import paint.LayoutNode;

import shape.Shapes;

import composable.ComposableLambdas;

public abstract class SocialMediaImageKt {
    /**
     * This is the surface's content. The drawable id i is resolved to a painter on each run of the
     * body.
     */
    public static Unit SocialMediaImageContent(int i, Composer composer, int i2) {
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1779369903, i2, -1, "com.sample.nobluetick.screens.aboutAppScreen.SocialMediaImage.<anonymous> (SocialMediaImage.kt:27)");
            }
            // The modifiers apply in order: circle clip, fill max size, then 4 dp padding. Crop
            // scales the image to cover the area and cuts off the overflow.
            ImageKt.image(PainterResources.painterResource(i, composer, 0), null, Padding.paddingAll(SizeModifiers.fillMaxSize$default(ClipKt.clip(Modifier.INSTANCE, Shapes.getCircle()), 0.0f, 1, null), DpValue.dp(4)), null, ContentScale.INSTANCE.getCrop(), 0.0f, null, composer, LayoutNode.$stable | 0x6030, 104);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SocialMediaImageUpdate(Modifier modifier, int i, int i2, int i3, Composer composer, int i4) {
        SocialMediaImage(modifier, i, composer, ChangedFlags.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * In i2, bits 1-2 flag the modifier and bits 4-5 the resource id. In i3, bit 0 marks the
     * modifier as omitted.
     */
    public static final void SocialMediaImage(Modifier modifier, final int i, Composer composer, final int i2, final int i3) {
        Modifier modifier3;
        int i4;
        Composer composerStartRestartGroup = composer.startRestartGroup(-508633302);
        int i5 = i3 & 1;
        if (i5 != 0) {
            modifier3 = modifier;
            i4 = i2 | 6;
        } else {
            modifier3 = modifier;
            if ((i2 & 6) != 0) {
                i4 = i2;
            } else {
                i4 = (composerStartRestartGroup.changed(modifier3) ? 4 : 2) | i2;
            }
        }
        if ((i2 & 48) == 0) {
            // The id is compared only when the caller gave no flags for it: 32 means changed and
            // 16 the same. SocialMediaRow passes 0 for both words, so both arguments are compared
            // on that path.
            i4 |= composerStartRestartGroup.changed(i) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the "same" bits 2 and 16. A result of 18 means both
        // arguments are unchanged and the force bit is clear.
        if (composerStartRestartGroup.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            if (i5 != 0) {
                modifier3 = Modifier.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-508633302, i4, -1, "com.sample.nobluetick.screens.aboutAppScreen.SocialMediaImage (SocialMediaImage.kt:19)");
            }
            // The surface is white and circular. (i4 & 14) forwards only the modifier's flags to
            // the surface's first argument.
            Scaffold.surface(modifier3, Shapes.getCircle(), Color2.INSTANCE.getWhite(), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1779369903, true, (Function2) new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return SocialMediaImageKt.SocialMediaImageContent(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, (i4 & 14) | 0xc00180, 120);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved modifier is captured, and i3 is passed again, so an omitted modifier is
            // defaulted again on restart.
            final Modifier modifier4 = modifier3;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return SocialMediaImageKt.SocialMediaImageUpdate(modifier4, i, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
