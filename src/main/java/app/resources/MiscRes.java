/*
 * Holds one fixed integer ID, miscResA, as a non-final static field.
 */
package app.resources;

public abstract class MiscRes {
	public static int miscResA = 2131689472;
}
