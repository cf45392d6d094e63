/*
 * Shows a selection list over every SupportedApp entry. The top row carries a three-state control
 * that reflects how many apps are selected. Below it, d_2.c receives a builder that adds one row
 * per app, with its icon, its name and a control bound to whether selectedApps contains it.
 * AppsListUi works out the On/Off/Indeterminate state and passes the header through ItemContents
 * to AppSwitchRow; each list position reaches renderItem and then SingleAppItemUi. Nothing here
 * changes selectedApps: clicks only call onSelectAllToggled or isAppSelectedStateSet, so the shown
 * state moves only when the caller passes a new list.
 */
package app.pelnedor;

import apps.SupportedApp;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.m1_2;

import i1.bc_2;
import i1.d2_2;
import i1.i3_2;
import i1.rd_2;
import i1.v0_2;
import i1.wb_2;

import j3.c_2;
import j3.f_2;

import java.util.List;
import java.util.Objects;

import k0.a4_2;
import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import m0.d_2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import resources.Strings;

import s3.s_2;

import u1.z_2;

public abstract class AppsListUi {
    /**
     * Content that ItemContents passes to wb_2.c. It lays out a full-width row padded with 16 and
     * 8, then calls the caller's content with c4_2.a as scope and 6 as flags. When (changed & 3)
     * equals 2, the first argument to p is false, and the else branch only calls N().
     */
    public static Unit ItemContentsBody(Function3 content, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1287141248, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.ItemContents.<anonymous> (AppsListUI.kt:178)");
            }
            p_2 rowModifier = k3_2.n(e4_2.h(p_2.a_5, 0.0F, 1, null), b4.j_2.h(16), b4.j_2.h(8));
            e_2.c_2 verticalAlignment = e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 materializedModifier = k_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.K1;
            Function0 nodeConstructor = node.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            // The node sequence is J(), then M(nodeConstructor) when f() is true or t() otherwise,
            // then the updater writes measure policy, locals, key hash and modifier, then the
            // child content, then w(). The same order recurs in AppsListUi, SingleAppItemUi and
            // renderItem, so keep these steps in step when editing any one of them.
            composer.J();
            if (composer.f()) {
                composer.M(nodeConstructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            // Passing 6 sets both low bits of the first slot. In AppSwitchRow a nonzero (changed &
            // 6) skips the W(rowScope) call.
            content.invoke(c4_2.a, composer, 6);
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
     * Restart entry for SingleAppItemUi: it replays the original changed value with bit 0 added
     * through w3_2.a, and bit 0 is the second argument that each p(...) test receives.
     */
    public static Unit SingleAppItemUiWrapper(p_2 modifier, SupportedApp app, boolean checked, int changed, int defaults,
            t_2 composer, int force) {
        SingleAppItemUi(modifier, app, checked, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AppsListUi, built the same way: the original changed plus bit 0, with
     * defaults unchanged.
     */
    public static Unit AppsListUiWrapper(p_2 modifier, List selectedApps, Function2 isAppSelectedStateSet,
            Function1 onSelectAllToggled, int changed, int defaults, t_2 composer, int force) {
        AppsListUi(modifier, selectedApps, isAppSelectedStateSet, onSelectAllToggled, composer, w3_2.a(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    public static Unit ItemContentsWrapper(p_2 modifier, Function0 onClick, Function3 content, int changed, int defaults,
            t_2 composer, int force) {
        ItemContents(modifier, onClick, content, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level list. Bits of changed form one slot per parameter: modifier in bits 1-3 (0xe),
     * selectedApps in 4-6, isAppSelectedStateSet in 7-9 and onSelectAllToggled in 10-12. If the
     * caller leaves a slot at 0, it is filled with the lower code (2, 16, 128, 1024) or the higher
     * code (4, 32, 256, 2048), depending on W or G for that argument.
     */
    public static final void AppsListUi(p_2 modifier, List selectedApps, Function2 isAppSelectedStateSet,
            Function1 onSelectAllToggled, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        // These calls throw NullPointerException at once if any of the three required arguments is
        // null; modifier is not checked here.
        selectedApps.getClass();
        isAppSelectedStateSet.getClass();
        onSelectAllToggled.getClass();
        t_2 restartComposer = composer.h(-1231879651);
        // Bit 0 of defaults marks modifier as omitted. Its slot is forced to 6 so W is not
        // consulted, and p_2.a_5 replaces it once the body branch runs.
        int modifierDefault = defaults & 1;
        p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(selectedApps) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(isAppSelectedStateSet) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (restartComposer.G(onSelectAllToggled) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps bit 0 plus the lower-code bit of each slot. The test is false only
        // when every slot holds its lower code and bit 0 is clear: dirtyAll 0x492 gives 1170,
        // while 0x494 (modifier slot 4) gives 1168 and runs the body.
        if (restartComposer.p((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                actualModifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-1231879651, dirtyAll, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.AppsListUI (AppsListUI.kt:38)");
            }
            // The list of every SupportedApp entry is built only when E() matches t_2.a.a(), and
            // is then handed to u(); otherwise the object from E() is reused as allApps.
            Object cachedApps = restartComposer.E();
            t_2.a_2 composerCompanion = t_2.a;
            if (cachedApps == composerCompanion.a()) {
                cachedApps = CollectionsKt.toList(SupportedApp.getEntries());
                restartComposer.u(cachedApps);
            }
            List allApps = (List) cachedApps;
            // The toggle state is recomputed when W reports either list, or when E() still matches
            // the t_2.a.a() marker.
            boolean stateInputsChanged = restartComposer.W(selectedApps) | restartComposer.W(allApps);
            Object cachedState = restartComposer.E();
            if (stateInputsChanged || cachedState == composerCompanion.a()) {
                // Only counts decide. With 5 entries, 5 selected gives On, 0 gives Off and 2 gives
                // Indeterminate. Equal size is tested first, so an empty entry list with nothing
                // selected yields On.
                if (selectedApps.size() == allApps.size()) {
                    cachedState = n3.a_2.On;
                } else if (selectedApps.isEmpty()) {
                    cachedState = n3.a_2.Off;
                } else {
                    cachedState = n3.a_2.Indeterminate;
                }
                restartComposer.u(cachedState);
            }
            n3.a_2 toggleState = (n3.a_2) cachedState;
            // Keeps only the modifier slot (0xe) for d_2.c, whose first argument is also
            // actualModifier.
            int modifierFlags = dirtyAll & 0xe;
            s0_2 measurePolicy = g0_2.a(i_2.a.k(), e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, actualModifier);
            g_2.a_2 node = g_2.K1;
            Function0 nodeConstructor = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(nodeConstructor);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            l0_2 columnScope = l0_2.a;
            p_2 fillWidth = e4_2.h(p_2.a_5, 0.0F, 1, null);
            // The header click handler is rebuilt when d() reports toggleState's ordinal, or when
            // the onSelectAllToggled slot is exactly the higher code 2048; a slot value of 1024
            // alone does not rebuild it.
            boolean toggleInputsChanged = restartComposer.d(toggleState.ordinal()) | (dirtyAll & 0x1c00) == 2048;
            Object onToggle = restartComposer.E();
            if (toggleInputsChanged || onToggle == composerCompanion.a()) {
                onToggle = (Function0<Unit>) () -> invokeToggleCallback(toggleState, onSelectAllToggled);
                restartComposer.u(onToggle);
            }
            // Flags 390 are 6 | 384: the modifier slot and the content slot (0x180) are both
            // filled, so ItemContents skips W(modifier) and G(content). The onClick slot stays 0
            // and is checked there.
            ItemContents(fillWidth, (Function0) onToggle,
                    z_2.e(212573539, true,
                    (Function3<b4_2, t_2, Integer, Unit>) (rowScope, rowComposer, rowChanged) -> AppSwitchRow(toggleState,
                            onSelectAllToggled, rowScope, rowComposer, (int) rowChanged), restartComposer,
                    54), restartComposer, 390, 0);
            // The builder is rebuilt when G reports allApps or selectedApps, or when the
            // isAppSelectedStateSet slot is exactly 256.
            boolean listInputsChanged = restartComposer.G(allApps) | restartComposer.G(selectedApps)
                    | (dirtyAll & 0x380) == 256;
            Object listContent = restartComposer.E();
            if (listInputsChanged || listContent == composerCompanion.a()) {
                listContent = (Function1<m0.s0_2, Unit>) listScope -> buildAppsList(allApps, selectedApps,
                        isAppSelectedStateSet, listScope);
                restartComposer.u(listContent);
            }
            d_2.c(actualModifier, null, null, false, null, null, null, false, null, (Function1) listContent,
                    restartComposer, modifierFlags, 510);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // A fresh local is needed because actualModifier is reassigned above, and Java lambdas may
        // only capture effectively final variables. It holds p_2.a_5 when the default was applied
        // in the body.
        p_2 finalModifier = actualModifier;
        s4_2 restartScope = restartComposer.k();
        if (restartScope != null) {
            // The lambda replays the original changed and defaults, not dirtyAll, so the wrapper
            // runs the slot checks again with bit 0 added.
            restartScope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> AppsListUiWrapper(finalModifier,
                    selectedApps, isAppSelectedStateSet, onSelectAllToggled, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Header click: passes true when the state is Off or Indeterminate and false when On.
     * onSwitchClicked applies the same rule, so the row and its control send the same value.
     */
    public static final Unit invokeToggleCallback(n3.a_2 toggleState, Function1 onSelectAllToggled) {
        onSelectAllToggled.invoke(toggleState == n3.a_2.Off || toggleState == n3.a_2.Indeterminate);
        return Unit.INSTANCE;
    }

    /**
     * Header row content: a text from Strings.selectAll with weight 1.0, then v0_2.i bound to
     * toggleState. The test is false only when the rowScope slot holds 2, bit 4 is set and bit 0
     * is clear (0x12 masked to 18).
     */
    public static final Unit AppSwitchRow(n3.a_2 toggleState, Function1 onSelectAllToggled, b4_2 rowScope,
            t_2 composer, int changed) {
        rowScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.W(rowScope) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(212573539, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.AppsListUI.<anonymous>.<anonymous> (AppsListUI.kt:67)");
            }
            rd_2.h(f_2.a(Strings.selectAll, composer, 0),
                    a4_2.a(rowScope, e4_2.h(p_2.a_5, 0.0F, 1, null), 1.0F, false, 2, null), 0L, null, 0L, null,
                    s_2.e.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262076);
            // The control's click handler is rebuilt when d() reports the state's ordinal or W
            // reports the callback.
            boolean inputsChanged = composer.d(toggleState.ordinal()) | composer.W(onSelectAllToggled);
            Object onClick = composer.E();
            if (inputsChanged || onClick == t_2.a.a()) {
                onClick = (Function0<Unit>) () -> onSwitchClicked(toggleState, onSelectAllToggled);
                composer.u(onClick);
            }
            v0_2.i(toggleState, (Function0) onClick, null, false, null, null, composer, 0, 60);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSwitchClicked(n3.a_2 toggleState, Function1 onSelectAllToggled) {
        onSelectAllToggled.invoke(toggleState == n3.a_2.Off || toggleState == n3.a_2.Indeterminate);
        return Unit.INSTANCE;
    }

    /**
     * Registers allApps.size() entries with listScope.d. Keys come from itemKey, a second function
     * reads the entry and returns null, and item content comes from renderItem, which receives
     * allApps both as its items and as the list for the last-index test.
     */
    public static final Unit buildAppsList(List allApps, List selectedApps, Function2 isAppSelectedStateSet,
            m0.s0_2 listScope) {
        listScope.getClass();
        Function2 keyFactory = (Function2<Integer, SupportedApp, Object>) (index, app) -> itemKey((int) index, app);
        listScope.d(allApps.size(), new Function1() {
            @Override
            public Object invoke(Object position) {
                int index = ((Number) position).intValue();
                return keyFactory.invoke(index, allApps.get(index));
            }
        }, new Function1() {
            @Override
            public Object invoke(Object position) {
                int index = ((Number) position).intValue();
                allApps.get(index);
                return null;
            }
        }, z_2.c(2039820996, true, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object position, Object composer, Object changed) {
                return renderItem((m0.f_2) itemScope, ((Number) position).intValue(), (t_2) composer,
                        ((Number) changed).intValue(), allApps, selectedApps, isAppSelectedStateSet, allApps);
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * The key depends only on app.getKey(), not on index, so an entry keeps its key if positions
     * shift. A null app throws NullPointerException.
     */
    public static final Object itemKey(int index, SupportedApp app) {
        app.getClass();
        return app.getKey();
    }

    /**
     * Wraps a row in wb_2.c with onClick and a value built from 24 through s0.g_2.c, with
     * ItemContentsBody as content. Its three slots are modifier, onClick and content, tested with
     * mask 0x93 against 146 in the same way as AppsListUi.
     */
    public static final void ItemContents(p_2 modifier, Function0 onClick, Function3 content, t_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        onClick.getClass();
        content.getClass();
        t_2 restartComposer = composer.h(-1118690699);
        int modifierDefault = defaults & 1;
        p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(content) ? 256 : 128;
        }
        if (restartComposer.p((dirty & 0x93) != 146, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? p_2.a_5 : actualModifier;
            if (e0_2.j()) {
                e0_2.n(-1118690699, dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.ItemContents (AppsListUI.kt:170)");
            }
            // The flag expression swaps the first two slots to match wb_2.c's order (onClick,
            // modifier). For example, dirty 0x14 (modifier 4, onClick 16) becomes 2 | 0x20.
            wb_2.c(onClick, actualModifier, false, s0.g_2.c(b4.j_2.h(24)), 0L, 0L, 0.0F, 0.0F, null, null,
                    z_2.e(-1287141248, true,
                    (Function2<t_2, Integer, Unit>) (bodyComposer, bodyChanged) -> ItemContentsBody(content,
                            bodyComposer, bodyChanged), restartComposer, 54), restartComposer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70, 6, 1012);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 restartScope = restartComposer.k();
        if (restartScope != null) {
            // Copied for lambda capture because actualModifier may have been reassigned to
            // p_2.a_5.
            p_2 finalModifier = actualModifier;
            restartScope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> ItemContentsWrapper(finalModifier,
                    onClick, content, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Row for one app: its icon from getIconRes sized 24, its name from getNameRes with weight 1.0
     * and padding 16, then bc_2.c showing checked. Because app is an enum and checked is a
     * boolean, their slots use d(app.ordinal()) and a(checked) instead of W.
     */
    public static final void SingleAppItemUi(p_2 modifier, SupportedApp app, boolean checked, t_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(2011906813);
        int modifierDefault = defaults & 1;
        p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.d(app.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.a(checked) ? 256 : 128;
        }
        if (restartComposer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(2011906813, dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.SingleAppItemUI (AppsListUI.kt:132)");
            }
            e_2.c_2 verticalAlignment = e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, actualModifier);
            g_2.a_2 node = g_2.K1;
            Function0 nodeConstructor = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(nodeConstructor);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            c4_2 rowScope = c4_2.a;
            o2.d_2 icon = c_2.c(app.getIconRes(), restartComposer, 0);
            p_2.a_2 modifierCompanion = p_2.a_5;
            m1_2.c(icon, null, e4_2.r(g2.f_2.a(modifierCompanion, s0.g_2.e()), b4.j_2.h(24)), null, null, 0.0F,
                    null, restartComposer, o2.d_2.j | 0x30, 120);
            // The name's style comes from i3_2.a.e(...).a() and is passed as the text style
            // argument.
            String label = f_2.a(app.getNameRes(), restartComposer, 0);
            u3_2 textStyle = i3_2.a.e(restartComposer, i3_2.b).a();
            rd_2.h(label,
                    k3_2.o(e4_2.h(a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                            b4.j_2.h(16), 0.0F, 2, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    restartComposer, 0, 0, 131068);
            // dirty >> 6 & 0xe moves the checked slot (bits 7-9) to the first slot, so 256 becomes
            // 4. 0x1b0 fills the next two slots with both bits set.
            bc_2.c(checked, null, g2.t_2.a(modifierCompanion, 0.8F), null, false, null, null, restartComposer,
                    dirty >> 6 & 0xe | 0x1b0, 120);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 restartScope = restartComposer.k();
        if (restartScope != null) {
            p_2 finalModifier = actualModifier;
            // Replays the original flags through SingleAppItemUiWrapper, which adds bit 0.
            restartScope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> SingleAppItemUiWrapper(
                    finalModifier, app, checked, changed, defaults, nextComposer, force));
        }
    }

    public static final void showSingleAppItem(p_2 modifier, SupportedApp app, boolean checked, t_2 composer,
            int changed, int defaults) {
        SingleAppItemUi(modifier, app, checked, composer, changed, defaults);
    }

    /**
     * Row click: sends (true, app) when the app is missing from selectedApps and (false, app) when
     * it is present. The list itself is not modified.
     */
    public static final Unit toggleAppSelection(List selectedApps, SupportedApp app, Function2 isAppSelectedStateSet) {
        boolean selected = !selectedApps.contains(app);
        isAppSelectedStateSet.invoke(selected, app);
        return Unit.INSTANCE;
    }

    /**
     * Content for one app row. Flags 6 fill the modifier slot so SingleAppItemUi skips
     * W(modifier), while the app and checked slots stay 0 and are tested there. rowScope's slot is
     * never checked here.
     */
    public static final Unit SingleAppItemContent(SupportedApp app, List selectedApps, b4_2 rowScope, t_2 composer,
            int changed) {
        rowScope.getClass();
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-296369389, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.AppsListUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppsListUI.kt:103)");
            }
            p_2 fillWidth = e4_2.h(p_2.a_5, 0.0F, 1, null);
            showSingleAppItem(fillWidth, app, selectedApps.contains(app), composer, 6, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for one list position. It reads the app from items, emits a full-width column with
     * an ItemContents row, and adds a divider below unless index is allApps' last index. The
     * item's click handler is rebuilt when G(selectedApps), d(app.ordinal()) or
     * W(isAppSelectedStateSet) reports.
     */
    public static final Unit renderItem(m0.f_2 itemScope, int index, t_2 composer, int changed, List items,
            List selectedApps, Function2 isAppSelectedStateSet, List allApps) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            SupportedApp app = (SupportedApp) items.get(index);
            // This X(-1758762390) pairs with the Q() after w() at the end of the body.
            composer.X(-1758762390);
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 fillWidth = e4_2.h(modifierCompanion, 0.0F, 1, null);
            s0_2 measurePolicy = g0_2.a(i_2.a.k(), e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 materializedModifier = k_2.e(composer, fillWidth);
            g_2.a_2 node = g_2.K1;
            Function0 nodeConstructor = node.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(nodeConstructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            l0_2 columnScope = l0_2.a;
            p_2 itemModifier = e4_2.h(modifierCompanion, 0.0F, 1, null);
            boolean inputsChanged = composer.G(selectedApps) | composer.d(app.ordinal())
                    | composer.W(isAppSelectedStateSet);
            Object onClick = composer.E();
            if (inputsChanged || onClick == t_2.a.a()) {
                onClick = (Function0<Unit>) () -> toggleAppSelection(selectedApps, app, isAppSelectedStateSet);
                composer.u(onClick);
            }
            ItemContents(itemModifier, (Function0) onClick,
                    z_2.e(-296369389, true,
                    (Function3<b4_2, t_2, Integer, Unit>) (rowScope, rowComposer, rowChanged) -> SingleAppItemContent(
                            app, selectedApps, rowScope, rowComposer, (int) rowChanged), composer, 54),
                    composer, 390, 0);
            // Every item except the last is followed by a divider.
            if (index != CollectionsKt.getLastIndex(allApps)) {
                // Each branch makes its own X/Q pair with a distinct key. With 3 apps,
                // getLastIndex is 2, so positions 0 and 1 get d2_2.e with 1 and position 2 takes
                // the empty branch.
                composer.X(1901015521);
                d2_2.e(e4_2.h(modifierCompanion, 0.0F, 1, null), b4.j_2.h(1), 0L, composer, 54, 4);
                composer.Q();
            } else {
                composer.X(1901209643);
                composer.Q();
            }
            composer.w();
            composer.Q();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
