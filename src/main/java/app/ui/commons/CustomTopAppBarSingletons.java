/*
 * Holds four composable lambdas used as slots of a top app bar, each wrapped once in a static
 * composableLambdaInstance so one instance is reused across compositions. Two of them draw an icon
 * from a drawable resource with a null content description; the two that take a RowScope only open
 * and close a trace section and draw nothing. Every body first asks the composer whether it must
 * run and otherwise skips to the end of its group. Getters expose only the row content and the
 * navigation icon.
 */
package app.ui.commons;

import unit.DpValue;

import ui.Modifier;

import app.resources.DrawableRes;

import material.IconKt;

import res.PainterResources;

import layout.RowScope;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposerTracing;

import painter.Painter;

import lambdas.ComposableLambdas;

public final class CustomTopAppBarSingletons {
   /**
    * Single shared instance, through which the two getters below are reached.
    */
   public static final CustomTopAppBarSingletons instance = new CustomTopAppBarSingletons();
   /**
    * Each of these static fields is built once during class initialisation, before any getter can
    * return it.
    */
   public static Function2 topBarActionIcon = ComposableLambdas.composableLambdaInstance(-1776044775, false, (Function2<Composer, Integer, Unit>) CustomTopAppBarSingletons::actionIconContent);
   public static Function3 topBarColumnContent = ComposableLambdas.composableLambdaInstance(485830681, false, (Function3<RowScope, Composer, Integer, Unit>) CustomTopAppBarSingletons::columnContent);
   public static Function2 topBarNavigationIcon = ComposableLambdas.composableLambdaInstance(435032905, false, (Function2<Composer, Integer, Unit>) CustomTopAppBarSingletons::navigationIconContent);
   public static Function3 topBarRowContent = ComposableLambdas.composableLambdaInstance(182455881, false, (Function3<RowScope, Composer, Integer, Unit>) CustomTopAppBarSingletons::rowContent);

   public static Unit actionIconContent(Composer composer, int changed) {
      // If changed & 3 equals 2, meaning nothing changed and bit 1 is clear, the composer may skip
      // the icon and keep what it drew before.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1776044775, changed, -1, "com.example.app.ui.commons.ComposableSingletons$CustomTopAppBarKt.lambda$-1776044775.<anonymous> (CustomTopAppBar.kt:97)");
         }

         // The action icon is sized to 24 dp through size applied to a bare Modifier.
         IconKt.Icon(PainterResources.painterResource(DrawableRes.actionIcon, composer, 0), (String)null, SizeModifiers.size(Modifier.Companion, DpValue.of(24)), 0L, composer, Painter.$stable | 432, 8);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit navigationIconContent(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(435032905, changed, -1, "com.example.app.ui.commons.ComposableSingletons$CustomTopAppBarKt.lambda$435032905.<anonymous> (CustomTopAppBar.kt:56)");
         }

         // The modifier is passed as null, leaving that parameter to Icon's default.
         IconKt.Icon(PainterResources.painterResource(DrawableRes.navigationIcon, composer, 0), (String)null, (Modifier)null, 0L, composer, Painter.$stable | 48, 12);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit columnContent(RowScope scope, Composer composer, int changed) {
      scope.getClass();
      // The RowScope lambdas test mask 17: the body runs unless changed & 17 is exactly 16.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(485830681, changed, -1, "com.example.app.ui.commons.ComposableSingletons$CustomTopAppBarKt.lambda$485830681.<anonymous> (CustomTopAppBar.kt:83)");
         }

         // Apart from tracing the body is empty, so this slot adds no content to the bar.
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit rowContent(RowScope scope, Composer composer, int changed) {
      scope.getClass();
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(182455881, changed, -1, "com.example.app.ui.commons.ComposableSingletons$CustomTopAppBarKt.lambda$182455881.<anonymous> (CustomTopAppBar.kt:38)");
         }

         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Function3 getTopBarRowContent() {
      return topBarRowContent;
   }

   public final Function2 getTopBarNavigationIcon() {
      return topBarNavigationIcon;
   }
}
