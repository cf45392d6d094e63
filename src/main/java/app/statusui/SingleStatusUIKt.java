/*
 * Draws one status tile: a box holding the status thumbnail, a play icon and duration label when
 * the media type is Videos, and a saved indicator when isSelected returns true. Two remembered
 * n2_2 states receive u_2 sizes from callbacks attached through j1_2.a, one on the whole tile and
 * one on the duration label. A derived value built from isNewerThan compares the two, and its
 * result sets the duration label's alpha. SingleStatusUIWithDefaults lets the restart lambda
 * re-enter with the original arguments; the get, set and update helpers only wrap the two states.
 */
package app.statusui;

import b3.j1_2;
import b3.s0_2;

import b4.u_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import app.ui.commons.VideoPlayIconWithScale;

import d3.g_2;

import java.util.Objects;

import k0.y_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.w3_2;

import status.model.MediaType;
import status.model.StatusModel;

import thumbnail.StatusThumbnailKt;

public abstract class SingleStatusUIKt {
    /**
     * recomposeChanged is ignored. The original changed, with its lowest bit forced on, goes
     * through w3_2.a, and defaults is passed unchanged.
     */
    public static Unit SingleStatusUIWithDefaults(p_2 modifier, StatusModel status, Function0 isSelected, float alpha, int changed, int defaults, m1.t_2 composer, int recomposeChanged) {
        SingleStatusUI(modifier, status, isSelected, alpha, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void SingleStatusUI(p_2 modifier, final StatusModel status, final Function0 isSelected, final float alpha, m1.t_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        // These getClass() calls are only null checks: a null status or isSelected throws
        // NullPointerException before anything is drawn.
        status.getClass();
        isSelected.getClass();
        m1.t_2 startRestartGroup = composer.h(-866330360);
        // Bit 1 of defaults means no modifier was supplied. The p_2.a_5 replacement is made only
        // inside the non-skipped branch.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // Each parameter owns a pair of dirty bits: modifier 2/4, status 16/32 and isSelected
            // 128/256. The high bit is set when W or G reports true, the low bit otherwise. A pair
            // the caller already set is not rechecked, and a defaulted modifier gets both bits
            // (6).
            dirty = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                dirty = changed | (startRestartGroup.W(modifier) ? 4 : 2);
            }
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.W(status) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.G(isSelected) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128, so the first argument is false only when all
        // three low bits are set and bit 1 is clear. For example, dirty 146 gives false, while 148
        // (modifier high bit plus status and isSelected low bits) gives 144 after masking and so
        // true. alpha takes no part in this test.
        if (startRestartGroup.p((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-866330360, dirty, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.SingleStatusUI (SingleStatusUI.kt:31)");
            }
            // Each remembered value follows one pattern: E() is read, and only when it equals
            // companion.a() is a new value built and stored with u(). The reads always run in this
            // order: status size, duration size, derived flag, tile callback.
            Object statusValue = startRestartGroup.E();
            m1.t_2.a_2 companion = m1.t_2.a;
            if (statusValue == companion.a()) {
                statusValue = n5_2.i(null, null, 2, null);
                startRestartGroup.u(statusValue);
            }
            final n2_2 statusValue2 = (n2_2) statusValue;
            Object durationValue = startRestartGroup.E();
            if (durationValue == companion.a()) {
                durationValue = n5_2.i(null, null, 2, null);
                startRestartGroup.u(durationValue);
            }
            final n2_2 durationValue2 = (n2_2) durationValue;
            Object duration = startRestartGroup.E();
            if (duration == companion.a()) {
                // The derived value re-runs isNewerThan over both states. It captures the state
                // objects, not their current sizes, so later size updates are seen.
                duration = n5_2.d(new Function0() {
                    @Override
                    public final Object invoke() {
                        return SingleStatusUIKt.isNewerThan(statusValue2, durationValue2);
                    }
                });
                startRestartGroup.u(duration);
            }
            final a6_2 isVideoLoaded = (a6_2) duration;
            Object statusValue3 = startRestartGroup.E();
            if (statusValue3 == companion.a()) {
                // This callback stores each u_2 reported for the whole tile into the status size
                // state.
                statusValue3 = new Function1() {
                    @Override
                    public final Object invoke(Object size) {
                        return SingleStatusUIKt.updateStatusValue(statusValue2, (u_2) size);
                    }
                };
                startRestartGroup.u(statusValue3);
            }
            // The callback is attached to the caller's modifier, which also becomes the box's
            // modifier, so the size reported belongs to the tile itself.
            p_2 locationModifier = j1_2.a(modifier, (Function1) statusValue3);
            e_2.a_2 alignments = e_2.a;
            s0_2 measurePolicy = k0.t_2.h(alignments.e(), false);
            int hash = Long.hashCode(n_2.b(startRestartGroup, 0));
            q0_2 localeMap = startRestartGroup.s();
            p_2 materialized = k_2.e(startRestartGroup, locationModifier);
            g_2.a_2 companion2 = g_2.K1;
            Function0 constructor = companion2.b();
            // n_2.d() runs when startRestartGroup.j() is null. J() then opens the box node, and
            // f() chooses between M(constructor) and t() before the g6_2 writes.
            if (!Objects.nonNull(startRestartGroup.j())) {
                n_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.M(constructor);
            } else {
                startRestartGroup.t();
            }
            m1.t_2 updater = g6_2.c(startRestartGroup);
            g6_2.g(updater, measurePolicy, companion2.f());
            g6_2.g(updater, localeMap, companion2.h());
            g6_2.d(updater, hash, companion2.c());
            g6_2.f(updater, companion2.a());
            g6_2.g(updater, materialized, companion2.g());
            y_2 boxScope = z_2.a;
            p_2.a_2 modifierCompanion = p_2.a_5;
            // dirty & 112 keeps bits 16, 32 and 64, so only the status pair is passed on to
            // StatusThumbnail.
            StatusThumbnailKt.StatusThumbnail(boxScope.e(modifierCompanion), status, null, startRestartGroup, dirty & 112, 4);
            // Each branch opens a group with its own key through X and closes it with Q. This
            // keeps both paths balanced when the media type changes.
            if (status.getMediaType() == MediaType.Videos) {
                startRestartGroup.X(1268988256);
                p_2 fillMediumSize = g2.t_2.a(modifierCompanion, 1.0F);
                // durationAlpha stays 0 and becomes 1.0F only when the derived value is false.
                // That happens when a size is still null, or when the tile's upper 32 bits exceed
                // the label's by more than 100.
                float durationAlpha = 0.0F;
                VideoPlayIconWithScale.VideoPlayIconWithScaleContent(fillMediumSize, 0.0F, startRestartGroup, 6, 2);
                long videoDuration = status.getVideoDuration();
                Object videoDuration2 = startRestartGroup.E();
                if (videoDuration2 == companion.a()) {
                    videoDuration2 = new Function1() {
                        @Override
                        public final Object invoke(Object size) {
                            return SingleStatusUIKt.updateDurationValue(durationValue2, (u_2) size);
                        }
                    };
                    startRestartGroup.u(videoDuration2);
                }
                // The label reports its own size into durationValue2 and is placed at
                // alignments.d() inside the box. The label's size therefore feeds the test that
                // decides its own alpha.
                p_2 onGloballyPositioned = boxScope.g(j1_2.a(modifierCompanion, (Function1) videoDuration2), alignments.d());
                if (!isVideoLoaded(isVideoLoaded)) {
                    durationAlpha = 1.0F;
                }
                VideoDurationUIKt.VideoDurationUI(g2.t_2.a(onGloballyPositioned, durationAlpha), videoDuration, 0.0F, startRestartGroup, 0, 4);
                startRestartGroup.Q();
            } else {
                startRestartGroup.X(1269388032);
                startRestartGroup.Q();
            }
            // isSelected is invoked during composition, so the indicator reflects whatever the
            // lambda returns on this pass.
            if ((Boolean) isSelected.invoke()) {
                startRestartGroup.X(1269417637);
                SavedStatusIndicatorKt.SavedStatusIndicator(boxScope.g(modifierCompanion, alignments.n()), 1.0F, startRestartGroup, 48, 0);
                startRestartGroup.Q();
            } else {
                startRestartGroup.X(1269566592);
                startRestartGroup.Q();
            }
            startRestartGroup.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        // k() can return null. Only when it does not is a restart lambda registered; that lambda
        // captures the resolved modifier together with the original changed and defaults.
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            final p_2 finalModifier = modifier;
            endRestartGroup.a(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return SingleStatusUIKt.SingleStatusUIWithDefaults(finalModifier, status, isSelected, alpha, changed, defaults, (m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * The cast to u_2 means a state holding a value of another type would throw ClassCastException
     * here.
     */
    public static final u_2 getStatusValue(n2_2 mutableState) {
        return (u_2) mutableState.getValue_2();
    }

    public static final void setStatusValue(n2_2 mutableState, u_2 intSize) {
        mutableState.setValue(intSize);
    }

    public static final u_2 getDurationValue(n2_2 mutableState) {
        return (u_2) mutableState.getValue_2();
    }

    public static final void setDurationValue(n2_2 mutableState, u_2 intSize) {
        mutableState.setValue(intSize);
    }

    // True when the status width exceeds the duration label width by at most 100 px.
    public static final boolean isNewerThan(n2_2 mutableState, n2_2 mutableState2) {
        // This compares the upper 32 bits of each u_2.k() long. For example, a tile at 300 against
        // a label at 220 differs by 80, giving true, while 300 against 150 differs by 150, giving
        // false. A tile smaller than the label gives a negative difference and also true, and
        // either size being null gives false.
        boolean result;
        u_2 statusSize = getStatusValue(mutableState);
        if (statusSize != null) {
            long packedValue = statusSize.k();
            u_2 durationSize = getDurationValue(mutableState2);
            // Each upper half is cast to a signed int after >> 32, and the subtraction is done in
            // int.
            if (durationSize != null && (int) (packedValue >> 32) - (int) (durationSize.k() >> 32) <= 100) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    /**
     * Despite its name, this just unboxes the derived isNewerThan result.
     */
    public static final boolean isVideoLoaded(a6_2 composeState) {
        return (Boolean) composeState.getValue_2();
    }

    /**
     * These adapters have the Function1 shape the size callbacks need: they store the new u_2 and
     * return Unit.
     */
    public static final Unit updateStatusValue(n2_2 mutableState, u_2 it) {
        setStatusValue(mutableState, it);
        return Unit.INSTANCE;
    }

    public static final Unit updateDurationValue(n2_2 mutableState, u_2 it) {
        setDurationValue(mutableState, it);
        return Unit.INSTANCE;
    }
}
