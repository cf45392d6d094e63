/*
 * Koin builder for VibratorController: resolves the Context from the scope by type, with no
 * qualifier or parameters, and passes it in; the parameters holder is ignored.
 */
package app.di3;

import android.content.Context;

import app.haptics.VibratorController;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ChatDataDefinition implements Function2 {

    public final Object create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new VibratorController((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
