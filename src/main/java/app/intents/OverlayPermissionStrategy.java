/*
 * Covers devices below API 29, where the draw-over-other-apps permission is checked in place of
 * bubble settings, and opens that permission's management screen.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class OverlayPermissionStrategy implements PermissionStrategy {

	public static final OverlayPermissionStrategy INSTANCE = new OverlayPermissionStrategy();

	@Override
	public boolean isSupported() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
	}

	@Override
	public boolean isGranted(Context context) {
		return Settings.canDrawOverlays(context);
	}

	@Override
	public Intent createSettingsIntent(Context context) {
		return new Intent(
		"android.settings.action.MANAGE_OVERLAY_PERMISSION",
		Uri.parse("package:" + context.getPackageName()));
	}
}
