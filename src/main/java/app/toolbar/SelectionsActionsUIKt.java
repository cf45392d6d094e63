/*
 * Builds the toolbar shown during selection: a navigation icon button, a share spinner, and a
 * drop-down of items where every pick calls onActionClick. SelectionsActionsUI derives change bits
 * for its five parameters. It uses them to decide whether to run at all and whether to rebuild the
 * cached item handler. Its icon and item content come from SelectionsActionsUISingletons. After
 * each run, updateSelectionsActionsUI is registered with the scope so it can restart with the same
 * arguments.
 */
package app.toolbar;

import i1.IconButtonKt;
import i1.MaterialTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ScopeUpdateScope;
import m1.e0_2;
import m1.w3_2;

import app.messages.toolbars.MessagesToolbarShareSpinnerKt;

import app.resources.ResolvableText;

import ui.spinner.CustomSpinner;

public abstract class SelectionsActionsUIKt {
    public static Unit updateSelectionsActionsUI(List items, Function0 onNavigationClick, Function1 onShareSelected,
            Function0 onActionClick, Function0 isEnabled, int changed, Composer composer, int force) {
        SelectionsActionsUI(items, onNavigationClick, onShareSelected, onActionClick, isEnabled, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void SelectionsActionsUI(List items, Function0 onNavigationClick, Function1 onShareSelected,
            Function0 onActionClick, Function0 isEnabled, Composer composer, int changed) {
        int dirty = changed;
        // All five parameters are null-checked by getClass and throw NullPointerException when
        // null.
        items.getClass();
        onNavigationClick.getClass();
        onShareSelected.getClass();
        onActionClick.getClass();
        isEnabled.getClass();
        Composer restartComposer = composer.h(986303868);
        // Record which parameters changed so the group can be skipped.
        if ((changed & 6) == 0) {
            // The slots are masks 6, 0x30, 0x180, 0xc00 and 0x6000 in parameter order. Each is
            // filled only when the caller left it zero.
            dirty = (restartComposer.G(items) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(onShareSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.G(onActionClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(isEnabled) ? 16384 : 8192;
        }
        int actionChangedFlag = 1;
        // 0x2493 is bit 0 plus the low bit of each slot. The first argument is false only when
        // dirty & 0x2493 equals 9362, meaning each slot holds its lower value and bit 0 is clear.
        if (restartComposer.p((dirty & 0x2493) != 9362, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(986303868, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.mainToolbar.SelectionsActionsUI (SelectionsActionsUI.kt:28)");
            }
            SelectionsActionsUISingletons singletons = SelectionsActionsUISingletons.INSTANCE;
            Function2 navigationIcon = singletons.getSelectionsActionsContentLambda();
            // Shifting right by 3 lines the flags up with the callees' parameter positions.
            // onNavigationClick's 32 becomes 4 under mask 0xe, and onShareSelected's 256 becomes
            // 32 under mask 0x70.
            int shiftedDirty = dirty >> 3;
            IconButtonKt.c(onNavigationClick, null, false, null, null, null, navigationIcon, restartComposer, shiftedDirty & 0xe | 0x180000, 62);
            MessagesToolbarShareSpinnerKt.MessagesToolbarShareSpinner(false, onShareSelected, restartComposer, shiftedDirty & 0x70 | 6, 0);
            MaterialTheme theme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            long textColor = theme.a(restartComposer, themeFlags).H();
            // isEnabled is invoked on every run of the body, and a null result throws
            // NullPointerException on unboxing.
            boolean enabled = (Boolean) isEnabled.invoke();
            long surfaceColor = theme.a(restartComposer, themeFlags).g0();
            long contentColor = theme.a(restartComposer, themeFlags).H();
            Function3 menuIcon = singletons.getSelectionActionIconLambda();
            Function3 itemContent = singletons.getSelectionActionItemLambda();
            // The handler is rebuilt only when the onActionClick slot is exactly 2048 or nothing
            // is cached yet.
            int actionChanged = (dirty & 0x1c00) != 2048 ? 0 : actionChangedFlag;
            Object selectionHandler = restartComposer.E();
            if (actionChanged != 0 || selectionHandler == Composer.a.a()) {
                selectionHandler = (Function1<ResolvableText.ConstantPayload, Unit>) item -> onSelectionItemClick(onActionClick, item);
                restartComposer.u(selectionHandler);
            }
            // dirty << 15 moves the items slot from mask 6 to 0x30000, inside the 0x70000 mask for
            // the items position in this call.
            CustomSpinner.drawSpinnerWithMenu(null, enabled, false, textColor, 0L, items, menuIcon, null, null, itemContent, null, null, (Function1) selectionHandler,
                    contentColor, surfaceColor, null, 0.0F, null, false, restartComposer, dirty << 15 & 0x70000 | 0x30180180, 0, 494993);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> updateSelectionsActionsUI(items, onNavigationClick, onShareSelected, onActionClick, isEnabled,
                    changed, nextComposer, force));
        }
    }

    /**
     * The picked item is null-checked, but only onActionClick is called, so every entry leads to
     * the same action.
     */
    public static final Unit onSelectionItemClick(Function0 onActionClick, ResolvableText.ConstantPayload item) {
        item.getClass();
        onActionClick.invoke();
        return Unit.INSTANCE;
    }
}
