/*
 * The licence check's application errors, each with a fixed numeric code and a readable message
 * for logs or display.
 */
package app.license

/** The application-error codes that the licence check reports to LicensePolicyHandler. */
enum class LicenseErrorCode(val code: Int, val message: String) {
    InvalidPackageName(1, "invalid package name"),
    NonMatchingUid(2, "non-matching UID"),
    NotMarketManaged(3, "not market managed"),
    CheckInProgress(4, "check in progress"),
    InvalidPublicKey(5, "invalid public key"),
    MissingPermission(6, "missing permission"),
}
