/*
 * Vibrates the device once for the given duration. The vibrator is chosen by Android API level:
 * level 31 and up takes the default vibrator from VibratorManager, and older levels read the
 * vibrator service directly.
 */
package app.haptics;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class VibratorController {
    public final Context context;

    public VibratorController(Context context) {
        this.context = context;
    }

    public final void vibrate(long duration) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = this.context.getSystemService("vibrator_manager");
            vibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
            Object systemService2 = this.context.getSystemService("vibrator");
            vibrator = (Vibrator) systemService2;
        }
        // From API 26 a one-shot VibrationEffect is used, where -1 means the platform's default
        // amplitude; older devices fall back to vibrate(long).
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
        } else {
            vibrator.vibrate(duration);
        }
    }
}
