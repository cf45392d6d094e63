// Stand-in for Google's User Messaging Platform (UMP consent SDK; not served by any registry here):
// no consent service, so an info update fails, the status stays UNKNOWN and ads may not be requested.
package com.google.android.ump;

public final class FormError {

    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;
        public static final int INTERNET_ERROR = 2;

        private ErrorCode() {
        }
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
