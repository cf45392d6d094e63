package app.ui.filter;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.s0_2;

import c2.p_2;

import i1.i3_2;
import i1.rd_2;

import java.util.Objects;

import k0.c4_2;
import k0.i_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.media5.TimeUtilsKt;

import y1.d_2;

public abstract class SliderValuesRowKt {
    public static final void SliderValuesRow(p_2 modifier, final long startValue, final long endValue, t_2 composer, final int changed, final int defaults) {
        int dirty;
        t_2 endComposer;
        t_2 startedComposer = composer.h(-1324416120);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= startedComposer.W(modifier) ? 4 : 2;
            }
        }
        if ((changed & 48) == 0) {
            // Both longs are checked with e() and fill the 16/32 and 128/256 slots.
            dirty |= startedComposer.e(startValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.e(endValue) ? 256 : 128;
        }
        if (!startedComposer.p((dirty & 147) != 146, dirty & 1)) {
            startedComposer.N();
            endComposer = startedComposer;
        } else {
            final p_2 resolvedModifier = modifierDefault != 0 ? p_2.a_5 : modifier;
            if (e0_2.j()) {
                e0_2.n(-1324416120, dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.filterBottomView.SliderValuesRow (SliderValuesRow.kt:18)");
            }
            // The Context read here is captured by both formatting lambdas and takes part in their
            // rebuild checks.
            final Context context = (Context) startedComposer.l(AndroidCompositionLocals_androidKt.d());
            // The value is boxed into the input array so that d_2.d receives it as its key
            // alongside the producer lambda.
            Object[] startInputs = {startValue};
            // 112 masks the startValue slot, and equality with 32 holds only when that slot
            // recorded a true result. For example, dirty & 112 of 16 gives false, so only a change
            // in Context reported by G() rebuilds the lambda.
            boolean startInvalid = (dirty & 112) == 32 | startedComposer.G(context);
            Object cachedStart = startedComposer.E();
            if (startInvalid || cachedStart == t_2.a.a()) {
                cachedStart = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return SliderValuesRowKt.SliderValuesRow$lambda$0(startValue, context);
                    }
                };
                startedComposer.u(cachedStart);
            }
            String startText = (String) d_2.d(startInputs, (Function0) cachedStart, startedComposer, 0);
            Object[] endInputs = {endValue};
            // 896 masks the endValue slot, and 256 is its true value. The check is otherwise the
            // same as the start label's.
            boolean endInvalid = startedComposer.G(context) | ((dirty & 896) == 256);
            Object cachedEnd = startedComposer.E();
            if (endInvalid || cachedEnd == t_2.a.a()) {
                cachedEnd = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return SliderValuesRowKt.SliderValuesRow$lambda$1(endValue, context);
                    }
                };
                startedComposer.u(cachedEnd);
            }
            String endText = (String) d_2.d(endInputs, (Function0) cachedEnd, startedComposer, 0);
            c2.e_2.c_2 alignment = c2.e_2.a.i();
            // The horizontal arrangement i_2.a.h() differs from the j() used in RadioFilterRow,
            // and the constant 54 replaces that row's 48.
            s0_2 measurePolicy = x3_2.b(i_2.a.h(), alignment, startedComposer, 54);
            int compositeKeyHash = Long.hashCode(n_2.b(startedComposer, 0));
            q0_2 locals = startedComposer.s();
            p_2 materializedModifier = c2.k_2.e(startedComposer, resolvedModifier);
            d3.g_2.a_2 companion = d3.g_2.K1;
            Function0 factory = companion.b();
            if (!Objects.nonNull(startedComposer.j())) {
                n_2.d();
            }
            startedComposer.J();
            if (startedComposer.f()) {
                startedComposer.M(factory);
            } else {
                startedComposer.t();
            }
            t_2 updater = g6_2.c(startedComposer);
            g6_2.g(updater, measurePolicy, companion.f());
            g6_2.g(updater, locals, companion.h());
            g6_2.d(updater, compositeKeyHash, companion.c());
            g6_2.f(updater, companion.a());
            g6_2.g(updater, materializedModifier, companion.g());
            c4_2 rowScope = c4_2.a;
            endComposer = startedComposer;
            // Both labels use the same style from the w() getter and the same mask 131070, so they
            // differ only in their text.
            rd_2.h(startText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(startedComposer, i3_2.b).w(), endComposer, 0, 0, 131070);
            rd_2.h(endText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(endComposer, i3_2.b).w(), endComposer, 0, 0, 131070);
            // Closes the node opened by J(). It is reached after both labels on every drawn pass.
            endComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
            modifier = resolvedModifier;
        }
        s4_2 scope = endComposer.k();
        if (scope != null) {
            final p_2 finalModifier = modifier;
            scope.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return SliderValuesRowKt.SliderValuesRow$lambda$2(finalModifier, startValue, endValue, changed, defaults, (t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Both producers call the same formatter, so equal start and end values give identical labels.
     */
    public static final String SliderValuesRow$lambda$0(long value, Context context) {
        return TimeUtilsKt.formatRelativeOrMonth(value, context);
    }

    public static final String SliderValuesRow$lambda$1(long value, Context context) {
        return TimeUtilsKt.formatRelativeOrMonth(value, context);
    }

    /**
     * Sets bit 0 of `changed` before the recursive call, and passes both longs and `defaults`
     * unchanged.
     */
    public static final Unit SliderValuesRow$lambda$2(p_2 modifier, long startValue, long endValue, int changed, int defaults, t_2 composer, int force) {
        SliderValuesRow(modifier, startValue, endValue, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
