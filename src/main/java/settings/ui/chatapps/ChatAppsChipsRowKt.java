/*
 * Lays out chat-app icons in a grid. ChatAppsChipsRow derives cellSize and chipSize from the
 * constant 24 and gives wb_2.b a lambda that calls chipsRowContent. chipsRowContent sets padding
 * of 16 and spacing of 4, then passes n0.i_2.c a stored Function1 that runs gridContent.
 * gridContent hands gridScope.c the list size, per-index key and type functions, and a
 * ChatAppItemContent. Each cell calls SingleChatAppImage, which resolves a MessengerAppHelper,
 * looks up the icon id for the app's package and passes it to w_2.a. Both composables register a
 * restart lambda that re-invokes them with the same arguments.
 */
package settings.ui.chatapps;

import b3.s0_2;

import c2.e_2;
import c2.k_2;

import e0.y_2;

import i1.i3_2;
import i1.wb_2;

import ib.w_2;

import java.util.List;
import java.util.Objects;

import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.n3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import n0.a1_2;
import n0.b_2;

import s0.g_2;

import u1.z_2;

import chat.ChatApplication;
import app.messaging.MessengerAppHelper;

public abstract class ChatAppsChipsRowKt {
    /**
     * The package value serves as the grid key through ListItemKeyFunction, so two apps with equal
     * package values produce equal keys.
     */
    public static final Object chatAppKey(ChatApplication chatApplication) {
        return chatApplication.getChatAppPackage().getValue();
    }

    /**
     * Runs the setup only when composer.p accepts (changed & 3) != 2; otherwise it calls
     * composer.N(). cellSize is used both as the b_2.a_2 cell argument and, via gridContent, as
     * each item's edge spacing.
     */
    public static Unit chipsRowContent(final float cellSize, final List chatApps, final float chipSize, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1626876652, changed, -1, "com.taldelia.nobluetick.settings.ui.chatApps.ChatAppsChipsRow.<anonymous> (ChatAppsChipsRow.kt:51)");
            }
            b_2.a_2 cells = new b_2.a_2(cellSize, null);
            float padding = 16;
            float startPadding = b4.j_2.h(padding);
            float endPadding = b4.j_2.h(padding);
            n3_2 contentPadding = k3_2.h(startPadding, b4.j_2.h(padding), endPadding, b4.j_2.h(padding));
            i_2 arrangement = i_2.a;
            float spacing = 4;
            i_2.f_2 mainAxisSpacing = arrangement.r(b4.j_2.h(spacing));
            i_2.f_2 crossAxisSpacing = arrangement.r(b4.j_2.h(spacing));
            c2.p_2 gridModifier = e4_2.h(c2.p_2.a_5, 0.0F, 1, null);
            // The grid content is remembered and rebuilt only when the list changes
            boolean listChanged = composer.G(chatApps);
            Object content = composer.E();
            // Either condition creates a fresh lambda and stores it with composer.u; otherwise the
            // object from composer.E is reused. cellSize and chipSize are not checked here, and
            // ChatAppsChipsRow derives both from constants.
            if (listChanged || content == t_2.a.a()) {
                content = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return gridContent(chatApps, cellSize, chipSize, (a1_2) obj);
                    }
                };
                composer.u(content);
            }
            // The cast is required because content is typed Object after composer.E.
            n0.i_2.c(cells, gridModifier, null, contentPadding, false, mainAxisSpacing, crossAxisSpacing, null, false, null, (Function1) content, composer, 1769520, 0, 916);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handed to the restart scope in ChatAppsChipsRow. It re-runs that function with the captured
     * modifier, list and defaults, plus w3_2.a(changed | 1); the last int is ignored.
     */
    public static Unit restartChatAppsChipsRow(c2.p_2 modifier, List chatApps, int changed, int defaults, t_2 composer, int unusedChanged) {
        ChatAppsChipsRow(modifier, chatApps, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Plays the same role for SingleChatAppImage, forwarding modifier, chatApp, chipSize, defaults
     * and w3_2.a(changed | 1), and ignoring the last int.
     */
    public static Unit restartSingleChatAppImage(c2.p_2 modifier, ChatApplication chatApp, float chipSize, int changed, int defaults, t_2 composer, int unusedChanged) {
        SingleChatAppImage(modifier, chatApp, chipSize, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void ChatAppsChipsRow(c2.p_2 modifier, final List chatApps, t_2 composer, final int changed, final int defaults) {
        int dirty;
        t_2 groupComposer = composer.h(-1700683207);
        // With bit 1 of defaults set, dirty takes 6 without comparing modifier, and the draw
        // branch swaps modifier for c2.p_2.a_5. Otherwise composer.W(modifier) adds 4 or 2, unless
        // changed already has bits under mask 6.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (groupComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // chatApps is compared with composer.G rather than W, adding 32 or 16 unless changed
            // has bits under mask 48.
            dirty |= groupComposer.G(chatApps) ? 32 : 16;
        }
        // Example: dirty 18 (2 from modifier, 16 from the list) with bit 1 clear makes (dirty &
        // 19) != 18 false, so composer.p receives false and 0.
        if (groupComposer.p((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = c2.p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-1700683207, dirty, -1, "com.taldelia.nobluetick.settings.ui.chatApps.ChatAppsChipsRow (ChatAppsChipsRow.kt:38)");
            }
            float baseSize = 24;
            final float cellSize = b4.j_2.h(baseSize);
            // Icons take 80% of the cell size
            final float chipSize = b4.j_2.h(0.8F * cellSize);
            // (dirty & 14) keeps the modifier bits and is combined with the constant 12582912 as
            // wb_2.b's changed value. The content lambda reads the final locals cellSize, chipSize
            // and chatApps.
            wb_2.b(modifier, g_2.c(b4.j_2.h(baseSize)), 0L, 0L, 0.0f, 0.0f, y_2.a(b4.j_2.e.a(), i3_2.a.a(groupComposer, i3_2.b).O()), z_2.e(-1626876652, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChatAppsChipsRowKt.chipsRowContent(cellSize, chatApps, chipSize, (t_2) obj, ((Integer) obj2).intValue());
                }
            }, groupComposer, 54), groupComposer, (dirty & 14) | 12582912, 60);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            groupComposer.N();
        }
        // modifier is reassigned above, so this final copy is what the anonymous restart class can
        // capture.
        final c2.p_2 modifier2 = modifier;
        // If composer.k() returns null, no restart lambda is registered. Otherwise scope.a
        // receives one that re-runs this function with the original changed and defaults.
        s4_2 scope = groupComposer.k();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChatAppsChipsRowKt.restartChatAppsChipsRow(modifier2, chatApps, changed, defaults, (t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The key function maps an index to chatAppKey of that entry, the type function yields null
     * for every index through NullResultFunction, and the third argument is null. The key
     * function, the type function and ChatAppItemContent all hold the same chatApps reference and
     * read it by index.
     */
    public static final Unit gridContent(List chatApps, float cellSize, float chipSize, a1_2 gridScope) {
        Function1 keySelector = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChatAppsChipsRowKt.chatAppKey((ChatApplication) obj);
            }
        };
        NullResultFunction typeSelector = NullResultFunction.INSTANCE;
        gridScope.c(chatApps.size(), new ListItemKeyFunction(keySelector, chatApps), null, new ListItemTypeFunction(typeSelector, chatApps),
                z_2.c(-1117249557, true, new ChatAppItemContent(chatApps, cellSize, chipSize)));
        return Unit.INSTANCE;
    }

    /**
     * dirty collects three parameters. modifier adds 6 when defaults bit 1 is set, else 4 or 2
     * from W. chatApp adds 32 or 16 from W unless mask 48 is set. chipSize adds 256 or 128 from
     * composer.b unless mask 384 is set. (dirty & 147) != 146 then gates the draw branch.
     */
    public static final void SingleChatAppImage(c2.p_2 modifier, final ChatApplication chatApp, final float chipSize, t_2 composer, final int changed, final int defaults) {
        int dirty;
        c2.p_2 modifier2;
        t_2 groupComposer = composer.h(-1479889062);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (groupComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.W(chatApp) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= groupComposer.b(chipSize) ? 256 : 128;
        }
        if (groupComposer.p((dirty & 147) != 146, dirty & 1)) {
            c2.p_2 modifier3 = defaultModifier != 0 ? c2.p_2.a_5 : modifier;
            if (e0_2.j()) {
                e0_2.n(-1479889062, dirty, -1, "com.taldelia.nobluetick.settings.ui.chatApps.SingleChatAppImage (ChatAppsChipsRow.kt:80)");
            }
            // Resolves the helper from the current dependency scope
            groupComposer.X(-1168520582);
            zw.b_2 dependencyScope = jw.f_2.e(groupComposer, 0);
            groupComposer.X(-1633490746);
            // The non-short-circuit | makes both W calls run on every pass. The helper is fetched
            // again only when one of them reports true or composer.E gives t_2.a.a().
            boolean scopeChanged = groupComposer.W(null) | groupComposer.W(dependencyScope);
            Object helper = groupComposer.E();
            if (scopeChanged || helper == t_2.a.a()) {
                // The result is cast to MessengerAppHelper below, so an object of another type
                // would fail there with ClassCastException.
                helper = zw.b_2.e(dependencyScope, Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null, 4, null);
                groupComposer.u(helper);
            }
            groupComposer.Q();
            groupComposer.Q();
            MessengerAppHelper messengerAppHelper = (MessengerAppHelper) helper;
            // The icon id is recomputed through getAppIcon only when W reports a change in the
            // package value or composer.E gives t_2.a.a(). The Number cast below requires
            // getAppIcon to return a number.
            boolean packageChanged = groupComposer.W(chatApp.getChatAppPackage().getValue());
            Object icon = groupComposer.E();
            if (packageChanged || icon == t_2.a.a()) {
                icon = messengerAppHelper.getAppIcon(chatApp.getChatAppPackage());
                groupComposer.u(icon);
            }
            int iconRes = ((Number) icon).intValue();
            // Centered container around the icon
            s0_2 measurePolicy = k0.t_2.h(e_2.a.e(), false);
            // Long.hashCode folds the long from n_2.b into an int as its high 32 bits XOR its low
            // 32 bits.
            int compositeKeyHash = Long.hashCode(n_2.b(groupComposer, 0));
            q0_2 localMap = groupComposer.s();
            c2.p_2 materializedModifier = k_2.e(groupComposer, modifier3);
            d3.g_2.a_2 node = d3.g_2.K1;
            Function0 factory = node.b();
            if (!Objects.nonNull(groupComposer.j())) {
                n_2.d();
            }
            groupComposer.J();
            // When groupComposer.f() is true, the node is made through the factory from node.b();
            // otherwise t() is called. The g6_2 calls then hand the measure policy, local map, key
            // hash and modifier to the updater, each paired with a node accessor.
            if (groupComposer.f()) {
                groupComposer.M(factory);
            } else {
                groupComposer.t();
            }
            t_2 updater = g6_2.c(groupComposer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, compositeKeyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            k0.z_2 containerScope = k0.z_2.a;
            // chipSize and g_2.e() shape only the icon's own modifier. modifier3 went to the
            // surrounding container through materializedModifier above.
            w_2.a(iconRes, null, g2.f_2.a(e4_2.r(c2.p_2.a_5, chipSize), g_2.e()), null, null, null, b3.i_2.a.a(), 0.0f, null, 0, false, null, groupComposer, 1572912, 0, 4024);
            groupComposer.w();
            modifier2 = modifier3;
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            modifier2 = modifier;
            groupComposer.N();
        }
        // Final copy of the modifier used in this pass, captured by the restart lambda below.
        final c2.p_2 restartModifier = modifier2;
        s4_2 scope = groupComposer.k();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChatAppsChipsRowKt.restartSingleChatAppImage(restartModifier, chatApp, chipSize, changed, defaults, (t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Entry point used by the grid item content
    public static final void accessSingleChatAppImage(c2.p_2 modifier, ChatApplication chatApp, float chipSize, t_2 composer, int changed, int defaults) {
        SingleChatAppImage(modifier, chatApp, chipSize, composer, changed, defaults);
    }
}
