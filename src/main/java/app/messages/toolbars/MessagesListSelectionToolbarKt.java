/*
 * Draws the selection-mode toolbar as one row: a 16-unit spacer, a count label, a share button, a
 * delete button and a share spinner. The count comes from invoking onCloseClick and formatting the
 * Number it returns. onShareClick and onDeleteClick are each wrapped in a cached forwarding
 * lambda, and onItemSelected is passed on to MessagesToolbarShareSpinner. After each pass, the
 * scope is given a restart lambda that goes through updateSelectionToolbar.
 */
package app.messages.toolbars;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import format.NumberFormatKt;

import i1.rd_2;

import java.util.Objects;

import k0.a4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import res.AppDrawables;

import s3.s_2;

import widgets.SpacersKt;

public abstract class MessagesListSelectionToolbarKt {
   /**
    * Reruns MessagesListSelectionToolbar with the original $changed, bit 0 set and passed through
    * w3_2.a. restartFlags is not used.
    */
   public static Unit updateSelectionToolbar(Function0 onCloseClick, Function0 onDeleteClick, Function0 onShareClick, Function1 onItemSelected, int $changed, t_2 composer, int restartFlags) {
      MessagesListSelectionToolbar(onCloseClick, onDeleteClick, onShareClick, onItemSelected, composer, w3_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * getClass() on each of the four callbacks throws NullPointerException for a null one before
    * any composer call is made.
    */
   public static final void MessagesListSelectionToolbar(Function0 onCloseClick, Function0 onDeleteClick, Function0 onShareClick, Function1 onItemSelected, t_2 composer, int $changed) {
      int $dirty = $changed;
      onCloseClick.getClass();
      onDeleteClick.getClass();
      onShareClick.getClass();
      onItemSelected.getClass();
      t_2 $composer = composer.h(-870770612);
      if (($changed & 6) == 0) {
         $dirty = ($composer.G(onCloseClick) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.G(onDeleteClick) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.G(onShareClick) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.G(onItemSelected) ? 2048 : 1024;
      }

      // 0x493 is 1+2+16+128+1024. 1170 is the same sum without bit 0, reached when G returned
      // false for all four callbacks with bit 0 clear. Only that case passes false.
      if ($composer.p(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (e0_2.j()) {
            e0_2.n(-870770612, $dirty, -1, "com.example.chatreader.screens.messagesList.ui.childs.messagesListToolbars.MessagesListSelectionToolbar (MessagesListSelectionToolbar.kt:23)");
         }

         p_2.a_2 modifier = p_2.a_5;
         // The row's modifier is e4_2.h applied to the base modifier, while the label's weight
         // modifier below still starts from the bare base modifier.
         p_2 rowModifier = e4_2.h(modifier, 0.0F, 1, null);
         e_2.c_2 verticalAlignment = e_2.a.i();
         s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, $composer, 48);
         int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
         q0_2 localMap = $composer.s();
         p_2 materializedModifier = k_2.e($composer, rowModifier);
         d3.g_2.a_2 node = d3.g_2.K1;
         Function0 nodeFactory = node.b();
         if (!Objects.nonNull($composer.j())) {
            n_2.d();
         }

         $composer.J();
         if ($composer.f()) {
            $composer.M(nodeFactory);
         } else {
            $composer.t();
         }

         t_2 updater = g6_2.c($composer);
         g6_2.g(updater, measurePolicy, node.f());
         g6_2.g(updater, localMap, node.h());
         g6_2.d(updater, compositeKeyHash, node.c());
         g6_2.f(updater, node.a());
         g6_2.g(updater, materializedModifier, node.g());
         c4_2 rowScope = c4_2.a;
         SpacersKt.HorizontalSpacer(null, j_2.h(16), $composer, 48, 1);
         // The label is the integer returned by onCloseClick.invoke(), cast to Number and passed
         // through NumberFormatKt.formatCount. A result that is not a Number throws
         // ClassCastException. The label is the only child given a4_2.a with weight 1.0F.
         rd_2.h(NumberFormatKt.formatCount(((Number) onCloseClick.invoke()).intValue()), a4_2.a(rowScope, modifier, 1.0F, false, 2, null), 0L, null,
               0L, null, s_2.e.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262076);
         d_2 sharePainter = j3.c_2.c(AppDrawables.ic_share, $composer, 0);
         // Reads onShareClick's slot directly from $dirty. 0x380 covers bits 7 to 9, and 256 is
         // the value set when G returned true. A slot of 128 keeps the stored lambda unless the
         // slot holds the t_2.a.a() sentinel.
         int shareChanged = ($dirty & 0x380) == 256 ? 1 : 0;
         Object shareClick = $composer.E();
         if (shareChanged != 0 || shareClick == t_2.a.a()) {
            shareClick = (Function0<Unit>) () -> invokeShareClick(onShareClick);
            $composer.u(shareClick);
         }

         Function0 shareClickAction = (Function0) shareClick;
         int painterFlags = d_2.j;
         ToolbarIconButtonKt.ToolbarIconButton(sharePainter, shareClickAction, $composer, painterFlags);
         d_2 deletePainter = j3.c_2.c(AppDrawables.ic_delete, $composer, 0);
         // Same test for onDeleteClick on the 0x70 slot, where 32 is the value set when G returned
         // true.
         int deleteChanged = ($dirty & 0x70) == 32 ? 1 : 0;
         Object deleteClick = $composer.E();
         if (deleteChanged != 0 || deleteClick == t_2.a.a()) {
            deleteClick = (Function0<Unit>) () -> invokeDeleteClick(onDeleteClick);
            $composer.u(deleteClick);
         }

         ToolbarIconButtonKt.ToolbarIconButton(deletePainter, (Function0) deleteClick, $composer, painterFlags);
         // Passing 1 for $default sets the spinner's first default bit, so the spinner replaces
         // isSharePresent with true despite the false passed here. Shifting $dirty right by 6
         // moves onItemSelected's slot into the spinner's 0x70 slot. For example, 2048 becomes 32
         // and 1024 becomes 16.
         MessagesToolbarShareSpinnerKt.MessagesToolbarShareSpinner(false, onItemSelected, $composer, $dirty >> 6 & 0x70, 1);
         $composer.w();
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         $composer.N();
      }

      // When the scope is non-null, it gets a lambda that reruns this toolbar through
      // updateSelectionToolbar with the same four callbacks.
      s4_2 scope = $composer.k();
      if (scope != null) {
         scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextFlags) -> updateSelectionToolbar(onCloseClick, onDeleteClick, onShareClick, onItemSelected, $changed,
               nextComposer, nextFlags));
      }

   }

   public static final Unit invokeShareClick(Function0 onShareClick) {
      onShareClick.invoke();
      return Unit.INSTANCE;
   }

   public static final Unit invokeDeleteClick(Function0 onDeleteClick) {
      onDeleteClick.invoke();
      return Unit.INSTANCE;
   }
}
