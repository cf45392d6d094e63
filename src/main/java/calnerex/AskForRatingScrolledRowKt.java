/*
 * Shows a rating prompt row only when the AskForRatingViewModel has items, shouldShowRating
 * accepts the current back-stack destination, and the dismissed value is false.
 * AskForRatingScrolledRow gets the nav controller and the view model, and turns items, dismissed
 * and the back-stack entry into states. It then passes the visibility flag to j_2.d with a lambda
 * that calls ScrollRowButton. ScrollRowButton wraps the content in wb_2.b, and
 * AskForRatingRowContent places an AutoScrollList of the items beside a g0_2.k button. Item taps
 * call onRequestRating and the button calls onDismissRating on the same view model.
 */
package calnerex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.navigation.AppDestination;

import b0.j_2;

import b3.s0_2;

import c0.e_2;

import i1.g0_2;
import i1.wb_2;

import j6.a_2;

import java.util.List;
import java.util.Objects;

import jw.f_2;

import k0.a4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.media3.b7_2;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n5_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.nav.NavHostProvider;

import u1.z_2;

import v1.c_2;

import z8.a0_2;
import z8.m1_2;

public abstract class AskForRatingScrolledRowKt {
    public static Unit ScrollRowButton(a6_2 scrollFraction, AskForRatingViewModel viewModel, a6_2 itemsState, b0.k_2 visibilityScope, t_2 composer, int i) {

        visibilityScope.getClass();
        if (e0_2.j()) {
            e0_2.n(-520338875, i, -1, "com.example.nobluetick.screens.calneRex.AskForRatingScrolledRow.<anonymous> (AskForRatingScroolledRow.kt:76)");
        }
        // The float read from scrollFraction goes to g2.t_2.a together with the e4_2.h modifier.
        // It is the alphaState built by e_2.f in AskForRatingScrolledRow, whose target is 1.0f or
        // 0.0f.
        wb_2.b(g2.t_2.a(e4_2.h(c2.p_2.a_5, 0.0f, 1, null), getScrollFraction(scrollFraction)), null, 0L, 0L, 0.0f, 0.0f, null, z_2.e(1559492106, true, (Function2<t_2, Integer, Unit>) (contentComposer, changed) -> AskForRatingRowContent(viewModel, itemsState, contentComposer, (int) changed), composer, 54), composer, 12582912, 126);
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    public static Unit updateAskForRatingScrolledRow(int i, t_2 composer, int i2) {
        // Runs AskForRatingScrolledRow again with the flags captured from the first call, with bit
        // value 1 set before w3_2.a.
        AskForRatingScrolledRow(composer, w3_2.a(i | 1));
        return Unit.INSTANCE;
    }

    public static final void AskForRatingScrolledRow(t_2 composer, int i) {
        t_2 restartComposer = composer.h(1242790941);
        // With no parameters, the only test is i != 0. When i = 0 the else branch calls N(), and
        // any non-zero i runs the body.
        if (restartComposer.p(i != 0, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1242790941, i, -1, "com.example.nobluetick.screens.calneRex.AskForRatingScrolledRow (AskForRatingScroolledRow.kt:35)");
            }
            m1_2 navController = (m1_2) restartComposer.l(NavHostProvider.getLocalNavController());
            restartComposer.X(-1614864554);
            // The view model lookup sits between X(-1614864554) and Q(). If storeOwner is null,
            // the message goes to b7_2.a and the method returns at once without building the row.
            ViewModelStoreOwner storeOwner = k6.b_2.a.b(restartComposer, k6.b_2.c);
            if (storeOwner == null) {
                b7_2.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            a_2 extras = ex.a_2.a(storeOwner);
            zw.b_2 koinScope = f_2.e(restartComposer, 0);
            // AskForRatingViewModel is resolved by class from the owner's ViewModelStore, using
            // the extras from ex.a_2.a and the scope from f_2.e.
            ViewModel viewModel = ex.b_2.b(Reflection.getOrCreateKotlinClass(AskForRatingViewModel.class), storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            restartComposer.Q();
            AskForRatingViewModel askForRatingViewModel = (AskForRatingViewModel) viewModel;
            // Items and dismissed come from the view model through g6.a_2.c and c_2.c, and the
            // back-stack entry comes from navController through a9.t_2.a. The small getters below
            // read these states.
            a6_2 itemsState = g6.a_2.c(askForRatingViewModel.getItems(), null, null, null, restartComposer, 0, 7);
            a6_2 dismissedState = c_2.c(askForRatingViewModel.getDismissed(), Boolean.TRUE, restartComposer, 48);
            a6_2 backStackEntryState = a9.t_2.a(navController, restartComposer, 0);
            // Derived state: whether the current destination allows the row
            Object remembered = restartComposer.E();
            // The n5_2.d state is built and stored with u only when E() yields t_2.a.a(). Its
            // lambda calls shouldShowRating on backStackEntryState rather than on an entry
            // captured at this point.
            if (remembered == t_2.a.a()) {
                remembered = n5_2.d(() -> {
                    return shouldShowRating(backStackEntryState);
                });
                restartComposer.u(remembered);
            }
            a6_2 visibleState = (a6_2) remembered;
            // The target is 1.0f only when the same three conditions used for visible hold, and
            // 0.0f otherwise. For example, two items, the Home destination and dismissed false
            // give 1.0f, while dismissed true gives 0.0f. Keep this expression identical to
            // visible.
            a6_2 alphaState = e_2.f((!getItemList(itemsState).isEmpty() && isVisibleState(visibleState) && !isDismissed(dismissedState)) ? 1.0f : 0.0f, null, 0.0f, "", null, restartComposer, 3072, 22);
            // Shown only with items, on an allowed destination and when not dismissed
            boolean visible = !getItemList(itemsState).isEmpty() && isVisibleState(visibleState) && !isDismissed(dismissedState);
            // The lambda forwards its scope, composer and flags unchanged to ScrollRowButton, and
            // passes alphaState in the scrollFraction position.
            j_2.d(visible, null, null, null, null, z_2.e(-520338875, true, (Function3<b0.k_2, t_2, Integer, Unit>) (visibilityScope, contentComposer, changed) -> {
                return ScrollRowButton(alphaState, askForRatingViewModel, itemsState, visibilityScope, contentComposer, changed);
            }, restartComposer, 54), restartComposer, 196608, 30);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            updateScope.a((Function2<t_2, Integer, Unit>) (updateComposer, changed) -> {
                return updateAskForRatingScrolledRow(i, updateComposer, changed);
            });
        }
    }

    /**
     * Casts the state value to List, so a value of any other type throws ClassCastException.
     */
    public static final List getItemList(a6_2 composeState) {
        return (List) composeState.getValue_2();
    }

    /**
     * Unboxes the Boolean, so a null value throws NullPointerException and a value of another type
     * throws ClassCastException.
     */
    public static final boolean isDismissed(a6_2 composeState) {
        return ((Boolean) composeState.getValue_2()).booleanValue();
    }

    /**
     * Can return null; shouldShowRating checks for that before reading the destination.
     */
    public static final a0_2 getBackStackEntry(a6_2 composeState) {
        return (a0_2) composeState.getValue_2();
    }

    /**
     * Returns true only when the current destination is Home, AboutDialog, MessagesList or
     * FentaLor. A null entry or a null destination gives false.
     */
    public static final boolean shouldShowRating(a6_2 composeState) {
        a0_2 backStackEntry = getBackStackEntry(composeState);
        if (backStackEntry != null) {
            z8.e1_2 destination = backStackEntry.d();
            if (destination != null) {
                z8.e1_2.a_2 destinationCompanion = z8.e1_2.i;
                // Each check compares the destination with one AppDestination class through
                // destinationCompanion.e. All four are evaluated before the OR, and allowing
                // another screen needs its own check here.
                boolean isHome = destinationCompanion.e(destination, Reflection.getOrCreateKotlinClass(AppDestination.Home.class));
                boolean isAboutDialog = destinationCompanion.e(destination, Reflection.getOrCreateKotlinClass(AppDestination.AboutDialog.class));
                boolean isMessagesList = destinationCompanion.e(destination, Reflection.getOrCreateKotlinClass(AppDestination.MessagesList.class));
                boolean isFentaLor = destinationCompanion.e(destination, Reflection.getOrCreateKotlinClass(AppDestination.FentaLor.class));
                if (isHome || isAboutDialog || isMessagesList || isFentaLor) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static final boolean isVisibleState(a6_2 composeState) {
        return ((Boolean) composeState.getValue_2()).booleanValue();
    }

    /**
     * Accepts any Number and converts it with floatValue(), so an Integer 1 gives 1.0f.
     */
    public static final float getScrollFraction(a6_2 composeState) {
        return ((Number) composeState.getValue_2()).floatValue();
    }

    public static final Unit AskForRatingRowContent(final AskForRatingViewModel askForRatingViewModel, final a6_2 itemsState, t_2 composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1559492106, i, -1, "com.example.nobluetick.screens.calneRex.AskForRatingScrolledRow.<anonymous>.<anonymous> (AskForRatingScroolledRow.kt:81)");
            }
            // The row modifier starts from e4_2.h on p_2.a_5 and adds b4.j_2.h(8) through k3_2.o.
            // The measure policy combines i_2.a.j() with the vertical alignment from c2.e_2.a.i().
            c2.p_2 rowModifier = k3_2.o(e4_2.h(c2.p_2.a_5, 0.0f, 1, null), b4.j_2.h(8), 0.0f, 2, null);
            c2.e_2.c_2 verticalAlignment = c2.e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            c2.p_2 materializedModifier = c2.k_2.e(composer, rowModifier);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 nodeConstructor = nodeCompanion.b();
            // If composer.j() is null, n_2.d() is called first. Then J() runs, followed by
            // M(nodeConstructor) when f() is true, or t() otherwise.
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(nodeConstructor);
            } else {
                composer.t();
            }
            // The updater receives the measure policy, local map, key hash and modifier, each
            // paired with its own nodeCompanion entry, and materializedModifier is applied last.
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materializedModifier, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            List itemList = getItemList(itemsState);
            // The list gets a weightModifier built from rowScope with 1.0f, and the g0_2.k button
            // follows it in the same row.
            c2.p_2 weightModifier = a4_2.a(rowScope, c2.p_2.a_5, 1.0f, false, 2, null);
            AskForRatingSingletons askForRatingSingletons = AskForRatingSingletons.INSTANCE;
            Function3 itemContent = askForRatingSingletons.getTitleLambda();
            // The click lambda is rebuilt and stored through u only when G(askForRatingViewModel)
            // is true or E() yields t_2.a.a(). Otherwise the stored lambda is reused.
            boolean viewModelChanged = composer.G(askForRatingViewModel);
            Object onItemClick = composer.E();
            if (viewModelChanged || onItemClick == t_2.a.a()) {
                onItemClick = (Function0<Unit>) () -> {
                    return requestRating(askForRatingViewModel);
                };
                composer.u(onItemClick);
            }
            AutoScrollListKt.AutoScrollList(itemList, weightModifier, itemContent, (Function0) onItemClick, composer, 384, 0);
            boolean viewModelChanged2 = composer.G(askForRatingViewModel);
            Object onButtonClick = composer.E();
            if (viewModelChanged2 || onButtonClick == t_2.a.a()) {
                onButtonClick = (Function0<Unit>) () -> {
                    return dismissRating(askForRatingViewModel);
                };
                composer.u(onButtonClick);
            }
            // The button content is getIconLambda() from AskForRatingSingletons, which draws the
            // ask_rating_button text, while its click calls dismissRating.
            g0_2.k((Function0) onButtonClick, null, false, null, null, null, null, null, null, askForRatingSingletons.getIconLambda(), composer, 805306368, 510);
            // w() comes after both children, so the list and the button are emitted between J()
            // and w().
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit requestRating(AskForRatingViewModel askForRatingViewModel) {
        askForRatingViewModel.onRequestRating();
        return Unit.INSTANCE;
    }

    public static final Unit dismissRating(AskForRatingViewModel askForRatingViewModel) {
        askForRatingViewModel.onDismissRating();
        return Unit.INSTANCE;
    }
}
