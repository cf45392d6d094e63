/*
 * Builds the main screen. Contents wraps a full-size box around ModalNavDrawer and passes the
 * drawer content to ContentsBody, which lays out a column with a weighted box, then a rating row
 * and an optional status slot. The weighted box holds the optional rating prompt, media section
 * and dialog, followed by the navigation graph. StatusActions comes from b_2.e and is remembered;
 * the flags, listeners and repository reach ContentsBody only as values captured by the drawer's
 * content lambda. Both methods pack per-argument bits into their changed values and emit nothing
 * when the skip test passes.
 */
package app.main;

import app.data.StatusActions;
import app.navdrawer.ui.ModalNavDrawer;
import app.navigation.AppDestination;
import app.navigation2.MainNavigationGraph;
import app.rating.RatingDialogListener;
import app.garmedex.ui.GarmedexDialog;

import calnerex.AskForRatingScrolledRowKt;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.j_2;

import i1.i3_2;

import java.util.Objects;

import jw.f_2;

import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.j0_2;
import k0.k3_2;
import k0.l0_2;
import k0.n3_2;
import k0.y_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import media.MediaRepository;
import media.MediaSectionKt;

import ratingprompt.RatingPromptKt;

import ui.theme.AppTheme;

import zw.b_2;

public abstract class MainEntranceKt {
    /**
     * Each parameter gets its own slot in $changed2, with 4 or 2 for the first parameter, 32 or 16
     * for the second, and so on up to 67108864 or 33554432 for onWeCleanShowText. A slot is
     * computed here only when the caller left it empty.
     */
    public static final void Contents(final AppDestination startDestinaion, final MediaRepository mediaRepository, final boolean shouldShowRatingDialog, final boolean shouldShowWeClean, final boolean statusContentSlot, final RatingDialogListener onRatingDialogListener, final RatingDialogListener onMediaBoostDialogListener, final Function0<Unit> onWeCleanShowInfo, final Function0<Unit> onWeCleanShowText, t_2 composer, final int $changed) {
        int $changed2;
        t_2 $composer2 = composer.h(418164829);
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer2.W(startDestinaion) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            // If bit 64 of $changed is set, G compares mediaRepository instead of W. The two
            // listeners switch the same way on bits 262144 and 2097152, while the two Function0
            // callbacks always use G.
            if (($changed & 64) == 0) {
                $changed2 |= $composer2.W(mediaRepository) ? 32 : 16;
            } else {
                $changed2 |= $composer2.G(mediaRepository) ? 32 : 16;
            }
        }
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.a(shouldShowRatingDialog) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $changed2 |= $composer2.a(shouldShowWeClean) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $changed2 |= $composer2.a(statusContentSlot) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            if (($changed & 262144) == 0) {
                $changed2 |= $composer2.W(onRatingDialogListener) ? 131072 : 65536;
            } else {
                $changed2 |= $composer2.G(onRatingDialogListener) ? 131072 : 65536;
            }
        }
        if (($changed & 1572864) == 0) {
            if (($changed & 2097152) == 0) {
                $changed2 |= $composer2.W(onMediaBoostDialogListener) ? 1048576 : 524288;
            } else {
                $changed2 |= $composer2.G(onMediaBoostDialogListener) ? 1048576 : 524288;
            }
        }
        if (($changed & 12582912) == 0) {
            $changed2 |= $composer2.G(onWeCleanShowInfo) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $changed2 |= $composer2.G(onWeCleanShowText) ? 67108864 : 33554432;
        }
        // The mask is bit 0 plus the nine lower values 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432, which sum to 38347922. The first argument is false only when every
        // slot holds its lower value and bit 0 is clear. If only shouldShowWeClean differs, its
        // slot holds 2048 instead of 1024, the masked sum drops by 1024, and the body runs.
        if ($composer2.p(($changed2 & 38347923) != 38347922, $changed2 & 1)) {
            if (e0_2.j()) {
                e0_2.n(418164829, $changed2, -1, "com.example.nobluetick.screens.mainEntrance.Contents (MainContent.kt:41)");
            }
            // Resolve StatusActions from the current dependency scope, remembered per scope.
            $composer2.X(-1168520582);
            b_2 koinScope = f_2.e($composer2, 0);
            $composer2.X(-1633490746);
            // The non-short-circuit | makes both W calls run every time. If either returns true,
            // or the slot holds the t_2.a.a() marker, b_2.e runs again and u stores its result.
            boolean invalid = $composer2.W(null) | $composer2.W(koinScope);
            Object remembered = $composer2.E();
            if (invalid || remembered == t_2.a.a()) {
                remembered = b_2.e(koinScope, Reflection.getOrCreateKotlinClass(StatusActions.class), null, null, 4, null);
                $composer2.u(remembered);
            }
            // Two Q calls follow the two X calls above, so the -1633490746 group is closed before
            // the -1168520582 group.
            $composer2.Q();
            $composer2.Q();
            final StatusActions statusActions = (StatusActions) remembered;
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 boxModifier = e4_2.f(modifierCompanion, 0.0F, 1, null);
            s0_2 boxMeasurePolicy = k0.t_2.h(e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(n_2.b($composer2, 0));
            q0_2 localMap = $composer2.s();
            p_2 materializedModifier = k_2.e($composer2, boxModifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull($composer2.j())) {
                n_2.d();
            }
            $composer2.J();
            // When $composer2.f() is true, the g_2.K1 constructor is passed to M; otherwise t is
            // called. Either way, the same five updater writes follow.
            if ($composer2.f()) {
                $composer2.M(constructor);
            } else {
                $composer2.t();
            }
            t_2 updater = g6_2.c($composer2);
            // Writes the measure policy, local map and composite key hash, then the g6_2.f step,
            // then the materialized modifier, each with its own nodeCompanion key. ContentsBody
            // repeats this order for its column and its box.
            g6_2.g(updater, boxMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materializedModifier, nodeCompanion.g());
            final y_2 boxScopeInstance = z_2.a;
            p_2 drawerModifier = e4_2.f(modifierCompanion, 0.0F, 1, null);
            // The content lambda uses key 118618431, the same key ContentsBody reports to e0_2.n.
            // It captures every argument plus statusActions and the box scope instance, and
            // forwards the drawer's n3_2 value as it.
            ModalNavDrawer.ModalNavDrawer(drawerModifier,
                    u1.z_2.e(118618431, true,
                    (Function3<n3_2, t_2, Integer, Unit>) (it, $composer4, $changed4) -> ContentsBody(boxScopeInstance,
                    statusContentSlot, statusActions, shouldShowRatingDialog, onRatingDialogListener, mediaRepository,
                    onMediaBoostDialogListener, shouldShowWeClean, onWeCleanShowInfo, onWeCleanShowText,
                    startDestinaion, it, $composer4, (int) $changed4), $composer2, 54), $composer2, 54, 0);
            // Comes after the drawer call and pairs with the J above, ending the full-size box.
            $composer2.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            // Reached when the skip test is false: nothing is emitted.
            $composer2.N();
        }
        s4_2 endRestartGroup = $composer2.k();
        // k() can return null, and then no re-run lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2<t_2, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(t_2 composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(t_2 $composer4, int i) {
                    // Re-runs Contents with the same captured arguments. It passes the original
                    // $changed with bit 0 set, through w3_2.a, rather than $changed2.
                    MainEntranceKt.Contents(startDestinaion, mediaRepository, shouldShowRatingDialog, shouldShowWeClean, statusContentSlot, onRatingDialogListener, onMediaBoostDialogListener, onWeCleanShowInfo, onWeCleanShowText, $composer4, w3_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Only it is compared and recorded in the changed bits. Every other value arrives captured
     * from Contents and is not checked here.
     */
    public static final Unit ContentsBody(y_2 $this$ContentsBody, boolean statusContentSlot, StatusActions statusActions, boolean shouldShowRatingDialog, RatingDialogListener onRatingDialogListener, MediaRepository mediaRepository, RatingDialogListener onMediaBoostDialogListener, boolean shouldShowWeClean, Function0<Unit> onWeCleanShowInfo, Function0<Unit> onWeCleanShowText, AppDestination startDestinaion, n3_2 it, t_2 $composer, int $changed) {
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.W(it) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        // Mask 19 covers bits 0, 1 and 16, and the pattern 18 needs bits 1 and 16 set with bit 0
        // clear. This method never adds bit 16, so it can only arrive through $changed.
        if ($composer.p(($changed2 & 19) != 18, $changed2 & 1)) {
            if (e0_2.j()) {
                e0_2.n(118618431, $changed2, -1, "com.example.nobluetick.screens.mainEntrance.Contents.<anonymous>.<anonymous> (MainContent.kt:49)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            // The full-size modifier is combined with it through k3_2.l before j_2.d adds the X()
            // value read from materialTheme.a.
            p_2 paddedModifier = k3_2.l(e4_2.f(modifierCompanion, 0.0F, 1, null), it);
            i3_2 materialTheme = i3_2.a;
            int themeFlags = i3_2.b;
            p_2 columnModifier = j_2.d(paddedModifier, materialTheme.a($composer, themeFlags).X(), null, 2, null);
            i_2.m_2 verticalArrangement = i_2.a.k();
            e_2.a_2 alignments = e_2.a;
            s0_2 columnMeasurePolicy = g0_2.a(verticalArrangement, alignments.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 localMap = $composer.s();
            p_2 materializedModifier = k_2.e($composer, columnModifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor);
            } else {
                $composer.t();
            }
            t_2 columnUpdater = g6_2.c($composer);
            g6_2.g(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            g6_2.g(columnUpdater, localMap, nodeCompanion.h());
            g6_2.d(columnUpdater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(columnUpdater, nodeCompanion.a());
            g6_2.g(columnUpdater, materializedModifier, nodeCompanion.g());
            l0_2 columnScopeInstance = l0_2.a;
            e_2 contentAlignment = alignments.m();
            p_2 weightedModifier = j0_2.a(columnScopeInstance, e4_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            s0_2 boxMeasurePolicy = k0.t_2.h(contentAlignment, false);
            int boxCompositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 boxLocalMap = $composer.s();
            p_2 materializedModifier2 = k_2.e($composer, weightedModifier);
            Function0 constructor2 = nodeCompanion.b();
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor2);
            } else {
                $composer.t();
            }
            t_2 boxUpdater = g6_2.c($composer);
            g6_2.g(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
            g6_2.g(boxUpdater, boxLocalMap, nodeCompanion.h());
            g6_2.d(boxUpdater, boxCompositeKeyHash, nodeCompanion.c());
            g6_2.f(boxUpdater, nodeCompanion.a());
            g6_2.g(boxUpdater, materializedModifier2, nodeCompanion.g());
            z_2 boxScopeInstance = z_2.a;
            // Each optional block opens an X group with its own key, even on the branch that emits
            // nothing. Both branches therefore have the same X-then-Q shape.
            if (shouldShowRatingDialog) {
                $composer.X(-865960376);
                RatingPromptKt.RatingPrompt(onRatingDialogListener, $composer, 0);
                $composer.Q();
            } else {
                $composer.X(-865807577);
                $composer.Q();
            }
            // getMedia() is called only after hasMedia() returns true, and hasMedia() is asked
            // again on every run of this body.
            if (mediaRepository.hasMedia()) {
                $composer.X(-865750940);
                MediaSectionKt.MediaSection(mediaRepository.getMedia(), onMediaBoostDialogListener, $composer, 0);
                $composer.Q();
            } else {
                $composer.X(-865563545);
                $composer.Q();
            }
            if (shouldShowWeClean) {
                $composer.X(-865513883);
                GarmedexDialog.garmedexDialog(onWeCleanShowInfo, onWeCleanShowText, $composer, 0, 0);
                $composer.Q();
            } else {
                $composer.X(-865296697);
                $composer.Q();
            }
            // Reuses the same materialTheme.a(...).X() value as the column.
            p_2 navModifier = j_2.d(e4_2.f(modifierCompanion, 0.0F, 1, null), materialTheme.a($composer, themeFlags).X(), null, 2, null);
            // Emitted after the prompt, media section and dialog, inside the same weighted box.
            MainNavigationGraph.buildNavGraph(navModifier, startDestinaion, $composer, 0, 0);
            // This is the first of two w calls after two J calls. It ends the weighted box, so the
            // rating row and status slot come after it in the column.
            $composer.w();
            AskForRatingScrolledRowKt.AskForRatingScrolledRow($composer, 0);
            if (statusContentSlot) {
                $composer.X(771674615);
                // The modifier passes 16 through b4.j_2.h as its fourth value. The 7 sets the low
                // three bits, one for each of the 0.0F arguments before it, and 6 is passed as the
                // changed value.
                statusActions.getContentSlot().invoke(k3_2.q(e4_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, b4.j_2.h(16), 7, null), $composer, 6);
                $composer.Q();
            } else {
                $composer.X(771880269);
                $composer.Q();
            }
            $composer.w();
            // Called after the column is closed, with the drawer box scope received as
            // $this$ContentsBody.
            AppTheme.AppTheme($this$ContentsBody, $composer, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        // Returning Unit.INSTANCE lets the Function3 lambda in Contents return this call directly.
        return Unit.INSTANCE;
    }
}
