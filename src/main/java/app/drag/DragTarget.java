/*
 * Window holder that a drag listener reads, repositions and notifies on taps.
 */
package app.drag;

import android.view.WindowManager;

public interface DragTarget {
   WindowManager.LayoutParams getParams();

   void onTap();

   void updateLayoutParams(WindowManager.LayoutParams params);
}
