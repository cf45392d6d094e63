/*
 * Holds one composable lambda, created once at class initialisation, that draws the
 * DrawableRes.tickMark drawable as an icon with a null content description;
 * getTickMarkSelectionContent returns it.
 */
package app.ui.commons;

import unit.DpValue;

import ui.Modifier;

import app.resources.DrawableRes;

import material.IconKt;

import res.PainterResources;

import layout.Padding;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerTracing;

import painter.Painter;

import lambdas.ComposableLambdas;

public final class TickMarkSelectionSingletons {
   public static final TickMarkSelectionSingletons instance = new TickMarkSelectionSingletons();
   public static Function2 tickMarkSelectionContent = ComposableLambdas.composableLambdaInstance(-436048806, false, (Function2<Composer, Integer, Unit>) TickMarkSelectionSingletons::tickMarkIconContent);

   public static Unit tickMarkIconContent(Composer composer, int changed) {
      // Runs the body unless changed & 3 is 2, that is, nothing changed and bit 1 is clear;
      // otherwise the composer skips to the group end.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-436048806, changed, -1, "com.example.app.ui.commons.ComposableSingletons$TickMarkSelectionKt.lambda$-436048806.<anonymous> (TickMarkSelection.kt:33)");
         }

         // Padding of 8 dp is chained after fillMax, so the icon is inset by 8 dp within the area
         // fillMax gives it.
         IconKt.Icon(PainterResources.painterResource(DrawableRes.tickMark, composer, 0), (String)null, Padding.padding(SizeModifiers.fillMax(Modifier.Companion, 0.0F, 1, (Object)null), DpValue.of(8)), 0L, composer, Painter.$stable | 432, 8);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Function2 getTickMarkSelectionContent() {
      return tickMarkSelectionContent;
   }
}
