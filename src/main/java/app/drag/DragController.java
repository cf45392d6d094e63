/*
 * Lets a view drag a window: attachDragListener installs a touch listener that reads and writes
 * the DragTarget's WindowManager layout params, and reports a short press and release as a tap.
 * The listener stores the press position and starting params in its fields, so each move is
 * measured from the press rather than from the previous move.
 */
package app.drag;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

public final class DragController {
   public static final DragController INSTANCE = new DragController();

   public static final void dispatchCallback(DragController controller, Function0 message) {
      controller.setCallback(message);
   }

   public final void attachDragListener(View view, DragTarget target) {
      view.setOnTouchListener(new DragTouchListener(target));
   }

   // Intentionally does nothing.
   public final void setCallback(Function0<String> message) {
   }

   public static final class DragTouchListener implements View.OnTouchListener {
      /**
       * Params and raw screen coordinates captured on ACTION_DOWN; every later move and the
       * release are measured against them.
       */
      public int startParamX;
      public int startParamY;
      public final DragTarget target;
      public float startTouchX;
      public float startTouchY;

      public DragTouchListener(DragTarget target) {
         this.target = target;
      }

      public boolean onTouch(View view, MotionEvent event) {
         Integer action;
         if (event != null) {
            action = event.getAction();
         } else {
            action = null;
         }

         // Action 0 is ACTION_DOWN; returning true lets the view keep receiving the gesture's
         // later events. A null event yields a null action and ends in false.
         if (action != null && action == 0) {
            WindowManager.LayoutParams startParams = this.target.getParams();
            this.startParamX = startParams.x;
            this.startParamY = startParams.y;
            this.startTouchX = event.getRawX();
            this.startTouchY = event.getRawY();
            return true;
         }

         if (action != null && action == 2) {
            DragTarget dragTarget = this.target;
            WindowManager.LayoutParams params = dragTarget.getParams();
            // The offset from the press point is truncated to int. A press at raw (100, 200) with
            // params (50, 60), followed by a move to (130, 190), gives params (80, 50).
            params.x = this.startParamX + (int)(event.getRawX() - this.startTouchX);
            params.y = this.startParamY + (int)(event.getRawY() - this.startTouchY);
            dragTarget.updateLayoutParams(params);
            return true;
         }

         if (action != null && action == 1) {
            // ACTION_UP: offsets (5, -3) count as a tap, while (10, 0) does not because both
            // bounds are strict. The method then falls through to return false.
            int xDiff = (int)(event.getRawX() - this.startTouchX);
            int yDiff = (int)(event.getRawY() - this.startTouchY);
            DragController.dispatchCallback(DragController.INSTANCE, (Function0<String>)() -> "xdiff: " + xDiff + ", ydiff: " + yDiff);
            // A release close to the press point counts as a tap.
            if (Math.abs(xDiff) < 10 && Math.abs(yDiff) < 10) {
               this.target.onTap();
            }
         }

         return false;
      }
   }
}
