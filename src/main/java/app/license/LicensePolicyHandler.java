/*
 * Receives license check results through the LicenseCheckerCallback methods and turns denials and
 * application errors into failure reports. Each reporting callback first checks isDebugEnabled,
 * and when it returns true nothing is reported. Otherwise a message string is built, wrapped in a
 * KeepGoingWrapper with false, passed to onFailure and then to logger. Diagnostic text goes
 * through logLazy, which ignores its suppliers, so the static message helpers are not run from
 * these callbacks.
 */
package app.license;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.vending.licensing.LicenseCheckerCallback;

import app.messaging.ThreadUtils;

public final class LicensePolicyHandler implements LicenseCheckerCallback {
    /**
     * Invoked on every callback and never cached, so a supplier whose answer changes takes effect
     * on the next result.
     */
    public final Function0<Boolean> isDebugEnabled;
    public final Function1<String, Unit> logger;
    public final Function1<KeepGoingWrapper, Unit> onFailure;

    public LicensePolicyHandler(Function0<Boolean> isDebugEnabled, Function1<KeepGoingWrapper, Unit> onFailure, Function1<String, Unit> logger) {
        this.isDebugEnabled = isDebugEnabled;
        this.onFailure = onFailure;
        this.logger = logger;
    }

    @Override
    public void allow(int reason) {
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.allowMessage();
            }
        });
        ((Boolean) this.isDebugEnabled.invoke()).booleanValue();
    }

    @Override
    public void applicationError(final int errorCode) {
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.errorMessage(errorCode);
            }
        });
        if (!((Boolean) this.isDebugEnabled.invoke()).booleanValue()) {
            // Linear search over LicenseErrorCode values for the first entry whose code matches.
            // With no match policyError stays null, so an unmatched code 99 yields "Error code
            // message: null, error code: 99".
            LicenseErrorCode policyError = null;
            for (LicenseErrorCode entry : LicenseErrorCode.values()) {
                if (entry.getCode() == errorCode) {
                    policyError = entry;
                    break;
                }
            }
            final String str = "Error code message: " + (policyError != null ? policyError.getMessage() : null) + ", error code: " + errorCode;
            // onFailure runs before logger, and both receive the same string.
            this.onFailure.invoke(new KeepGoingWrapper(false, str));
            this.logger.invoke(str);
        }
    }

    @Override
    public void dontAllow(final int reason) {
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.denyMessage(reason);
            }
        });
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.retryCheckMessage(reason);
            }
        });
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.unlicensedMessage(reason);
            }
        });
        logLazy(new Function0() {
            @Override
            public final Object invoke() {
                return LicensePolicyHandler.licensedMessage(reason);
            }
        });
        if (!((Boolean) this.isDebugEnabled.invoke()).booleanValue()) {
            // Computed before the retry test and unused on the 291 branch. For reason 561 the
            // reported text is "Policy do not allow, message: " plus PolicyUnlicensed's message
            // and ", reason: 561"; a 256 reaching here would report PolicyLicensed's message.
            final PolicyStatus policyStatus = toPolicyResult(reason);
            // 291 is the retry response; it is only logged, not reported as a failure
            if (reason == 291) {
                logLazy(new Function0() {
                    @Override
                    public final Object invoke() {
                        return LicensePolicyHandler.retryMessage();
                    }
                });
            } else {
                final String str = "Policy do not allow, message: " + policyStatus.getMessage() + ", reason: " + reason;
                this.onFailure.invoke(new KeepGoingWrapper(false, str));
                this.logger.invoke(str);
            }
        }
    }

    public static final String denyMessage(int reason) {
        // The message helpers evaluate ThreadUtils.isMainThread() when the string is built, so the
        // answer reflects whichever thread calls them.
        return "dont allow, reason " + reason + ", IS MAIN THREAD? " + ThreadUtils.isMainThread();
    }

    public static final String errorMessage(int errorCode) {
        return "app error, error code: " + errorCode + ", IS MAIN THREAD? " + ThreadUtils.isMainThread();
    }

    // Logging is disabled: the message supplier is never invoked.
    public final void logLazy(Function0 function0) {
    }

    public static final String allowMessage() {
        return "lic allow, IS MAIN THREAD? " + ThreadUtils.isMainThread();
    }

    // 256 is licensed, 561 is not licensed, anything else is treated as retry
    public final PolicyStatus toPolicyResult(int reason) {
        // Example: 256 returns PolicyLicensed, 561 returns PolicyUnlicensed, and 291 or 0 both
        // return PolicyRetry.
        if (reason != 256) {
            return reason != 561 ? PolicyStatus.PolicyRetry : PolicyStatus.PolicyUnlicensed;
        }
        return PolicyStatus.PolicyLicensed;
    }

    public static final String licensedMessage(int reason) {
        // These "is ..." helpers compare against the same constants as toPolicyResult and the
        // retry branch, producing "true" or "false" text.
        return "is licensed? " + (reason == 256);
    }

    public static final String retryCheckMessage(int reason) {
        return "is retry? " + (reason == 291);
    }

    public static final String unlicensedMessage(int reason) {
        return "is not licensed? " + (reason == 561);
    }

    public static final String retryMessage() {
        return "policy response is RETRY";
    }
}
