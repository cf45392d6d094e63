/*
 * Shows a system biometric prompt on the activity that ActivityTracker reports as current, and
 * passes the outcome to a BiometricCallback. authenticateWhenReady and getAvailability both look
 * up the current activity first; with none they do nothing or return Undefined. The prompt and the
 * availability check use the same authenticator value, so isAvailable matches what the prompt
 * accepts. Errors and failures are given the helper's scope, while success gets only the result.
 */
package app.biometric;

import android.content.Context;
import android.content.Intent;

import app.resources.StringRes;

import app.support.ActivityTracker;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;

public final class BiometricHelper {
    public final ActivityTracker provider;
    public final CoroutineScope scope;

    /**
     * The getClass calls throw NullPointerException here when either argument is null, instead of
     * failing on first use.
     */
    public BiometricHelper(ActivityTracker provider, CoroutineScope scope) {
        provider.getClass();
        scope.getClass();
        this.provider = provider;
        this.scope = scope;
    }

    public static final CoroutineScope getScope(BiometricHelper helper) {
        return helper.scope;
    }

    /**
     * The prompt runs its callbacks on the activity's main executor. Each of the three outcomes
     * calls super first and then the matching BiometricCallback method; errors and failures also
     * get the scope.
     */
    public final void authenticate(FragmentActivity activity, final BiometricCallback callback) {
        Executor mainExecutor = ContextCompat.getMainExecutor(activity);
        mainExecutor.getClass();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, mainExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                errString.getClass();
                super.onAuthenticationError(errorCode, errString);
                callback.onError(getScope(BiometricHelper.this), errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                callback.onFailed(getScope(BiometricHelper.this));
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                result.getClass();
                super.onAuthenticationSucceeded(result);
                callback.onSucceeded(result);
            }
        });
        // Uses the same authenticator value as checkAvailability; change both together so the
        // check and the prompt agree.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(StringRes.biometric_prompt_title)).setAllowedAuthenticators(33023).build();
        promptInfo.getClass();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * When no activity is current, nothing happens and the callback is never called.
     */
    public final void authenticateWhenReady(BiometricCallback callback) {
        callback.getClass();
        FragmentActivity activity = this.provider.getCurrentActivity();
        if (activity != null) {
            authenticate(activity, callback);
        }
    }

    public final Availability getAvailability() {
        Availability availability;
        FragmentActivity activity = this.provider.getCurrentActivity();
        // checkAvailability returns a value on every path, so Undefined here comes only from a
        // missing activity.
        if (activity == null || (availability = checkAvailability(activity)) == null) {
            return Availability.Undefined;
        }
        return availability;
    }

    public final Availability checkAvailability(FragmentActivity activity) {
        // Weak biometrics or device credential.
        int authenticators = 33023;
        int canAuthenticate = BiometricManager.from(activity).canAuthenticate(authenticators);
        // Status 0 maps to Available, 11 to MustEnroll, 12 to NotAvailable, and every other status
        // to Undefined.
        if (canAuthenticate != 0) {
            if (canAuthenticate != 11) {
                if (canAuthenticate != 12) {
                    return Availability.Undefined;
                }
                return Availability.NotAvailable;
            }
            return Availability.MustEnroll;
        }
        return Availability.Available;
    }

    public final boolean isAvailable() {
        return getAvailability() == Availability.Available;
    }

    /**
     * Builds the security-settings intent and starts it from the current activity; with no
     * activity, the intent is never started.
     */
    public final void openSecuritySettings() {
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        intent.setFlags(268435456);
        Context context = this.provider.getCurrentActivity();
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
