package chat.screen;

import kotlin.jvm.functions.Function1;

// Maps every tab to the same (null) content type.
public final class TabsLazyColumnInLandscapeUIKt$NullKeyFunction implements Function1 {

    /**
     * Stateless, so one shared instance is used.
     */
    public static final TabsLazyColumnInLandscapeUIKt$NullKeyFunction INSTANCE = new TabsLazyColumnInLandscapeUIKt$NullKeyFunction();

    @Override
    public final Void invoke(Object x) {
        return null;
    }
}
