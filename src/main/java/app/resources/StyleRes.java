/*
 * Holds four fixed integer IDs and three fields that take R.raw onboarding resources, which are
 * not styles despite the class and field names. All seven are non-final statics.
 */
package app.resources;

public abstract class StyleRes {
	public static int styleResA = 2131820544;
	public static int styleResB = 2131820547;
	public static int styleResC = 2131821038;
	public static int styleResD = 2131821039;
	// The onboarding pages' Lottie animations (res/raw).
	public static int onboardingFirstStyle = com.taldelia.nobluetick.R.raw.onboarding_first;
	public static int onboardingSecondStyle = com.taldelia.nobluetick.R.raw.onboarding_second;
	public static int onboardingThirdStyle = com.taldelia.nobluetick.R.raw.onboarding_third;
}
