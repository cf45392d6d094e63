/*
 * Receives an item's new IntSize after a remeasure and writes its packed long, read with k(), into
 * the shared cell-size state through ChatAppsGridListKt.setCellSizeDp.
 */
package app.ui.chatapps;

import b4.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m1.MutableState;

public final class CellSizeUpdater implements Function1 {
    public final MutableState sizeState;

    public CellSizeUpdater(MutableState mutableState) {
        this.sizeState = mutableState;
    }

    public final void onSizeChanged(long size) {
        ChatAppsGridListKt.setCellSizeDp(this.sizeState, size);
    }

    @Override
    public Object invoke(Object size) {
        onSizeChanged(((IntSize) size).k());
        return Unit.INSTANCE;
    }
}
