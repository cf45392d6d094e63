/*
 * Offers static bind and unbind entry points for a div extension handler, view and expression
 * resolver; both method bodies are empty, so calling them changes nothing.
 */
package app.peldedor;

import android.view.View;

import com.yandex.div.core.extension.DivExtensionHandler;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;

import div.DivBase;

public abstract class DivExtensionBindings {
   public static void bindExtension(DivExtensionHandler handler, Div2View divView, ExpressionResolver resolver, View view, DivBase div) {}

   public static void unbindExtension(DivExtensionHandler handler, DivBase div, ExpressionResolver resolver) {}
}
