/*
 * Lets a card ask, each time it runs, whether its own app is the one being dragged, comparing the
 * item's getApp() with the shared selected key by reference.
 */
package app.ui.chatapps;

import chat.ChatApplication;

import kotlin.jvm.functions.Function0;

import m1.MutableState;

public final class IsSelectedCheck implements Function0 {
    public final ChatApplication item;
    public final MutableState selectedKeyState;

    public IsSelectedCheck(ChatApplication chatApplication, MutableState mutableState) {
        this.item = chatApplication;
        this.selectedKeyState = mutableState;
    }

    @Override
    public final Boolean invoke() {
        return this.item.getApp() == ChatAppsGridListKt.getSelectedKey(this.selectedKeyState);
    }
}
