/*
 * Static helpers that forward invalidate, resize and release calls to a view's DivBorderDrawer.
 * When the view has no drawer, they do nothing.
 */
package app.div.views;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;
import com.yandex.div.core.view2.divs.widgets.DivBorderSupports;

public abstract class DivBorderHelper {
    public static void invalidateBorder(DivBorderSupports view) {
        // Each helper reads the drawer from the view at call time and checks it for null, so any
        // of them can be called on a view that has no border.
        DivBorderDrawer divBorderDrawer = view.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            divBorderDrawer.invalidateBorder();
        }
    }

    public static void notifyBoundsChanged(DivBorderSupports view, int width, int height) {
        DivBorderDrawer divBorderDrawer = view.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            divBorderDrawer.onBoundsChanged(width, height);
        }
    }

    public static void releaseBorder(DivBorderSupports view) {
        DivBorderDrawer divBorderDrawer = view.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            divBorderDrawer.release();
        }
    }
}
