/*
 * Draws a dropdown selector in two variants. drawSpinner renders a button whose row shows a
 * caller-supplied header and an optional 24 dp dropdown icon. drawSpinnerWithMenu adds container
 * and menu colors, item padding, a menu corner radius, a per-item enable predicate, optional
 * trailing slots and an optional clickable custom header that takes the place of the button. Each
 * variant keeps one MutableState holding a Boolean open flag: header clicks flip it, menu
 * dismissal clears it, and item clicks clear it (always in the first variant, only when
 * closeOnSelect holds in the second) before passing the chosen item to the caller's callback. The
 * smaller static methods are the bodies of the lambdas the two entry points build, and the
 * recompose methods re-enter the entry points with the values last resolved.
 */
package ui.spinner;

import measure.MeasurePolicy;

import unit.Dp;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import node.ComposeUiNode;

import app.resources.DrawableRes;

import material3.AndroidMenu_androidKt;
import material3.ButtonColors;
import material3.ButtonDefaults;
import material3.ButtonKt;
import material3.IconKt;
import material3.MaterialTheme;
import material3.MaterialThemeKt;
import material3.MenuDefaults;
import material3.MenuItemColors;
import material3.Shapes;

import graphics.Color;
import graphics.Shape;

import res.PainterResources_androidKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import layout.BoxKt;
import layout.BoxScopeInstance;
import layout.ColumnScope;
import layout.PaddingValues;
import layout.RowScope;
import layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import painter.Painter;

import internal.ComposableLambda;
import internal.ComposableLambdaKt;

import foundation.BackgroundKt;
import foundation.ClickableKt;

import draw.ClipKt;

import shape.RoundedCornerShapeKt;

import saveable.RememberSaveableKt;

/**
 * A simple spinner-like component: a button that opens a dropdown menu of items.
 */
public abstract class CustomSpinner {

    /**
     * Resolves defaults and records per-argument marks in dirty, then emits a box holding the
     * toggle button and the dropdown menu, and finally registers a lambda that calls
     * recomposeSpinner. The defaults word has one bit per parameter index: 1 for modifier, 2 for
     * enabled, 4 for showDropdownIcon, 8 for contentColor and 0x80 for itemPrefixRenderer; the
     * other parameters have no default. Parameter k owns bits 3k+1 to 3k+3 of changed. So items
     * (index 4) sits at 0x6000 and onItemSelected (index 8) at 0x6000000, leaving bit 0 free.
     */
    public static final void drawSpinner(Modifier modifier, boolean enabled, boolean showDropdownIcon,
                                         long contentColor,
                                         List items, Function3 headerRenderer,
                                         Function3 itemRenderer,
                                         Function3 itemPrefixRenderer,
                                         Function1 onItemSelected,
                                         Composer composer, int changed, int defaults) {
        // dirty starts as the caller's word and gains one mark per slot below. The lower value (2,
        // 16, 128, …) is chosen when the call inside the ternary returns false, and the higher
        // value (4, 32, 256, …) when it returns true.
        int dirty = changed;
        // getClass() on a null reference throws NullPointerException, so these four arguments are
        // rejected before anything is emitted. itemPrefixRenderer is not checked because it may be
        // null, which is also its default.
        items.getClass();
        headerRenderer.getClass();
        itemRenderer.getClass();
        onItemSelected.getClass();

        // Every later call in this method goes through the composer returned for key 1825592536;
        // the same key is passed to ComposerKt.n below.
        Composer restartComposer = composer.h(1825592536);

        // Compose change flags: record which arguments changed or use their defaults
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // When defaults & 1 is set, the modifier slot is filled with 6 and W is not called.
        // Otherwise W decides between 4 and 2, but only if the caller left both slot bits clear; a
        // caller-filled slot is kept as given.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }

        // enabled uses the same scheme in slot 0x30: it is forced to 0x30 when defaulted,
        // otherwise it gets 32 or 16 from a(enabled) unless the caller already filled the slot.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(enabled) ? 32 : 16;
        }

        // showDropdownIcon follows the same scheme in slot 0x180, using 256 or 128.
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.a(showDropdownIcon) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.e(contentColor) ? 2048 : 1024;
        }

        // items, headerRenderer and itemRenderer have no default bits, so their slots are filled
        // by G only when the caller left them zero.
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(items) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.G(headerRenderer) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.G(itemRenderer) ? 1048576 : 524288;
        }

        // A defaulted prefix renderer is forced to 0xc00000, the full slot of index 7.
        int prefixDefault = defaults & 0x80;
        if (prefixDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.G(itemPrefixRenderer) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.G(onItemSelected) ? 67108864 : 33554432;
        }

        // Carries the prefix renderer as resolved, so the recompose lambda captures null when it
        // was defaulted instead of whatever value was passed in.
        Function3 resultPrefixRenderer;
        // Mask 0x2492493 keeps bit 0 and the low bit of each of the nine slots (bits 1, 4, …, 25);
        // 38347922 is 0x2492492, with every low bit set and bit 0 clear. The first argument is
        // therefore false only when every slot has its low bit set (a lower mark or a forced
        // default) and bit 0 is clear. When p returns false, the else branch emits nothing and
        // passes itemPrefixRenderer on unchanged.
        if (restartComposer.p((0x2492493 & dirty) != 38347922, dirty & 1)) {
            restartComposer.H();

            Function3 prefixRenderer;
            // With bit 0 of changed set and P() false, the incoming arguments are kept as they
            // are, and only contentColor's slot is cleared if it was defaulted. In every other
            // case the defaults are resolved in the else branch.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();

                // Clearing 0x1c00 (bits 10–12) removes contentColor's mark, so the dirty >> 6
                // shift passed to ButtonDefaults.z carries zero for a defaulted color.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }

                prefixRenderer = itemPrefixRenderer;
            } else {
                // Default path: Modifier.Companion, enabled true, icon shown, content color from
                // the theme object's O(), and no prefix renderer.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }

                if (enabledDefault != 0) {
                    enabled = true;
                }

                if (iconDefault != 0) {
                    showDropdownIcon = true;
                }

                if ((defaults & 8) != 0) {
                    contentColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).O();
                    dirty &= ~0x1c00;
                }

                prefixRenderer = prefixDefault != 0 ? null : itemPrefixRenderer;
            }

            restartComposer.x();

            // The n and m calls run only when ComposerKt.j() is true; n takes the same key as the
            // composer call above, together with dirty.
            if (ComposerKt.j()) {
                ComposerKt.n(1825592536, dirty, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner (CustomSpinner.kt:151)");
            }

            Object[] inputs = new Object[0];
            // A new factory lambda is created and handed to u() only when E() returns the same
            // object as Composer.Companion.a(); any other value from E() is used as the factory
            // itself.
            Object stateFactory = restartComposer.E();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateFactory == composerCompanion.a()) {
                stateFactory = (Function0<MutableState>) () -> createExpandedState();
                restartComposer.u(stateFactory);
            }

            // The result is cast to MutableState and shared by the toggle lambda, the collapse
            // lambda and every menu entry's click lambda. All of them read or write a Boolean in
            // it, and createExpandedState builds it from Boolean.FALSE.
            MutableState expandedState = (MutableState) RememberSaveableKt.d(inputs, (Function0) stateFactory, restartComposer, 48);

            // Emit the enclosing box layout node
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.e(), false);
            // The box node takes a MeasurePolicy from BoxKt.h with Alignment.Companion.e() and
            // false, a hash from ComposablesKt.b, the composer's CompositionLocalMap, and the
            // modifier passed through ComposedModifierKt.e. The five Updater calls below attach
            // these under keys from ComposeUiNode.Companion.
            int hashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, currentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.b();
            // ComposablesKt.d() is called when j() yields null, before J(). Then f() picks between
            // M(nodeFactory) and t().
            if (!Objects.nonNull(restartComposer.j())) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(nodeFactory);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.g(updater, measurePolicy, nodeCompanion.f());
            Updater.g(updater, localMap, nodeCompanion.h());
            Updater.d(updater, hashCode, nodeCompanion.c());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // ButtonDefaults.z receives contentColor as its second color and 0L for the rest. Its
            // change word takes dirty >> 6 & 0x70, which moves contentColor's slot from bits 10–12
            // to bits 4–6, so a mark of 0x800 becomes 0x20; ButtonDefaults.$stable << 12 is ORed
            // in.
            ButtonColors colors = ButtonDefaults.INSTANCE.z(0L, contentColor, 0L, 0L, restartComposer, dirty >> 6 & 0x70 | ButtonDefaults.$stable << 12, 13);

            // The toggle lambda is rebuilt when W(expandedState) returns true or E() yields the
            // sentinel, and is handed to u() in that case. Running it flips the flag through
            // toggleExpanded.
            boolean stateChanged = restartComposer.W(expandedState);
            Object toggle = restartComposer.E();
            if (stateChanged || toggle == composerCompanion.a()) {
                toggle = (Function0<Unit>) () -> toggleExpanded(expandedState);
                restartComposer.u(toggle);
            }

            // showIcon and headerRenderer are captured by the button content lambda, which
            // forwards them with the row scope to renderSpinnerIcon. Its key 2056022005 is the
            // same key renderSpinnerIcon passes to ComposerKt.n.
            boolean showIcon = showDropdownIcon;
            ButtonKt.k((Function0) toggle, null, false, null, colors, null, null, null, null,
                    ComposableLambdaKt.e(2056022005, true,
                            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) ->
                                    renderSpinnerIcon(headerRenderer, showIcon, rowScope, innerComposer, (int) innerChanged),
                            restartComposer, 54), restartComposer, 805306368, 494);

            // The menu modifier passes Dp values 10 and 600 to SizeKt.j. renderDropdownMenu builds
            // the same modifier before adding a background color.
            Modifier modifierDropdownMenu = SizeKt.j(Modifier.Companion, Dp.h(10), Dp.h(600));

            // The flag is read once here and passed by value to the menu call, while
            // collapseAction and the item clicks write to the same state object.
            boolean expanded = getExpanded(expandedState);

            boolean dismissChanged = restartComposer.W(expandedState);
            Object dismiss = restartComposer.E();
            if (dismissChanged || dismiss == composerCompanion.a()) {
                dismiss = (Function0<Unit>) () -> collapse(expandedState);
                restartComposer.u(dismiss);
            }

            // Dismissing the menu runs collapse, which writes false no matter what the current
            // value is.
            Function0 collapseAction = (Function0) dismiss;

            Function3 iconRenderer = prefixRenderer;
            boolean itemsEnabled = enabled;
            // The content lambda captures the resolved prefix renderer (null by default), the
            // enabled flag and the shared state. renderItems turns these into one menu entry per
            // list element.
            Function3 menuContent = (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, innerComposer, innerChanged) ->
                    renderItems(items, iconRenderer, expandedState, onItemSelected, itemsEnabled, itemRenderer,
                            columnScope, innerComposer, (int) innerChanged);
            resultPrefixRenderer = iconRenderer;

            // The menu call receives the flag, the collapse action, the size modifier and the
            // content lambda keyed 1177732237, which is the key renderItems reports as its own.
            AndroidMenu_androidKt.d(expanded, collapseAction, modifierDropdownMenu, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.e(1177732237, true, menuContent, restartComposer, 54), restartComposer, 384, 48, 2040);

            // w() is called after the button and the menu have been emitted inside the node begun
            // by J(); the m() below matches the earlier n() under the same j() test.
            restartComposer.w();

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            // In the skipped path, N() is called instead of emitting, and the prefix renderer
            // passes on exactly as given.
            restartComposer.N();
            resultPrefixRenderer = itemPrefixRenderer;
        }

        // Java lambdas may capture only effectively final locals. enabled, showDropdownIcon,
        // contentColor and currentModifier are reassigned above, so each is copied into a final
        // local before capture.
        boolean finalEnabled = enabled;
        // The lambda is registered only when k() returns a scope. It re-enters through
        // recomposeSpinner with the resolved values but the original changed and defaults words,
        // so the defaults bits are still seen on the next pass.
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalShowIcon = showDropdownIcon;
            long finalContentColor = contentColor;
            Function3 finalPrefixRenderer = resultPrefixRenderer;
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> recomposeSpinner(finalModifier,
                    finalEnabled, finalShowIcon, finalContentColor, items, headerRenderer, itemRenderer,
                    finalPrefixRenderer, onItemSelected, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Sets bit 0 of changed and passes the result through RecomposeScopeImplKt.a before calling
     * drawSpinner with the captured values. Bit 0 is what lets drawSpinner take the branch that
     * keeps incoming values when P() is false. Returning Unit lets it serve as the body of the
     * Function2 given to the scope.
     */
    public static Unit recomposeSpinner(Modifier modifier, boolean enabled, boolean showDropdownIcon, long contentColor, List items,
                                        Function3 headerRenderer, Function3 itemRenderer, Function3 itemPrefixRenderer,
                                        Function1 onItemSelected, int changed, int defaults, Composer composer, int force) {
        drawSpinner(modifier, enabled, showDropdownIcon, contentColor, items, headerRenderer, itemRenderer, itemPrefixRenderer, onItemSelected, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default enable predicate for drawSpinnerWithMenu: it returns true for every item, including
     * null.
     */
    public static final boolean acceptAll(Object item) {
        return true;
    }

    /**
     * Spinner variant with a themed dropdown menu, custom colors, an optional custom header and item slots.
     */
    public static final void drawSpinnerWithMenu(Modifier modifier, boolean enabled, boolean showDropdownIcon,
                                                 long contentColor,
                                                 long containerColor,
                                                 List items, Function3 headerRenderer,
                                                 Function3 customHeaderRenderer,
                                                 Shape headerShape,
                                                 Function3 itemRenderer,
                                                 Function3 menuItemPrefixRenderer,
                                                 Function3 menuItemSuffixRenderer,
                                                 Function1 onItemChanged,
                                                 long menuItemForegroundColor,
                                                 long menuBackgroundColor,
                                                 PaddingValues itemPadding,
                                                 float menuCornerRadius,
                                                 Function1 menuItemActionable,
                                                 boolean closeOnSelect,
                                                 Composer composer, int changed, int changed1, int defaults) {
        // Two change words are needed because nineteen parameters need more three-bit slots than
        // one int holds. changed covers indices 0–9, ending with itemRenderer at 0x30000000, and
        // changed1 covers indices 10–18, restarting at bits 1–3 with menuItemPrefixRenderer.
        // defaults still uses one bit per parameter index: for example 0x400 is index 10 and
        // 0x40000 is closeOnSelect at index 18.
        int dirty = changed;
        int dirty1 = changed1;
        // As in drawSpinner, getClass() throws NullPointerException for a null list, header
        // renderer, item renderer or callback. The optional renderers and the shape are not
        // checked here.
        items.getClass();
        headerRenderer.getClass();
        itemRenderer.getClass();
        onItemChanged.getClass();

        // Key -1664153296 ties this composer call to the ComposerKt.n call below.
        Composer restartComposer = composer.h(-1664153296);

        // Compose change flags: record which arguments changed or use their defaults
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }

        // The enabled slot (0x30, index 1) is neither filled nor tested in this method, so slot
        // handling goes straight from modifier to showDropdownIcon.
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.a(showDropdownIcon) ? 256 : 128;
        }

        // bit10, bit13, bit19, bit22 and bit25 simply hold the lower marks 1024, 8192, 524288,
        // 4194304 and 33554432. They are reused for changed1 slots at the same bit positions
        // further down.
        int bit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.e(contentColor) ? 2048 : 1024;
        }

        // containerColor is index 4: when defaults & 0x10 is set it is forced to 0x6000, otherwise
        // it gets 16384 or 8192 from e(containerColor).
        int containerColorDefault = defaults & 0x10;
        int bit13 = 8192;
        if (containerColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.e(containerColor) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.G(items) ? 131072 : 65536;
        }

        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.G(headerRenderer) ? 1048576 : 524288;
        }

        int customHeaderDefault = defaults & 0x80;
        int bit22 = 4194304;
        if (customHeaderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.G(customHeaderRenderer) ? 8388608 : 4194304;
        }

        int bit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            // headerShape follows the contentColor pattern. With defaults & 0x100 set, the &&
            // short-circuits to 33554432, because the shape is later replaced by
            // RoundedCornerShapeKt.e().
            dirty |= (defaults & 0x100) == 0 && restartComposer.W(headerShape) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.G(itemRenderer) ? 536870912 : 268435456;
        }

        // dirty1 is first built from changed1 here. A defaulted prefix renderer forces 6 into bits
        // 1–2 of the second word, just as the modifier does in the first.
        int prefixDefault = defaults & 0x400;
        if (prefixDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.G(menuItemPrefixRenderer) ? 4 : 2);
        }

        int suffixDefault = defaults & 0x800;
        if (suffixDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.G(menuItemSuffixRenderer) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.G(onItemChanged) ? 256 : 128;
        }

        // The menu item and menu background colors follow the contentColor pattern under defaults
        // bits 0x2000 and 0x4000, falling back to the lower marks held in bit10 and bit13.
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && restartComposer.e(menuItemForegroundColor) ? 2048 : bit10;
        }

        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && restartComposer.e(menuBackgroundColor) ? 16384 : bit13;
        }

        // Every branch sets currentPadding to itemPadding, and the branches differ only in the
        // mark. When defaults & 0x8000 is set and the caller left 0x30000 clear, the mark is
        // always 65536; otherwise W(itemPadding) chooses between 131072 and 65536.
        PaddingValues currentPadding;
        if ((changed1 & 0x30000) == 0) {
            int paddingFlag;
            if ((defaults & 0x8000) == 0) {
                currentPadding = itemPadding;
                if (restartComposer.W(itemPadding)) {
                    paddingFlag = 131072;
                } else {
                    paddingFlag = 65536;
                }
            } else {
                currentPadding = itemPadding;
                paddingFlag = 65536;
            }
            dirty1 |= paddingFlag;
        } else {
            currentPadding = itemPadding;
        }

        int radiusDefault = defaults & 0x10000;
        if (radiusDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            // b(menuCornerRadius) picks the radius mark, and bit19 supplies the lower value
            // 524288.
            dirty1 |= restartComposer.b(menuCornerRadius) ? 1048576 : bit19;
        }

        int actionableDefault = defaults & 0x20000;
        if (actionableDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= restartComposer.G(menuItemActionable) ? 8388608 : bit22;
        }

        int closeDefault = defaults & 0x40000;
        if (closeDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= restartComposer.a(closeOnSelect) ? 67108864 : bit25;
        }

        // These five locals hold the resolved optional arguments, so the recompose lambda captures
        // the chosen defaults rather than the raw values passed in.
        Function3 resultCustomHeader;
        Shape resultShape;
        Function1 resultActionable;
        Function3 resultPrefixRenderer;
        Function3 resultSuffixRenderer;

        // The first test keeps bit 0 and the low bits at 1, 7, 10, …, 28 of dirty (bit 4, the
        // enabled slot, is left out) and compares them with 0x12492482. The second does the same
        // for dirty1's nine slots against 0x2492492. p receives true if either word has bit 0 set
        // or has any tested slot whose low bit is clear.
        if (restartComposer.p((dirty & 0x12492483) != 306783362 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            restartComposer.H();

            Unit headerResult = null;
            // Reuse path: incoming values stay as they are. The slots of every theme-derived
            // default are cleared, namely contentColor 0x1c00, headerShape, the item color 0x1c00
            // in dirty1, the background 0xe000 and the padding 0x70000.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();

                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }

                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25–27, which form headerShape's slot (index 8).
                    dirty &= 0xf1ffffff;
                }

                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }

                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }

                dirty1 = (defaults & 0x8000) != 0 ? dirty1 & ~0x70000 : dirty1;
                resultCustomHeader = customHeaderRenderer;
                resultShape = headerShape;
                resultPrefixRenderer = menuItemPrefixRenderer;
                resultSuffixRenderer = menuItemSuffixRenderer;
                resultActionable = menuItemActionable;
            } else {
                // Default path: Modifier.Companion, enabled true, icon shown, content color from
                // the theme's O(), container color from Color.Companion.d(), and no custom header.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }

                if ((defaults & 2) != 0) {
                    enabled = true;
                }

                if (iconDefault != 0) {
                    showDropdownIcon = true;
                }

                if ((defaults & 8) != 0) {
                    contentColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).O();
                    dirty &= ~0x1c00;
                }

                if (containerColorDefault != 0) {
                    containerColor = Color.Companion.d();
                }

                if (customHeaderDefault != 0) {
                    resultCustomHeader = null;
                } else {
                    resultCustomHeader = customHeaderRenderer;
                }

                if ((defaults & 0x100) != 0) {
                    // A defaulted header shape comes from RoundedCornerShapeKt.e(), and its slot
                    // is cleared in the same way as the theme-derived colors.
                    resultShape = RoundedCornerShapeKt.e();
                    dirty &= 0xf1ffffff;
                } else {
                    resultShape = headerShape;
                }

                // With no prefix or suffix renderer given, both default to null, and
                // renderMenuItems then leaves out those slots for every entry.
                if (prefixDefault != 0) {
                    resultPrefixRenderer = null;
                } else {
                    resultPrefixRenderer = menuItemPrefixRenderer;
                }

                if (suffixDefault != 0) {
                    resultSuffixRenderer = null;
                } else {
                    resultSuffixRenderer = menuItemSuffixRenderer;
                }

                if ((defaults & 0x2000) != 0) {
                    // The item color defaults to the theme's G() and the menu background to the
                    // theme's X(). Padding comes from MenuDefaults.c(), and the corner radius
                    // comes from Dp.h(0).
                    menuItemForegroundColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).G();
                    dirty1 &= ~0x1c00;
                }

                if ((defaults & 0x4000) != 0) {
                    menuBackgroundColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).X();
                    dirty1 &= ~0xe000;
                }

                if ((defaults & 0x8000) != 0) {
                    currentPadding = MenuDefaults.INSTANCE.c();
                    dirty1 &= ~0x70000;
                }

                if (radiusDefault != 0) {
                    menuCornerRadius = Dp.h(0);
                }

                // The default predicate is a lambda that calls acceptAll. It is created only when
                // E() returns the Composer.Companion.a() sentinel, and in that case it is handed
                // to u().
                if (actionableDefault != 0) {
                    Object defaultPredicate = restartComposer.E();
                    if (defaultPredicate == Composer.Companion.a()) {
                        defaultPredicate = (Function1<Object, Boolean>) item -> acceptAll(item);
                        restartComposer.u(defaultPredicate);
                    }
                    resultActionable = (Function1) defaultPredicate;
                } else {
                    resultActionable = menuItemActionable;
                }

                // closeOnSelect defaults to true, so a picked item closes the menu unless the
                // caller passes false.
                if (closeDefault != 0) {
                    closeOnSelect = true;
                }
            }

            restartComposer.x();

            if (ComposerKt.j()) {
                ComposerKt.n(-1664153296, dirty, dirty1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner (CustomSpinner.kt:59)");
            }

            // Same state setup as drawSpinner, with createMenuState as the factory; the resulting
            // state is shared by the header, the menu and every item click.
            Object[] inputs = new Object[0];
            Object stateFactory = restartComposer.E();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateFactory == composerCompanion.a()) {
                stateFactory = (Function0<MutableState>) () -> createMenuState();
                restartComposer.u(stateFactory);
            }

            MutableState expandedState = (MutableState) RememberSaveableKt.d(inputs, (Function0) stateFactory, restartComposer, 48);

            // Emit the enclosing box layout node
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.e(), false);
            // Box node setup, identical to drawSpinner's.
            int hashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, currentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.b();
            if (!Objects.nonNull(restartComposer.j())) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(nodeFactory);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.g(updater, measurePolicy, nodeCompanion.f());
            Updater.g(updater, localMap, nodeCompanion.h());
            Updater.d(updater, hashCode, nodeCompanion.c());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // A custom header replaces the default button
            if (resultCustomHeader == null) {
                // With no custom header, this branch emits only an X/Q pair with key 2133111881
                // and leaves headerResult null; the next test relies on that null to draw the
                // button.
                restartComposer.X(2133111881);
                restartComposer.Q();
            } else {
                // The renderer receives a modifier built from Modifier.Companion by ClipKt.a with
                // resultShape and then by ClickableKt.p with the toggle lambda. That modifier is
                // the only path from the custom header to onToggleClick, so a renderer that
                // ignores it leaves the header unable to open the menu.
                restartComposer.X(-623926600);
                Modifier clippedModifier = ClipKt.a(Modifier.Companion, resultShape);
                boolean stateChanged = restartComposer.W(expandedState);
                Object toggle = restartComposer.E();
                if (stateChanged || toggle == composerCompanion.a()) {
                    toggle = (Function0<Unit>) () -> onToggleClick(expandedState);
                    restartComposer.u(toggle);
                }
                // dirty >> 18 & 0x70 moves the custom header's slot from bits 22–24 down to bits
                // 4–6 of the change word passed to the renderer.
                resultCustomHeader.invoke(ClickableKt.p(clippedModifier, false, null, null, null, (Function0) toggle, 15, null), restartComposer,
                        dirty >> 18 & 0x70);
                restartComposer.Q();
                // Setting headerResult to Unit is the only thing that suppresses the default
                // button below.
                headerResult = Unit.INSTANCE;
            }

            // The default button is drawn only when headerResult is still null, meaning no custom
            // header was given; the other branch still makes its own X/Q pair, with key
            // -623926454.
            if (headerResult == null) {
                restartComposer.X(2133284583);
                // Both colors reach ButtonDefaults.z here. containerColor's slot (bits 13–15) is
                // shifted down by 12 into bits 1–3, so 0x4000 becomes 0x4, and contentColor's slot
                // (bits 10–12) is shifted by 6 into bits 4–6.
                ButtonColors colors = ButtonDefaults.INSTANCE.z(containerColor, contentColor, 0L, 0L, restartComposer, dirty >> 12 & 0xe | dirty >> 6 & 0x70 | ButtonDefaults.$stable << 12, 12);

                // onHeaderClick does the same thing as onToggleClick; the two are kept separate
                // for the button path and the custom-header path.
                boolean stateChanged = restartComposer.W(expandedState);
                Object toggle = restartComposer.E();
                if (stateChanged || toggle == composerCompanion.a()) {
                    toggle = (Function0<Unit>) () -> onHeaderClick(expandedState);
                    restartComposer.u(toggle);
                }

                boolean showIcon = showDropdownIcon;
                // The button content goes through renderDropdownIcon under key 1036852497,
                // mirroring drawSpinner's button.
                ButtonKt.k((Function0) toggle, null, false, null, colors, null, null, null, null,
                        ComposableLambdaKt.e(1036852497, true,
                                (Function3<RowScope, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) ->
                                        renderDropdownIcon(headerRenderer, showIcon, rowScope, innerComposer, (int) innerChanged),
                                restartComposer, 54), restartComposer, 805306368, 494);
                Unit buttonResult = Unit.INSTANCE;
                restartComposer.Q();
            } else {
                restartComposer.X(-623926454);
                restartComposer.Q();
            }

            // These final copies are needed because the menu lambda captures values that were
            // reassigned during default resolution.
            long backgroundColor = menuBackgroundColor;
            Function1 actionable = resultActionable;
            Function3 prefixRenderer = resultPrefixRenderer;
            long itemColor = menuItemForegroundColor;
            Function3 suffixRenderer = resultSuffixRenderer;
            boolean closeMenu = closeOnSelect;
            PaddingValues padding = currentPadding;
            // The menu is composed inside MaterialThemeKt.f, which receives the theme's shapes
            // from d(), passed to Shapes.b together with RoundedCornerShapeKt.c(menuCornerRadius).
            // This call is the only place menuCornerRadius is used; renderDropdownMenu gets no
            // radius.
            MaterialThemeKt.f(null,
                    Shapes.b(MaterialTheme.INSTANCE.d(restartComposer, MaterialTheme.$stable), RoundedCornerShapeKt.c(menuCornerRadius),
                            null, null, null, null, 30, null),
                    null,
                    ComposableLambdaKt.e(1486496394, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderDropdownMenu(backgroundColor,
                                    expandedState, items, actionable, prefixRenderer, itemColor, suffixRenderer, closeMenu,
                                    onItemChanged, padding, itemRenderer, innerComposer, (int) innerChanged),
                            restartComposer, 54), restartComposer, 3072, 5);

            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            // In the skipped path, every optional argument passes on exactly as given.
            restartComposer.N();
            resultCustomHeader = customHeaderRenderer;
            resultShape = headerShape;
            resultActionable = menuItemActionable;
            resultPrefixRenderer = menuItemPrefixRenderer;
            resultSuffixRenderer = menuItemSuffixRenderer;
        }

        // The recompose lambda captures all nineteen resolved values along with the original
        // changed, changed1 and defaults words.
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            boolean finalShowIcon = showDropdownIcon;
            long finalContentColor = contentColor;
            long finalContainerColor = containerColor;
            Function3 finalCustomHeader = resultCustomHeader;
            Shape finalShape = resultShape;
            Function3 finalPrefixRenderer = resultPrefixRenderer;
            Function3 finalSuffixRenderer = resultSuffixRenderer;
            long finalItemColor = menuItemForegroundColor;
            long finalBackgroundColor = menuBackgroundColor;
            PaddingValues finalPadding = currentPadding;
            float finalCornerRadius = menuCornerRadius;
            Function1 finalActionable = resultActionable;
            boolean finalCloseOnSelect = closeOnSelect;
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> recomposeSpinnerWithState(finalModifier,
                    finalEnabled, finalShowIcon, finalContentColor, finalContainerColor, items, headerRenderer,
                    finalCustomHeader, finalShape, itemRenderer, finalPrefixRenderer, finalSuffixRenderer, onItemChanged,
                    finalItemColor, finalBackgroundColor, finalPadding, finalCornerRadius, finalActionable,
                    finalCloseOnSelect, changed, changed1, defaults, nextComposer, force));
        }
    }

    /**
     * Re-enters drawSpinnerWithMenu. Bit 0 is set only in the first change word, and changed1 goes
     * through RecomposeScopeImplKt.a without it.
     */
    public static Unit recomposeSpinnerWithState(Modifier modifier, boolean enabled, boolean showDropdownIcon, long contentColor,
                                                 long containerColor, List items, Function3 headerRenderer, Function3 customHeaderRenderer,
                                                 Shape headerShape, Function3 itemRenderer, Function3 menuItemPrefixRenderer,
                                                 Function3 menuItemSuffixRenderer, Function1 onItemChanged, long menuItemForegroundColor,
                                                 long menuBackgroundColor, PaddingValues itemPadding, float menuCornerRadius,
                                                 Function1 menuItemActionable, boolean closeOnSelect, int changed, int changed1,
                                                 int defaults, Composer composer, int force) {
        drawSpinnerWithMenu(modifier, enabled, showDropdownIcon, contentColor, containerColor, items, headerRenderer,
                customHeaderRenderer, headerShape, itemRenderer, menuItemPrefixRenderer, menuItemSuffixRenderer, onItemChanged,
                menuItemForegroundColor, menuBackgroundColor, itemPadding, menuCornerRadius, menuItemActionable, closeOnSelect,
                composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the stored value, so the state must hold a non-null Boolean. Every writer here
     * stores a primitive boolean or Boolean.FALSE. getExpanded is identical.
     */
    public static final boolean isExpanded(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    /**
     * Button row content for drawSpinner. It passes the header renderer a modifier and a change
     * word of 0, then adds the dropdown icon in the same row when showIcon is true.
     */
    public static final Unit renderSpinnerIcon(Function3 content, boolean showIcon, RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();

        // The rowScope slot (bits 1–2) is set to 4 or 2 from W(rowScope) only when the caller left
        // it zero.
        if ((changed & 6) == 0) {
            boolean flag = composer.W(rowScope);
            changed |= flag ? 4 : 2;
        }

        // p receives false only when changed & 0b10011 equals 0b10010: rowScope at its lower mark,
        // bit 4 set and bit 0 clear. Bit 4 is never set in this method, so it can only come from
        // the caller's word.
        if (composer.p((changed & 0b10011) != 0b00010010, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(2056022005, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous> (CustomSpinner.kt:163)");
            }

            // The header renderer's modifier comes from rowScope.a with Modifier.Companion, 1.0F
            // and false, so the renderer decides how that modifier is applied.
            Modifier.Companion companion = Modifier.Companion;
            float weight = 1.0F;
            Modifier modifier = rowScope.a(companion, weight, false);
            content.invoke(modifier, composer, 0);

            // Each of the icon and no-icon branches makes one X/Q pair, with keys 423075381 and
            // 423300813. The icon uses DrawableRes.dropdownIcon, sized with Dp 24 through
            // SizeKt.r.
            if (showIcon) {
                composer.X(423075381);
                Painter painter = PainterResources_androidKt.c(DrawableRes.dropdownIcon, composer, 0);
                float size = Dp.h(24);
                modifier = SizeKt.r(companion, size);

                IconKt.d(painter, "", modifier, 0L, composer, Painter.$stable | 0b00000001_10110000, 8);

                composer.Q();
            } else {
                composer.X(423300813);
                composer.Q();
            }

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Button row content for drawSpinnerWithMenu. It has the same flag test, header call and
     * optional 24 dp icon as renderSpinnerIcon, and differs only in its keys: 1036852497,
     * -531897223 and -531633103.
     */
    public static final Unit renderDropdownIcon(Function3 content, boolean showIcon, RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();

        if ((changed & 6) == 0) {
            boolean flag = composer.W(rowScope);
            changed |= flag ? 4 : 2;
        }

        if (composer.p((changed & 0b00000000_00000000_00000000_00010011) != 0b00000000_00000000_00000000_00010010, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1036852497, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:75)");
            }

            Modifier.Companion companion = Modifier.Companion;
            float weight = 1.0F;
            Modifier modifier = rowScope.a(companion, weight, false);
            content.invoke(modifier, composer, 0);

            if (showIcon) {
                composer.X(-531897223);
                Painter painter = PainterResources_androidKt.c(DrawableRes.dropdownIcon, composer, 0);
                float size = Dp.h(24);
                modifier = SizeKt.r(companion, size);

                IconKt.d(painter, "", modifier, 0L, composer, Painter.$stable | 0b00000001_10110000, 8);

                composer.Q();
            } else {
                composer.X(-531633103);
                composer.Q();
            }

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Factory given to RememberSaveableKt.d in drawSpinner. It builds the open flag from
     * Boolean.FALSE, the same way createMenuState does.
     */
    public static final MutableState createExpandedState() {
        return SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
    }

    /**
     * Menu content for drawSpinner. For each element it builds an optional leading icon lambda, a
     * label lambda from itemRenderer and a click lambda, then calls AndroidMenu_androidKt.e. The
     * same enabled value is passed for every entry, so the entries are all enabled or all disabled
     * together.
     */
    public static final Unit renderItems(List items, Function3 iconRenderer, MutableState expandedState, Function1 onItemSelected,
                                         boolean enabled, Function3 itemRenderer, ColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();

        // p receives false only when bit 4 is set and bit 0 is clear, since 0x11 keeps those two
        // bits and 16 is bit 4 alone.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1177732237, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous> (CustomSpinner.kt:183)");
            }

            // The size is read once and elements are fetched by index from 0 to size − 1, so an
            // empty list produces a menu with no entries.
            int size = ((Collection) items).size();
            for (int index = 0; index < size; index++) {
                Object item = items.get(index);
                ComposableLambda leadingIcon;
                // With no prefix renderer, the X(1210777600)/Q pair still runs so that both
                // branches make one pair each, and the entry gets a null leading icon.
                if (iconRenderer != null) {
                    composer.X(1210700844);
                    leadingIcon = ComposableLambdaKt.e(-39084922, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderItemIcon(iconRenderer, item, innerComposer, (int) innerChanged),
                            composer, 54);
                    composer.Q();
                } else {
                    composer.X(1210777600);
                    composer.Q();
                    leadingIcon = null;
                }

                // Each label lambda captures its own item and draws it through itemRenderer via
                // renderItemLabel.
                ComposableLambda label = ComposableLambdaKt.e(2127499646, true,
                        (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderItemLabel(itemRenderer, item, innerComposer, (int) innerChanged),
                        composer, 54);

                // The single | operator evaluates all three checks every time, unlike ||. The
                // click lambda is rebuilt if any check returns true or if E() yields the sentinel.
                boolean callbackChanged = composer.W(expandedState) | composer.W(onItemSelected) | composer.G(item);
                Object onClick = composer.E();
                if (callbackChanged || onClick == Composer.Companion.a()) {
                    onClick = (Function0<Unit>) () -> onItemClick(onItemSelected, item, expandedState);
                    composer.u(onClick);
                }

                // Each entry receives the label, the click lambda, the optional leading icon and
                // the shared enabled flag. A click runs onItemClick, which closes the menu before
                // calling onItemSelected.
                AndroidMenu_androidKt.e(label, (Function0) onClick, null, leadingIcon, null, enabled, null, null, null, composer, 6, 468);
            }

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Leading slot for one drawSpinner entry: it invokes the prefix renderer with the item and
     * change word 0. Its p test is false only when changed & 3 is 2, that is bit 1 set and bit 0
     * clear.
     */
    public static final Unit renderItemIcon(Function3 content, Object item, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-39084922, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:192)");
            }

            content.invoke(item, composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Label slot for one drawSpinner entry. It uses the same test as renderItemIcon but draws the
     * item through itemRenderer.
     */
    public static final Unit renderItemLabel(Function3 content, Object item, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(2127499646, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:190)");
            }

            content.invoke(item, composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Menu body for drawSpinnerWithMenu, composed under the custom shapes. It reads the open flag
     * once, wires dismissMenu as the close action, and passes renderMenuItems as content under key
     * 531156549.
     */
    public static final Unit renderDropdownMenu(long menuBackgroundColor, MutableState expandedState, List items,
                                                Function1 isItemEnabled, Function3 leadingRenderer, long itemContentColor,
                                                Function3 trailingRenderer, boolean closeOnSelect, Function1 onItemSelected,
                                                PaddingValues itemPadding, Function3 itemRenderer, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1486496394, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous> (CustomSpinner.kt:97)");
            }

            // The size modifier with Dp 10 and 600 is passed to BackgroundKt.d together with
            // menuBackgroundColor.
            Modifier modifierDropdownMenu = BackgroundKt.d(SizeKt.j(Modifier.Companion, Dp.h(10), Dp.h(600)), menuBackgroundColor, null, 2, null);
            boolean expanded = isExpanded(expandedState);

            // The dismiss lambda is rebuilt when W(expandedState) returns true or E() yields the
            // sentinel.
            boolean stateChanged = composer.W(expandedState);
            Object dismiss = composer.E();
            if (stateChanged || dismiss == Composer.Companion.a()) {
                dismiss = (Function0<Unit>) () -> dismissMenu(expandedState);
                composer.u(dismiss);
            }

            AndroidMenu_androidKt.d(expanded, (Function0) dismiss, modifierDropdownMenu, 0L, null, null, null,
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.e(531156549, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, innerComposer, innerChanged) ->
                                    renderMenuItems(items, isItemEnabled, leadingRenderer, itemContentColor, trailingRenderer,
                                            closeOnSelect, expandedState, onItemSelected, itemPadding, itemRenderer,
                                            columnScope, innerComposer, (int) innerChanged),
                            composer, 54), composer, 0, 48, 2040);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Close action of the themed menu; it writes false no matter what the current value is.
     */
    public static final Unit dismissMenu(MutableState expandedState) {
        setExpanded(expandedState, false);
        return Unit.INSTANCE;
    }

    /**
     * Per-item loop for drawSpinnerWithMenu, using the list's iterator, so an empty list gives no
     * entries. For each item, the enable predicate is called while composing, so it runs on every
     * pass that reaches this loop. Leading and trailing slots are added only for non-null
     * renderers, and clicks go to onItemSelected together with closeOnSelect.
     */
    public static final Unit renderMenuItems(List items, Function1 isItemEnabled, Function3 leadingRenderer, long itemContentColor,
                                             Function3 trailingRenderer, boolean closeOnSelect, MutableState expandedState,
                                             Function1 onItemSelected, PaddingValues itemPadding, Function3 itemRenderer,
                                             ColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();

        if (composer.p((changed & 0b00000000_00000000_00000000_00010001) != 0b00000000_00000000_00000000_00010000, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(531156549, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:104)");
            }

            for (Object item : items) {
                // The cast and unboxing throw ClassCastException or NullPointerException if the
                // predicate returns anything other than a non-null Boolean.
                boolean itemEnabled = (Boolean) isItemEnabled.invoke(item);
                ComposableLambda trailingIcon = null;
                ComposableLambda leadingIcon;

                // Each optional slot makes its own X/Q pair in both branches, with distinct keys:
                // -1680724080 and -1680639388 for the leading slot, -1680188369 and -1680102716
                // for the trailing slot.
                if (leadingRenderer != null) {
                    composer.X(-1680724080);
                    leadingIcon = ComposableLambdaKt.e(1831322683, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderItemLeading(leadingRenderer, item, innerComposer, (int) innerChanged),
                            composer, 54);
                    composer.Q();
                } else {
                    composer.X(-1680639388);
                    composer.Q();
                    leadingIcon = null;
                }

                MenuDefaults menuDefaults = MenuDefaults.INSTANCE;
                int colorsChanged = MenuDefaults.$stable << 18;
                Object currentItem = item;
                // The same itemContentColor fills the first three color arguments of
                // MenuDefaults.h and the rest stay 0L; the change word is MenuDefaults.$stable <<
                // 18.
                MenuItemColors itemColors = menuDefaults.h(itemContentColor, itemContentColor, itemContentColor, 0L, 0L, 0L, composer, colorsChanged, 56);

                // trailingIcon stays null unless a suffix renderer exists.
                if (trailingRenderer != null) {
                    composer.X(-1680188369);
                    trailingIcon = ComposableLambdaKt.e(-200938851, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderItemTrailing(trailingRenderer, currentItem, innerComposer, (int) innerChanged),
                            composer, 54);
                    composer.Q();
                } else {
                    composer.X(-1680102716);
                    composer.Q();
                }

                ComposableLambda label = ComposableLambdaKt.e(-53671438, true,
                        (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderItemOverlay(itemRenderer, currentItem, innerComposer, (int) innerChanged),
                        composer, 54);

                // a(closeOnSelect) is included because the click lambda captures closeOnSelect, so
                // a changed flag also rebuilds the lambda; | keeps all four checks evaluated.
                boolean callbackChanged = composer.a(closeOnSelect) | composer.W(expandedState) | composer.W(onItemSelected) | composer.G(currentItem);
                Object onClick = composer.E();
                if (callbackChanged || onClick == Composer.Companion.a()) {
                    onClick = (Function0<Unit>) () -> onItemSelected(closeOnSelect, onItemSelected, currentItem, expandedState);
                    composer.u(onClick);
                }

                // Each entry receives its own enabled result, the shared colors and the padding,
                // along with the label, the click lambda and both optional icons.
                AndroidMenu_androidKt.e(label, (Function0) onClick, null, leadingIcon, trailingIcon, itemEnabled, itemColors, itemPadding, null, composer, 6, 260);
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Leading slot for a drawSpinnerWithMenu entry: it invokes the prefix renderer with the item
     * and change word 0, using the (changed & 3) != 2 test.
     */
    public static final Unit renderItemLeading(Function3 content, Object item, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1831322683, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:115)");
            }

            content.invoke(item, composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Trailing slot for a drawSpinnerWithMenu entry: it uses the same pattern with the suffix
     * renderer.
     */
    public static final Unit renderItemTrailing(Function3 content, Object item, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-200938851, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:126)");
            }

            content.invoke(item, composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Label slot for a drawSpinnerWithMenu entry: it draws the item through itemRenderer using the
     * same pattern.
     */
    public static final Unit renderItemOverlay(Function3 content, Object item, Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-53671438, changed, -1, "com.taldelia.nobluetick.ui.commons.spinners.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:113)");
            }

            content.invoke(item, composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Writes the open flag, autoboxing the boolean. updateExpanded does exactly the same.
     */
    public static final void setExpanded(MutableState expandedState, boolean value) {
        expandedState.setValue(value);
    }

    /**
     * Flips the flag in two steps, a read and then a write, so two calls in a row restore the
     * starting value.
     */
    public static final Unit toggleExpanded(MutableState expandedState) {
        updateExpanded(expandedState, !getExpanded(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * drawSpinner's dismiss action; it writes false even if the menu is already closed.
     */
    public static final Unit collapse(MutableState expandedState) {
        updateExpanded(expandedState, false);
        return Unit.INSTANCE;
    }

    /**
     * Toggle used by the clickable custom header; it flips the flag the same way toggleExpanded
     * does.
     */
    public static final Unit onToggleClick(MutableState expandedState) {
        setExpanded(expandedState, !isExpanded(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Same unboxing as isExpanded; drawSpinner reads the flag through this one.
     */
    public static final boolean getExpanded(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    /**
     * Toggle used by drawSpinnerWithMenu's default button.
     */
    public static final Unit onHeaderClick(MutableState expandedState) {
        setExpanded(expandedState, !isExpanded(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Same write as setExpanded; drawSpinner's toggle and collapse paths use this one.
     */
    public static final void updateExpanded(MutableState expandedState, boolean value) {
        expandedState.setValue(value);
    }

    /**
     * Factory for drawSpinnerWithMenu's open flag; it matches createExpandedState.
     */
    public static final MutableState createMenuState() {
        return SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
    }

    /**
     * The flag is cleared before the callback runs, so it is already false when the callback runs
     * and stays false even if the callback throws. With closeOnSelect false, the menu stays open
     * and only the callback runs.
     */
    public static final Unit onItemSelected(boolean closeOnSelect, Function1 callback, Object item, MutableState expandedState) {
        if (closeOnSelect) {
            setExpanded(expandedState, false);
        }

        callback.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * drawSpinner's item action: it closes the menu first and then calls the callback, with no
     * option to keep the menu open.
     */
    public static final Unit onItemClick(Function1 callback, Object item, MutableState expandedState) {
        updateExpanded(expandedState, false);

        callback.invoke(item);

        return Unit.INSTANCE;
    }
}
