/*
 * Sets a view's margins from dp values. setMargins$default clears each argument whose mask bit is
 * set and forwards to setMargins, which converts every non-null value with dpToPx.
 */
package app.media5;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewExtensionsKt {
    public static void setMargins$default(View $this, Context context, Integer startMargin, Integer topMargin, Integer endMargin, Integer bottomMargin, int mask, Object handler) {
        // Mask bits 2, 4, 8 and 16 match the start, top, end and bottom arguments; the context has
        // no bit. A mask of 6, for example, nulls the start and top margins.
        if ((mask & 2) != 0) {
            startMargin = (Integer)null;
        }

        if ((mask & 4) != 0) {
            topMargin = (Integer)null;
        }

        if ((mask & 8) != 0) {
            endMargin = (Integer)null;
        }

        if ((mask & 16) != 0) {
            bottomMargin = (Integer)null;
        }

        setMargins($this, context, startMargin, topMargin, endMargin, bottomMargin);
    }

    public static final void setMargins(View $this$setMargins, Context context, Integer startMargin, Integer topMargin, Integer endMargin, Integer bottomMargin) {
        // Views whose layout params are not MarginLayoutParams are left untouched. A null margin
        // keeps its current value.
        if ($this$setMargins.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = $this$setMargins.getLayoutParams();
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)layoutParams;
            if (startMargin != null) {
                // The start value goes into leftMargin and the end value into rightMargin.
                p.leftMargin = dpToPx(context, (Integer)startMargin);
            }

            if (endMargin != null) {
                p.rightMargin = dpToPx(context, (Integer)endMargin);
            }

            if (topMargin != null) {
                p.topMargin = dpToPx(context, (Integer)topMargin);
            }

            if (bottomMargin != null) {
                p.bottomMargin = dpToPx(context, (Integer)bottomMargin);
            }
        }

    }

    public static final int dpToPx(Context context, final int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The cast truncates, so 3 dp at density 2.625
        // gives 7.875, which becomes 7 px.
        return (int)TypedValue.applyDimension(1, (float)dp, context.getResources().getDisplayMetrics());
    }
}
