/*
 * Holds four static Function3 values, each built once in the static initializer by z_2.c from a
 * numeric key and one of the four render methods. The render methods share one shape: the result
 * of composer.p decides between drawing and calling composer.N(); drawing passes a string loaded
 * through f_2.a from StringRes to rd_2.h, bracketed by e0_2.n and e0_2.m when e0_2.j() is true.
 * They differ only in the string resource and the key.
 */
package app.support;

import app.resources.StringRes;

import i1.rd_2;

import j3.f_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class NotLicensedComposables {
   public static final NotLicensedComposables INSTANCE;
   public static Function3 firstContent;
   public static Function3 secondContent;
   public static Function3 thirdContent;
   public static Function3 fourthContent;

   /**
    * Backs fourthContent; the key in the e0_2.n call equals the key given to z_2.c for this
    * method, so changing one means changing both.
    */
   public static Unit renderFourthContent(b4_2 scope, t_2 composer, int changed) {
      // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear: changed = 16
      // gives false, while 17 or 0 give true; changed & 1 is passed alongside.
      if (composer.p((changed & 17) != 16, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(-654889928, changed, -1, "com.taldelia.nobluetick.base.ComposableSingletons$NotLicensedActivityKt.lambda$-654889928.<anonymous> (NotLicensedActivity.kt:156)");
         }

         // Only the string resource differs between the four methods; every other argument here is
         // identical in each.
         rd_2.h(f_2.a(StringRes.fourthContentText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         // Taken when p returns false; no text is drawn and Unit is still returned.
         composer.N();
      }

      return Unit.INSTANCE;
   }

   public static Unit renderFirstContent(b4_2 scope, t_2 composer, int changed) {
      if (composer.p((changed & 17) != 16, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(-17390683, changed, -1, "com.taldelia.nobluetick.base.ComposableSingletons$NotLicensedActivityKt.lambda$-17390683.<anonymous> (NotLicensedActivity.kt:127)");
         }

         rd_2.h(f_2.a(StringRes.firstContentText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   public static Unit renderThirdContent(b4_2 scope, t_2 composer, int changed) {
      if (composer.p((changed & 17) != 16, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(355692333, changed, -1, "com.taldelia.nobluetick.base.ComposableSingletons$NotLicensedActivityKt.lambda$355692333.<anonymous> (NotLicensedActivity.kt:148)");
         }

         rd_2.h(f_2.a(StringRes.thirdContentText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   public static Unit renderSecondContent(b4_2 scope, t_2 composer, int changed) {
      if (composer.p((changed & 17) != 16, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(827689742, changed, -1, "com.taldelia.nobluetick.base.ComposableSingletons$NotLicensedActivityKt.lambda$827689742.<anonymous> (NotLicensedActivity.kt:138)");
         }

         rd_2.h(f_2.a(StringRes.secondContentText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   /**
    * The getters read static fields, so any instance, INSTANCE included, returns the same four
    * values.
    */
   public final Function3 getFirstContent() {
      return firstContent;
   }

   public final Function3 getSecondContent() {
      return secondContent;
   }

   public final Function3 getThirdContent() {
      return thirdContent;
   }

   public final Function3 getFourthContent() {
      return fourthContent;
   }

   static {
      // INSTANCE is assigned first, then each field is built exactly once here.
      NotLicensedComposables instance = new NotLicensedComposables();
      INSTANCE = instance;
      firstContent = z_2.c(-17390683, false, (Function3<b4_2, t_2, Integer, Unit>)NotLicensedComposables::renderFirstContent);
      secondContent = z_2.c(827689742, false, (Function3<b4_2, t_2, Integer, Unit>)NotLicensedComposables::renderSecondContent);
      thirdContent = z_2.c(355692333, false, (Function3<b4_2, t_2, Integer, Unit>)NotLicensedComposables::renderThirdContent);
      fourthContent = z_2.c(-654889928, false, (Function3<b4_2, t_2, Integer, Unit>)NotLicensedComposables::renderFourthContent);
   }
}
