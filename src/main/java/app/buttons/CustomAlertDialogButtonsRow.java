/*
 * Lays out two buttons, each with a text label, a click callback and an enabled flag.
 * drawButtonsRow packs each argument's change state into a dirty bit set and skips its body when
 * every slot reports its lower bit. Otherwise it builds the container node and both buttons, whose
 * labels come from renderPrimaryText and renderSecondaryText. Last, it hands renderWithDefaults to
 * the object returned by composer.k(), when there is one, so the same arguments can be passed in
 * again with another composer.
 */
package app.buttons;

import b3.s0_2;

import b4.j_2;

import c2.p_2;

import d3.g_2;

import i1.g0_2;
import i1.rd_2;

import java.util.Objects;

import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

public abstract class CustomAlertDialogButtonsRow {
   /**
    * Re-entry point registered by drawButtonsRow: resends the original arguments with bit 0 of
    * changed forced on through w3_2.a(changed | 1) and the same defaultMask, returning Unit so it
    * fits the Function2 body.
    */
   public static Unit renderWithDefaults(
      String primaryText, Function0<Unit> onPrimaryClick, String secondaryText, Function0<Unit> onSecondaryClick,
      boolean primaryEnabled, boolean secondaryEnabled, int changed, int defaultMask, t_2 composer, int recomposeChanged) {
      drawButtonsRow(primaryText, onPrimaryClick, secondaryText, onSecondaryClick, primaryEnabled, secondaryEnabled, composer, w3_2.a(changed | 1), defaultMask);
      return Unit.INSTANCE;
   }

   public static final void drawButtonsRow(
      String primaryText, Function0<Unit> onPrimaryClick, String secondaryText, Function0<Unit> onSecondaryClick,
      boolean primaryEnabled, boolean secondaryEnabled, t_2 parentComposer, int changed, int defaultMask
   ) {
      // dirty uses three-bit slots: bits 1-3 primaryText, 4-6 onPrimaryClick, 7-9 secondaryText,
      // 10-12 onSecondaryClick, 13-15 primaryEnabled, 16-18 secondaryEnabled. A slot the caller
      // left at zero is filled from a composer query, taking its higher bit (4, 32, 256, ...) on
      // true and its lower bit (2, 16, 128, ...) on false.
      int dirty = changed;
      t_2 composer = parentComposer.h(15115320);
      if ((changed & 6) == 0) {
         dirty = (composer.W(primaryText) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.G(onPrimaryClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.W(secondaryText) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.G(onSecondaryClick) ? 2048 : 1024;
      }

      // Bit 4 of defaultMask marks primaryEnabled as omitted: its slot gets both bits (24576) with
      // no query, and the flag is forced to true inside the running branch. Bit 5 does the same
      // for secondaryEnabled.
      int primaryDefault = defaultMask & 16;
      if (primaryDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.a(primaryEnabled) ? 16384 : 8192;
      }

      int secondaryDefault = defaultMask & 32;
      if (secondaryDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.a(secondaryEnabled) ? 131072 : 65536;
      }

      // 74898 is the sum of every slot's lower bit (2+16+128+1024+8192+65536). The body runs
      // unless dirty, masked with those bits plus bit 0, equals exactly that, so a single higher
      // bit or bit 0 is enough to run it.
      if (composer.p((dirty & 74899) != 74898, dirty & 1)) {
         if (primaryDefault != 0) {
            primaryEnabled = true;
         }

         if (secondaryDefault != 0) {
            secondaryEnabled = true;
         }

         if (e0_2.j()) {
            e0_2.n(
               15115320,
               dirty,
               -1,
               "com.sampleapps.nobluetick.ui.commons.buttons.CustomAlertDialogButtonsRow (CustomAlertDialogButtonsRow.kt:22)"
            );
         }

         p_2 rowModifier = k3_2.m(e4_2.h(p_2.a_5, 0.0F, 1, null), j_2.h(16));
         c2.e_2.c_2 verticalAlignment = c2.e_2.a.i();
         s0_2 measurePolicy = x3_2.b(i_2.a.f(), verticalAlignment, composer, 54);
         int compositeKeyHash = Long.hashCode(n_2.b(composer, 0));
         q0_2 localMap = composer.s();
         p_2 materializedModifier = c2.k_2.e(composer, rowModifier);
         g_2.a_2 nodeCompanion = g_2.K1;
         Function0 nodeFactory = nodeCompanion.b();
         if (!Objects.nonNull(composer.j())) {
            n_2.d();
         }

         composer.J();
         if (composer.f()) {
            composer.M(nodeFactory);
         } else {
            composer.t();
         }

         t_2 updater = g6_2.c(composer);
         g6_2.g(updater, measurePolicy, nodeCompanion.f());
         g6_2.g(updater, localMap, nodeCompanion.h());
         g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
         g6_2.f(updater, nodeCompanion.a());
         g6_2.g(updater, materializedModifier, nodeCompanion.g());
         c4_2 rowScope = c4_2.a;
         // 112 covers the onPrimaryClick slot, and the value 32 means its higher bit alone is set.
         // In that case, or when composer.E() returns the t_2.a.a() sentinel, a new wrapper is
         // built and stored with composer.u. Otherwise the stored wrapper is reused.
         boolean primaryClickChanged = (dirty & 112) == 32;

         Object primaryClickHandler = composer.E();
         if (primaryClickChanged || primaryClickHandler == t_2.a.a()) {
            primaryClickHandler = (Function0<Unit>)() -> invokeClick(onPrimaryClick);
            composer.u(primaryClickHandler);
         }

         // The flags move the primaryEnabled slot (bits 13-15) down six places into bits 7-9, the
         // third argument's slot; e.g. 16384 becomes 256.
         g0_2.k(
            (Function0)primaryClickHandler,
            null,
            primaryEnabled,
            null,
            null,
            null,
            null,
            null,
            null,
            z_2.e(-696644903, true, (Function3<b4_2, t_2, Integer, Unit>)(scope, contentComposer, contentChanged) ->
               renderPrimaryText(primaryText, scope, contentComposer, (int)contentChanged), composer, 54),
            composer,
            dirty >> 6 & 896 | 805306368,
            506
         );
         u1.f_2 secondaryContent = z_2.e(47498192, true, (Function3<b4_2, t_2, Integer, Unit>)(scope, contentComposer, contentChanged) ->
            renderSecondaryText(secondaryText, scope, contentComposer, (int)contentChanged), composer, 54);
         // Shifting by nine maps onSecondaryClick (bits 10-12) to bits 1-3 and secondaryEnabled
         // (bits 16-18) to bits 7-9; e.g. 2048 becomes 4 and 131072 becomes 256. This button gets
         // onSecondaryClick directly, with no remembered wrapper.
         int shiftedDirty = dirty >> 9;
         g0_2.k(
            onSecondaryClick,
            null,
            secondaryEnabled,
            null,
            null,
            null,
            null,
            null,
            null,
            secondaryContent,
            composer,
            shiftedDirty & 14 | 805306368 | shiftedDirty & 896,
            506
         );
         composer.w();
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      // The flags are copied to final locals because Java lambdas capture only effectively final
      // variables and both may have been reassigned. A defaulted flag is therefore resent as true,
      // together with the original changed rather than dirty.
      s4_2 scopeUpdater = composer.k();
      if (scopeUpdater != null) {
         boolean finalPrimaryEnabled = primaryEnabled;
         boolean finalSecondaryEnabled = secondaryEnabled;
         scopeUpdater.a((Function2<t_2, Integer, Unit>)(nextComposer, nextChanged) -> renderWithDefaults(
            primaryText, onPrimaryClick, secondaryText, onSecondaryClick, finalPrimaryEnabled, finalSecondaryEnabled, changed, defaultMask, nextComposer, nextChanged
         ));
      }
   }

   /**
    * Invokes the callback and returns Unit.INSTANCE, so the primary handler lambda satisfies
    * Function0<Unit>.
    */
   public static final Unit invokeClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Primary label. When (changed & 17) == 16, composer.N() is called and nothing is drawn.
    * Otherwise primaryText goes to rd_2.h with every other argument at its placeholder; the two
    * drawing branches differ only in whether e0_2.n is called first.
    */
   public static final Unit renderPrimaryText(String primaryText, b4_2 buttonScope, t_2 composer, int changed) {
      if (!composer.p((changed & 17) != 16, changed & 1)) {
         composer.N();
         return Unit.INSTANCE;
      } else if (e0_2.j()) {
         e0_2.n(-696644903, changed, -1, "com.sampleapps.nobluetick.ui.commons.buttons.CustomAlertDialogButtonsRow.<anonymous>.<anonymous> (CustomAlertDialogButtonsRow.kt:34)");
         rd_2.h(primaryText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
         return Unit.INSTANCE;
      } else {
         rd_2.h(primaryText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Same structure as renderPrimaryText, applied to secondaryText with key 47498192.
    */
   public static final Unit renderSecondaryText(String secondaryText, b4_2 buttonScope, t_2 composer, int changed) {
      if (!composer.p((changed & 17) != 16, changed & 1)) {
         composer.N();
         return Unit.INSTANCE;
      } else if (e0_2.j()) {
         e0_2.n(47498192, changed, -1, "com.sampleapps.nobluetick.ui.commons.buttons.CustomAlertDialogButtonsRow.<anonymous>.<anonymous> (CustomAlertDialogButtonsRow.kt:42)");
         rd_2.h(secondaryText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
         return Unit.INSTANCE;
      } else {
         rd_2.h(secondaryText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (e0_2.j()) {
            e0_2.m();
         }
         return Unit.INSTANCE;
      }
   }
}
