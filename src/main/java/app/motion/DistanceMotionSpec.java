/*
 * Motion settings that add two distances, read in pixels from the view's dimension resources, to
 * the durations and easing resolved by the base class.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import app.theme.DimenResources;

public class DistanceMotionSpec extends MotionSpec {
    public final float primaryDistance;
    public final float secondaryDistance;

    public DistanceMotionSpec(View view) {
        super(view);
        Resources resources = view.getResources();
        this.primaryDistance = resources.getDimension(DimenResources.motionDistancePrimary);
        this.secondaryDistance = resources.getDimension(DimenResources.motionDistanceSecondary);
    }
}
