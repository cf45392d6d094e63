/*
 * Touch listener for a dialog's window that lets touches inside the content area pass through and
 * sends touches outside it, rewritten, to Dialog.onTouchEvent.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * The left and top of outRect offset the content bounds in onTouch; touchSlop comes from the
     * dialog's context.
     */
    public OutsideTouchListener(Dialog dialog, Rect outRect) {
        this.dialog = dialog;
        this.left = outRect.left;
        this.top = outRect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
      }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        int left = this.left + content.getLeft();
        int right = left + content.getWidth();
        int top = this.top + content.getTop();
        int bottom = top + content.getHeight();
        RectF rectF = new RectF(left, top, right, bottom);
        // Example: an offset left of 10 with content left 20 and width 100 gives x from 30 to 130;
        // a touch inside returns false, so normal handling continues.
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // The edits below go to this copy, so the original event is left unchanged.
        MotionEvent eventToDispatch = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An ACTION_UP outside the content is passed on as ACTION_OUTSIDE
            eventToDispatch.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the event is sent as ACTION_DOWN just outside the window's touch slop
            eventToDispatch.setAction(MotionEvent.ACTION_DOWN);
            eventToDispatch.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(eventToDispatch);
    }
}
