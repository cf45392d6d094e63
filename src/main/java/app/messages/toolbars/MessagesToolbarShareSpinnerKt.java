/*
 * Builds the share spinner. It fetches a MediaDao from koinScope, passes its observeRecent() to
 * a_2.b, and lists the ShareTargetOption entries sorted by sort order, optionally followed by
 * ShareTargetSpecial.SHARE. The dao, the option list and both lambdas are each cached through the
 * composer. Each is rebuilt only when its input's changed flag is set or its slot holds the
 * t_2.a.a() sentinel. The observed value decides, through isOptionEnabled, whether PDF can be
 * picked, and a chosen option is forwarded to onItemSelected.
 */
package app.messages.toolbars;

import b4.j_2;

import data.store.MediaDao;

import g6.a_2;

import i1.i3_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import jw.f_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import m1.a6_2;
import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import share.ShareTarget;
import share.ShareTargetOption;
import share.ShareTargetSpecial;

import ui.spinner.CustomSpinner;

import zw.b_2;

public abstract class MessagesToolbarShareSpinnerKt {
   /**
    * Restart re-entry. It passes the original $changed with bit 0 set, and passes $default
    * unchanged.
    */
   public static Unit updateShareSpinner(boolean isSharePresent, Function1 onItemSelected, int $changed, int $default, t_2 composer, int restartFlags) {
      MessagesToolbarShareSpinner(isSharePresent, onItemSelected, composer, w3_2.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void MessagesToolbarShareSpinner(boolean isSharePresent, Function1 onItemSelected, t_2 composer, int $changed, int $default) {
      int $dirty = $changed;
      onItemSelected.getClass();
      t_2 $composer = composer.h(-1830816076);
      // Bit 0 of $default means isSharePresent was left out, and its slot is then forced to 6.
      // Otherwise an empty slot is filled from a(isSharePresent) with 4 or 2.
      int shareDefaulted = $default & 1;
      if (shareDefaulted != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer.a(isSharePresent) ? 4 : 2) | $changed;
      }

      // onItemSelected's 0x30 slot gets 32 or 16 from G, unless the caller already set it.
      int $dirtyAll = ($changed & 0x30) == 0 ? $dirty | ($composer.G(onItemSelected) ? 32 : 16) : $dirty;
      int selectionChangedFlag = 1;
      // Only 2+16 = 18 across bits 0, 1 and 4 passes false, meaning both slots hold their false
      // values and bit 0 is clear.
      if ($composer.p(($dirtyAll & 0x13) != 18, $dirtyAll & 1)) {
         if (shareDefaulted != 0) {
            // The default value for isSharePresent is true. It is applied only inside this branch,
            // and the restart lambda below captures the updated value.
            isSharePresent = true;
         }

         if (e0_2.j()) {
            e0_2.n(-1830816076, $dirtyAll, -1, "com.example.chatreader.screens.messagesList.ui.childs.messagesListToolbars.MessagesToolbarShareSpinner (MessagesToolbarShareSpinner.kt:27)");
         }

         $composer.X(-1168520582);
         b_2 koinScope = f_2.e($composer, 0);
         $composer.X(-1633490746);
         // The dao is fetched again only when scopeChanged, built from W(null) and W(koinScope),
         // is true, or when the slot holds the sentinel.
         boolean scopeChanged = $composer.W(null) | $composer.W(koinScope);
         Object dao = $composer.E();
         if (scopeChanged || dao == t_2.a.a()) {
            dao = b_2.e(koinScope, Reflection.getOrCreateKotlinClass(MediaDao.class), null, null, 4, null);
            $composer.u(dao);
         }

         $composer.Q();
         $composer.Q();
         // Boolean.TRUE is the value passed alongside observeRecent(). shareVisible is then read
         // by isOptionEnabled each time an option is checked.
         a6_2 shareVisible = a_2.b(((MediaDao) dao).observeRecent(), Boolean.TRUE, null, null, null, $composer, 48, 14);
         // 4 in this slot marks isSharePresent as changed. When the default applies, the slot is
         // 6, and 6 & 0xe = 6, so the list is built only while the slot holds the sentinel.
         int shareChanged = ($dirtyAll & 0xe) == 4 ? 1 : 0;
         Object rememberedOptions = $composer.E();
         if (shareChanged != 0 || rememberedOptions == t_2.a.a()) {
            // Entries are sorted ascending by getSortOrder via compareValues and copied into a
            // mutable list, so SHARE can be appended after them. For example, sort orders 2, 0, 1
            // come out as 0, 1, 2, followed by SHARE.
            List sortedOptions = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(ShareTargetOption.getEntries(),
                  new Comparator() {
               @Override
               public final int compare(Object first, Object second) {
                  return ComparisonsKt.compareValues(((ShareTargetOption) first).getSortOrder(), ((ShareTargetOption) second).getSortOrder());
               }
            }));
            rememberedOptions = sortedOptions;
            // isSharePresent is read only while the list is built, so a new value reaches the list
            // only through the shareChanged check above.
            if (isSharePresent) {
               sortedOptions.add(ShareTargetSpecial.SHARE);
            }

            $composer.u(rememberedOptions);
         }

         List options = (List) rememberedOptions;
         float menuCornerRadius = j_2.h(8);
         i3_2 theme = i3_2.a;
         int themeKey = i3_2.b;
         // The spinner and its menu both take the H() colour from the same theme lookup; the text
         // takes g0().
         long spinnerColor = theme.a($composer, themeKey).H();
         long menuColor = theme.a($composer, themeKey).H();
         long textColor = theme.a($composer, themeKey).g0();
         ShareSpinnerSlots slots = ShareSpinnerSlots.INSTANCE;
         Function3 selectedItemContent = slots.selectedItemContent();
         Function3 menuItemContent = slots.menuItemContent();
         Function3 menuItemIcon = slots.menuItemIcon();
         // 32 in the 0x70 slot marks onItemSelected as changed. Any other value keeps the stored
         // lambda unless the slot holds the sentinel.
         int selectionChanged = ($dirtyAll & 0x70) != 32 ? 0 : selectionChangedFlag;
         Object onSelect = $composer.E();
         if (selectionChanged != 0 || onSelect == t_2.a.a()) {
            onSelect = (Function1<ShareTarget, Unit>) option -> invokeItemSelected(onItemSelected, option);
            $composer.u(onSelect);
         }

         Function1 onSelectAction = (Function1) onSelect;
         boolean visibilityChanged = $composer.W(shareVisible);
         Object isEnabled = $composer.E();
         // This lambda is rebuilt whenever W(shareVisible) is true, so it always closes over the
         // current shareVisible object.
         if (visibilityChanged || isEnabled == t_2.a.a()) {
            isEnabled = (Function1<ShareTarget, Boolean>) option -> isOptionEnabled(shareVisible, option);
            $composer.u(isEnabled);
         }

         CustomSpinner.drawSpinnerWithMenu(null, false, false, spinnerColor, 0L, options, selectedItemContent, null, null, menuItemContent, menuItemIcon, null, onSelectAction, menuColor, textColor,
               null, menuCornerRadius, (Function1) isEnabled, false, $composer, 806879616, 1572870, 297363);
         if (e0_2.j()) {
            e0_2.m();
         }
      } else {
         $composer.N();
      }

      s4_2 scope = $composer.k();
      if (scope != null) {
         boolean sharePresent = isSharePresent;
         scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextFlags) -> updateShareSpinner(sharePresent, onItemSelected, $changed, $default, nextComposer, nextFlags));
      }

   }

   public static final boolean isShareVisible(a6_2 shareVisible) {
      // Unboxes the result of getValue_2(), so a null value throws NullPointerException.
      return (Boolean) shareVisible.getValue_2();
   }

   public static final Unit invokeItemSelected(Function1 onItemSelected, ShareTarget option) {
      // A null option throws NullPointerException at getClass() before onItemSelected is called.
      option.getClass();
      onItemSelected.invoke(option);
      return Unit.INSTANCE;
   }

   // PDF can only be picked while the observed flag is set; every other option always can.
   public static final boolean isOptionEnabled(a6_2 shareVisible, ShareTarget option) {
      option.getClass();
      if (isShareVisible(shareVisible)) {
         return true;
      }
      return option != ShareTargetOption.PDF;
   }
}
