/*
 * Binds one ThemeItem to a click callback so it can be passed as a no-argument function. Invoking
 * it calls onClick with that item and returns Unit, discarding the callback's result.
 */
package themes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import themes.ThemeItem;

public final class ItemClickAction implements Function0 {
    public final Function1 onClick;
    public final ThemeItem item;

    public ItemClickAction(Function1 function1, ThemeItem themeItem) {
        this.onClick = function1;
        this.item = themeItem;
    }

    public final void performClick() {
        this.onClick.invoke(this.item);
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
