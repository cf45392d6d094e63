/*
 * Disposal result that sets the premium state controller's mode back to ON when its effect leaves
 * composition.
 */
package app.subscription.ui;

import app.messaging.PremiumStateController;

import androidx.compose.runtime.DisposableEffectResult;

import chat.SwitchState;

public final class SubscriptionEffect implements DisposableEffectResult {
    @Override
    public void dispose() {
        PremiumStateController.INSTANCE.setMode(SwitchState.ON);
    }
}
