package app.intents;

import android.content.Context;
import android.os.Build;

import app.media5.FileShareHelper;

/**
 * Picks the bubble-related permission check by Android version.
 * - Below API 29: Checks overlay permission.
 * - API 29 and Above: Checks bubble notification settings, where supported.
 */
public final class PermissionStore {

	public final Context context;

	public PermissionStore(Context context) {
		this.context = context;
	}

	/**
	 * Below Q the overlay permission is checked instead. Null is returned when neither strategy
	 * applies, and the callers below treat null as unsupported and not granted.
	 */
	public final PermissionStrategy getStrategy() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
		? OverlayPermissionStrategy.INSTANCE
		:  FileShareHelper.isAtLeastQ()
		? BubblePermissionStrategy.INSTANCE : null;
	}

	public final boolean isSupported() {
		PermissionStrategy strategy = getStrategy();
		return strategy != null && strategy.isSupported();
	}

	public final boolean isGranted() {
		PermissionStrategy strategy = getStrategy();
		return strategy != null && strategy.isGranted(context);
	}

}
