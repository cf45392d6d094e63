/*
 * Draws the normal messages-list toolbar. MessagesListNormalToolbar checks its five callbacks
 * against the flags it was given, invokes leadingIcon, and passes r_2.b a content lambda built by
 * z_2.e. That lambda calls normalToolbarContent with the ToolbarData it receives.
 * normalToolbarContent lays out a row with the avatar, the title, an optional WhatsApp button, a
 * call button and a more button. Each button's click goes through a cached lambda that forwards to
 * one of the invoke helpers. After each pass, any scope returned by the composer gets a lambda
 * that re-enters through updateNormalToolbar with the same callbacks and the original $changed.
 */
package app.messages.toolbars;

import android.graphics.drawable.Drawable;

import app.ui.avatar.AvatarWithLazyBitmapLoadingUIKt;

import apps.SupportedApp;

import b0.r_2;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import i1.i3_2;
import i1.rd_2;

import java.util.Objects;

import k0.a4_2;
import k0.c4_2;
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

import o2.d_2;

import o3.u3_2;

import res.AppDrawables;

import s3.s_2;

import message.ToolbarData;

import u1.z_2;

import z3.l_2;
import z3.w_2;

public abstract class MessagesListNormalToolbarKt {
   /**
    * Re-entry point for the restart lambda. restartFlags is ignored, and MessagesListNormalToolbar
    * runs again with the original $changed, with bit 0 set and passed through w3_2.a.
    */
   public static Unit updateNormalToolbar(Function0 leadingIcon, Function0 onAvatarClick, Function0 onWhatsAppClick, Function0 onCallClick, Function0 onMoreClick, int $changed, t_2 composer, int restartFlags) {
      MessagesListNormalToolbar(leadingIcon, onAvatarClick, onWhatsAppClick, onCallClick, onMoreClick, composer, w3_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Body of the content lambda. toolbarData is the value handed in by the lambda built with
    * z_2.e, and the four callbacks are the ones captured when that lambda was created.
    */
   public static Unit normalToolbarContent(Function0 onAvatarClick, Function0 onWhatsAppClick, Function0 onCallClick, Function0 onMoreClick, ToolbarData toolbarData, t_2 $composer, int $changed) {
      // The lowest two bits hold toolbarData's state. When the caller left them at zero, they
      // become 4 if $composer.W(toolbarData) is true and 2 otherwise.
      if (($changed & 6) == 0) {
         $changed |= $composer.W(toolbarData) ? 4 : 2;
      }

      // 0x13 keeps bits 0, 1 and 4. The first argument is false only when those bits read exactly
      // 18. For example, 2|16 = 18 gives false, while 4|16 = 20 gives true.
      if ($composer.p(($changed & 0x13) != 18, $changed & 1)) {
         if (e0_2.j()) {
            e0_2.n(212958755, $changed, -1, "com.example.chatreader.screens.messagesList.ui.childs.messagesListToolbars.MessagesListNormalToolbar.<anonymous> (MessagesListNormalToolbar.kt:34)");
         }

         // A null toolbarData produces only the X/Q pair keyed 589587775, so none of the row is
         // built until data arrives.
         if (toolbarData != null) {
            $composer.X(587675385);
            e_2.c_2 verticalAlignment = e_2.a.i();
            p_2.a_2 modifier = p_2.a_5;
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 localMap = $composer.s();
            p_2 materializedModifier = k_2.e($composer, modifier);
            d3.g_2.a_2 node = d3.g_2.K1;
            Function0 nodeFactory = node.b();
            // n_2.d() runs only when $composer.j() returns null; otherwise layout continues
            // directly.
            if (!Objects.nonNull($composer.j())) {
               n_2.d();
            }

            // J is paired with the w call after the more button, so every child call below falls
            // between them. The branch calls M with the node factory when f() is true, and t()
            // otherwise.
            $composer.J();
            if ($composer.f()) {
               $composer.M(nodeFactory);
            } else {
               $composer.t();
            }

            // All five writes go through one updater, each using the node accessor for its slot:
            // measure policy, local map, key hash, the a() slot, then the materialized modifier.
            t_2 updater = g6_2.c($composer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            c4_2 rowScope = c4_2.a;
            Drawable avatarDrawable = toolbarData.getAvatarDrawable();
            String avatarText = toolbarData.getAvatarText();
            long avatarColor = toolbarData.getAvatarColor();
            long avatarTextColor = toolbarData.getAvatarTextColor();
            Integer placeholderRes = toolbarData.getPlaceholderRes();
            // The placeholder falls back to AppDrawables.ic_avatar_placeholder when
            // getPlaceholderRes() is null. onAvatarClick is passed straight through, not wrapped
            // in a cached lambda like the buttons.
            AvatarWithLazyBitmapLoadingUIKt.AvatarWithLazyBitmapLoadingUI(modifier, 0.0F, avatarDrawable, avatarText, avatarColor, avatarTextColor, false, onAvatarClick, true, placeholderRes != null ? placeholderRes.intValue() : AppDrawables.ic_avatar_placeholder, 0.0F, $composer, 102236166, 0, 1026);
            String title = toolbarData.getTitle();
            // A null title becomes the empty string, so the text call always gets a non-null
            // value.
            String titleText = title == null ? "" : title;
            p_2 titleModifier = k3_2.o(a4_2.a(rowScope, modifier, 1.0F, false, 2, null), j_2.h(8), 0.0F, 2, null);
            int titleOverflow = w_2.a.b();
            u3_2 titleStyle = u3_2.c(i3_2.a.e($composer, i3_2.b).a(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, l_2.b.a(), 0L, null, null, null, 0, 0, null, 16711679, null);
            rd_2.h(titleText, titleModifier, 0L, null, 0L, null, s_2.e.d(), null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, titleStyle, $composer, 1572864, 24960, 110524);
            // The WhatsApp button appears only when the data's app matches SupportedApp.WhatsApp.
            // Each branch opens with X under its own key and closes with Q, so the call sequence
            // is balanced either way.
            if (SupportedApp.Companion.matches(toolbarData.getApp(), SupportedApp.WhatsApp)) {
               $composer.X(253906014);
               d_2 whatsAppPainter = j3.c_2.c(AppDrawables.ic_whatsapp, $composer, 0);
               boolean whatsAppChanged = $composer.W(onWhatsAppClick);
               Object whatsAppClick = $composer.E();
               // The forwarding lambda is rebuilt and stored through u only when whatsAppChanged
               // is true or the slot read by E still holds the t_2.a.a() sentinel. Otherwise the
               // stored lambda is reused.
               if (whatsAppChanged || whatsAppClick == t_2.a.a()) {
                  whatsAppClick = (Function0<Unit>) () -> invokeWhatsAppClick(onWhatsAppClick);
                  $composer.u(whatsAppClick);
               }

               ToolbarIconButtonKt.ToolbarIconButton(whatsAppPainter, (Function0) whatsAppClick, $composer, d_2.j);
               $composer.Q();
            } else {
               $composer.X(254090526);
               $composer.Q();
            }

            d_2 callPainter = j3.c_2.c(AppDrawables.ic_call, $composer, 0);
            boolean callChanged = $composer.W(onCallClick);
            Object callClick = $composer.E();
            // Same caching rule for the call button, keyed on onCallClick.
            if (callChanged || callClick == t_2.a.a()) {
               callClick = (Function0<Unit>) () -> invokeCallClick(onCallClick);
               $composer.u(callClick);
            }

            Function0 callClickAction = (Function0) callClick;
            // painterFlags is read once from d_2.j and reused for the more button below.
            int painterFlags = d_2.j;
            ToolbarIconButtonKt.ToolbarIconButton(callPainter, callClickAction, $composer, painterFlags);
            d_2 morePainter = j3.c_2.c(AppDrawables.ic_more, $composer, 0);
            boolean moreChanged = $composer.W(onMoreClick);
            Object moreClick = $composer.E();
            // Same caching rule for the more button, keyed on onMoreClick.
            if (moreChanged || moreClick == t_2.a.a()) {
               moreClick = (Function0<Unit>) () -> invokeMoreClick(onMoreClick);
               $composer.u(moreClick);
            }

            ToolbarIconButtonKt.ToolbarIconButton(morePainter, (Function0) moreClick, $composer, painterFlags);
            // Closes the row opened by J. Q then ends the group opened with key 587675385.
            $composer.w();
            $composer.Q();
         } else {
            $composer.X(589587775);
            $composer.Q();
         }

         // e0_2.m() pairs with the e0_2.n call at the top, and both are guarded by e0_2.j().
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         // When p returns false, the whole body is skipped and only N runs.
         $composer.N();
      }

      return Unit.INSTANCE;
   }

   /**
    * All five callbacks are required: getClass() on a null one throws NullPointerException before
    * anything else runs.
    */
   public static final void MessagesListNormalToolbar(Function0 leadingIcon, Function0 onAvatarClick, Function0 onWhatsAppClick, Function0 onCallClick, Function0 onMoreClick, t_2 composer, int $changed) {
      leadingIcon.getClass();
      onAvatarClick.getClass();
      onWhatsAppClick.getClass();
      onCallClick.getClass();
      onMoreClick.getClass();
      t_2 $composer = composer.h(-1862833281);
      int $dirty;
      // Each callback has a slot in $changed at 0x6, 0x30, 0x180, 0xc00 and 0x6000. An empty slot
      // is filled with 4, 32, 256, 2048 or 16384 when G returns true for that callback, and with
      // half that value otherwise.
      if (($changed & 6) == 0) {
         $dirty = ($composer.G(leadingIcon) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.G(onAvatarClick) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.G(onWhatsAppClick) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.G(onCallClick) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer.G(onMoreClick) ? 16384 : 8192;
      }

      // 0x2493 keeps bit 0 plus the low bit of each slot's pair. 9362 is 2+16+128+1024+8192, the
      // sum when G returned false for all five callbacks and bit 0 is clear. Only that case passes
      // false.
      if ($composer.p(($dirty & 0x2493) != 9362, $dirty & 1)) {
         if (e0_2.j()) {
            e0_2.n(-1862833281, $dirty, -1, "com.example.chatreader.screens.messagesList.ui.childs.messagesListToolbars.MessagesListNormalToolbar (MessagesListNormalToolbar.kt:28)");
         }

         // leadingIcon is invoked right here, and its result becomes the first argument. The
         // content lambda is built by z_2.e under key 212958755, the same number
         // normalToolbarContent passes to e0_2.n.
         r_2.b(leadingIcon.invoke(), null, null, null,
               z_2.e(212958755, true,
               (Function3<ToolbarData, t_2, Integer, Unit>) (data, contentComposer, contentFlags) -> normalToolbarContent(onAvatarClick, onWhatsAppClick, onCallClick,
               onMoreClick, data, contentComposer, contentFlags), $composer, 54), $composer, 24576, 14);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         $composer.N();
      }

      // The scope is read after the body. When non-null, it gets a lambda that reruns the toolbar
      // through updateNormalToolbar with the same five callbacks.
      s4_2 scope = $composer.k();
      if (scope != null) {
         scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextFlags) -> updateNormalToolbar(leadingIcon, onAvatarClick, onWhatsAppClick, onCallClick,
               onMoreClick, $changed, nextComposer, nextFlags));
      }

   }

   /**
    * Wraps a Function0 in the Unit-returning shape stored for the WhatsApp button. invokeCallClick
    * and invokeMoreClick do the same for their buttons.
    */
   public static final Unit invokeWhatsAppClick(Function0 onWhatsAppClick) {
      onWhatsAppClick.invoke();
      return Unit.INSTANCE;
   }

   public static final Unit invokeCallClick(Function0 onCallClick) {
      onCallClick.invoke();
      return Unit.INSTANCE;
   }

   public static final Unit invokeMoreClick(Function0 onMoreClick) {
      onMoreClick.invoke();
      return Unit.INSTANCE;
   }
}
