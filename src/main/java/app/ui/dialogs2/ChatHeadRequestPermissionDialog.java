/*
 * Builds a two-button dialog. PermissionDialog turns its two callbacks into dirty flags and calls
 * j_2.b only when restartComposer.p returns true. It then registers a restart lambda that calls it
 * again with the same callbacks. The confirm and dismiss contents are separate static methods,
 * each gated on its own it flags.
 */
package app.ui.dialogs2;

import i1.g0_2;
import i1.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.s4_2;
import m1.w3_2;

import u1.z_2;

public abstract class ChatHeadRequestPermissionDialog {

    public static final void PermissionDialog(Function0<Unit> permissionClick, Function0<Unit> onCancel, m1.t_2 composer, final int changed) {
        int dirty;
        m1.t_2 restartComposer = composer.h(-647236093);
        // Bits 1-2 of changed hold permissionClick's slot and bits 4-5 hold onCancel's. When a
        // slot is zero, the G result picks 4 or 2 (or 32 or 16), so dirty holds a value for each
        // callback either way.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(permissionClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onCancel) ? 32 : 16;
        }
        // 19 covers bit 0 and each slot's lower value. With changed = 0 and both G calls false,
        // dirty = 2 | 16 = 18, so p gets false and N() runs instead of the dialog.
        if (restartComposer.p((dirty & 19) != 18, dirty & 1)) {
            if (m1.e0_2.j()) {
                m1.e0_2.n(-647236093, dirty, -1, "com.example.nobluetick.screens.dialogs.ChatHeadRequestPermissionDialog (ChatHeadRequestPermissionDialog.kt:17)");
            }
            // The confirm slot holds the permission action under the permission title, the dismiss
            // slot and a tap outside cancel.
            j_2.b(onCancel, z_2.e(1992393803, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return ChatHeadRequestPermissionDialog.permissionDialogConfirmContent(permissionClick, (m1.t_2) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54), null, z_2.e(-898704307, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return ChatHeadRequestPermissionDialog.permissionDialogDismissContent(onCancel, (m1.t_2) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54), null, null, ChatHeadPermissionComposables.INSTANCE.getPermissionContent(), null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, (dirty & 14) | 1575984, 0, 16308);
            if (m1.e0_2.j()) {
                m1.e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // k() may return null, and then no restart lambda is registered. Otherwise the lambda
        // keeps the original callbacks and changed.
        s4_2 restartScope = restartComposer.k();
        if (restartScope != null) {
            restartScope.a((Function2<m1.t_2, Integer, Unit>) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChatHeadRequestPermissionDialog.permissionDialogRestart(permissionClick, onCancel, changed, (m1.t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * With it = 2 (bit 1 set, bit 0 clear), (it & 3) != 2 is false and only N() runs. Any other
     * low bits build the button from permissionClick and getPermissionTitle().
     */
    public static Unit permissionDialogConfirmContent(Function0 permissionClick, m1.t_2 aComposer, int it) {
        if (aComposer.p((it & 3) != 2, it & 1)) {
            if (m1.e0_2.j()) {
                m1.e0_2.n(1992393803, it, -1, "com.example.nobluetick.screens.dialogs.ChatHeadRequestPermissionDialog.<anonymous> (ChatHeadRequestPermissionDialog.kt:22)");
            }
            g0_2.k(permissionClick, null, false, null, null, null, null, null, null, ChatHeadPermissionComposables.INSTANCE.getPermissionTitle(), aComposer, 805306368, 510);
            if (m1.e0_2.j()) {
                m1.e0_2.m();
            }
        } else {
            aComposer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores it and calls PermissionDialog again with the captured callbacks and changed | 1,
     * passed through w3_2.a.
     */
    public static Unit permissionDialogRestart(Function0 permissionClick, Function0 onCancel, int changed, m1.t_2 aComposer, int it) {
        PermissionDialog(permissionClick, onCancel, aComposer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same gate as the confirm content, but the button calls onCancel and shows
     * getPermissionAction().
     */
    public static Unit permissionDialogDismissContent(Function0 onCancel, m1.t_2 aComposer, int it) {
        if (aComposer.p((it & 3) != 2, it & 1)) {
            if (m1.e0_2.j()) {
                m1.e0_2.n(-898704307, it, -1, "com.example.nobluetick.screens.dialogs.ChatHeadRequestPermissionDialog.<anonymous> (ChatHeadRequestPermissionDialog.kt:29)");
            }
            g0_2.k(onCancel, null, false, null, null, null, null, null, null, ChatHeadPermissionComposables.INSTANCE.getPermissionAction(), aComposer, 805306368, 510);
            if (m1.e0_2.j()) {
                m1.e0_2.m();
            }
        } else {
            aComposer.N();
        }
        return Unit.INSTANCE;
    }
}
