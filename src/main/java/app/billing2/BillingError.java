/*
 * Two constants, one per failure kind, carrying no response code or message.
 */
package app.billing2;

/**
 * Why billing could not hand over products: the setup answered with a code other than OK, or the
 * service connection was lost.
 */
public enum BillingError {
    BillingResponseCodeNotOK,
    BillingServiceDisconnected
}
