/*
 * Holds thirteen fixed integer IDs, viewResA to viewResM, as non-final static fields in ascending
 * value order from 2131361863 to 2131362379, without reading the generated R class.
 */
package app.resources;

public abstract class IdRes {
	public static int viewResA = 2131361863;
	public static int viewResB = 2131361912;
	public static int viewResC = 2131361928;
	public static int viewResD = 2131361946;
	public static int viewResE = 2131361956;
	public static int viewResF = 2131361957;
	public static int viewResG = 2131362146;
	public static int viewResH = 2131362204;
	public static int viewResI = 2131362247;
	public static int viewResJ = 2131362250;
	public static int viewResK = 2131362283;
	public static int viewResL = 2131362358;
	public static int viewResM = 2131362379;
}
