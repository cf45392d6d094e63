/*
 * Builds a settings screen where the user edits two string lists, chips and excluded chips, and a
 * set of selected package names, all held by a PagerLayout. CustomFilterScreen resolves a
 * MessengerAppHelper and hosts ScreenContent. When visible, ScreenContent reads the three lists as
 * State values and places CustomFilterContent inside a card. CustomFilterContent lays out two
 * EditRow sections and one PackagesSelectionRow, each given a composable for its current items and
 * a callback for new ones. Clicks and additions go back to the PagerLayout through the handle*
 * helpers. The restart* functions re-enter a composable with its original arguments and a $changed
 * value that has bit 0 set.
 */
package settings.ui;

import app.apps.PagerLayout;

import app.messaging.MessengerAppHelper;

import app.notify2.SelectedPacksForNotification;

import app.resources.DrawableRes;

import app.resources.StringRes;

import app.ui.commons.CommonsKt;

import b0.AnimationModifierKt;

import b3.MeasurePolicy;

import b4.Dp;

import c0.AnimationSpecKt;

import c0.EasingKt;

import c2.Alignment;

import c2.ComposedModifierKt;

import c2.Modifier;

import d3.ComposeUiNode;

import e0.ClickableKt;

import fd.e_2;

import g2.AlphaKt;

import i1.ButtonKt;

import i1.CardKt;

import i1.IconKt;

import i1.MaterialTheme;

import i1.SurfaceKt;

import i1.TextKt;

import i1.p6_2;

import j3.PainterResources_androidKt;

import j3.StringResources_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import jw.f_2;

import k0.Arrangement;
import k0.ColumnKt;
import k0.ColumnScope;
import k0.ColumnScopeInstance;
import k0.PaddingKt;
import k0.RowKt;
import k0.RowScope;
import k0.RowScopeInstance;
import k0.SizeKt;
import k0.a4_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.MutableState;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.State;
import m1.Updater;
import m1.n5_2;

import o2.Painter;

import o3.TextStyle;

import s0.RoundedCornerShape;
import s0.RoundedCornerShapeKt;

import s3.FontStyle;

import ui.spinner.CustomSpinner;

import u1.ComposableLambda;
import u1.ComposableLambdaKt;

import v1.c_2;

import y1.RememberSaveableKt;

import zw.Scope;

/**
 * Composables of the custom filter settings screen.
 */
public abstract class CustomFilterScreenKt {
    /**
     * Entry composable for the screen. $dirty records one slot per parameter: viewModel uses bits
     * 1–3, marked 4 or 2, and visible uses bits 4–6, marked 32 or 16. A slot that the caller's
     * $changed already filled is kept as given.
     */
    public static final void CustomFilterScreen(PagerLayout viewModel, boolean visible, Composer $composer, int $changed) {
        int $dirty = $changed;
        // Throws NullPointerException when viewModel is null, before any composer call is made.
        viewModel.getClass();
        Composer $composer2 = $composer.h(1612678883);
        // A zero slot in $changed means the caller gave no mark for viewModel, so the result of
        // the check on it chooses between 4 and 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.G(viewModel) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.a(visible) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4, so the first argument is false only for 18: both slots hold
        // their low mark (2 and 16) and bit 0 is clear. Example: $changed 0, a true check on
        // viewModel and a false check on visible give $dirty 4|16 = 20, and 20 & 19 = 16, so the
        // first argument is true.
        if ($composer2.p(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1612678883, $dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen (CustomFilterScreen.kt:53)");
            }
            // Resolves the app helper from the current Koin scope.
            $composer2.X(-1168520582);
            // koinScope feeds the invalid flag below. When that flag is set, or the stored slot
            // holds the Composer.Companion marker, the helper is looked up again and stored;
            // otherwise the stored helper is reused.
            Scope koinScope = f_2.e($composer2, 0);
            $composer2.X(-1633490746);
            boolean invalid = $composer2.W(null) | $composer2.W(koinScope);
            Object value = $composer2.E();
            if (invalid || value == Composer.Companion.a()) {
                // Looks the helper up by the Kotlin class of MessengerAppHelper; the result is
                // cast to that type right after the two groups close.
                value = Scope.e(koinScope, Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null, 4, null);
                $composer2.u(value);
            }
            $composer2.Q();
            $composer2.Q();
            MessengerAppHelper appHelper = (MessengerAppHelper) value;
            // The surface's modifier is wrapped with an animation spec built from 500 and the
            // easing from EasingKt. Its content lambda captures visible, viewModel and appHelper
            // and runs ScreenContent.
            SurfaceKt.b(AnimationModifierKt.b(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                    AnimationSpecKt.l(500, 0, EasingKt.e(), 2, null), null, 2, null), null,
                    0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.e(121539880, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> ScreenContent(visible, viewModel, appHelper,
                    composer, changed), $composer2, 54), $composer2,
                    12582912, 126);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            // Reached when the test on $dirty fails, so neither the helper lookup nor the surface
            // runs in this pass.
            $composer2.N();
        }
        // When a scope object comes back, it gets a lambda that calls restartCustomFilterScreen
        // with the same viewModel, visible and original $changed.
        ScopeUpdateScope updateScope = $composer2.k();
        if (updateScope != null) {
            updateScope.a((Function2<Composer, Integer, Unit>) (composer, changed) -> restartCustomFilterScreen(viewModel,
                    visible, $changed, composer, changed));
        }
    }

    /**
     * Unchecked cast of the current chip list; the State must hold a List of strings.
     */
    public static final List<String> getChipsValue(State<? extends List<String>> composeState) {
        return (List) composeState.getValue();
    }

    /**
     * Same cast as getChipsValue, used for the excluded list.
     */
    public static final List<String> getExcludedChipsValue(State<? extends List<String>> composeState) {
        return (List) composeState.getValue();
    }

    /**
     * Used by ScreenContent, CustomFilterContent and SelectedPackagesContent. Each call returns
     * the value current at that moment, not a copy taken earlier.
     */
    public static final SelectedPacksForNotification getPackagesValue(State<SelectedPacksForNotification> composeState) {
        return (SelectedPacksForNotification) composeState.getValue();
    }

    /**
     * Body of the card that ScreenContent shows. Each of the three message strings is empty when
     * its list has items, and EditRow and PackagesSelectionRow then show no empty-state text.
     * allPackages is the full package list, and it is filtered against the current selection here
     * before it reaches the spinner.
     */
    public static final Unit CustomFilterContent(String noChipsMessage, PagerLayout viewModel, String noExcludedChipsMessage,
            List allPackages, String noPackagesMessage, MessengerAppHelper appHelper, State chipsState,
            State excludedChipsState, State packagesState, ColumnScope columnScope, Composer $composer, int $changed) {
        // Throws NullPointerException if the card passes a null column scope.
        columnScope.getClass();
        // 0x11 keeps bits 0 and 4, so the columnScope slot (bits 1–3) is left out of the test.
        // Only 16, with bit 0 clear, takes the else branch.
        if ($composer.p(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1028414645, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous>.<anonymous> (CustomFilterScreen.kt:81)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same value of 16 is passed to both padding arguments of the outer column's
            // modifier.
            float padding = 16;
            Modifier modifier = PaddingKt.n(modifierCompanion, Dp.h(padding), Dp.h(padding));
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.k(), Alignment.Companion.k(), $composer, 0);
            int keyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ComposedModifierKt.e($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.b();
            if (!Objects.nonNull($composer.j())) {
                ComposablesKt.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(factory);
            } else {
                $composer.t();
            }
            // The updater calls attach the measure policy, the local map, the key hash and the
            // materialized modifier to the column in this order. The two EditRow sections, the
            // spacers and the packages row are emitted after this point.
            Composer columnUpdater = Updater.c($composer);
            Updater.g(columnUpdater, measurePolicy, nodeCompanion.f());
            Updater.g(columnUpdater, localMap, nodeCompanion.h());
            Updater.d(columnUpdater, keyHash, nodeCompanion.c());
            Updater.f(columnUpdater, nodeCompanion.a());
            Updater.g(columnUpdater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // First section, for the chip list. Its empty-state text arrives from ScreenContent as
            // noChipsMessage.
            String chipsTitle = StringResources_androidKt.a(StringRes.chipsTitle, $composer, 0);
            String chipsHint = StringResources_androidKt.a(StringRes.chipsHint, $composer, 0);
            // ChipsContent receives chipsState itself rather than its value, so it reads the list
            // that is current when it runs.
            ComposableLambda chipsContent = ComposableLambdaKt.e(-1088599603, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> ChipsContent(viewModel, chipsState, composer,
                    (int) changed), $composer, 54);
            // The handler is rebuilt when invalid is set or the stored slot holds the
            // Composer.Companion marker. Otherwise the stored instance is passed again, so EditRow
            // gets the same callback object from one pass to the next.
            boolean invalid = $composer.G(viewModel);
            Object onChipAdded = $composer.E();
            if (invalid || onChipAdded == Composer.Companion.a()) {
                onChipAdded = (Function1<String, Unit>) value -> handleChipAdded(viewModel, value);
                $composer.u(onChipAdded);
            }
            // 3072 is 1024|2048, the marks of EditRow's content slot (bits 10–12). EditRow
            // therefore keeps that slot as given and checks title, message, hint and callback
            // itself.
            EditRow(chipsTitle, noChipsMessage, chipsHint, chipsContent, (Function1) onChipAdded, $composer, 3072);
            float spacing = 24;
            // Spacing of 24 is wrapped by Dp.h and placed between the sections; the same value is
            // reused before the packages row.
            CommonsKt.addVerticalSpaceWithModifierContent(null, Dp.h(spacing), $composer, 48, 1);
            String excludedChipsTitle = StringResources_androidKt.a(StringRes.excludedChipsTitle, $composer, 0);
            String excludedChipsHint = StringResources_androidKt.a(StringRes.excludedChipsHint, $composer, 0);
            // Second section, for excluded chips, built the same way as the first but with its own
            // strings, state and handlers.
            ComposableLambda excludedChipsContent = ComposableLambdaKt.e(510674756, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> ExcludedChipsContent(viewModel,
                    excludedChipsState, composer, (int) changed), $composer, 54);
            boolean invalid1 = $composer.G(viewModel);
            Object onExcludedChipAdded = $composer.E();
            if (invalid1 || onExcludedChipAdded == Composer.Companion.a()) {
                onExcludedChipAdded = (Function1<String, Unit>) value -> handleExcludedChipAdded(viewModel, value);
                $composer.u(onExcludedChipAdded);
            }
            EditRow(excludedChipsTitle, noExcludedChipsMessage, excludedChipsHint, excludedChipsContent,
                    (Function1) onExcludedChipAdded, $composer, 3072);
            CommonsKt.addVerticalSpaceWithModifierContent(null, Dp.h(spacing), $composer, 48, 1);
            // Builds the spinner's choices: the packages from allPackages that are not in the
            // current selection, in their original order. Example: allPackages [a, b, c] with
            // selection [b] gives [a, c], and an empty selection keeps all three. The selection is
            // read again for each element, so the cost grows with the product of the two sizes.
            Iterable packagesIterable = (Iterable) allPackages;
            ArrayList unselectedPackages = new ArrayList<>();
            for (Object element : packagesIterable) {
                String packageName = (String) element;
                if (!getPackagesValue(packagesState).getList().contains(packageName)) {
                    unselectedPackages.add(element);
                }
            }
            // Selected packages are drawn by SelectedPackagesContent, which also receives
            // appHelper so that it can show app names instead of package names.
            ComposableLambda packagesContent = ComposableLambdaKt.e(-429823946, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> SelectedPackagesContent(viewModel,
                    packagesState, appHelper, composer, (int) changed), $composer, 54);
            boolean invalid2 = $composer.G(viewModel);
            Object onPackageSelected = $composer.E();
            if (invalid2 || onPackageSelected == Composer.Companion.a()) {
                onPackageSelected = (Function1<String, Unit>) value -> handlePackageSelected(viewModel, value);
                $composer.u(onPackageSelected);
            }
            // Same 3072 marking as for EditRow, applied to PackagesSelectionRow's content slot.
            PackagesSelectionRow(unselectedPackages, noPackagesMessage, appHelper, packagesContent,
                    (Function1) onPackageSelected, $composer, 3072);
            $composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        // Returning Unit lets this function serve as the body of the Function3 that ScreenContent
        // builds.
        return Unit.INSTANCE;
    }

    /**
     * Shows the chip list in a ChipsFlowRow labelled by the shared getChipLabel() lambda; tapping
     * a chip goes to handleChipClick.
     */
    public static final Unit ChipsContent(PagerLayout viewModel, State chipsState, Composer $composer, int $changed) {
        // Only bits 0 and 1 are tested. The value 2, with bit 0 clear, takes the else branch.
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1088599603, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:89)");
            }
            List chips = getChipsValue(chipsState);
            Function3 chipLabel = CustomFilterScreenSingletons.INSTANCE.getChipLabel();
            boolean invalid = $composer.G(viewModel);
            Object onChipClick = $composer.E();
            if (invalid || onChipClick == Composer.Companion.a()) {
                onChipClick = (Function1<String, Unit>) chip -> handleChipClick(viewModel, chip);
                $composer.u(onChipClick);
            }
            // 48 is 16|32, the marks of ChipsFlowRow's second slot, which here holds chipLabel.
            ChipsFlowRowKt.ChipsFlowRow(chips, chipLabel, (Function1) onChipClick, $composer, 48);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws NullPointerException on a null chip; any other chip goes straight to onChipClick on
     * the PagerLayout.
     */
    public static final Unit handleChipClick(PagerLayout viewModel, String chip) {
        chip.getClass();
        viewModel.onChipClick(chip);
        return Unit.INSTANCE;
    }

    /**
     * EditRow calls this when editing ends. A zero-length value is dropped, so submitting with no
     * text leaves the list unchanged. Any other string, including one made only of spaces, goes to
     * addChip.
     */
    public static final Unit handleChipAdded(PagerLayout viewModel, String value) {
        value.getClass();
        if (value.length() > 0) {
            viewModel.addChip(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like ChipsContent, but for the excluded list, with getExcludedChipLabel() as the label
     * and handleExcludedChipClick as the click handler.
     */
    public static final Unit ExcludedChipsContent(PagerLayout viewModel, State excludedChipsState, Composer $composer,
            int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(510674756, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:113)");
            }
            List excludedChips = getExcludedChipsValue(excludedChipsState);
            Function3 chipLabel = CustomFilterScreenSingletons.INSTANCE.getExcludedChipLabel();
            boolean invalid = $composer.G(viewModel);
            Object onChipClick = $composer.E();
            if (invalid || onChipClick == Composer.Companion.a()) {
                onChipClick = (Function1<String, Unit>) chip -> handleExcludedChipClick(viewModel, chip);
                $composer.u(onChipClick);
            }
            ChipsFlowRowKt.ChipsFlowRow(excludedChips, chipLabel, (Function1) onChipClick, $composer, 48);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same null check as handleChipClick; the chip is routed to onExcludedChipClick.
     */
    public static final Unit handleExcludedChipClick(PagerLayout viewModel, String chip) {
        chip.getClass();
        viewModel.onExcludedChipClick(chip);
        return Unit.INSTANCE;
    }

    /**
     * Same rule as handleChipAdded: a zero-length value is ignored, and anything else reaches
     * addExcludedChip.
     */
    public static final Unit handleExcludedChipAdded(PagerLayout viewModel, String value) {
        value.getClass();
        if (value.length() > 0) {
            viewModel.addExcludedChip(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the selected package names. Unlike the chip sections, its label is a composable
     * lambda, so each name is shown through appHelper rather than as the raw string.
     */
    public static final Unit SelectedPackagesContent(PagerLayout viewModel, State packagesState,
            MessengerAppHelper appHelper, Composer $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-429823946, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:135)");
            }
            List selectedPackages = getPackagesValue(packagesState).getList();
            // The label lambda receives each package name and draws SelectedPackageLabel for it
            // with the captured appHelper.
            ComposableLambda packageLabel = ComposableLambdaKt.e(487939288, true,
                    (Function3<String, Composer, Integer, Unit>) (packageName, composer, changed) -> SelectedPackageLabel(
                    appHelper, packageName, composer, (int) changed), $composer, 54);
            boolean invalid = $composer.G(viewModel);
            Object onPackageClick = $composer.E();
            if (invalid || onPackageClick == Composer.Companion.a()) {
                onPackageClick = (Function1<String, Unit>) packageName -> handlePackageClick(viewModel, packageName);
                $composer.u(onPackageClick);
            }
            ChipsFlowRowKt.ChipsFlowRow(selectedPackages, packageLabel, (Function1) onPackageClick, $composer, 48);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for one selected package. packageName is the lambda's first parameter, so its slot
     * (bits 1–3) is filled here when the caller left it empty.
     */
    public static final Unit SelectedPackageLabel(MessengerAppHelper appHelper, String packageName, Composer $composer,
            int $changed) {
        packageName.getClass();
        // Sets 4 or 2 from the check on packageName. After this, 0x13 tests that slot, bit 4 and
        // bit 0 together, and 18 is the value that takes the else branch.
        if (($changed & 6) == 0) {
            $changed |= $composer.W(packageName) ? 4 : 2;
        }
        if ($composer.p(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(487939288, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:136)");
            }
            // Shows whatever appHelper.getAppName returns for the package name.
            TextKt.h(appHelper.getAppName(packageName), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MaterialTheme.INSTANCE.e($composer, MaterialTheme.$stable).e(), $composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called from the flow row of selected packages; the name is null-checked and then handed to
     * onPackageClick.
     */
    public static final Unit handlePackageClick(PagerLayout viewModel, String packageName) {
        packageName.getClass();
        viewModel.onPackageClick(packageName);
        return Unit.INSTANCE;
    }

    /**
     * Reached through forwardPackageSelection when the spinner reports a choice; the name is
     * null-checked and then handed to onPackageSelected.
     */
    public static final Unit handlePackageSelected(PagerLayout viewModel, String packageName) {
        packageName.getClass();
        viewModel.onPackageSelected(packageName);
        return Unit.INSTANCE;
    }

    /**
     * Reusable section: a title, optional empty-state text and an edit/done button share one row.
     * The caller's content follows, then a text field while editing. The editing flag and the
     * typed text live in two MutableState objects created through RememberSaveableKt inside this
     * call, so each EditRow instance has its own pair.
     */
    public static final void EditRow(String title, String emptyMessage, String hint, Function2 content,
            Function1 onValueAdded, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.h(241357716);
        // There are five parameter slots of three bits each, starting at bits 1, 4, 7, 10 and 13
        // and marked 2/4, 16/32, 128/256, 1024/2048 and 8192/16384. A slot already set in $changed
        // is kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.W(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.W(emptyMessage) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.W(hint) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.G(content) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.G(onValueAdded) ? 16384 : 8192;
        }
        // 0x2493 is 9363, which is bit 0 plus the low mark of each slot, so the result equals 9362
        // only when all five slots hold their low mark and bit 0 is clear. Example: $changed 3072
        // with four false checks gives $dirty 11410, and 11410 & 9363 = 9362, which takes the else
        // branch.
        if ($composer2.p(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(241357716, $dirty, -1, "com.taldelia.nobluetick.settings.ui.EditRow (CustomFilterScreen.kt:171)");
            }
            // The factory lambda for the editing flag is created once, when the slot holds the
            // Composer.Companion marker, and then reused.
            Object[] editingInputs = new Object[0];
            Object editingFactory = $composer2.E();
            Composer.Companion composerCompanion = Composer.Companion;
            if (editingFactory == composerCompanion.a()) {
                editingFactory = (Function0<MutableState>) () -> createEditingState();
                $composer2.u(editingFactory);
            }
            MutableState editingState = (MutableState) RememberSaveableKt.d(editingInputs, (Function0) editingFactory,
                    $composer2, 48);
            // Both button labels are resolved here and passed into EditButtonLabel, which picks
            // between them using the editing flag.
            String editLabel = StringResources_androidKt.a(StringRes.editButtonText, $composer2, 0);
            String doneLabel = StringResources_androidKt.a(StringRes.doneButtonText, $composer2, 0);
            Object[] editTextInputs = new Object[0];
            Object editTextFactory = $composer2.E();
            if (editTextFactory == composerCompanion.a()) {
                editTextFactory = (Function0<MutableState>) () -> createEditTextState();
                $composer2.u(editTextFactory);
            }
            MutableState editTextState = (MutableState) RememberSaveableKt.d(editTextInputs, (Function0) editTextFactory,
                    $composer2, 48);
            // describeEditText is wrapped in a lambda, so its string concatenation runs only if
            // logDebug invokes the lambda.
            boolean invalid = $composer2.W(editTextState);
            Object logMessage = $composer2.E();
            if (invalid || logMessage == composerCompanion.a()) {
                logMessage = (Function0<String>) () -> describeEditText(editTextState);
                $composer2.u(logMessage);
            }
            logDebug((Function0) logMessage);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = AnimationModifierKt.b(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.k();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignment.k(), $composer2, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap columnLocalMap = $composer2.s();
            Modifier columnMaterialized = ComposedModifierKt.e($composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(columnFactory);
            } else {
                $composer2.t();
            }
            Composer columnUpdater = Updater.c($composer2);
            Updater.g(columnUpdater, columnPolicy, nodeCompanion.f());
            Updater.g(columnUpdater, columnLocalMap, nodeCompanion.h());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            Updater.f(columnUpdater, nodeCompanion.a());
            Updater.g(columnUpdater, columnMaterialized, nodeCompanion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Header row across the section. It holds the weighted text column and then the
            // button.
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.i();
            MeasurePolicy rowPolicy = RowKt.b(arrangement.h(), centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.s();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(rowFactory);
            } else {
                $composer2.t();
            }
            Composer rowUpdater = Updater.c($composer2);
            Updater.g(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.g(rowUpdater, rowLocalMap, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.f(rowUpdater, nodeCompanion.a());
            Updater.g(rowUpdater, rowMaterialized, nodeCompanion.g());
            // weightModifier, built with 1.0F, goes on the text column that comes before the
            // button in the row.
            Modifier weightModifier = a4_2.a(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.k(), alignment.k(), $composer2, 0);
            int textColumnKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap textColumnLocalMap = $composer2.s();
            Modifier textColumnMaterialized = ComposedModifierKt.e($composer2, weightModifier);
            Function0 textColumnFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(textColumnFactory);
            } else {
                $composer2.t();
            }
            Composer textColumnUpdater = Updater.c($composer2);
            Updater.g(textColumnUpdater, textColumnPolicy, nodeCompanion.f());
            Updater.g(textColumnUpdater, textColumnLocalMap, nodeCompanion.h());
            Updater.d(textColumnUpdater, textColumnKeyHash, nodeCompanion.c());
            Updater.f(textColumnUpdater, nodeCompanion.a());
            Updater.g(textColumnUpdater, textColumnMaterialized, nodeCompanion.g());
            TextStyle titleStyle = MaterialTheme.INSTANCE.e($composer2, MaterialTheme.$stable).c();
            // $dirty & 0xe passes the title slot on, so this text call gets the same marks EditRow
            // received for title.
            TextKt.h(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer2, $dirty & 0xe, 0, 131070);
            // The empty-state text appears only when emptyMessage is non-empty. ScreenContent
            // passes an empty string whenever the list has items, so the message and the chips are
            // not shown together.
            if (emptyMessage.length() > 0) {
                $composer2.X(1091690420);
                // $dirty >> 3 & 0xe moves the emptyMessage slot (bits 4–6) down to bits 1–3, which
                // is NoChipsText's only slot. Example: 32 becomes 4.
                NoChipsText(emptyMessage, $composer2, $dirty >> 3 & 0xe);
                $composer2.Q();
            } else {
                $composer2.X(1091761534);
                $composer2.Q();
            }
            $composer2.w();
            // invalid1 combines the checks on both state objects with a test on the onValueAdded
            // slot (bits 13–15). That test is true when the slot holds its high mark, 16384.
            boolean invalid1 = $composer2.W(editingState) | ($dirty & 0xe000) == 16384 | $composer2.W(editTextState);
            Object onButtonClick = $composer2.E();
            if (invalid1 || onButtonClick == composerCompanion.a()) {
                // The click handler captures the current onValueAdded together with both states
                // and delegates to onEditButtonClick.
                onButtonClick = (Function0<Unit>) () -> onEditButtonClick(onValueAdded, editingState, editTextState);
                $composer2.u(onButtonClick);
            }
            // The button content is a Function3 over the RowScope that shows doneLabel while
            // editing and editLabel otherwise.
            ButtonKt.k((Function0) onButtonClick, null, false, null, null, null, null, null, null,
                    ComposableLambdaKt.e(1431751645, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> EditButtonLabel(
                    doneLabel, editLabel, editingState, rowScope, composer, (int) changed), $composer2,
                    54), $composer2, 805306368, 510);
            $composer2.w();
            // The caller's content sits between the header row and the text field. $dirty >> 9 &
            // 0xe moves the content slot (bits 10–12) to bits 1–3 for this Function2 call.
            content.invoke($composer2, $dirty >> 9 & 0xe);
            // The text field exists only while editing. Leaving edit mode removes it, but
            // editTextState keeps the typed text.
            if (isEditing(editingState)) {
                $composer2.X(-745681601);
                ComposableLambda trailingIcon;
                // A clear icon is offered only when there is text to clear; when the text is
                // empty, trailingIcon stays null.
                if (getEditText(editTextState).length() > 0) {
                    $composer2.X(-745611510);
                    trailingIcon = ComposableLambdaKt.e(-1308717969, true,
                            (Function2<Composer, Integer, Unit>) (composer, changed) -> ClearIcon(editTextState, composer,
                            (int) changed), $composer2, 54);
                    $composer2.Q();
                } else {
                    $composer2.X(-745210432);
                    $composer2.Q();
                    trailingIcon = null;
                }
                String editText = getEditText(editTextState);
                Modifier textFieldModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                boolean invalid2 = $composer2.W(editTextState);
                Object onTextChange = $composer2.E();
                if (invalid2 || onTextChange == composerCompanion.a()) {
                    // Each new text reported to this callback replaces the value in editTextState
                    // through onEditTextChange.
                    onTextChange = (Function1<String, Unit>) newText -> onEditTextChange(editTextState, newText);
                    $composer2.u(onTextChange);
                }
                // The placeholder lambda gets editTextState and hint, and EditTextPlaceholder
                // decides from the current text whether to draw anything.
                p6_2.e(editText, (Function1) onTextChange, textFieldModifier, false, false, null, null,
                        ComposableLambdaKt.e(192939530, true,
                        (Function2<Composer, Integer, Unit>) (composer, changed) -> EditTextPlaceholder(editTextState, hint,
                        composer, (int) changed), $composer2, 54), null, trailingIcon, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, null,
                        $composer2, 12583296, 0, 0, 8387960);
                $composer2.Q();
            } else {
                $composer2.X(-744600476);
                $composer2.Q();
            }
            $composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer2.N();
        }
        // When a scope object comes back, it gets a lambda that re-enters EditRow through
        // restartEditRow with the same five arguments and the original $changed.
        ScopeUpdateScope updateScope = $composer2.k();
        if (updateScope != null) {
            updateScope.a((Function2<Composer, Integer, Unit>) (composer, changed) -> restartEditRow(title, emptyMessage, hint,
                    content, onValueAdded, $changed, composer, changed));
        }
    }

    /**
     * Starts from Boolean.FALSE, so a new section opens in view mode with the button showing the
     * edit label.
     */
    public static final MutableState createEditingState() {
        return n5_2.i(Boolean.FALSE, null, 2, null);
    }

    /**
     * Unboxes the stored Boolean; onEditButtonClick and EditButtonLabel both read the flag through
     * this method.
     */
    public static final boolean isEditing(MutableState editingState) {
        return (Boolean) editingState.getValue();
    }

    public static final void setEditing(MutableState editingState, boolean editing) {
        editingState.setValue(editing);
    }

    /**
     * Starts with an empty string, so when editing first begins the clear icon is absent and the
     * hint is visible.
     */
    public static final MutableState createEditTextState() {
        return n5_2.i("", null, 2, null);
    }

    public static final String getEditText(MutableState<String> composeState) {
        return (String) composeState.getValue();
    }

    public static final void setEditText(MutableState<String> composeState, String str) {
        composeState.setValue(str);
    }

    /**
     * Builds the debug text from the current edit text; it runs only when the lambda built in
     * EditRow is invoked.
     */
    public static final String describeEditText(MutableState editTextState) {
        return "edit text value: " + getEditText(editTextState);
    }

    /**
     * Submits the entered text when leaving edit mode, then toggles edit mode.
     */
    public static final Unit onEditButtonClick(Function1 onValueAdded, MutableState editingState,
            MutableState editTextState) {
        // Worked case: with editing true and text "work", onValueAdded receives "work" and then
        // the flag flips to false. With editing false, nothing is submitted and the flag flips to
        // true. The flag is read again after the callback, so the toggle uses the value current at
        // that moment.
        if (isEditing(editingState)) {
            onValueAdded.invoke(getEditText(editTextState));
        }
        setEditing(editingState, !isEditing(editingState));
        return Unit.INSTANCE;
    }

    /**
     * Content of the surface. When visible is false, only an empty group is emitted, so none of
     * the lists are read and no card is shown.
     */
    public static Unit ScreenContent(boolean visible, PagerLayout viewModel, MessengerAppHelper appHelper,
            Composer $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(121539880, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.CustomFilterScreen.<anonymous> (CustomFilterScreen.kt:66)");
            }
            if (visible) {
                $composer.X(137281308);
                // Each list becomes a State. The fallback arguments are emptyList for the two chip
                // lists and, for packages, a SelectedPacksForNotification built with default
                // arguments.
                State chipsState = c_2.c(viewModel.getChips(), CollectionsKt.emptyList(), $composer, 48);
                State excludedChipsState = c_2.c(viewModel.getExcludedChips(), CollectionsKt.emptyList(), $composer, 48);
                // allPackages is read directly rather than as State, so a new value is picked up
                // only when this composable runs again.
                List allPackages = viewModel.getAllPackages();
                State packagesState = c_2.c(viewModel.getSelectedPackages(), new SelectedPacksForNotification(null, 1, null),
                        $composer, 48);
                boolean chipsEmpty = ((Collection) getChipsValue(chipsState)).isEmpty();
                // Starts as an empty string and is replaced by the noPackagesMessage resource only
                // when the selected list is empty.
                String noPackagesMessage = "";
                String noChipsMessage;
                // A message string stays empty when its list has items. Example: chips ["a"] give
                // "", while chips [] give the noChipsMessage resource, which EditRow then shows.
                if (!chipsEmpty) {
                    $composer.X(137602838);
                    $composer.Q();
                    noChipsMessage = "";
                } else {
                    $composer.X(835723103);
                    noChipsMessage = StringResources_androidKt.a(StringRes.noChipsMessage, $composer, 0);
                    $composer.Q();
                }
                String noExcludedChipsMessage;
                if (!((Collection) getExcludedChipsValue(excludedChipsState)).isEmpty()) {
                    $composer.X(137757590);
                    $composer.Q();
                    noExcludedChipsMessage = "";
                } else {
                    $composer.X(835728096);
                    noExcludedChipsMessage = StringResources_androidKt.a(StringRes.noExcludedChipsMessage, $composer, 0);
                    $composer.Q();
                }
                if (!((Collection) getPackagesValue(packagesState).getList()).isEmpty()) {
                    $composer.X(137910358);
                } else {
                    $composer.X(835733021);
                    noPackagesMessage = StringResources_androidKt.a(StringRes.noPackagesMessage, $composer, 0);
                }
                $composer.Q();
                float spacing = 8;
                RoundedCornerShape cornerShape = RoundedCornerShapeKt.c(Dp.h(spacing));
                // noPackagesMessage is assigned after its declaration, so it is not effectively
                // final; the lambda below captures this copy instead.
                final String packagesMessage = noPackagesMessage;
                // cornerShape comes from the spacing value of 8, and the same value is the only
                // non-zero padding argument of the card's modifier. The card's body is
                // CustomFilterContent with all three State objects and the three messages.
                CardKt.b(PaddingKt.q(Modifier.Companion, 0.0F, Dp.h(spacing), 0.0F, 0.0F, 13, null), cornerShape, null,
                        null, null,
                        ComposableLambdaKt.e(1028414645, true,
                        (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, composer, changed) -> CustomFilterContent(
                        noChipsMessage, viewModel, noExcludedChipsMessage, allPackages, packagesMessage, appHelper,
                        chipsState, excludedChipsState, packagesState, columnScope, composer, (int) changed), $composer,
                        54), $composer, 196614, 28);
                $composer.Q();
            } else {
                $composer.X(141123386);
                $composer.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button label inside EditRow. The argument order puts the done text first, so editingLabel is
     * the one shown while the flag is true.
     */
    public static final Unit EditButtonLabel(String editingLabel, String idleLabel, MutableState editingState,
            RowScope rowScope, Composer $composer, int $changed) {
        rowScope.getClass();
        if ($composer.p(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1431751645, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.EditRow.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:211)");
            }
            TextKt.h(isEditing(editingState) ? editingLabel : idleLabel, null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.e($composer, MaterialTheme.$stable).c(), $composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing icon of the text field, a clickable icon of size 16 that empties the text. After it
     * is cleared, EditRow's length check drops this icon on the next pass.
     */
    public static final Unit ClearIcon(MutableState editTextState, Composer $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1308717969, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.EditRow.<anonymous>.<anonymous> (CustomFilterScreen.kt:222)");
            }
            Painter clearPainter = PainterResources_androidKt.c(DrawableRes.clearIcon, $composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            boolean invalid = $composer.W(editTextState);
            Object onClick = $composer.E();
            if (invalid || onClick == Composer.Companion.a()) {
                onClick = (Function0<Unit>) () -> clearEditText(editTextState);
                $composer.u(onClick);
            }
            IconKt.d(clearPainter, null,
                    SizeKt.r(ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) onClick, 15, null),
                    Dp.h(16)), 0L, $composer,
                    Painter.$stable | 0x30, 8);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the text to empty; the editing flag is left unchanged, so the field stays open.
     */
    public static final Unit clearEditText(MutableState editTextState) {
        setEditText(editTextState, "");
        return Unit.INSTANCE;
    }

    /**
     * Throws NullPointerException on a null text; otherwise the new text is stored as given, with
     * no trimming.
     */
    public static final Unit onEditTextChange(MutableState editTextState, String newText) {
        newText.getClass();
        setEditText(editTextState, newText);
        return Unit.INSTANCE;
    }

    /**
     * Placeholder of the text field; it receives the hint from EditRow and the state it checks.
     */
    public static final Unit EditTextPlaceholder(MutableState editTextState, String hint, Composer $composer,
            int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(192939530, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.EditRow.<anonymous>.<anonymous> (CustomFilterScreen.kt:239)");
            }
            // The hint is drawn at 0.7 alpha, and only while the text is empty.
            if (getEditText(editTextState).length() == 0) {
                TextStyle hintStyle = MaterialTheme.INSTANCE.e($composer, MaterialTheme.$stable).e();
                TextKt.h(hint, AlphaKt.a(Modifier.Companion, 0.7F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0,
                        null, hintStyle, $composer, 48, 0, 131068);
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives a lazily built debug message and does nothing with it.
     */
    public static final void logDebug(Function0 message) {}

    /**
     * Shows the empty-state text with the FontStyle value from FontStyle.Companion and the theme
     * text style; both EditRow and PackagesSelectionRow call it.
     */
    public static final void NoChipsText(String text, Composer $composer, int $changed) {
        Composer $composer2 = $composer.h(1022079911);
        int $dirty;
        // The single slot holds 4 or 2 from the check on text, unless the caller already set bits
        // 1–3.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.W(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // As in the other composables, 2 with bit 0 clear is the one value that takes the else
        // branch.
        if ($composer2.p(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1022079911, $dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.OnNoChipsData (CustomFilterScreen.kt:157)");
            }
            TextStyle textStyle = MaterialTheme.INSTANCE.e($composer2, MaterialTheme.$stable).e();
            TextKt.h(text, null, 0L, null, 0L, FontStyle.c(FontStyle.Companion.a()), null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle,
                    $composer2, $dirty & 0xe, 0, 131038);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer2.N();
        }
        // Registers restartNoChipsText with the same text and original $changed when a scope
        // object comes back.
        ScopeUpdateScope updateScope = $composer2.k();
        if (updateScope != null) {
            updateScope.a((Function2<Composer, Integer, Unit>) (composer, changed) -> restartNoChipsText(text, $changed,
                    composer, changed));
        }
    }

    /**
     * Packages section: a header row with a title and optional empty-state text, then a spinner
     * over packages, then the caller's content showing the current selection. CustomFilterContent
     * passes only the unselected packages. $dirty uses the same five-slot layout and 9362 test as
     * EditRow.
     */
    public static final void PackagesSelectionRow(List packages, String emptyMessage, MessengerAppHelper appHelper,
            Function2 content, Function1 onPackageSelected, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.h(601822609);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.G(packages) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.W(emptyMessage) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.G(appHelper) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.G(content) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.G(onPackageSelected) ? 16384 : 8192;
        }
        if ($composer2.p(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(601822609, $dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.PackagesSelectionRow (CustomFilterScreen.kt:261)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = AnimationModifierKt.b(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.k();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignment.k(), $composer2, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap columnLocalMap = $composer2.s();
            Modifier columnMaterialized = ComposedModifierKt.e($composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(columnFactory);
            } else {
                $composer2.t();
            }
            Composer columnUpdater = Updater.c($composer2);
            Updater.g(columnUpdater, columnPolicy, nodeCompanion.f());
            Updater.g(columnUpdater, columnLocalMap, nodeCompanion.h());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            Updater.f(columnUpdater, nodeCompanion.a());
            Updater.g(columnUpdater, columnMaterialized, nodeCompanion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy rowPolicy = RowKt.b(arrangement.h(), alignment.i(), $composer2, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.s();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(rowFactory);
            } else {
                $composer2.t();
            }
            Composer rowUpdater = Updater.c($composer2);
            Updater.g(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.g(rowUpdater, rowLocalMap, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.f(rowUpdater, nodeCompanion.a());
            Updater.g(rowUpdater, rowMaterialized, nodeCompanion.g());
            Modifier weightModifier = a4_2.a(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.k(), alignment.k(), $composer2, 0);
            int textColumnKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap textColumnLocalMap = $composer2.s();
            Modifier textColumnMaterialized = ComposedModifierKt.e($composer2, weightModifier);
            Function0 textColumnFactory = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.M(textColumnFactory);
            } else {
                $composer2.t();
            }
            Composer textColumnUpdater = Updater.c($composer2);
            Updater.g(textColumnUpdater, textColumnPolicy, nodeCompanion.f());
            Updater.g(textColumnUpdater, textColumnLocalMap, nodeCompanion.h());
            Updater.d(textColumnUpdater, textColumnKeyHash, nodeCompanion.c());
            Updater.f(textColumnUpdater, nodeCompanion.a());
            Updater.g(textColumnUpdater, textColumnMaterialized, nodeCompanion.g());
            // The section title comes from StringRes.packagesTitle and uses the same theme text
            // style as EditRow's title.
            TextKt.h(StringResources_androidKt.a(StringRes.packagesTitle, $composer2, 0), null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, MaterialTheme.INSTANCE.e($composer2, MaterialTheme.$stable).c(), $composer2, 0, 0, 131070);
            // Same rule as in EditRow: the empty-state text appears only for a non-empty
            // emptyMessage, and its slot is shifted down by three bits.
            if (emptyMessage.length() > 0) {
                $composer2.X(949696087);
                NoChipsText(emptyMessage, $composer2, $dirty >> 3 & 0xe);
                $composer2.Q();
            } else {
                $composer2.X(949767201);
                $composer2.Q();
            }
            $composer2.w();
            // The spinner gets three lambdas: a shared label from CustomFilterScreenSingletons,
            // the app name for each package and the app icon for each package.
            Function3 spinnerLabel = CustomFilterScreenSingletons.INSTANCE.getSpinnerLabel();
            ComposableLambda packageNameContent = ComposableLambdaKt.e(-234973165, true,
                    (Function3<String, Composer, Integer, Unit>) (packageName, composer, changed) -> PackageNameLabel(
                    appHelper, packageName, composer, (int) changed), $composer2, 54);
            ComposableLambda packageIconContent = ComposableLambdaKt.e(1103519090, true,
                    (Function3<String, Composer, Integer, Unit>) (packageName, composer, changed) -> PackageIcon(appHelper,
                    packageName, composer, (int) changed), $composer2, 54);
            // Only the onPackageSelected slot is tested. When it holds 16384, the forwarding
            // lambda is rebuilt.
            boolean invalid = ($dirty & 0xe000) == 16384;
            Object onSelect = $composer2.E();
            if (invalid || onSelect == Composer.Companion.a()) {
                onSelect = (Function1<String, Unit>) packageName -> forwardPackageSelection(onPackageSelected, packageName);
                $composer2.u(onSelect);
            }
            // $dirty << 12 & 0xe000 moves the packages slot (bits 1–3) into bits 13–15, the
            // spinner's fifth slot, where packages is passed. Example: 4 becomes 16384.
            CustomSpinner.Spinner(null, false, false, 0L, packages, spinnerLabel, packageNameContent, packageIconContent,
                    (Function1) onSelect, $composer2, $dirty << 12 & 0xe000 | 0xdb0180,
                    11);
            $composer2.w();
            // The selected packages are drawn below the spinner, with the content slot moved to
            // bits 1–3 as in EditRow.
            content.invoke($composer2, $dirty >> 9 & 0xe);
            $composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer2.N();
        }
        // Registers restartPackagesSelectionRow with all five arguments and the original $changed
        // when a scope object comes back.
        ScopeUpdateScope updateScope = $composer2.k();
        if (updateScope != null) {
            updateScope.a((Function2<Composer, Integer, Unit>) (composer, changed) -> restartPackagesSelectionRow(packages,
                    emptyMessage, appHelper, content, onPackageSelected, $changed, composer, changed));
        }
    }

    /**
     * Re-runs NoChipsText with the original $changed plus bit 0, the bit that the entry test reads
     * through $dirty & 1.
     */
    public static Unit restartNoChipsText(String text, int $changed, Composer composer, int changed) {
        NoChipsText(text, composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Spinner row label: the app name for packageName, drawn in the same theme text style as the
     * section titles.
     */
    public static final Unit PackageNameLabel(MessengerAppHelper appHelper, String packageName, Composer $composer,
            int $changed) {
        packageName.getClass();
        // The packageName slot is filled from the check when the caller left bits 1–3 empty; 18
        // under 0x13 takes the else branch.
        if (($changed & 6) == 0) {
            $changed |= $composer.W(packageName) ? 4 : 2;
        }
        if ($composer.p(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-234973165, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.PackagesSelectionRow.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:298)");
            }
            TextKt.h(appHelper.getAppName(packageName), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MaterialTheme.INSTANCE.e($composer, MaterialTheme.$stable).c(), $composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters PackagesSelectionRow with the captured arguments and the original $changed with
     * bit 0 set.
     */
    public static Unit restartPackagesSelectionRow(List packages, String emptyMessage, MessengerAppHelper appHelper,
            Function2 content, Function1 onPackageSelected, int $changed, Composer composer, int changed) {
        PackagesSelectionRow(packages, emptyMessage, appHelper, content, onPackageSelected, composer,
                RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Spinner row icon: the value from appHelper.getAppIcon goes through e_2.f before reaching
     * IconKt.d.
     */
    public static final Unit PackageIcon(MessengerAppHelper appHelper, String packageName, Composer $composer,
            int $changed) {
        packageName.getClass();
        if (($changed & 6) == 0) {
            $changed |= $composer.W(packageName) ? 4 : 2;
        }
        if ($composer.p(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1103519090, $changed, -1,
                        "com.taldelia.nobluetick.settings.ui.PackagesSelectionRow.<anonymous>.<anonymous>.<anonymous> (CustomFilterScreen.kt:304)");
            }
            IconKt.d(e_2.f(appHelper.getAppIcon(packageName), $composer, 0), null, null, 0L, $composer,
                    Painter.$stable | 0x30, 12);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the chosen name and passes it to the onPackageSelected that PackagesSelectionRow
     * received, which CustomFilterContent wires to handlePackageSelected.
     */
    public static final Unit forwardPackageSelection(Function1 onPackageSelected, String packageName) {
        packageName.getClass();
        onPackageSelected.invoke(packageName);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters CustomFilterScreen with the captured viewModel and visible and with bit 0 set on
     * the original $changed.
     */
    public static Unit restartCustomFilterScreen(PagerLayout viewModel, boolean visible, int $changed, Composer composer,
            int changed) {
        CustomFilterScreen(viewModel, visible, composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-enters EditRow with its captured arguments; the incoming changed value is not used, only
     * the original $changed with bit 0 set.
     */
    public static Unit restartEditRow(String title, String emptyMessage, String hint, Function2 content,
            Function1 onValueAdded, int $changed, Composer composer, int changed) {
        EditRow(title, emptyMessage, hint, content, onValueAdded, composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }
}
