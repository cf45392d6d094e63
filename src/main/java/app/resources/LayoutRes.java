/*
 * Holds two fixed integer IDs, rawResA and rawResB, as non-final static fields.
 */
package app.resources;

public abstract class LayoutRes {
	public static int rawResA = 2131558430;
	public static int rawResB = 2131558471;
}
