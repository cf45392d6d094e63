/*
 * Shows a toolbar search field that keeps its own query text and reports each change to the
 * caller. MainToolbarSearchField creates one n2_2 holder through a cached factory that calls
 * createSearchText. It feeds the holder's text to p6_2.e and routes edits through
 * onSearchTextChanged. The trailing content is searchFieldTrailingIcon, whose click runs
 * onClearClick on the same holder, so typing and clearing act on one value. After each run,
 * updateMainToolbarSearchField is registered with the returned scope so the field can run again
 * with its original arguments.
 */
package app.toolbar;

import app.resources.DrawableRes;

import b4.j_2;

import c2.Modifier;

import e0.f0_2;

import i1.MaterialTheme;
import i1.a3_2;
import i1.j6_2;
import i1.p6_2;
import i1.vc_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ScopeUpdateScope;
import m1.SnapshotStateKt;
import m1.e0_2;
import m1.n2_2;
import m1.w3_2;

import o2.d_2;

import s0.f_2;
import s0.g_2;

import u1.z_2;

public abstract class MainToolbarSearchFieldKt {
    public static Unit searchFieldTrailingIcon(final n2_2 searchText, final Function1 onQueryChange, final Function0 onClose, Composer composer, int changed) {
        // The body runs only when composer.p returns true. Its first argument is false only when
        // bits 0 and 1 of changed equal 2: changed 2 gives false and changed 3 gives true.
        // Otherwise composer.N is called and nothing is drawn.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-711463550, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainToolbarSearchField.<anonymous> (MainToolbarSearchField.kt:49)");
            }
            d_2 painter = c_2.c(DrawableRes.searchTrailingIcon, composer, 0);
            Modifier m = e4_2.r(Modifier.a_5, j_2.h(16));
            // The click lambda captures all three parameters. It is rebuilt and stored with
            // composer.u when any composer.W check returns true or composer.E yields the
            // Composer.a.a() marker; otherwise the stored lambda is reused.
            boolean invalid = composer.W(searchText) | composer.W(onQueryChange) | composer.W(onClose);
            Object onClick = composer.E();
            if (invalid || onClick == Composer.a.a()) {
                onClick = (Function0<Unit>) () -> onClearClick(onQueryChange, onClose, searchText);
                composer.u(onClick);
            }
            a3_2.d(painter, null, f0_2.p(m, false, null, null, null, (Function0) onClick, 15, null), 0L, composer, d_2.j | 48, 8);
            if (e0_2.j()) {
                e0_2.m();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.N();
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart entry stored by MainToolbarSearchField. It forwards the captured arguments with bit
     * 0 of changed set before w3_2.a, and ignores force.
     */
    public static Unit updateMainToolbarSearchField(Modifier modifier, Function0 onClose, Function1 onQueryChange, int changed, int defaults, Composer composer, int force) {
        MainToolbarSearchField(modifier, onClose, onQueryChange, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * onClose and onQueryChange are null-checked by getClass and throw NullPointerException when
     * null. Bit 0 of defaults marks modifier as omitted. Each parameter owns a two-bit slot of
     * dirty: mask 6 for modifier, 48 for onClose and 384 for onQueryChange. A slot is filled only
     * when the caller left it zero.
     */
    public static final void MainToolbarSearchField(final Modifier modifier, final Function0 onClose, final Function1 onQueryChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier modifier2;
        onClose.getClass();
        onQueryChange.getClass();
        Composer restartComposer = composer.h(1671327577);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartComposer.W(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onClose) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.G(onQueryChange) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128). The first argument is
        // false only when dirty & 147 equals 146, for example dirty 146, where each slot holds 2,
        // 16 or 128 and bit 0 is clear.
        if (restartComposer.p((dirty & 147) != 146, dirty & 1)) {
            final Modifier modifier3 = modifierDefault != 0 ? Modifier.a_5 : modifier2;
            if (e0_2.j()) {
                e0_2.n(1671327577, dirty, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainToolbarSearchField (MainToolbarSearchField.kt:35)");
            }
            // The factory lambda is cached, so the same instance reaches y1.d_2.d on every run.
            // y1.d_2 is written in full because d_2 in this file names o2.d_2.
            Object[] inputs = new Object[0];
            Object stateFactory = restartComposer.E();
            if (stateFactory == Composer.a.a()) {
                stateFactory = (Function0<n2_2>) () -> createSearchText();
                restartComposer.u(stateFactory);
            }
            final n2_2 searchText = (n2_2) y1.d_2.d(inputs, (Function0) stateFactory, restartComposer, 48);
            Modifier fieldModifier = e4_2.i(e4_2.h(modifier3, 0.0f, 1, null), j_2.h(54));
            f_2 shape = g_2.c(j_2.h(24));
            j6_2 textFieldDefaults = j6_2.a;
            MaterialTheme theme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            long cursorColor = theme.a(restartComposer, themeFlags).g0();
            vc_2 colors = textFieldDefaults.f(theme.a(restartComposer, themeFlags).H(), theme.a(restartComposer, themeFlags).H(), 0L, 0L, cursorColor, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, restartComposer, 0, 0, 0, 0, 3072, 2147483628, 4095);
            String text = getSearchText(searchText);
            // (dirty & 896) == 256 holds only when the onQueryChange slot is exactly 256. A value
            // of 128 or 384 keeps the cached lambda unless the holder itself changed.
            boolean invalid = restartComposer.W(searchText) | (dirty & 896) == 256;
            Object onValueChange = restartComposer.E();
            if (invalid || onValueChange == Composer.a.a()) {
                onValueChange = (Function1<String, Unit>) value -> onSearchTextChanged(onQueryChange, searchText, value);
                restartComposer.u(onValueChange);
            }
            p6_2.e(text, (Function1) onValueChange, fieldModifier, false, false, null, null, MainToolbarSearchFieldSingletons.INSTANCE.getSearchPlaceholder(), null,
                    z_2.e(-711463550, true,
                    (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> searchFieldTrailingIcon(searchText, onQueryChange, onClose, iconComposer, iconChanged),
                    restartComposer, 54), null, null, null, false, null, null, null, true, 0, 0, null, shape, colors, restartComposer, 817889280,
                    12582912, 0, 1965432);
            if (e0_2.j()) {
                e0_2.m();
            }
            modifier2 = modifier3;
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // A separate copy is needed because modifier2 is reassigned, and Java lambdas may
            // capture only effectively final locals. The lambda passes the original changed and
            // defaults, not dirty.
            Modifier scopeModifier = modifier2;
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> updateMainToolbarSearchField(scopeModifier, onClose, onQueryChange, changed, defaults, nextComposer, force));
        }
    }

    public static final n2_2 createSearchText() {
        return SnapshotStateKt.i("", null, 2, null);
    }

    public static final String getSearchText(n2_2 state) {
        return (String) state.getValue_2();
    }

    public static final void setSearchText(n2_2 state, String str) {
        state.setValue(str);
    }

    public static final Unit onSearchTextChanged(Function1 onQueryChange, n2_2 state, String str) {
        // getClass throws NullPointerException on a null value before anything is stored. The
        // callback gets the value read back from the holder: typing "ab" stores "ab" and then
        // calls onQueryChange("ab").
        str.getClass();
        setSearchText(state, str);
        onQueryChange.invoke(getSearchText(state));
        return Unit.INSTANCE;
    }

    // Clears the query first; closes the search only when it is already empty.
    public static final Unit onClearClick(Function1 onQueryChange, Function0 onClose, n2_2 state) {
        // For example, with "abc" one click sets "" and calls onQueryChange("") without onClose. A
        // second click finds length 0 and only calls onClose.
        if (getSearchText(state).length() > 0) {
            setSearchText(state, "");
            onQueryChange.invoke(getSearchText(state));
        } else {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
