/*
 * Draws a dropdown selector: an anchor showing the caller's selected content, with an optional
 * arrow icon and dimmed when disabled, followed by a menu with one entry per list item.
 * GenericSpinner records which parameters changed and fills in those flagged as defaulted. It then
 * builds an outer and an inner box, plus a row when the arrow is shown, and wraps the menu in a
 * theme whose shapes use the corner size. The menu content runs themedDropdownMenu, then
 * dropdownMenuItems, which hands each item to the slot methods and selectItem. One remembered
 * scroll state is shared by the menu and its scrollbar.
 */
package ui.spinner;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import e0.BackgroundKt;
import e0.ScrollKt;
import e0.ScrollState;

import g2.AlphaKt;

import i1.AndroidMenu_androidKt;
import i1.IconKt;
import i1.MaterialTheme;
import i1.MaterialThemeKt;
import i1.MenuDefaults;
import i1.MenuItemColors;
import i1.Shapes;

import j3.PainterResources_androidKt;

import java.util.List;
import java.util.Objects;

import k0.Arrangement;
import k0.BoxKt;
import k0.BoxScopeInstance;
import k0.ColumnScope;
import k0.PaddingKt;
import k0.PaddingValues;
import k0.RowKt;
import k0.RowScopeInstance;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.Updater;

import modifiers.ScrollbarKt;

import o2.d_2;

import app.resources.DrawableRes;

import theme.AlphaLevel;

import u1.ComposableLambda;
import u1.ComposableLambdaKt;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class GenericSpinnerKt {

    // Restart entry point handed to the recompose scope.
    public static Unit GenericSpinnerDefaults(Modifier modifier, boolean enabled, boolean showArrow, List items,
            Function2 selectedContent, Function3 itemTextContent, Function3 leadingIcon, Function3 trailingIcon,
            Function1 onItemSelected, long itemColor, long menuBackgroundColor, PaddingValues contentPadding,
            float menuCornerSize, float menuMaxWidth, Function1 selectionPredicate, boolean expanded,
            Function0 onMenuDismiss, int changed, int changed1, int defaultFlags, Composer composer,
            int scopeChanged) {
        // Bit 0 is set on the first flag word. This forces the body to run, and in the defaults
        // block it keeps the already-resolved values passed in instead of recomputing them. The
        // second word is passed through updateChangedFlags only.
        GenericSpinner(modifier, enabled, showArrow, items, selectedContent, itemTextContent, leadingIcon,
                trailingIcon, onItemSelected, itemColor, menuBackgroundColor, contentPadding, menuCornerSize,
                menuMaxWidth, selectionPredicate, expanded, onMenuDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Seven parameters have no default bit and must always be supplied: items, selectedContent,
     * itemTextContent, onItemSelected, expanded, onMenuDismiss and the composer. Each other
     * parameter falls back when its defaultFlags bit is set: 0x1 modifier, 0x2 enabled, 0x4
     * showArrow, 0x40 leadingIcon, 0x80 trailingIcon, 0x200 itemColor, 0x400 menu color, 0x800
     * padding, 0x1000 corner size, 0x2000 max width, 0x4000 predicate.
     */
    public static final void GenericSpinner(Modifier modifier, boolean enabled, boolean showArrow, List items,
            Function2 selectedContent, Function3 itemTextContent, Function3 leadingIcon, Function3 trailingIcon,
            Function1 onItemSelected, long itemColor, long menuBackgroundColor, PaddingValues contentPadding,
            float menuCornerSize, float menuMaxWidth, Function1 selectionPredicate, boolean expanded,
            Function0 onMenuDismiss, Composer composer, int changed, int changed1, int defaultFlags) {
        // Both start from the caller's flags and gain bits as each parameter is compared with its
        // last value. dirty covers the first ten parameters; dirty1, later dirty2, covers the
        // other seven.
        int dirty = changed;
        int dirty1 = changed1;
        // Opens a restart group so this call can be re-run on its own. endRestartGroup closes it
        // on both the run and skip paths.
        Composer restartComposer = composer.startRestartGroup(-1738843614);
        // Changed and default bits for every parameter.
        int modifierDefault = defaultFlags & 1;
        Modifier actualModifier;
        // Each parameter owns a three-bit slot, 0x6 for modifier. A defaulted parameter is marked
        // 6, meaning static. Otherwise the composer is asked: 4 if the value differs from last
        // time, 2 if it is the same. Bits already supplied by the caller are kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaultFlags & 2;
        if (enabledDefault != 0) {
            // enabled sits one slot higher, in 0x30. For example, with changed = 0 and enabled
            // flipping from true to false, dirty gains 32; if it is unchanged, dirty gains 16.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        int showArrowDefault = defaultFlags & 4;
        // These named constants are reused for the second flag word, whose slots sit at the same
        // bit positions as the first word's.
        int bit256 = 256;
        if (showArrowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(showArrow) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // The list and the lambdas are compared with changedInstance, which checks identity. A
            // new instance counts as changed even if its contents are equal.
            dirty |= restartComposer.changedInstance(items) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(selectedContent) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(itemTextContent) ? 131072 : 65536;
        }
        int leadingIconDefault = defaultFlags & 0x40;
        int bit524288 = 524288;
        Function3 actualLeadingIcon;
        if (leadingIconDefault != 0) {
            dirty |= 0x180000;
            actualLeadingIcon = leadingIcon;
        } else {
            actualLeadingIcon = leadingIcon;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changedInstance(leadingIcon) ? 1048576 : 524288;
            }
        }
        int trailingIconDefault = defaultFlags & 0x80;
        if (trailingIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(trailingIcon) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onItemSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            int itemColorBits;
            // itemColor is compared only when it was supplied. A defaulted color is marked same
            // here, and its bits are cleared once the theme value has been read.
            if ((defaultFlags & 0x200) == 0 && restartComposer.changed(itemColor)) {
                itemColorBits = 536870912;
            } else {
                itemColorBits = 268435456;
            }
            dirty |= itemColorBits;
        }
        // The second word starts again at the lowest slot: menuBackgroundColor in 0x6,
        // contentPadding in 0x30, corner size in 0x180, and so on.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaultFlags & 0x400) == 0 && restartComposer.changed(menuBackgroundColor) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaultFlags & 0x800) == 0 && restartComposer.changed(contentPadding) ? 32 : 16;
        }
        int cornerSizeDefault = defaultFlags & 0x1000;
        if (cornerSizeDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !restartComposer.changed(menuCornerSize) ? 128 : bit256;
        }
        int maxWidthDefault = defaultFlags & 0x2000;
        int dirty2;
        if (maxWidthDefault != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (restartComposer.changed(menuMaxWidth) ? 2048 : bit1024) : dirty1;
        }
        int predicateDefault = defaultFlags & 0x4000;
        if (predicateDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= restartComposer.changedInstance(selectionPredicate) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty2 |= restartComposer.changed(expanded) ? 131072 : bit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty2 |= restartComposer.changedInstance(onMenuDismiss) ? 1048576 : bit524288;
        }
        Function1 actualPredicate;
        Function3 actualTrailingIcon;
        PaddingValues actualPadding;
        // Mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots. It equals
        // 0x12492492 only when every slot is same or static and the force bit is clear. The second
        // word is tested the same way over its seven slots. The body is skipped only when both
        // tests match.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x92493) != 599186, dirty & 1)) {
            // Defaults are resolved inside their own group so that a restart can skip this step.
            restartComposer.startDefaults();
            // On a restart, bit 0 is set by GenericSpinnerDefaults. If the defaults are still
            // valid, the values passed in were already resolved, so the group is skipped. Only the
            // flag bits of the theme-derived slots are cleared again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, the itemColor slot. That leaves it
                    // uncertain, because its value comes from the theme rather than the caller.
                    dirty &= 0x8fffffff;
                }
                if ((defaultFlags & 0x400) != 0) {
                    // ~0xe clears bits 1 to 3 of the second word, the menu background color slot,
                    // for the same reason.
                    dirty2 &= ~0xe;
                }
                actualTrailingIcon = trailingIcon;
                actualPadding = contentPadding;
                actualPredicate = selectionPredicate;
                dirty2 = (defaultFlags & 0x800) != 0 ? dirty2 & ~0x70 : dirty2;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (showArrowDefault != 0) {
                    showArrow = true;
                }
                // The trailing icon starts as null and takes the argument only when its default
                // bit is clear. The leading icon keeps the argument unless it is defaulted.
                actualTrailingIcon = null;
                if (leadingIconDefault != 0) {
                    actualLeadingIcon = null;
                }
                if (trailingIconDefault == 0) {
                    actualTrailingIcon = trailingIcon;
                }
                if ((defaultFlags & 0x200) != 0) {
                    // Theme colors are read here, during composition, so the defaults follow
                    // whichever MaterialTheme encloses the spinner.
                    itemColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).G();
                    dirty &= 0x8fffffff;
                }
                if ((defaultFlags & 0x400) != 0) {
                    menuBackgroundColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).X();
                    dirty2 &= ~0xe;
                }
                if ((defaultFlags & 0x800) != 0) {
                    actualPadding = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();
                    dirty2 &= ~0x70;
                } else {
                    actualPadding = contentPadding;
                }
                if (cornerSizeDefault != 0) {
                    menuCornerSize = Dp.h(0);
                }
                if (maxWidthDefault != 0) {
                    menuMaxWidth = Dp.Companion.b();
                }
                if (predicateDefault != 0) {
                    // The default predicate is stored in a remembered slot, so later compositions
                    // reuse the same lambda instance instead of a new one.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Object, Boolean>) item -> alwaysTrue(item);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    actualPredicate = (Function1) remembered;
                } else {
                    actualPredicate = selectionPredicate;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1738843614, dirty, dirty2,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner (GenericSpinner.kt:52)");
            }
            // One scroll state, starting at 0, is remembered here. It is handed to both the menu
            // and its scrollbar, so the bar reads the same position the menu scrolls.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            Modifier companion = Modifier.Companion;
            // When disabled, the anchor is drawn at the disabled alpha level. When enabled,
            // chaining Modifier.Companion leaves the caller's modifier unchanged.
            Modifier boxModifier = actualModifier.then(
                    !enabled ? AlphaKt.alpha(companion, AlphaLevel.Disabled.getAlpha()) : companion);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.e(), false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node opens. The updater calls below then write them into the node.
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            // A layout node can only be emitted when an applier is present; invalidApplier fails
            // otherwise.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting for the first time. On recomposition the
            // existing node is reused and only its properties are refreshed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.g(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.g(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.f(boxUpdater, node.a());
            Updater.g(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion innerModifier = Modifier.Companion;
            // The inner box, with an empty modifier, holds the anchor content. It is closed before
            // the menu is added, so the menu becomes the outer box's second child.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.e(), false);
            int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, innerModifier);
            Function0 innerConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Updater.c(restartComposer);
            Updater.g(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            Updater.g(innerUpdater, innerLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(innerUpdater, innerKeyHash, node.getSetCompositeKeyHash());
            Updater.f(innerUpdater, node.a());
            Updater.g(innerUpdater, innerMaterialized, node.getSetModifier());
            // The two branches use different replace-group keys. Toggling showArrow therefore
            // swaps the whole group instead of reusing the other branch's slots.
            if (showArrow) {
                // Selected content followed by the arrow icon.
                restartComposer.startReplaceGroup(-471320155);
                Alignment.Vertical verticalAlignment = alignment.i();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.j(), verticalAlignment,
                        restartComposer, 48);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, innerModifier);
                Function0 rowConstructor = node.getConstructor();
                if (!Objects.nonNull(restartComposer.getApplier())) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = Updater.c(restartComposer);
                Updater.g(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                Updater.g(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                Updater.f(rowUpdater, node.a());
                Updater.g(rowUpdater, rowMaterialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // selectedContent's slot sits at bits 13 to 15. Shifting right by 12 and masking
                // 0xe moves it to a lambda's first slot. For example, a changed selectedContent,
                // 16384, becomes 4.
                selectedContent.invoke(restartComposer, dirty >> 12 & 0xe);
                Modifier iconModifier = SizeKt.r(PaddingKt.q(innerModifier, Dp.h(8), 0.0F, 0.0F, 0.0F, 14, null),
                        Dp.h(24));
                IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.arrowDropDown, restartComposer, 0), "",
                        iconModifier, 0L, restartComposer, d_2.j | 0x1b0, 8);
                // Each startReusableNode is paired with exactly one endNode. This one closes the
                // row, the next closes the inner box, and the last, after the menu, closes the
                // outer box.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-470875522);
                // Without the arrow, the selected content is placed directly in the inner box with
                // no row.
                selectedContent.invoke(restartComposer, dirty >> 12 & 0xe);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            // These parameters were reassigned while resolving defaults, and Java lambdas only
            // capture effectively final locals, so they are copied here. rememberComposableLambda
            // keeps one wrapper across compositions and swaps in the newly captured values each
            // time.
            long menuColor = menuBackgroundColor;
            float maxWidth = menuMaxWidth;
            Function1 predicate = actualPredicate;
            Function3 leading = actualLeadingIcon;
            long textColor = itemColor;
            Function3 trailing = actualTrailingIcon;
            PaddingValues padding = actualPadding;
            // The menu shape follows the given corner size.
            MaterialThemeKt.MaterialTheme(null,
                    Shapes.copy$default(MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable),
                            s0.g_2.c(menuCornerSize), null, null, null, null, 30, null),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(256327176, true,
                            (Function2<Composer, Integer, Unit>) (themeComposer, themeChanged) -> themedDropdownMenu(
                                    menuColor, maxWidth, scrollState, expanded, onMenuDismiss, items, predicate,
                                    leading, textColor, trailing, onItemSelected, padding, itemTextContent,
                                    themeComposer, (int) themeChanged),
                            restartComposer, 54),
                    restartComposer, 3072, 5);
            // Closes the outer box after the theme-wrapped menu has been added as its second
            // child.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the earlier output stays. The arguments as given are kept so the
            // restart lambda below still has values to pass.
            restartComposer.skipToGroupEnd();
            actualTrailingIcon = trailingIcon;
            actualPredicate = selectionPredicate;
            actualPadding = contentPadding;
        }
        Modifier finalModifier = actualModifier;
        // endRestartGroup returns null when this scope needs no restart. Otherwise the lambda
        // re-runs the spinner through GenericSpinnerDefaults with the resolved values and the
        // caller's original flag words.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            boolean finalEnabled = enabled;
            boolean finalShowArrow = showArrow;
            Function3 finalLeadingIcon = actualLeadingIcon;
            Function3 finalTrailingIcon = actualTrailingIcon;
            long finalItemColor = itemColor;
            long finalMenuColor = menuBackgroundColor;
            PaddingValues finalPadding = actualPadding;
            float finalCornerSize = menuCornerSize;
            float finalMaxWidth = menuMaxWidth;
            Function1 finalPredicate = actualPredicate;
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) ->
                    GenericSpinnerDefaults(finalModifier, finalEnabled, finalShowArrow, items, selectedContent,
                            itemTextContent, finalLeadingIcon, finalTrailingIcon, onItemSelected, finalItemColor,
                            finalMenuColor, finalPadding, finalCornerSize, finalMaxWidth, finalPredicate, expanded,
                            onMenuDismiss, changed, changed1, defaultFlags, scopeComposer, scopeChanged));
        }
    }

    /**
     * Default selection predicate: it returns true for every item, so every entry is enabled.
     */
    public static final boolean alwaysTrue(Object item) {
        return true;
    }

    /**
     * Content of the theme wrapper. menuColor and maxWidth feed the modifier chain of the menu
     * call, and dropdownMenuItems supplies its column content.
     */
    public static final Unit themedDropdownMenu(long menuColor, float maxWidth, ScrollState scrollState,
            boolean expanded, Function0 onDismiss, List items, Function1 predicate, Function3 leadingIcon,
            long itemColor, Function3 trailingIcon, Function1 onItemSelected, PaddingValues contentPadding,
            Function3 itemTextContent, Composer composer, int changed) {
        // Runs unless the low two flag bits are exactly 2. In that case skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(256327176, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner.<anonymous>.<anonymous> (GenericSpinner.kt:86)");
            }
            // The same scrollState goes to the scrollbar modifier and to the menu call. The
            // scrollbar color is read from the current color scheme during composition.
            AndroidMenu_androidKt.d(expanded, onDismiss,
                    ScrollbarKt.verticalScrollbar(
                            SizeKt.x(BackgroundKt.d(SizeKt.j(Modifier.Companion, Dp.h(10), Dp.h(600)), menuColor, null,
                                    2, null), Dp.Companion.b(), maxWidth),
                            scrollState, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).X()),
                    0L, scrollState, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(592079021, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, menuComposer,
                                    menuChanged) -> dropdownMenuItems(items, predicate, leadingIcon, itemColor,
                                            trailingIcon, onItemSelected, contentPadding, itemTextContent, columnScope,
                                            menuComposer, (int) menuChanged),
                            composer, 54),
                    composer, 0, 48, 2024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one DropdownMenuItem per list element, in list order; an empty list produces no
     * entries. For each item, the predicate decides enabled, itemTextContent fills the text slot,
     * and an icon slot is added only when its content is non-null.
     */
    public static final Unit dropdownMenuItems(List items, Function1 predicate, Function3 leadingIcon, long itemColor,
            Function3 trailingIcon, Function1 onItemSelected, PaddingValues contentPadding, Function3 itemTextContent,
            ColumnScope columnScope, Composer composer, int changed) {
        // Runs unless the masked bits equal exactly 16, in which case the entries drawn last time
        // are kept.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592079021, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner.<anonymous>.<anonymous>.<anonymous> (GenericSpinner.kt:99)");
            }
            for (Object item : items) {
                Modifier.Companion itemModifier = Modifier.Companion;
                // The cast unboxes the predicate's result, so the predicate must return a non-null
                // Boolean for every item.
                boolean itemEnabled = (Boolean) predicate.invoke(item);
                ComposableLambda trailingLambda = null;
                ComposableLambda leadingLambda;
                if (leadingIcon != null) {
                    // The with-icon and without-icon branches open groups under different keys.
                    // Even the empty group keeps the slot table lined up with whichever branch was
                    // taken last time.
                    composer.startReplaceGroup(-650530622);
                    leadingLambda = ComposableLambdaKt.rememberComposableLambda(1105880918, true,
                            (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> leadingIconSlot(
                                    leadingIcon, item, iconComposer, (int) iconChanged),
                            composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-650445930);
                    composer.endReplaceGroup();
                    leadingLambda = null;
                }
                MenuDefaults menuDefaults = MenuDefaults.INSTANCE;
                int colorsChanged = MenuDefaults.$stable << 18;
                Object currentItem = item;
                // itemColor fills the first three color arguments. The remaining color arguments
                // are passed as 0L.
                MenuItemColors colors = menuDefaults.h(itemColor, itemColor, itemColor, 0L, 0L, 0L, composer,
                        colorsChanged, 56);
                if (trailingIcon != null) {
                    composer.startReplaceGroup(-649994911);
                    trailingLambda = ComposableLambdaKt.rememberComposableLambda(-1662758058, true,
                            (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> trailingIconSlot(
                                    trailingIcon, currentItem, iconComposer, (int) iconChanged),
                            composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-649909258);
                    composer.endReplaceGroup();
                }
                // The text slot is always built; only the icon slots are optional.
                ComposableLambda textLambda = ComposableLambdaKt.rememberComposableLambda(-157643872, true,
                        (Function2<Composer, Integer, Unit>) (textComposer, textChanged) -> itemTextSlot(
                                itemTextContent, currentItem, textComposer, (int) textChanged),
                        composer, 54);
                // The non-short-circuit | makes both comparisons run every time, because each one
                // uses its own remembered slot. With ||, a true first result would skip the second
                // and shift the slots after it. Iterations are not keyed, so click handlers are
                // matched to items by position. A handler is rebuilt when the callback changes or
                // a different item instance now holds that position.
                boolean invalid = composer.changed(onItemSelected) | composer.changedInstance(currentItem);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> selectItem(onItemSelected, currentItem);
                    composer.updateRememberedValue(onClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem(textLambda, (Function0) onClick, itemModifier, leadingLambda,
                        trailingLambda, itemEnabled, colors, contentPadding, null, composer, 390, 256);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one item's leading icon by calling the caller's content with that item. It passes 0 as
     * the change flags, so the content gets no change information.
     */
    public static final Unit leadingIconSlot(Function3 content, Object item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105880918, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericSpinner.kt:108)");
            }
            content.invoke(item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as leadingIconSlot, for the trailing icon slot of one item.
     */
    public static final Unit trailingIconSlot(Function3 content, Object item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1662758058, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericSpinner.kt:119)");
            }
            content.invoke(item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern again, for the item's text, filled by itemTextContent.
     */
    public static final Unit itemTextSlot(Function3 content, Object item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-157643872, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.spinners.GenericSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericSpinner.kt:106)");
            }
            content.invoke(item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler body: forwards the clicked item to onItemSelected and returns Unit to satisfy
     * the Function0 type.
     */
    public static final Unit selectItem(Function1 onItemSelected, Object item) {
        onItemSelected.invoke(item);
        return Unit.INSTANCE;
    }
}
