/*
 * Composes the subscription screen: SubscriptionScreen resolves a SubscriptionViewModel, collects
 * five of its flows into states and hands them to a Scaffold whose content is screenContent.
 * screenContent emits one scrollable column with a back button, header icon, title, benefits list,
 * purchase button and store notice. It then shows loading dots, an error message or the product
 * list, depending on those states. The small static helpers read state values and serve as the
 * remembered callbacks, so the features list and billing client are read only when their callback
 * runs. A disposable effect sets premium mode OFF for as long as the screen stays composed, and
 * SubscriptionEffect sets it back ON on disposal.
 */
package app.subscription.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import activityprovider.LocalActivityProvider;

import background.BackgroundKt;

import com.android.billingclient.api.BillingClient;
import com.taldelia.nobluetick.activities.ComposeMainActivity;

import app.ui.commons.CommonsKt;
import app.ui.commons.FirebaseTrackScreenKt;

import draw.AlphaKt;

import app.media3.ThrowIllegalState;

import extras.CreationExtras;

import flowstate.StateCollector;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnScopeInstance;
import layout.Padding;
import layout.RememberPagerState;
import layout.SizeModifiers;

import lineheight.LineHeightStyleHelper;

import loading.DotSize;
import ui.indicators.LoadingDotsKt;

import material.ButtonKt;
import material.IconButtonKt;
import material.IconKt;
import material.MaterialTheme;
import material.Scaffold;
import material.TextKt;

import measure.ColumnScopeLayout;

import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier;

import app.nav.NavHostProvider;

import navigation.LayoutScope;

import node.ComposeUiNode;

import owners.ViewModelStoreProvider;

import painter.Painter;

import app.messaging.PremiumStateController;

import app.billing.DisplayProduct;

import resourceloader.PainterResourceKt;
import resourceloader.StringResolver;

import app.resources.DrawableRes;
import app.resources.ResolvableText;
import app.resources.StringRes;

import runtime.ChangedFlags;
import runtime.ComposeState;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionLocalMap;
import runtime.CoroutineScopes;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import scope.InstanceResolver;

import scopeprovider.KoinComposeContext;

import scroll.ScrollStateKt;

import app.media5.FileShareHelper;

import style.TextAlign;

import chat.SwitchState;

import text.TextStyle;

import unit.DpValue;

import billing.subscription.SubscriptionViewModel;

import viewmodelfactory.KoinViewModelFactory;
import viewmodelfactory.ViewModelOwners;

public abstract class SubscriptionScreenImplementation {
    /**
     * Content of the Scaffold, reached through the composable lambda built in SubscriptionScreen;
     * each state argument is read here, so a change in any of them recomposes this lambda rather
     * than the whole screen.
     */
    public static Unit screenContent(LayoutScope navController, ComposeState featuresState,
            SubscriptionViewModel subscriptionViewModel, ComposeMainActivity activity, ComposeState billingClientState,
            ComposeState loadingState, ComposeState errorState, ComposeState plansState, Composer composer,
            int changed) {
        // The body runs only when shouldExecute allows it for the low bits of changed; otherwise
        // skipToGroupEnd keeps the output from the previous composition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-187010741, changed, -1,
                        "com.example.app.newSubscription.ui.SubscriptionScreenImplementation.<anonymous> (SubscriptionScreenImplementation.kt:84)");
            }
            Modifier.Companion modifier = Modifier.INSTANCE;
            // The column fills the whole screen and scrolls vertically with a remembered scroll
            // state that starts at offset 0.
            Modifier columnModifier = ScrollStateKt.verticalScroll(
                    BackgroundKt.background(SizeModifiers.fillMaxSize(modifier, 0.0F, 1, null), null, null, 3, null),
                    ScrollStateKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontal = alignment.getStart();
            ColumnScopeLayout columnMeasurePolicy = RememberPagerState.rememberColumnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int compoundKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Emit the column node and apply its policy, locals, key hash and modifier
            if (!Objects.nonNull(composer.getApplier())) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.init(composer);
            Updater.set(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setKeyHash(updater, compoundKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcile(updater, uiNode.getNodeCheck());
            Updater.set(updater, modifierMaterialized, uiNode.getSetModifier());
            // Only the back button uses this centre-aligned modifier; the other children fall back
            // to the column's start alignment unless their own composable centres them.
            Modifier alignedModifier = ColumnScopeInstance.INSTANCE.align(modifier, alignment.getCenterHorizontally());
            float spacing = 16;
            Modifier backButtonModifier = AlphaKt.alpha(
                    Padding.padding(alignedModifier, 0.0F, DpValue.dp(spacing), DpValue.dp(spacing), 0.0F, 9, null),
                    0.7F);
            // The back callback is cached in the slot table and rebuilt only when a different
            // navController instance arrives or nothing has been remembered yet, so the button
            // sees a stable lambda across recompositions.
            boolean invalidBack = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            if (invalidBack || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0<Unit>) () -> navigateBack(navController);
                composer.updateRememberedValue(onBack);
            }
            // Despite its name, this is the remembered back handler that calls navigateUp.
            Function0 onRetry = (Function0) onBack;
            SubscriptionButtonDefaults buttonDefaults = SubscriptionButtonDefaults.INSTANCE;
            IconButtonKt.IconButton(onRetry, backButtonModifier, false, null, null, null,
                    buttonDefaults.iconButtonColors(), composer, 1572864, 60);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(8), composer, 48, 1);
            Painter headerPainter = PainterResourceKt.painterResource(DrawableRes.headerIcon, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.STABLE;
            long iconTint = theme.getColorScheme(composer, themeFlags).getOnSurface();
            IconKt.Icon(headerPainter, null, SizeModifiers.size(modifier, DpValue.dp(48)), iconTint, composer,
                    Painter.STABLE | 0x1b0, 0);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(spacing), composer, 48, 1);
            String title = StringResolver.getString(StringRes.subscriptionTitle, composer, 0);
            TextStyle titleStyle = theme.getTypography(composer, themeFlags).getTitleLarge();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextAlign center = textAlign.getCenter();
            // Title is centred and uses the theme's large title style and onSurface colour.
            TextKt.Text(title, null, theme.getColorScheme(composer, themeFlags).getOnSurface(), null, 0L, null, center,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(56), composer, 48, 1);
            // Recreated only when featuresState changes; the provider reads the state when
            // subscriptionBenefitsUI calls it, not while this lambda is composed.
            boolean invalidFeatures = composer.changed(featuresState);
            Object featuresProvider = composer.rememberedValue();
            if (invalidFeatures || featuresProvider == Composer.Companion.getEmpty()) {
                featuresProvider = (Function0<List>) () -> provideSubscriptions(featuresState);
                composer.updateRememberedValue(featuresProvider);
            }
            SubscriptionBenefitsUIKt.subscriptionBenefitsUI((Function0) featuresProvider, composer, 0);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(112), composer, 48, 1);
            // The purchase button spans 80% of the column width and, when clicked, calls
            // launchProPurchase on the view model resolved for this screen.
            Modifier buttonModifier = SizeModifiers.fillMaxWidthFraction(modifier, 0.8F);
            // As with the other remembered callbacks, the rememberedValue calls must run in the
            // same order on every composition, because slots are matched by position.
            boolean invalidPurchase = composer.changedInstance(subscriptionViewModel);
            Object onPurchase = composer.rememberedValue();
            if (invalidPurchase || onPurchase == Composer.Companion.getEmpty()) {
                onPurchase = (Function0<Unit>) () -> launchPurchase(subscriptionViewModel);
                composer.updateRememberedValue(onPurchase);
            }
            ButtonKt.Button((Function0) onPurchase, buttonModifier, false, null, null, null, null, null, null,
                    buttonDefaults.buttonColors(), composer, 805306416, 508);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(24), composer, 48, 1);
            // Notice text is formatted with the store name that FileShareHelper derives from the
            // current Android context.
            String storeNotice = StringResolver.getString(StringRes.storeNotice,
                    new Object[]{FileShareHelper.getStoreName(
                            (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))},
                    composer, 0);
            float largeSpacing = 32;
            // Padded 32 dp on both horizontal sides, full width, at 80% opacity, with the default
            // line-height style and the theme's medium body style.
            TextKt.Text(storeNotice,
                    AlphaKt.alpha(SizeModifiers.fillMaxWidth(
                            Padding.paddingSymmetric(modifier, DpValue.dp(largeSpacing), 0.0F, 2, null), 0.0F, 1, null),
                            0.8F),
                    0L, null, 0L, null, null, null, 0L, null,
                    LineHeightStyleHelper.wrap(LineHeightStyleHelper.Companion.getDefault()), 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeFlags).getBodyMedium(), composer, 48, 0, 130044);
            // Loading takes precedence: if the loading state is true, the dots are shown even when
            // an error text or plans are also present; the error is shown only when not loading,
            // and the product list only when there is neither.
            if (isLoading(loadingState)) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // branches discards the previous branch's content instead of reusing its slots.
                composer.startReplaceGroup(163250001);
                DotSize dotSize = DotSize.Medium;
                LoadingDotsKt.LoadingDotsContent(Padding.padding(modifier, 0.0F, DpValue.dp(64), 0.0F, 0.0F, 13, null),
                        0L, dotSize, 0, 0.0F, composer, 390, 26);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            } else if (getErrorText(errorState) != null) {
                composer.startReplaceGroup(163477262);
                // The error state is read a second time here; the inner null check gives each
                // outcome its own replace group.
                ResolvableText errorText = getErrorText(errorState);
                if (errorText == null) {
                    composer.startReplaceGroup(163477261);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(163477262);
                    String errorMessage = errorText.format(composer, 0);
                    TextStyle bodySmall = theme.getTypography(composer, themeFlags).getBodySmall();
                    TextKt.Text(errorMessage, Padding.padding(modifier, 0.0F, DpValue.dp(64), 0.0F, 0.0F, 13, null),
                            theme.getColorScheme(composer, themeFlags).getOnSurface(), null, 0L, null,
                            textAlign.getCenter(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer,
                            1572912, 0, 131000);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(163864514);
                List plans = getPlans(plansState);
                // The non-short-circuit | makes both changed checks run on every composition,
                // keeping the slot positions aligned; with || the second check would be skipped
                // whenever the first was true.
                boolean invalidProduct = composer.changedInstance(activity) | composer.changed(billingClientState);
                Object onProductClick = composer.rememberedValue();
                if (invalidProduct || onProductClick == Composer.Companion.getEmpty()) {
                    // The billing client is read from its state at click time, so a client
                    // delivered after composition is still used.
                    onProductClick = (Function1<DisplayProduct, Unit>) product -> onProductSelected(activity,
                            billingClientState, product);
                    composer.updateRememberedValue(onProductClick);
                }
                PagerLayout.ProductList(plans, (Function1) onProductClick, composer, 0);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(largeSpacing), composer, 48, 1);
            // Closes the column node opened above; everything emitted between becomes its
            // children.
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by the runtime: it recomposes SubscriptionScreen with bit 0 of changed
     * set through updateChangedFlags, and the force argument is not used.
     */
    public static Unit restartScreen(int changed, Composer composer, int force) {
        SubscriptionScreen(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Screen entry point: resolves dependencies from composition locals and the view model store,
     * collects the view model's flows, installs the premium-mode effect and hosts screenContent
     * inside a Scaffold.
     */
    public static final void SubscriptionScreen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1182141754);
        // Any non-zero changed value lets the body run, subject to the composer's own skipping
        // decision; otherwise the previous output is kept.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1182141754, changed, -1,
                        "com.example.app.newSubscription.ui.SubscriptionScreenImplementation (SubscriptionScreenImplementation.kt:55)");
            }
            // Reports a screen view named "Subscription screen" each time this part composes.
            FirebaseTrackScreenKt.FirebaseTrackScreen(null, "Subscription screen", restartComposer, 48, 1);
            LayoutScope navController = (LayoutScope) restartComposer.consume(NavHostProvider.getLocalNavController());
            Object consume = restartComposer.consume(LocalActivityProvider.getLocalActivity());
            // The local activity must be a ComposeMainActivity, or this cast fails;
            // onProductSelected depends on it to start purchases.
            ComposeMainActivity activity = (ComposeMainActivity) consume;
            restartComposer.startReplaceGroup(-1614864554);
            ViewModelStoreOwner current = ViewModelStoreProvider.INSTANCE.getCurrent(restartComposer,
                    ViewModelStoreProvider.STABLE);
            // Without a ViewModelStoreOwner no view model can be resolved, so the message is
            // passed to throwIllegalState and the screen is not composed.
            if (current == null) {
                ThrowIllegalState.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras viewModelScope = ViewModelOwners.from(current);
            InstanceResolver koinScope = KoinComposeContext.rememberKoinScope(restartComposer, 0);
            // The view model is looked up by its Kotlin class in the owner's ViewModelStore, with
            // creation extras built from the owner and the remembered Koin scope.
            ViewModel viewModel = KoinViewModelFactory.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), current.getViewModelStore(), null,
                    viewModelScope, null, koinScope, null);
            restartComposer.endReplaceGroup();
            SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) viewModel;
            // Each flow becomes a state that recomposes readers when it emits. The product list
            // feeds plans, getBillingClientFlow the billing client, getPurchaseFlow the error
            // text, getFeaturesFlow the benefits and getProFlow the loading flag.
            ComposeState plans$delegate = StateCollector.collectAsState(subscriptionViewModel.getProductListFlow(), null,
                    null, null, restartComposer, 0, 7);
            ComposeState billingClient$delegate = StateCollector.collectAsState(
                    subscriptionViewModel.getBillingClientFlow(), null, null, null, restartComposer, 0, 7);
            ComposeState errorText$delegate = StateCollector.collectAsState(subscriptionViewModel.getPurchaseFlow(),
                    null, null, null, restartComposer, 0, 7);
            ComposeState subscriptions$delegate = StateCollector.collectAsState(
                    subscriptionViewModel.getFeaturesFlow(), null, null, null, restartComposer, 0, 7);
            ComposeState isLoading$delegate = StateCollector.collectAsState(subscriptionViewModel.getProFlow(), null,
                    null, null, restartComposer, 0, 7);
            Unit it = Unit.INSTANCE;
            // The effect lambda is remembered once with no key check, because it captures nothing
            // that can change.
            Object it2 = restartComposer.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                it2 = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> onEffectStart(
                        effectScope);
                restartComposer.updateRememberedValue(it2);
            }
            // Keyed on Unit.INSTANCE, which never changes, so the effect starts once when the
            // screen enters composition and is disposed only when the screen leaves it.
            CoroutineScopes.disposableEffect(it, (Function1) it2, restartComposer, 54);
            // The content lambda uses the same key as the trace in screenContent and captures the
            // five states plus navController, view model and activity resolved above.
            Scaffold.Scaffold(SizeModifiers.fillMaxSize(Modifier.INSTANCE, 0.0F, 1, null), null, 0L, 0L,
                    DpValue.dp(4), 0.0F, null,
                    ComposableLambdas.composableLambda(-187010741, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> screenContent(
                    navController, subscriptions$delegate, subscriptionViewModel, activity, billingClient$delegate,
                    isLoading$delegate, errorText$delegate, plans$delegate, contentComposer, contentChanged),
                    restartComposer, 54), restartComposer, 12607494, 110);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope; it replays
        // this call with the original changed flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    (Function2<Composer, Integer, Unit>) (composer2, force) -> restartScreen(changed, composer2, force));
        }
    }

    /**
     * Each of these getters casts the state value to the expected type, so a state holding another
     * type fails with ClassCastException when read.
     */
    public static final List getPlans(ComposeState plansState) {
        return (List) plansState.getValue();
    }

    public static final BillingClient getBillingClient(ComposeState billingClientState) {
        return (BillingClient) billingClientState.getValue();
    }

    public static final ResolvableText getErrorText(ComposeState errorState) {
        return (ResolvableText) errorState.getValue();
    }

    public static final List getSubscriptions(ComposeState featuresState) {
        return (List) featuresState.getValue();
    }

    public static final boolean isLoading(ComposeState loadingState) {
        // The state must hold a non-null Boolean, because unboxing null throws
        // NullPointerException.
        return (Boolean) loadingState.getValue();
    }

    // Switches the premium mode off while the screen is shown; the result switches it back on
    public static final DisposableEffectResult onEffectStart(DisposableEffectScope effectScope) {
        // Called once per entry into composition through the disposable effect set up in
        // SubscriptionScreen.
        PremiumStateController.instance.setMode(SwitchState.OFF);
        return new SubscriptionEffect();
    }

    public static final Unit navigateBack(LayoutScope navController) {
        navController.navigateUp();
        return Unit.INSTANCE;
    }

    /**
     * Deferred read of the features state, so subscriptionBenefitsUI gets the list that is current
     * when it calls the provider.
     */
    public static final List provideSubscriptions(ComposeState featuresState) {
        return getSubscriptions(featuresState);
    }

    public static final Unit launchPurchase(SubscriptionViewModel subscriptionViewModel) {
        subscriptionViewModel.launchProPurchase();
        return Unit.INSTANCE;
    }

    /**
     * Starts the activity's purchase flow with whatever billing client the state holds at click
     * time and the selected product's details.
     */
    public static final Unit onProductSelected(ComposeMainActivity activity, ComposeState billingClientState,
            DisplayProduct product) {
        activity.startPurchaseFlow(getBillingClient(billingClientState), product.getProductDetails());
        return Unit.INSTANCE;
    }
}
