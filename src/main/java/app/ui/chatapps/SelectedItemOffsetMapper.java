/*
 * Computes the pixel offset of one grid cell from shared drag state: the selected card follows the
 * drag offset converted by SelectionHelper.toIntOffset, and every other card stays at zero. It
 * receives the current Density, which it only null-checks. Because the states are read on each
 * call, a drag moves the card without a new mapper.
 */
package app.ui.chatapps;

import b4.Density;
import b4.IntOffset;

import chat.ChatApplication;

import kotlin.jvm.functions.Function1;

import m1.MutableState;

import nq.SelectionHelper;

public final class SelectedItemOffsetMapper implements Function1 {
    public final ChatApplication item;
    public final MutableState selectedKeyState;
    public final MutableState dragOffsetState;

    public SelectedItemOffsetMapper(ChatApplication chatApplication, MutableState selectedKeyState, MutableState dragOffsetState) {
        this.item = chatApplication;
        this.selectedKeyState = selectedKeyState;
        this.dragOffsetState = dragOffsetState;
    }

    public final long computeOffset(Density density) {
        density.getClass();
        if (item.getApp() == ChatAppsGridListKt.getSelectedKey(selectedKeyState)) {
            return SelectionHelper.toIntOffset(ChatAppsGridListKt.readCellOffset(dragOffsetState));
        }
        // Zero in both halves packs to 0, so unselected cards are not shifted.
        long zero = 0;
        return IntOffset.f(zero & 0xffffffffL | zero << 32);
    }

    @Override
    public Object invoke(Object density) {
        return IntOffset.c(computeOffset((Density) density));
    }
}
