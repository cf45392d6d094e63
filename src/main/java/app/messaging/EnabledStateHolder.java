package app.messaging;

import chat.SwitchState;

import m1.n2_2;
import m1.n5_2;

public final class EnabledStateHolder {

    public static final EnabledStateHolder INSTANCE = new EnabledStateHolder();

    public static final n2_2 enabledState$delegate = n5_2.i(
            Boolean.FALSE,
            null, 2, null);

    /**
     * Backed by snapshot state, so composables reading isEnabled recompose when this changes.
     */
    public final void setEnabled(boolean enabled) {
        INSTANCE.enabledState$delegate.setValue(Boolean.valueOf(enabled));
    }

    public final boolean isEnabled() {
        return ((Boolean) enabledState$delegate.getValue_2()).booleanValue();
    }

    /**
     * Every mode other than ON counts as disabled.
     */
    public final void setEnabledFromMode(SwitchState mode) {
        mode.getClass();
        setEnabled(mode == SwitchState.ON);
    }
}
