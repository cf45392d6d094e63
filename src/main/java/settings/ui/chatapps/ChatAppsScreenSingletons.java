/*
 * Keeps a single reusable content lambda for the chat-apps screen header. chatAppsScreenLambda
 * wraps screenHeaderContent through z_2.c once at class load, and getChatAppsScreenLambda returns
 * that field.
 */
package settings.ui.chatapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import components.ContentSize;
import components.ScreenHeaderKt;

import u1.z_2;

public final class ChatAppsScreenSingletons {

    public static final ChatAppsScreenSingletons INSTANCE = new ChatAppsScreenSingletons();

    public static Function2 chatAppsScreenLambda = z_2.c(1172987798, false, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            return ChatAppsScreenSingletons.screenHeaderContent((t_2) obj, ((Number) obj2).intValue());
        }
    });

    /**
     * Draws ScreenHeader with ContentSize.Medium and otherwise null or zero arguments, only when
     * composer.p accepts (changed & 3) != 2. Otherwise the else branch calls composer.N().
     */
    public static Unit screenHeaderContent(t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1172987798, changed, -1, "com.taldelia.nobluetick.settings.ui.chatApps.ComposableSingletons$ChatAppsScreenUiKt.lambda$1172987798.<anonymous> (ChatAppsScreenUi.kt:46)");
            }
            ScreenHeaderKt.ScreenHeader(null, 0L, ContentSize.Medium, 0, 0.0f, composer, 384, 27);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getChatAppsScreenLambda() {
        return chatAppsScreenLambda;
    }
}
