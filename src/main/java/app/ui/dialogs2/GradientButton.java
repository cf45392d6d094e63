/*
 * Builds a button from a list of gradient colors with caller content inside. GradientButton
 * records per-argument flags in dirty and fills in omitted modifier, contentColor, shape and
 * elevation. It wraps onClick in a Function0 kept through E() and u(), and passes a modifier chain
 * plus the resolved values to wb_2.b. gradientButtonContent opens an inner node and invokes
 * content inside it. gradientButtonRestart re-enters GradientButton with the values the first call
 * settled on.
 */
package app.ui.dialogs2;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.f0_2;

import i1.i3_2;
import i1.wb_2;

import j2.j1_2;
import j2.j4_2;
import j2.s1_2;

import java.util.List;

import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.g6_2;
import m1.n_2;
import m1.s4_2;
import m1.w3_2;

public abstract class GradientButton {

    /**
     * changed has a three-bit slot per argument: bits 1-3 for modifier, 4-6 gradientColors, 7-9
     * contentColor, 10-12 shape, 13-15 elevation, 16-18 onClick and 19-21 content. defaults has 1,
     * 4, 8 or 16 set when modifier, contentColor, shape or elevation was omitted. An omitted
     * modifier or elevation gets both low slot bits (6 or 24576) without a check.
     */
    public static final void GradientButton(p_2 modifier, List gradientColors, long contentColor, j4_2 shape, float elevation, Function0<Unit> onClick, Function3 content, m1.t_2 composer, final int changed, final int defaults) {
        int changedFlags;
        int dirty;
        p_2 currentModifier = modifier;
        m1.t_2 restartComposer = composer.h(453287388);
        // Each argument records in the flags whether it changed since the last composition.
        if ((defaults & 1) != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            changedFlags = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= restartComposer.G(gradientColors) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Reports 256 only when contentColor was supplied and e(contentColor) is true. An
            // omitted color always gets 128.
            changedFlags |= ((defaults & 4) == 0 && restartComposer.e(contentColor)) ? 256 : 128;
        }
        j4_2 shapes = shape;
        if ((changed & 3072) == 0) {
            changedFlags |= ((defaults & 8) == 0 && restartComposer.W(shape)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty = changedFlags | 24576;
        } else if ((changed & 24576) == 0) {
            dirty = changedFlags | (restartComposer.b(elevation) ? 16384 : 8192);
        } else {
            dirty = changedFlags;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.G(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.G(content) ? 1048576 : 524288;
        }
        // 599187 is 1 plus each slot's lower value (2, 16, 128, 1024, 8192, 65536, 524288), and
        // those lower values sum to 599186. So p gets false only when every slot holds its lower
        // value and bit 0 of changed is clear.
        if (restartComposer.p((599187 & dirty) != 599186, dirty & 1)) {
            restartComposer.H();
            if ((changed & 1) == 0 || restartComposer.P()) {
                // Fill in default values for the arguments that were left out.
                currentModifier = (defaults & 1) != 0 ? p_2.a_5 : modifier;
                if ((defaults & 4) != 0) {
                    contentColor = i3_2.a.a(restartComposer, i3_2.b).y();
                    // -897 is ~896, and 896 = 128 | 256 | 512, so this clears contentColor's slot
                    // once a default is chosen. -7169 clears shape's slot (1024 | 2048 | 4096) the
                    // same way, and the else branch clears both too, so dirty matches on either
                    // path.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    shapes = s0.g_2.c(j_2.h(8));
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    elevation = j_2.h(0);
                }
            } else {
                restartComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.x();
            if (m1.e0_2.j()) {
                m1.e0_2.n(453287388, dirty, -1, "com.example.nobluetick.screens.dialogs.GradientButton (GradientButton.kt:28)");
            }
            // 458752 masks onClick's slot (65536 | 131072 | 262144). It equals 131072 when
            // G(onClick) was true and changed left the slot at zero. The handler from E() is
            // rebuilt and stored with u() only then, or when E() returns m1.t_2.a.a().
            boolean onClickChanged = (dirty & 458752) == 131072;
            Object clickHandler = restartComposer.E();
            if (onClickChanged || clickHandler == m1.t_2.a.a()) {
                clickHandler = (Function0) new Function0() {
                    @Override
                    public Object invoke() {
                        return GradientButton.callOnClick(onClick);
                    }
                };
                restartComposer.u(clickHandler);
            }
            // The chain starts from currentModifier with clickHandler, then applies shapes, then
            // gradientColors. wb_2.b receives it with containerColor from s1_2.b.d() and the
            // resolved contentColor, shape and elevation.
            p_2 backgroundModifier = e0.j_2.b(g2.f_2.a(f0_2.p(currentModifier, false, null, null, null, (Function0) clickHandler, 15, null), shapes), j1_2.a_2.f(j1_2.b, gradientColors, 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
            long containerColor = s1_2.b.d();
            long surfaceContentColor = contentColor;
            j4_2 shapes2 = shapes;
            float tonalElevation = elevation;
            int flags = dirty;
            p_2 modifier2 = backgroundModifier;
            // The shifts move dirty slots to wb_2.b's argument positions. (flags >> 6) & 112 moves
            // shape's 1024-4096 to 16-64 for the second argument. << 3 moves contentColor's
            // 128-512 to 1024-4096 for the fourth and elevation's 8192-32768 to 65536-262144 for
            // the sixth.
            wb_2.b(modifier2, shapes2, containerColor, surfaceContentColor, 0.0f, tonalElevation, null, u1.z_2.e(-62144713, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return GradientButton.gradientButtonContent(content, (m1.t_2) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54), restartComposer, ((flags >> 6) & 112) | 12583296 | ((flags << 3) & 7168) | ((flags << 3) & 458752), 80);
            if (m1.e0_2.j()) {
                m1.e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 restartScope = restartComposer.k();
        if (restartScope != null) {
            p_2 finalModifier = currentModifier;
            long finalContentColor = contentColor;
            j4_2 finalShape = shapes;
            float finalElevation = elevation;
            restartScope.a((Function2<m1.t_2, Integer, Unit>) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GradientButton.gradientButtonRestart(finalModifier, gradientColors, finalContentColor, finalShape, finalElevation, onClick, content, changed, defaults, (m1.t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit callOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public static Unit gradientButtonContent(Function3 content, m1.t_2 aComposer, int it) {
        if (aComposer.p((it & 3) != 2, it & 1)) {
            if (m1.e0_2.j()) {
                m1.e0_2.n(-62144713, it, -1, "com.example.nobluetick.screens.dialogs.GradientButton.<anonymous> (GradientButton.kt:40)");
            }
            p_2.a_2 companion = p_2.a_5;
            // measurePolicy, compositeKeyHash, localMap and materializedModifier are all computed
            // before J(), because the g6_2 calls write them onto nodeComposer afterwards.
            s0_2 measurePolicy = k0.t_2.h(e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(n_2.b(aComposer, 0));
            m1.q0_2 localMap = aComposer.s();
            p_2 materializedModifier = k_2.e(aComposer, companion);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (aComposer.j() == null) {
                n_2.d();
            }
            // The order is fixed: J(), then M(constructor) when f() is true or t() otherwise, then
            // the g6_2 writes, then content, then w(). content receives z_2.a as its first
            // argument and 6 as its flags.
            aComposer.J();
            if (aComposer.f()) {
                aComposer.M(constructor);
            } else {
                aComposer.t();
            }
            m1.t_2 nodeComposer = g6_2.c(aComposer);
            g6_2.g(nodeComposer, measurePolicy, nodeCompanion.f());
            g6_2.g(nodeComposer, localMap, nodeCompanion.h());
            g6_2.d(nodeComposer, compositeKeyHash, nodeCompanion.c());
            g6_2.f(nodeComposer, nodeCompanion.a());
            g6_2.g(nodeComposer, materializedModifier, nodeCompanion.g());
            content.invoke(z_2.a, aComposer, 6);
            aComposer.w();
            if (m1.e0_2.j()) {
                m1.e0_2.m();
            }
        } else {
            aComposer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes changed | 1 through w3_2.a and keeps defaults unchanged, so omitted arguments stay
     * marked as omitted. The it argument is unused.
     */
    public static Unit gradientButtonRestart(p_2 modifier, List gradientColors, long contentColor, j4_2 shape, float elevation, Function0 onClick, Function3 content, int changed, int defaults, m1.t_2 aComposer, int it) {
        GradientButton(modifier, gradientColors, contentColor, shape, elevation, onClick, content, aComposer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
