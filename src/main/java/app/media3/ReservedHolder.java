/*
 * Final class with no members, so it carries no state and no behaviour.
 */
package app.media3;

public final class ReservedHolder {
}
