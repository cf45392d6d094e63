/*
 * Shows a contact's picture at half the window width inside a_2.a, which also receives onDismiss.
 * AvatarDialog computes the width and passes a content lambda to a_2.a. AvatarDialogContent draws
 * the Drawable at that width, and restartAvatarDialog re-enters AvatarDialog after each pass.
 */
package app.messages3;

import android.graphics.drawable.Drawable;

import b3.i_2;

import b4.j_2;
import b4.m_2;

import c2.p_2;

import e3.r0_2;
import e3.r2_2;

import f4.a_2;

import ib.w_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

public abstract class AvatarDialogKt {

    /**
     * @composable
     */
    public static final void AvatarDialog(final Function0<Unit> onDismiss, final Drawable contactImage, t_2 composer, final int changed) {
        int dirty;
        onDismiss.getClass();
        contactImage.getClass();
        t_2 restartComposer = composer.h(1577276069);
        // Slots are 0x6 for onDismiss and 0x30 for contactImage. An empty slot is filled with 4 or
        // 2, and 32 or 16, depending on G's answer.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(contactImage) ? 32 : 16;
        }
        // 18 is 2+16, the lower value in both slots. Only that pattern with bit 0 clear leads to
        // the else branch, which calls N instead of drawing.
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(1577276069, dirty, -1,
                        "com.example.nobluetick.screens.messagesList.ui.childs.AvatarDialog (AvatarDialog.kt:17)");
            }
            // Half of the window width.
            final float screenWidth = j_2.h(m_2.j(((r2_2) restartComposer.l(r0_2.t())).c()) / 2);
            // dirty & 0xe passes only the onDismiss slot on to a_2.a, with 0x180 ORed in. The
            // content lambda captures screenWidth, so it uses the width computed in this pass.
            a_2.a(onDismiss, null,
                    z_2.e(1055123438, true,
                    (Function2<t_2, Integer, Unit>) (contentComposer, contentChanged) -> AvatarDialogContent(screenWidth, contactImage, contentComposer, contentChanged),
                    restartComposer, 54), restartComposer, dirty & 0xe | 0x180, 2);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> restartAvatarDialog(onDismiss, contactImage, changed, nextComposer, force));
        }
    }

    /**
     * @composable
     */
    public static Unit AvatarDialogContent(float screenWidth, Drawable contactImage, t_2 composer, int changed) {
        // Drawing is skipped and N is called only when the low two bits of changed equal 2 and bit
        // 0 is clear.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1055123438, changed, -1,
                        "com.example.nobluetick.screens.messagesList.ui.childs.AvatarDialog.<anonymous> (AvatarDialog.kt:23)");
            }
            i_2 contentScale = i_2.a.a();
            w_2.a(contactImage, null, e4_2.r(p_2.a_5, screenWidth), null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 1572912, 0,
                    4024);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit restartAvatarDialog(Function0 onDismiss, Drawable contactImage, int changed, t_2 composer, int force) {
        AvatarDialog(onDismiss, contactImage, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
