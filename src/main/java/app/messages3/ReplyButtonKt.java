/*
 * Draws a clickable button labelled with a reply text for a named sender, optionally followed by
 * an icon. replyButton checks its arguments, builds change flags and calls g0_2.g with onClick,
 * the modifier and a z_2.e lambda that runs replyButtonContent. That content emits a node holding
 * the text and, when iconRes is non-null, an image. replyButton then registers replyButtonUpdate
 * so the same arguments can be replayed.
 */
package app.messages3;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.a3_2;
import i1.g0_2;
import i1.i3_2;
import i1.rd_2;

import java.util.Objects;

import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import app.resources.StringRes;

import u1.z_2;

/* compiled from: ReplyButton.kt */
public abstract class ReplyButtonKt {

    /**
     * Runs as the button content under key -674713780, the same value replyButton gives to z_2.e.
     * The body is skipped when i & 0x11 equals 16.
     */
    public static Unit replyButtonContent(String senderName, Integer iconRes, b4_2 scope, t_2 composer, int i) {
        scope.getClass();
        if (composer.p((i & 0x11) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(-674713780, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ReplyButton.<anonymous> (ReplyButton.kt:30)");
            }

            p_2.a_2 modifierCompanion = p_2.a_5;
            e_2.c_2 verticalAlignment = e_2.a.i();
            // The node's children are spaced by i_2.a.r(j_2.h(8)) and aligned with e_2.a.i().
            s0_2 measurePolicy = x3_2.b(i_2.a.r(j_2.h(8)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(n_2.b(composer, 0));
            m1.q0_2 localMap = composer.s();
            p_2 materialized = k_2.e(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            // emit the row node, then set its measure policy, locals and modifier
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, hashCode, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialized, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;

            // The label is StringRes.replyToSender formatted with senderName as its only argument.
            // It is drawn with z3.j_2.h(z3.j_2.b.a()) and the style from i3_2.a.e(composer,
            // i3_2.b).c().
            rd_2.h(
                    j3.f_2.b(StringRes.replyToSender,
                            new Object[]{   senderName},composer,0), null,0L,null,0L,null,null,null,0L,null,

                    z3.j_2.h(z3.j_2.b.a()),

                    0L,0,false,0,0,null,
                    i3_2.a.e(composer, i3_2.b).c(),
                    composer,0,0,130046);
            // A null iconRes still opens and closes an empty group, keyed one apart from the icon
            // branch, so both paths make exactly one matching X/Q pair.
            if (iconRes == null) {
                composer.X(-1834401419);
                composer.Q();
            }else {
                composer.X(-1834401418);
                // iconRes is read only in this branch, so it is never passed on when null. The
                // image is sized with e4_2.r and j_2.h(24).
                a3_2.d(j3.c_2.c(iconRes, composer, 0),
                        null, e4_2.r(modifierCompanion, j_2.h(24)),0L,composer, d_2.j | 0x1b0,8);
                composer.Q();
            }
            // Closes the node opened by composer.J(), after the text and any icon have been
            // emitted inside it.
            composer.w();

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * modifier, senderName and onClick are checked with getClass(), which throws
     * NullPointerException on null. iconRes is not checked, because null means no icon.
     */
    public static final void replyButton(p_2 modifier, String senderName, Function0 onClick, Integer iconRes, t_2 composer, int i) {
        int dirty;
        modifier.getClass();
        senderName.getClass();
        onClick.getClass();
        t_2 startRestartGroup = composer.h(741448540);
        // The slots are modifier 2/4, senderName 16/32, onClick 128/256 and iconRes 1024/2048. A
        // slot the caller filled is kept; an empty one gets the higher bit when the check returns
        // true.
        if ((i & 6) == 0) {
            dirty = i | (startRestartGroup.W(modifier) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.W(senderName) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.W(iconRes) ? 2048 : 1024;
        }
        // Mask 1171 holds bit 0 and each slot's lower bit, so the body is skipped only when the
        // result is exactly 1170.
        if (startRestartGroup.p((dirty & 1171) != 1170, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(741448540, dirty, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ReplyButton (ReplyButton.kt:25)");
            }
            // The flags reorder slots to match g0_2.g's arguments: dirty >> 6 & 14 moves onClick
            // from 128/256 to 2/4, and dirty << 3 & 112 moves modifier from 2/4 to 16/32. For
            // example, dirty 256 | 4 gives 4 | 32.
            g0_2.g(onClick, modifier, false, null, null, null, null, null, null,
                    z_2.e(-674713780, true, (Function3<b4_2, t_2, Integer, Unit>)
                            (buttonScope, buttonComposer, buttonChanged) -> replyButtonContent(senderName, iconRes, buttonScope, buttonComposer, buttonChanged), startRestartGroup, 54),
                    startRestartGroup, (dirty >> 6 & 14) | 805306368 | (dirty << 3& 112), 508);

            if (e0_2.j()) {
                e0_2.m();
            }

        } else {
            startRestartGroup.N();
        }
        // The restart lambda captures the original i rather than dirty and passes it through
        // replyButtonUpdate.
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<t_2, Integer, Unit>)
                    (scopeComposer, scopeChanged) ->
                            replyButtonUpdate(modifier, senderName, onClick, iconRes, i, scopeComposer, scopeChanged));
        }
    }

    /**
     * Re-enters replyButton with i | 1 passed through w3_2.a, so bit 0 of the flags is set on the
     * replay.
     */
    public static Unit replyButtonUpdate(p_2 modifier, String senderName, Function0 onClick, Integer iconRes, int i, t_2 composer, int ignoredChanged) {
        replyButton(modifier, senderName, onClick, iconRes, composer, w3_2.a(i | 1));
        return Unit.INSTANCE;
    }
}
