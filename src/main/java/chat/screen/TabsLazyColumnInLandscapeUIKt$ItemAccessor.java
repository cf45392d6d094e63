/*
 * Maps an item index to a value: it fetches that list element and returns whatever keyFunction
 * gives for it.
 */
package chat.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabsLazyColumnInLandscapeUIKt$ItemAccessor implements Function1 {
    public final Function1 keyFunction;
    public final List items;

    public TabsLazyColumnInLandscapeUIKt$ItemAccessor(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object invoke(int i) {
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object x) {
        // The boxed index is unboxed via Number.intValue, and an index outside the list makes
        // items.get throw.
        return invoke(((Number) x).intValue());
    }

}
