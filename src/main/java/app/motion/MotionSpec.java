/*
 * Base for motion settings tied to one view: an easing curve plus long, medium and short
 * durations, resolved from the view's theme attributes at construction.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.theme.ThemeAttrs;

public abstract class MotionSpec {
    /**
     * Cubic Bézier with control points (0.1, 0.1) and (0, 1). It rises quickly, reaching about 54%
     * progress at 16% of the time, then eases into its end.
     */
    public final TimeInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0f, 1F);
    public final View view;
    public final int durationLong;
    public final int durationMedium;
    public final int durationShort;

    public MotionSpec(View view) {
        this.view = view;
        Context context = view.getContext();
        // MotionValues.resolveDuration gets each theme attribute, with 300, 150 or 100 passed as
        // its third argument.
        this.durationLong = MotionValues.resolveDuration(context, ThemeAttrs.durationLong, 300);
        this.durationMedium = MotionValues.resolveDuration(context, ThemeAttrs.durationMedium, 150);
        this.durationShort = MotionValues.resolveDuration(context, ThemeAttrs.durationShort, 100);
    }
}
