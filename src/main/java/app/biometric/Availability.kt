/*
 * One of four outcomes, with MustEnroll kept apart from NotAvailable and Undefined.
 */
package app.biometric

/** Whether the device can check the user (biometrics or screen lock) before opening locked chats. */
enum class Availability {
    Available,
    MustEnroll,
    NotAvailable,
    Undefined,
}
