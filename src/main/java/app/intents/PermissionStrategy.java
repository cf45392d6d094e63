/*
 * Contract for a version-specific permission: a support check, a grant check and an intent to its
 * settings screen.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

public interface PermissionStrategy{
	boolean isSupported();

	boolean isGranted(Context context);

	Intent createSettingsIntent(Context context);

}
