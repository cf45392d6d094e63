/*
 * Process-wide on/off flag held in a Compose snapshot state that starts false, so composables
 * reading isEnabled recompose when it changes.
 */
package app.messaging;

import chat.SwitchState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class EnabledStateHolder {

    public static final EnabledStateHolder INSTANCE = new EnabledStateHolder();

    /**
     * Under structural equality, setting the value already held is not treated as a change.
     */
    public static final MutableState enabledState$delegate = SnapshotStateKt.mutableStateOf(
            Boolean.FALSE,
            SnapshotStateKt.structuralEqualityPolicy());

    public final void setEnabled(boolean enabled) {
        INSTANCE.enabledState$delegate.setValue(Boolean.valueOf(enabled));
    }

    public final boolean isEnabled() {
        return ((Boolean) enabledState$delegate.getValue()).booleanValue();
    }

    public final void setEnabledFromMode(SwitchState mode) {
        mode.getClass();
        // Only SwitchState.ON enables; every other mode value disables.
        setEnabled(mode == SwitchState.ON);
    }
}
