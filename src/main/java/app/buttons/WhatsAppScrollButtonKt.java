/*
 * Draws an icon button whose drawable is chosen from a ScrollPosition and whose presence follows
 * isVisible. drawWhatsAppScrollButton computes the icon and button sizes, remembers the drawable
 * id for the position, and passes isVisible's current result to r_2.b together with
 * renderScrollButtonSlot. That slot draws the button only when its visible argument is true, and
 * drawScrollIcon paints the tinted icon inside it. A null position draws nothing.
 */
package app.buttons;

import app.resources.DrawableRes;

import b0.r_2;

import b4.j_2;

import c2.p_2;

import i1.a3_2;
import i1.g0_2;
import i1.i3_2;
import i1.x_2;
import i1.y_2;
import i1.z_2;

import j3.c_2;

import k0.b4_2;
import k0.e4_2;
import k0.k3_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.a6_2;
import m1.e0_2;
import m1.n5_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import s0.g_2;

public abstract class WhatsAppScrollButtonKt {
   /**
    * Re-entry point registered by drawWhatsAppScrollButton: resends the arguments with bit 0 of
    * changed forced on and the same defaultMask.
    */
   public static Unit scrollButtonDefaults(
      p_2 modifier, float fabSize, ScrollPosition position, Function0<Boolean> isVisible, Function0<Unit> onClick, int changed, int defaultMask, t_2 composer, int recomposeChanged
   ) {
      drawWhatsAppScrollButton(modifier, fabSize, position, isVisible, onClick, composer, w3_2.a(changed | 1), defaultMask);
      return Unit.INSTANCE;
   }

   public static Unit renderScrollButtonSlot(
      float fabSize, Function0<Unit> onClick, float iconSize, a6_2 iconRes, boolean visible, t_2 composer, int changed
   ) {
      // visible uses bits 1-3; a zero slot is filled with 4 when composer.a(visible) is true and 2
      // otherwise. The body is skipped only when (changed & 19) == 18.
      if ((changed & 6) == 0) {
         changed |= composer.a(visible) ? 4 : 2;
      }

      if (composer.p((changed & 19) != 18, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(
               2061922568,
               changed,
               -1,
               "com.sampleapps.nobluetick.ui.commons.buttons.WhatsAppScrollButton.<anonymous> (ScrollToButton.kt:143)"
            );
         }

         // Each branch brackets its work between composer.X, with its own key, and composer.Q();
         // the hidden branch has nothing in between.
         if (visible) {
            composer.X(113027012);
            y_2 buttonDefaults = y_2.a;
            i3_2 theme = i3_2.a;
            int themeStable = i3_2.b;
            // The container colour is the theme's O() value and the content colour its y() value;
            // drawScrollIcon tints the icon with the same y() value.
            long containerColor = theme.a(composer, themeStable).O();
            long contentColor = theme.a(composer, themeStable).y();
            int defaultsStable = y_2.r;
            x_2 colors = buttonDefaults.e(containerColor, contentColor, 0L, 0L, composer, defaultsStable << 12, 12);
            s0.f_2 shape = g_2.e();
            float elevation = j_2.h(4);
            float zero = 0;
            z_2 elevations = buttonDefaults.f(elevation, j_2.h(zero), 0.0F, 0.0F, 0.0F, composer, defaultsStable << 15 | 54, 28);
            // The button's size is the fabSize parameter, which drawWhatsAppScrollButton fills
            // with its computed buttonSize.
            g0_2.h(
               onClick,
               e4_2.r(p_2.a_5, fabSize),
               false,
               shape,
               colors,
               elevations,
               null,
               k3_2.e(j_2.h(zero)),
               null,
               u1.z_2.e(262111261, true, (Function3<b4_2, t_2, Integer, Unit>)(scope, contentComposer, contentChanged) ->
                  drawScrollIcon(iconSize, iconRes, scope, contentComposer, (int)contentChanged), composer, 54),
               composer,
               817889280,
               324
            );
            composer.Q();
         } else {
            composer.X(114015354);
            composer.Q();
         }

         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   public static final void drawWhatsAppScrollButton(
      p_2 modifier,
      float fabSize,
      ScrollPosition position,
      Function0<Boolean> isVisible,
      Function0<Unit> onClick,
      t_2 parentComposer,
      int changed,
      int defaultMask
   ) {
      // Slots: bits 1-3 modifier, 7-9 position, 10-12 isVisible, 13-15 onClick; bits 4-6 belong to
      // fabSize and are not queried. position is compared by ordinal, with -1 for null.
      int dirty = changed;
      t_2 composer = parentComposer.h(1170911406);
      if ((changed & 6) == 0) {
         dirty = (composer.W(modifier) ? 4 : 2) | changed;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.d(position == null ? -1 : position.ordinal()) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.G(isVisible) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.G(onClick) ? 16384 : 8192;
      }

      // 9346 is the sum of the four queried slots' lower bits (2+128+1024+8192). The body runs
      // unless all four show that bit and bit 0 is clear.
      if (composer.p((dirty & 9347) != 9346, dirty & 1)) {
         // Bit 1 of defaultMask marks fabSize as omitted, and fabSize then becomes 1.0F; the
         // replay lambda captures the resolved value.
         if ((defaultMask & 2) != 0) {
            fabSize = 1.0F;
         }

         if (e0_2.j()) {
            e0_2.n(
               1170911406,
               dirty,
               -1,
               "com.sampleapps.nobluetick.ui.commons.buttons.WhatsAppScrollButton (ScrollToButton.kt:122)"
            );
         }

         float iconSize = j_2.h(20);
         // The button side is 1.75 times the icon size, so an iconSize of 20 gives 35.
         float buttonSize = j_2.h((float)((double)iconSize * 1.75));
         // A null position skips the button, which also keeps iconResFor from ever receiving null.
         if (position != null) {
            composer.X(-1102378753);
            // The icon holder is remembered per position; a change of position rebuilds it.
            boolean positionChanged = composer.d(position.ordinal());
            Object remembered = composer.E();
            if (positionChanged || remembered == t_2.a.a()) {
               remembered = n5_2.d(() -> iconResFor(position));
               composer.u(remembered);
            }

            a6_2 iconRes = (a6_2)remembered;
            // isVisible is invoked on each run of this body. The flags move the modifier slot
            // (bits 1-3) up three places into bits 4-6; e.g. 4 becomes 32.
            r_2.b(
               (Boolean)isVisible.invoke(),
               modifier,
               null,
               null,
               u1.z_2.e(2061922568, true, (Function3<Boolean, t_2, Integer, Unit>)(visible, slotComposer, slotChanged) ->
                  renderScrollButtonSlot(buttonSize, onClick, iconSize, iconRes, visible, slotComposer, slotChanged), composer, 54),
               composer,
               dirty << 3 & 112 | 24576,
               12
            );
            composer.Q();
         } else {
            composer.X(-1100974732);
            composer.Q();
         }

         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      s4_2 scopeUpdater = composer.k();
      if (scopeUpdater != null) {
         float sizeValue = fabSize;
         scopeUpdater.a((Function2<t_2, Integer, Unit>)(nextComposer, nextChanged) -> scrollButtonDefaults(
            modifier, sizeValue, position, isVisible, onClick, changed, defaultMask, nextComposer, nextChanged
         ));
      }
   }

   /**
    * Top and Bottom map to their drawable ids, and any other constant throws
    * NoWhenBranchMatchedException. A null argument throws NullPointerException from the enum
    * switch.
    */
   public static final int iconResFor(ScrollPosition position) {
      switch (position) {
         case Top:
            return DrawableRes.scrollTopIcon;
         case Bottom:
            return DrawableRes.scrollBottomIcon;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Reads the remembered holder's value as a Number and unboxes it to the int drawable id.
    */
   public static final int readIconRes(a6_2 iconRes) {
      return ((Number)iconRes.getValue_2()).intValue();
   }

   /**
    * Loads a painter for the remembered id, tints it with the theme's y() colour and sizes it to
    * iconSize; when (changed & 17) == 16 it calls composer.N() instead.
    */
   public static final Unit drawScrollIcon(float iconSize, a6_2 iconRes, b4_2 buttonScope, t_2 composer, int changed) {
      if (composer.p((changed & 17) != 16, changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(
               262111261,
               changed,
               -1,
               "com.sampleapps.nobluetick.ui.commons.buttons.WhatsAppScrollButton.<anonymous>.<anonymous> (ScrollToButton.kt:147)"
            );
         }

         d_2 painter = c_2.c(readIconRes(iconRes), composer, 0);
         long tint = i3_2.a.a(composer, i3_2.b).y();
         a3_2.d(painter, null, e4_2.r(p_2.a_5, iconSize), tint, composer, d_2.j | 432, 0);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }
}
