/*
 * Creates ThemePreferences for AppModule's singleton definition from an Android Context resolved
 * by type.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme3.ThemePreferences;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextDefinition implements Function2<Scope, ParametersHolder, Object> {
    public final Object invoke(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // A Context must be resolvable from the requesting scope when ThemePreferences is first
        // built, and the cast below relies on that.
        Object object = instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new ThemePreferences((Context) object);
    }
}
