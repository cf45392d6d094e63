/*
 * Click callback for one tab: when invoked, it passes the tab's position in the held list to
 * onClick and returns Unit.
 */
package chat.screen;

import io.ChatAppTabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabsLazyColumnInLandscapeUIKt$IndexClickAction implements Function0 {
    public final List items;
    public final ChatAppTabItem item;
    public final Function1 onClick;

    public TabsLazyColumnInLandscapeUIKt$IndexClickAction(Function1 onClick, List items, ChatAppTabItem chatAppTabItem) {
        this.onClick = onClick;
        this.items = items;
        this.item = chatAppTabItem;
    }

    public final void onClickIndex() {
        // indexOf finds the first equal element, so a duplicate tab reports the earlier position
        // and a tab that is not in the list reports -1.
        this.onClick.invoke(Integer.valueOf(this.items.indexOf(this.item)));
    }

    @Override
    public Object invoke() {
        onClickIndex();
        return Unit.INSTANCE;
    }
}
