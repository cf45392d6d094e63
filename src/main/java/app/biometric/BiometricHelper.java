package app.biometric;

import android.content.Context;
import android.content.Intent;

import app.resources.StringRes;

import app.support.ActivityTracker;

import b6.x_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

import w.p_2;
import w.q_2;

public final class BiometricHelper {
    public final ActivityTracker provider;
    public final CoroutineScope scope;

    public BiometricHelper(ActivityTracker provider, CoroutineScope scope) {
        provider.getClass();
        scope.getClass();
        this.provider = provider;
        this.scope = scope;
    }

    public static final CoroutineScope getScope(BiometricHelper helper) {
        return helper.scope;
    }

    public final void authenticate(x_2 activity, final BiometricCallback callback) {
        Executor mainExecutor = w4.a_2.i(activity);
        mainExecutor.getClass();
        // The prompt callbacks run on the activity's main executor.
        q_2 biometricPrompt = new q_2(activity, mainExecutor, new q_2.a_2() {
            @Override
            public void a(int errorCode, CharSequence errString) {
                errString.getClass();
                super.a(errorCode, errString);
                callback.onError(getScope(BiometricHelper.this), errorCode, errString);
            }

            @Override
            public void b() {
                super.b();
                callback.onFailed(getScope(BiometricHelper.this));
            }

            @Override
            public void c(q_2.b_2 result) {
                result.getClass();
                super.c(result);
                callback.onSucceeded(result);
            }
        });
        // The authenticators value 33023 must stay the same as the one used in checkAvailability.
        // Otherwise the prompt may ask for a mode that was never checked.
        q_2.d_2 promptInfo = new q_2.d_2.a_2().c(activity.getString(StringRes.biometric_prompt_title)).b(33023).a();
        promptInfo.getClass();
        biometricPrompt.a(promptInfo);
    }

    /**
     * If there is no current activity, nothing happens and the callback is never called.
     */
    public final void authenticateWhenReady(BiometricCallback callback) {
        callback.getClass();
        x_2 activity = this.provider.getCurrentActivity();
        if (activity != null) {
            authenticate(activity, callback);
        }
    }

    public final Availability getAvailability() {
        Availability availability;
        x_2 activity = this.provider.getCurrentActivity();
        // If there is no activity, the result is Undefined.
        if (activity == null || (availability = checkAvailability(activity)) == null) {
            return Availability.Undefined;
        }
        return availability;
    }

    public final Availability checkAvailability(x_2 activity) {
        // Weak biometrics or device credential.
        int authenticators = 33023;
        int canAuthenticate = p_2.g(activity).a(authenticators);
        // Result 0 maps to Available, 11 to MustEnroll and 12 to NotAvailable. Every other result
        // maps to Undefined.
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

    public final void openSecuritySettings() {
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(268435456);
        Context context = this.provider.getCurrentActivity();
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
