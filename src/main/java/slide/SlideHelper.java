/*
 * Contract for sliding a view: subclasses give a direction code, a start offset and a
 * margin-inclusive width, and apply an offset directly or by animation.
 */
package slide;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class SlideHelper {
    public abstract ViewPropertyAnimator animateTranslateTo(View view, int offset);

    public abstract int getSlideDirection();

    public abstract int getStartOffset();

    public abstract int measureOuterWidth(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setSlideOffset(View view, int offset);
}
