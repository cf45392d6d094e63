package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme3.ThemePreferences;

import vw.a_2;

import zw.b_2;

public final class ContextDefinition implements Function2<b_2, a_2, Object> {
    public final Object invoke(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Needs a Context already registered in the container; resolution fails if none is
        // present.
        Object object = instanceResolver.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The cast assumes the resolver returns an object of the requested class.
        return new ThemePreferences((Context) object);
    }
}
