/*
 * Shows a bitmap taken from a StateFlowSource, through c_2.b, with the bitmap-drawing lambda from
 * MessagesListSingletons as its content. FullBackground records in dirty whether modifier changed,
 * and runs its body only when the p check on dirty passes. The body gets a scope from jw.f_2.e,
 * builds and stores a StateFlowSource for it, and reads that source's state flow through g6.a_2.c.
 * After the body, fullBackgroundRestart is registered with the scope update, so the same arguments
 * can run the function again.
 */
package app.messages2;

import android.graphics.Bitmap;

import b0.c_2;

import c2.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import m1.a6_2;
import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.data2.StateFlowSource;

public abstract class FullBackgroundKt {
    /**
     * Re-entry point registered at the end of FullBackground: it ORs 1 into changed, passes it
     * through w3_2.a and forwards the captured modifier and defaults; force is ignored.
     */
    public static Unit fullBackgroundRestart(p_2 modifier, int changed, int defaults, t_2 composer, int force) {
        FullBackground(modifier, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void FullBackground(p_2 modifier, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(1180293138);
        int modifierDefault = defaults & 1;
        p_2 currentModifier;
        // Bit 1 of defaults means the caller left modifier out, so dirty gets 6 with no
        // comparison; the default p_2.a_5 is only put in place inside the body.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? p_2.a_5 : currentModifier;
            if (e0_2.j()) {
                e0_2.n(1180293138, dirty, -1, "com.taldelia.nobluetick.screens.messagesList.ui.FullBackground (MessagesListScreen.kt:21)");
            }
            restartComposer.X(-1168520582);
            zw.b_2 scope = jw.f_2.e(restartComposer, 0);
            restartComposer.X(-1633490746);
            // The stored source is rebuilt when either W call reports true or nothing has been
            // stored yet, so a different scope yields a new StateFlowSource.
            boolean invalid = restartComposer.W(null) | restartComposer.W(scope);
            Object source = restartComposer.E();
            if (invalid || source == t_2.a.a()) {
                source = zw.b_2.e(scope, Reflection.getOrCreateKotlinClass(StateFlowSource.class), null, null, 4, null);
                restartComposer.u(source);
            }
            restartComposer.Q();
            restartComposer.Q();
            // dirty << 3 & 0x70 moves the modifier bits up to the second argument's slot, e.g. 4
            // becomes 32; the bitmap may be null if the flow holds null.
            c_2.b(unwrapBitmap(g6.a_2.c(((StateFlowSource) source).getStateFlow(), null, null, null, restartComposer, 0, 7)), currentModifier, null, null, "", null, MessagesListSingletons.INSTANCE.getMessagesListItemLambda(), restartComposer, dirty << 3 & 0x70 | 0x186000, 44);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scopeUpdate = restartComposer.k();
        if (scopeUpdate != null) {
            // Captures the modifier after the default was applied, so a restart reuses the same
            // value.
            p_2 finalModifier = currentModifier;
            scopeUpdate.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> fullBackgroundRestart(finalModifier, changed, defaults, nextComposer, force));
        }
    }

    /**
     * A plain cast: a null value comes back as null, and any value that is not a Bitmap throws
     * ClassCastException.
     */
    public static final Bitmap unwrapBitmap(a6_2 state) {
        return (Bitmap) state.getValue_2();
    }
}
