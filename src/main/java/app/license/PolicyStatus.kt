/*
 * The three outcomes a licence policy can give, each with a short readable message.
 */
package app.license

/** The licence policy's verdict for a response code (LicensePolicyHandler.toPolicyResult). */
enum class PolicyStatus(val message: String) {
    PolicyLicensed("licensed"),
    PolicyUnlicensed("not licensed"),
    PolicyRetry("retry"),
}
