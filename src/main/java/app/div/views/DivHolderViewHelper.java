/*
 * Unbinds a DivHolderView: DivViewUnbinder runs first, then the view's div and binding context are
 * cleared and its border drawer is released.
 */
package app.div.views;

import app.div.binding.DivViewUnbinder;

import com.yandex.div.core.view2.divs.widgets.DivHolderView;

public abstract class DivHolderViewHelper {
    public static void unbindView(DivHolderView view) {
        DivViewUnbinder.unbind(view);
        view.setDiv(null);
        view.setBindingContext(null);
        view.releaseBorderDrawer();
    }
}
