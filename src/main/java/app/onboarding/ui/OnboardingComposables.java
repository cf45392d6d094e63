/*
 * Keeps one composable lambda in a static field, created once by z_2.c with a fixed key and
 * reached through the singleton instance. The lambda's boolean argument picks which label it
 * emits: Strings.doneLabel when true, Strings.nextLabel when false, each passed through j3.f_2.a
 * and into rd_2.h with identical remaining arguments.
 */
package app.onboarding.ui;

import i1.i3_2;
import i1.rd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import m1.e0_2;
import m1.t_2;

import resources.Strings;

import u1.z_2;

public final class OnboardingComposables {

    public static final OnboardingComposables instance = new OnboardingComposables();

    public static Function4 onboardingLambda = z_2.c(1667785309, false, (Function4<b0.e_2, Boolean, t_2, Integer, Unit>) OnboardingComposables::onboardingLambda$lambda$0);

    public static Unit onboardingLambda$lambda$0(b0.e_2 $this$AnimatedContent, boolean it, t_2 $composer, int $changed) {
        $this$AnimatedContent.getClass();
        // The same e0_2.j() check is repeated at the end, so e0_2.n and e0_2.m are called as a
        // pair or not at all.
        if (e0_2.j()) {
            e0_2.n(1667785309, $changed, -1, "com.sampledev.nobluetick.screens.onBoarding.ui.ComposableSingletons$OnBoardingScreenKt.lambda$1667785309.<anonymous> (OnBoardingScreen.kt:169)");
        }
        // Each branch brackets its work between X with its own key and Q, and the two keys differ
        // so the branches never share that bracket.
        if (it) {
            $composer.X(810524246);
            rd_2.h(j3.f_2.a(Strings.doneLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e($composer, i3_2.b).a(), $composer, 0, 0, 131070);
            $composer.Q();
        } else {
            $composer.X(810767534);
            rd_2.h(j3.f_2.a(Strings.nextLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e($composer, i3_2.b).a(), $composer, 0, 0, 131070);
            $composer.Q();
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getOnboardingLambda() {
        return onboardingLambda;
    }
}
