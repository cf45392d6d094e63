/*
 * Lays out one selectable message row. Its background comes from i0_2.a, fed a tinted theme colour
 * when isSelected returns true and s1_2.b.d() otherwise. An optional checkbox follows
 * isSelectionMode, and a rounded surface holds the message text and a secondary label. Selection
 * state arrives as Function0 lambdas invoked during each pass, so the row reads current values
 * whenever it is drawn. checkboxContent, checkbox and messageContent run as nested content
 * lambdas, and restartMessageRow re-enters MessageRow after each pass.
 */
package app.messages3;

import message.MessageData;

import app.ui.commons.LinkifyTextKt;

import b0.i0_2;

import b3.s0_2;

import b4.j_2;

import c0.m_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import e0.f0_2;

import g2.a_2;

import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import j2.j4_2;
import j2.s1_2;

import java.util.Objects;

import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import s0.g_2;

import u1.z_2;

public abstract class MessageRowKt {

    /**
     * @composable
     */
    public static final void MessageRow(p_2 modifier, final MessageData message, final Function0<Boolean> isSelected, final Function0<Boolean> isSelectionMode, final Function0<Unit> onLongClick, final Function0<Unit> onClick, t_2 composer, final int changed) {
        int dirty = changed;
        modifier.getClass();
        message.getClass();
        isSelected.getClass();
        isSelectionMode.getClass();
        onLongClick.getClass();
        onClick.getClass();
        t_2 restartComposer = composer.h(-1071776981);
        // There are six three-bit slots: 0x6 modifier, 0x30 message, 0x180 isSelected, 0xc00
        // isSelectionMode, 0x6000 onLongClick and 0x30000 onClick. Each empty slot gets its higher
        // or lower value from W or G.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.G(isSelectionMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(onLongClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.G(onClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower value in all six slots. Only that pattern
        // with bit 0 clear skips drawing and calls N.
        if (restartComposer.p((0x12493 & dirty) != 74898, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1071776981, dirty, -1,
                        "com.example.nobluetick.screens.messagesList.ui.childs.MessageRow (MessageRow.kt:45)");
            }
            float h = j_2.h(16);
            long rowColor;
            // isSelected is invoked here, during the pass. Each branch brackets its work with X
            // and Q under its own key; keep those pairs intact when editing.
            if ((Boolean) isSelected.invoke()) {
                restartComposer.X(814484541);
                rowColor = s1_2.k(i3_2.a.a(restartComposer, i3_2.b).U(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
                restartComposer.Q();
            } else {
                restartComposer.X(814485494);
                restartComposer.Q();
                rowColor = s1_2.b.d();
            }
            // The chosen colour goes to i0_2.a along with the result of m_2.l called with 400.
            // getRowColor reads the returned a6_2 and passes it to the background step of
            // rowModifier.
            a6_2 animatedRowColor = i0_2.a(rowColor, m_2.l(400, 0, null, 6, null), "", null, restartComposer, 432, 8);
            // The chain is built outward from modifier: the e4_2.h step, 2 units of padding
            // through k3_2.o, the 8-unit rounded shape, f0_2.t with onLongClick and onClick,
            // e0.j_2.d with the animated colour, then b0.m_2.b.
            p_2 rowModifier = b0.m_2.b(e0.j_2.d(f0_2.t(g2.f_2.a(k3_2.o(e4_2.h(modifier, 0.0F, 1, null), 0.0F, j_2.h(2), 1, null),
                    g_2.c(j_2.h(8))), false, null, null, null, onLongClick, null, false, null, onClick, 239, null),
                    getRowColor(animatedRowColor), null, 2, null), null, null, 3, null);
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), e_2.a.i(), restartComposer, 54);
            int hashCode = Long.hashCode(n_2.b(restartComposer, 0));
            m1.q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, rowModifier);
            d3.g_2.a_2 node = d3.g_2.K1;
            Function0 factory = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            // J here pairs with w after the surface; the checkbox and surface calls must stay
            // between them.
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(factory);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, hashCode, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            c4_2 rowScope = c4_2.a;
            // isSelectionMode is invoked once per pass and its value goes to b0.c_2.b.
            // checkboxContent then receives a Boolean from it as showCheckbox.
            b0.c_2.b(isSelectionMode.invoke(), null, null, null, null, null,
                    z_2.e(521771364, true,
                    (Function4<b0.e_2, Boolean, t_2, Integer, Unit>) (contentScope, showCheckbox, contentComposer, contentChanged) -> checkboxContent(isSelected, contentScope,
                    (boolean) showCheckbox, contentComposer, (int) contentChanged), restartComposer, 54), restartComposer, 1572864, 62);
            p_2.a_2 companion = p_2.a_5;
            float padding = 4;
            float top = j_2.h(padding);
            float bottom = j_2.h(padding);
            p_2 surfaceModifier = b0.m_2.b(k3_2.p(companion, j_2.h(padding), top, j_2.h(padding), bottom), m_2.l(400, 0, null, 6, null), null, 2, null);
            i3_2 materialTheme = i3_2.a;
            int themeKey = i3_2.b;
            long surfaceColor = materialTheme.a(restartComposer, themeKey).U();
            // g_2.d receives 16, 16, 16 and 0 for the surface shape. The surface colour and
            // content colour come from the same theme lookup as the selected tint.
            wb_2.b(surfaceModifier, g_2.d(h, h, h, j_2.h(0)), surfaceColor, materialTheme.a(restartComposer, themeKey).D(), 0.0F, 0.0F, null,
                    z_2.e(-1892369268, true, (Function2<t_2, Integer, Unit>) (contentComposer, contentChanged) -> messageContent(message, contentComposer, (int) contentChanged), restartComposer, 54),
                    restartComposer, 12582912, 112);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            // The restart lambda captures all six arguments and the caller's original changed.
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> restartMessageRow(modifier, message, isSelected, isSelectionMode, onLongClick,
                    onClick, changed, nextComposer, force));
        }
    }

    /**
     * Reads the current a6_2 value and unpacks it with u into the long colour that the background
     * step takes.
     */
    public static final long getRowColor(a6_2 animatedRowColor) {
        return ((s1_2) animatedRowColor.getValue_2()).u();
    }

    /**
     * @composable
     */
    public static final Unit checkboxContent(Function0 isSelected, b0.e_2 contentScope, boolean showCheckbox, t_2 composer, int changed) {
        contentScope.getClass();
        if (e0_2.j()) {
            e0_2.n(521771364, changed, -1,
                    "com.example.nobluetick.screens.messagesList.ui.childs.MessageRow.<anonymous>.<anonymous> (MessageRow.kt:75)");
        }
        if (showCheckbox) {
            composer.X(604112968);
            // The checkbox sits inside wb_2.b with 8 units of horizontal padding, elevation 1 and
            // colour s1_2.b.d(). isSelected is invoked inside checkbox, so the tick follows the
            // lambda's current value.
            p_2 separator = k3_2.o(p_2.a_5, j_2.h(8), 0.0F, 2, null);
            j4_2 separatorShape = j2.c4_2.a();
            float separatorElevation = j_2.h(1);
            wb_2.b(separator, separatorShape, s1_2.b.d(), 0L, 0.0F, separatorElevation, null,
                    z_2.e(-2139018982, true, (Function2<t_2, Integer, Unit>) (checkboxComposer, checkboxChanged) -> checkbox(isSelected, checkboxComposer, (int) checkboxChanged),
                    composer, 54), composer, 12779958, 88);
            composer.Q();
        } else {
            composer.X(604517022);
            composer.Q();
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * @composable
     */
    public static final Unit checkbox(Function0 isSelected, t_2 composer, int changed) {
        // Drawing is skipped and N is called only when the low two bits of changed equal 2 and bit
        // 0 is clear.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-2139018982, changed, -1,
                        "com.example.nobluetick.screens.messagesList.ui.childs.MessageRow.<anonymous>.<anonymous>.<anonymous> (MessageRow.kt:82)");
            }
            CheckBoxKt.CheckBox((Boolean) isSelected.invoke(), k3_2.m(p_2.a_5, j_2.e.a()), composer, 48, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * @composable
     */
    public static final Unit messageContent(MessageData message, t_2 composer, int changed) {
        // Lays out two texts in a row with 8 units of horizontal padding, bracketed by J and w
        // like the outer row.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1892369268, changed, -1,
                        "com.example.nobluetick.screens.messagesList.ui.childs.MessageRow.<anonymous>.<anonymous> (MessageRow.kt:104)");
            }
            p_2.a_2 companion = p_2.a_5;
            float padding = 8;
            p_2 rowModifier = k3_2.o(companion, j_2.h(padding), 0.0F, 2, null);
            i_2.e_2 horizontalArrangement = i_2.a.j();
            e_2.a_2 alignment = e_2.a;
            s0_2 measurePolicy = x3_2.b(horizontalArrangement, alignment.l(), composer, 6);
            int hashCode = Long.hashCode(n_2.b(composer, 0));
            m1.q0_2 localMap = composer.s();
            p_2 materializedModifier = k_2.e(composer, rowModifier);
            d3.g_2.a_2 node = d3.g_2.K1;
            Function0 factory = node.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(factory);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, hashCode, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            b4_2 rowScope = c4_2.a;
            // The first text's modifier starts from rowScope.a(companion, 1.0F, false) and adds
            // padding values of 8, 16 and bottom through k3_2.q.
            p_2 weightedModifier = rowScope.a(companion, 1.0F, false);
            float bottom = j_2.h(padding);
            p_2 messageTextModifier = k3_2.q(weightedModifier, 0.0F, j_2.h(padding), j_2.h(16), bottom, 1, null);
            String messageId = message.getMessageId();
            i3_2 materialTheme = i3_2.a;
            int themeKey = i3_2.b;
            u3_2 bodyMedium = materialTheme.e(composer, themeKey).c();
            z3.j_2.a_2 textAlign = z3.j_2.b;
            int startAlign = textAlign.f();
            // Shows message.getMessageId() through LinkifyText, with the theme colour O(), the
            // bodyMedium style and start alignment.
            LinkifyTextKt.LinkifyText(messageId, messageTextModifier, materialTheme.a(composer, themeKey).O(), false, 0L, 0L, null, null, null, 0L, null,
                    z3.j_2.h(startAlign), 0L, 0, false, 0, null, bodyMedium, false, null, composer, 0, 0, 915448);
            float endBottom = j_2.h(2);
            // The secondary label is placed with rowScope.b and alignment.a(), padded by 4 and 2
            // through k3_2.q, and given 0.65F through a_2.a before rd_2.h draws
            // getDisplayMessage().
            p_2 messageDateModifier = a_2.a(rowScope.b(k3_2.q(companion, 0.0F, 0.0F, j_2.h(4), endBottom, 3, null), alignment.a()), 0.65F);
            String displayMessage = message.getDisplayMessage();
            u3_2 dateTextStyle = materialTheme.e(composer, themeKey).e();
            rd_2.h(displayMessage, messageDateModifier, 0L, null, 0L, null, null, null, 0L, null, z3.j_2.h(textAlign.b()), 0L, 0, false, 0, 0, null,
                    dateTextStyle, composer, 0, 0, 130044);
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
     * Re-enters MessageRow with the captured arguments and with changed having bit 0 set, passed
     * through w3_2.a.
     */
    public static Unit restartMessageRow(p_2 modifier, MessageData message, Function0 isSelected, Function0 isSelectionMode, Function0 onLongClick, Function0 onClick, int changed, t_2 composer, int force) {
        MessageRow(modifier, message, isSelected, isSelectionMode, onLongClick, onClick, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
