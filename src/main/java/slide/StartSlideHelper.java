/*
 * Applies each offset as a negative X translation, starting from offset 0.
 */
package slide;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/* Slides the view out along the negative X axis. */
public final class StartSlideHelper extends SlideHelper {
    @Override // slide.SlideHelper
    public int measureOuterWidth(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Only the left margin is added: a 100-pixel view with a 12-pixel left margin gives 112.
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override // slide.SlideHelper
    public int getStartOffset() {
        return 0;
    }

    @Override // slide.SlideHelper
    public int getSlideDirection() {
        return 2;
    }

    @Override // slide.SlideHelper
    public ViewPropertyAnimator animateTranslateTo(View view, int offset) {
        // Animating to 112 moves translationX to -112, the same value setSlideOffset applies at
        // once.
        return view.animate().translationX(-offset);
    }

    @Override // slide.SlideHelper
    public void setSlideOffset(View view, int offset) {
        view.setTranslationX(-offset);
    }
}
