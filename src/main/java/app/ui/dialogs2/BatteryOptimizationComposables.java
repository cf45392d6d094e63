/*
 * Provides three lambdas that are built once, for the slots of the battery instructions dialog: a
 * title line, a step line and a dismiss line. Each lambda looks up its string resource through the
 * composer and takes the same style, i3_2.a.e(...).a(). It passes both to rd_2.h and leaves every
 * other argument at its default. They are created when the class loads, with fixed integer keys,
 * and read through the INSTANCE getters.
 */
package app.ui.dialogs2;

import app.resources.StringRes;

import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import o3.u3_2;

import u1.z_2;

public final class BatteryOptimizationComposables {
    public static final BatteryOptimizationComposables INSTANCE = new BatteryOptimizationComposables();
    /**
     * Each key passed to z_2.c is different from the others. It also matches the key that the body
     * passes to e0_2.n, so change both together.
     */
    public static Function3 instructionsTitle = z_2.c(-1849910329, false, (Function3<b4_2, t_2, Integer, Unit>) BatteryOptimizationComposables::renderInstructionsTitle);
    public static Function3 instructionsStep = z_2.c(-347204039, false, (Function3<b4_2, t_2, Integer, Unit>) BatteryOptimizationComposables::renderInstructionsStep);
    public static Function3 instructionsAction = z_2.c(1079615352, false, (Function3<b4_2, t_2, Integer, Unit>) BatteryOptimizationComposables::renderInstructionsAction);

    public final Function3 getInstructionsTitle() {
        return instructionsTitle;
    }

    public final Function3 getInstructionsStep() {
        return instructionsStep;
    }

    public final Function3 getInstructionsAction() {
        return instructionsAction;
    }

    public static Unit renderInstructionsTitle(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        // For $changed = 16, the value (16 & 17) == 16, so false is passed to p. Any value with
        // bit 0 set, or with bit 4 clear, passes true. When p returns false, only N() runs.
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1849910329, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$BatteryOptimizationInstructionsDialogKt.lambda$-1849910329.<anonymous> (BatteryOptimizationInstructionsDialog.kt:163)");
            }
            String text = f_2.a(StringRes.batteryInstructionsTitle, $composer, 0);
            u3_2 bodyMedium = i3_2.a.e($composer, i3_2.b).a();
            // 131070 is 2^17 - 2, so bits 1 through 16 are set. Those bits mark the default
            // arguments. Bit 0 (the text) and bit 17 (the style) are left clear because both are
            // supplied.
            rd_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Built the same way as renderInstructionsTitle, but with the dismiss string. It is exposed as
     * instructionsAction.
     */
    public static Unit renderInstructionsAction(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1079615352, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$BatteryOptimizationInstructionsDialogKt.lambda$1079615352.<anonymous> (BatteryOptimizationInstructionsDialog.kt:190)");
            }
            String text = f_2.a(StringRes.dismiss, $composer, 0);
            u3_2 bodyMedium = i3_2.a.e($composer, i3_2.b).a();
            rd_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Built the same way as renderInstructionsTitle, but with the step string. It is declared
     * after the action lambda, yet it is exposed as the second field.
     */
    public static Unit renderInstructionsStep(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-347204039, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$BatteryOptimizationInstructionsDialogKt.lambda$-347204039.<anonymous> (BatteryOptimizationInstructionsDialog.kt:179)");
            }
            String text = f_2.a(StringRes.batteryInstructionsStep, $composer, 0);
            u3_2 bodyMedium = i3_2.a.e($composer, i3_2.b).a();
            rd_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }
}
