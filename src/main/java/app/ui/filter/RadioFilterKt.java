/*
 * Shows one selectable row for each MediaSort value, marking the row whose value is identical to
 * what `selected` returns, and passes a row's value to `onSelect` when that row is clicked.
 * RadioFilter stores the enum entries and a landscape flag (screen wider than tall) in slots on
 * its first pass and reuses them on later passes. It hands the content lambda RadioFilter$lambda$5
 * to i1_2.h. That lambda loops over the entries, builds each row's modifier through
 * getModifierAccordingToScreenParameters and draws the row with RadioFilterRow. Afterwards a
 * lambda that calls RadioFilter again with the same arguments is registered on the scope returned
 * by k().
 */
package app.ui.filter;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b4.j_2;

import c2.p_2;

import e0.f0_2;

import j3.f_2;

import k0.e4_2;
import k0.i1_2;
import k0.i_2;
import k0.k3_2;
import k0.v1_2;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import media.filter.MediaSort;

import m1.a6_2;
import m1.e0_2;
import m1.n5_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

import util.Unreachable;

public abstract class RadioFilterKt {
    public static final void RadioFilter(p_2 modifier, Function0<? extends MediaSort> selected, Function1<? super MediaSort, Unit> onSelect, t_2 composer, final int changed, final int defaults) {
        int dirty;
        t_2 endComposer;
        // Both lambdas are dereferenced here, so a null argument throws NullPointerException
        // before anything is drawn.
        selected.getClass();
        onSelect.getClass();
        t_2 startedComposer = composer.h(469149967);
        // Bit 0 of defaults marks an omitted modifier. In that case the modifier slot is forced to
        // 6, so the modifier is never passed to W().
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                // Each parameter has its own slot in dirty: 2/4 for modifier, 16/32 for selected,
                // 128/256 for onSelect. A slot is filled here only when the caller left it at
                // zero, and the higher value records a true result from the check.
                dirty |= startedComposer.W(modifier) ? 4 : 2;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.G(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.G(onSelect) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low bit of each slot. The value 146 (2+16+128) occurs only
        // when every checked slot took its lower value, so p() is told whether that pattern is
        // absent. When p() returns false, N() is called and nothing is drawn.
        if (!startedComposer.p((dirty & 147) != 146, dirty & 1)) {
            startedComposer.N();
            endComposer = startedComposer;
        } else {
            final p_2 resolvedModifier = modifierDefault != 0 ? p_2.a_5 : modifier;
            if (e0_2.j()) {
                e0_2.n(469149967, dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.filterBottomView.RadioFilter (RadioFilter.kt:27)");
            }
            // E() returns companion.a() only when the slot is still empty. The entries list is
            // therefore fetched once and stored with u(), and later passes reuse the stored list.
            Object cachedEntries = startedComposer.E();
            t_2.a_2 companion = t_2.a;
            if (cachedEntries == companion.a()) {
                cachedEntries = MediaSort.getEntries();
                startedComposer.u(cachedEntries);
            }
            final EnumEntries enumEntries = (EnumEntries) cachedEntries;
            Configuration configuration = (Configuration) startedComposer.l(AndroidCompositionLocals_androidKt.c());
            final int screenHeightDp = configuration.screenHeightDp;
            final int screenWidthDp = configuration.screenWidthDp;
            Object cachedLandscape = startedComposer.E();
            if (cachedLandscape == companion.a()) {
                // The lambda captures the width and height read on the pass that creates it.
                // Because the slot is filled only once, later passes keep that first lambda.
                cachedLandscape = n5_2.d(new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return RadioFilterKt.RadioFilter$lambda$3$lambda$2(screenWidthDp, screenHeightDp);
                    }
                });
                startedComposer.u(cachedLandscape);
            }
            final a6_2 isLandscapeState = (a6_2) cachedLandscape;
            // The arrangement applies a spacing of 24 between the rows emitted by the content
            // lambda.
            i_2.f_2 arrangement = i_2.a.r(j_2.h(24));
            u1.f_2 content = z_2.e(-310465292, true, new Function3() {
                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return RadioFilterKt.RadioFilter$lambda$5(enumEntries, selected, onSelect, isLandscapeState, (v1_2) obj, (t_2) obj2, ((Integer) obj3).intValue());
                }
            }, startedComposer, 54);
            endComposer = startedComposer;
            // (dirty & 14) forwards only the modifier slot, and the constant 1572912 adds the
            // fixed flags for the remaining arguments.
            i1_2.h(resolvedModifier, arrangement, null, null, 0, 0, content, endComposer, (dirty & 14) | 1572912, 60);
            if (e0_2.j()) {
                e0_2.m();
            }
            // Reassigning the modifier makes the re-run lambda below receive the resolved value
            // rather than the caller's original.
            modifier = resolvedModifier;
        }
        s4_2 scope = endComposer.k();
        if (scope != null) {
            final p_2 finalModifier = modifier;
            // The re-run lambda is registered after both the skipped and the drawn branch,
            // whenever k() returns non-null.
            scope.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return RadioFilterKt.RadioFilter$lambda$6(finalModifier, selected, onSelect, changed, defaults, (t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Only strictly greater counts as landscape. For example, 800 by 400 is landscape, while 400
     * by 400 and 400 by 800 are not.
     */
    public static final boolean RadioFilter$lambda$3$lambda$2(int width, int height) {
        return width > height;
    }

    public static final boolean RadioFilter$lambda$4(a6_2 isLandscapeState) {
        return (Boolean) isLandscapeState.getValue_2();
    }

    /**
     * `selected.invoke()` is called once per row, so four entries mean four calls within one pass.
     * Rows are matched by reference, which works because enum constants are singletons.
     */
    public static final Unit RadioFilter$lambda$5(EnumEntries enumEntries, Function0 selected, final Function1 onSelect, a6_2 isLandscapeState, v1_2 scope, t_2 composer, int changed) {
        scope.getClass();
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-310465292, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.filterBottomView.RadioFilter.<anonymous> (RadioFilter.kt:43)");
            }
            int size = enumEntries.size();
            for (int index = 0; index < size; index++) {
                final MediaSort mediaSort = (MediaSort) enumEntries.get(index);
                boolean isSelected = mediaSort == selected.invoke();
                String label = f_2.a(mediaSort.getLabelRes(), composer, 0);
                p_2 screenModifier = getModifierAccordingToScreenParameters(p_2.a_5, RadioFilter$lambda$4(isLandscapeState), composer, 6);
                float spacing = 8;
                p_2 clippedModifier = g2.f_2.a(screenModifier, s0.g_2.c(j_2.h(spacing)));
                // The click lambda is rebuilt only when onSelect or the entry's ordinal differs
                // from what this slot last saw, or when the slot is empty. Otherwise the stored
                // lambda is reused.
                boolean invalid = composer.W(onSelect) | composer.d(mediaSort.ordinal());
                Object cachedClick = composer.E();
                if (invalid || cachedClick == t_2.a.a()) {
                    cachedClick = new Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            return RadioFilterKt.RadioFilter$lambda$5$lambda$4(onSelect, mediaSort);
                        }
                    };
                    composer.u(cachedClick);
                }
                // The same spacing of 8 sets both the clip corner size and the vertical padding.
                // The value 15 passed to f0_2.p marks its first four arguments as omitted.
                RadioFilterRowKt.RadioFilterRow(k3_2.o(f0_2.p(clippedModifier, false, null, null, null, (Function0) cachedClick, 15, null), 0.0f, j_2.h(spacing), 1, null), isSelected, label, composer, 0, 0);
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit RadioFilter$lambda$5$lambda$4(Function1 onSelect, MediaSort mediaSort) {
        onSelect.invoke(mediaSort);
        return Unit.INSTANCE;
    }

    public static final Unit RadioFilter$lambda$6(p_2 modifier, Function0 selected, Function1 onSelect, int changed, int defaults, t_2 composer, int force) {
        // Bit 0 is set on `changed` before it goes through w3_2.a, and `defaults` is passed
        // through unchanged.
        RadioFilter(modifier, selected, onSelect, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Landscape returns the incoming modifier untouched. Portrait wraps it once with e4_2.h.
     */
    public static final p_2 getModifierAccordingToScreenParameters(p_2 modifier, boolean isLandscape, t_2 composer, int changed) {
        if (e0_2.j()) {
            e0_2.n(-1172980442, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.filterBottomView.getModifierAccordingToScreenParameters (RadioFilter.kt:59)");
        }
        // In portrait the row fills the width; in landscape the modifier is kept as given.
        if (!isLandscape) {
            if (isLandscape) {
                Unreachable.fail();
                return null;
            }
            modifier = e4_2.h(modifier, 0.0f, 1, null);
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return modifier;
    }
}
