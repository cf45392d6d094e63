/*
 * Decides whether bubbles can be shown by requiring both the device-wide bubble setting and this
 * app's own bubble permission, and builds the intent that opens the app's bubble settings screen.
 * No state is held, so the shared INSTANCE serves every caller.
 */
package app.intents;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.media5.FileShareHelper;

public final class BubblePermissionStrategy implements PermissionStrategy {

	public static final BubblePermissionStrategy INSTANCE = new BubblePermissionStrategy();

	@Override
	public boolean isSupported() {
		return FileShareHelper.isAtLeastQ();
	}

	@Override
	public boolean isGranted(Context context) {
		// Treated as enabled when the global setting is missing
		int globalBubblesEnabled = 1;
		try {
			String settingName = "notification_bubbles";
			ContentResolver resolver = context.getContentResolver();
			// Any stored value other than 1 counts as disabled, so 0 and 2 both give 0.
			globalBubblesEnabled = Settings.Global.getInt(resolver, settingName) == 1 ? 1 : 0;
		} catch (Settings.SettingNotFoundException ignored) {
		}

		Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationManager notificationManager = (NotificationManager) systemService;
		boolean appBubblesEnabled;
		if (FileShareHelper.isAtLeastS()) {
			// Only preference 1 passes, so 0 or 2 count as not granted: a global value of 1 with
			// preference 2 returns false.
			appBubblesEnabled = notificationManager.getBubblePreference() == 1;
		} else if (FileShareHelper.isAtLeastQ()) {
			appBubblesEnabled = notificationManager.areBubblesAllowed();
		} else {
			appBubblesEnabled = false;
		}

		return globalBubblesEnabled != 0 && appBubblesEnabled;
	}

	@Override
	public Intent createSettingsIntent(Context context) {
		Intent intent = new Intent("android.settings.APP_NOTIFICATION_BUBBLE_SETTINGS");
		intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
		return intent;
	}
}
