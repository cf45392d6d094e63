/*
 * Draws one entry of the tab list. From an item index it fetches the tab, works out whether it is
 * selected, and passes it to MyTabUI.MyChatAppTabUIImpl with a 48 height modifier and a click
 * action. The click action is an IndexClickAction bound to onClickIndex and the tabs list, and it
 * is handed to the composer for reuse.
 */
package chat.screen;

import app.sender.MyTabUI;

import io.ChatAppTabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import b4.j_2;

import k0.e4_2;

import m0.f_2;

import m1.e0_2;
import m1.t_2;

import c2.p_2;

public final class TabsLazyColumnInLandscapeUIKt$ItemContent implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final List tabs;
    public final Function1 onClickIndex;

    public TabsLazyColumnInLandscapeUIKt$ItemContent(List items, int selectedIndex, List list, Function1 function1) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.tabs = list;
        this.onClickIndex = function1;

    }

    public final void itemContent(f_2 lazyItemScope, int i, t_2 composer, int i2) {
        int i3;
        // When bits 1–2 of i2 are clear, W's result on the scope sets 4 or 2; bits 16 and 32 are
        // filled the same way for the index.
        if ((i2 & 6) == 0) {
            i3 = (composer.W(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.d(i) ? 32 : 16;
        }
        boolean selected = false;
        // Mask 147 keeps bits 0, 1, 4 and 7, so p gets false only when they read exactly 146 (2 +
        // 16 + 128). For example, i3 = 146 goes to the N branch, while 147 or 148 draws the item.
        if (composer.p((i3 & 147) != 146, i3 & 1)) {
            if (e0_2.j()) {
                e0_2.n(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ChatAppTabItem chatAppTabItem = (ChatAppTabItem) this.items.get(i);
            composer.X(-1819813664);
            p_2 modifier = e4_2.r(p_2.a_5, j_2.h(48));
            // selected compares selectedIndex with the tab's position in tabs, not with i, so
            // among equal tabs only the first occurrence's position can match.
            if (this.selectedIndex == this.tabs.indexOf(chatAppTabItem)) {
                selected = true;
            }

            boolean zChanged = composer.W(this.onClickIndex) | composer.G(this.tabs) | composer.G(chatAppTabItem);
            Object objRememberedValue = composer.E();
            // A new IndexClickAction is built when any of the three checks reports true or the
            // stored value equals the t_2.a.a() marker; otherwise the stored instance is reused.
            if (zChanged || objRememberedValue == t_2.a.a()) {
                objRememberedValue = new TabsLazyColumnInLandscapeUIKt$IndexClickAction(this.onClickIndex, this.tabs, chatAppTabItem);
                composer.u(objRememberedValue);
            }
            MyTabUI.MyChatAppTabUIImpl(modifier, selected, chatAppTabItem, (Function0) objRememberedValue, true, composer, 24582, 0);
            composer.Q();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object x, Object y, Object z, Object t) {
        itemContent((f_2) x, ((Number) y).intValue(), (t_2) z, ((Number) t).intValue());
        return Unit.INSTANCE;
    }


}
