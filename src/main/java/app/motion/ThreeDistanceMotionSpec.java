/*
 * Motion settings with three offsets (primary, secondary and tertiary), read as pixel dimensions
 * from the view's resources after the base class has resolved durations and easing.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import app.theme.DimenResources;

public class ThreeDistanceMotionSpec extends MotionSpec {
    public final float primaryDistance;
    public final float secondaryDistance;
    public final float tertiaryDistance;

    public ThreeDistanceMotionSpec(View view) {
        super(view);
        Resources resources = view.getResources();
        this.primaryDistance = resources.getDimension(DimenResources.motionOffsetPrimary);
        this.secondaryDistance = resources.getDimension(DimenResources.motionOffsetSecondary);
        this.tertiaryDistance = resources.getDimension(DimenResources.motionOffsetTertiary);
    }
}
