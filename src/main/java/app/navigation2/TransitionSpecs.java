package app.navigation2;

import transition.EnterSpec;
import transition.ExitSpec;
import transition.TransitionKt;

import animspec.AnimationSpec;
import animspec.AnimationSpecs;
import animspec.Easings;

import kotlin.jvm.functions.Function1;

/**
 * Reusable enter/exit transition specs for navigation.
 */
public abstract class TransitionSpecs {
    /**
     * The spring uses a damping ratio of 0.75 and a stiffness of 200; neither transition below
     * uses it.
     */
    public static final AnimationSpec springSpec =
            AnimationSpecs.spring$default(0.75f, 200.0f, null, 4, null);

    public static final AnimationSpec tweenSpec =
            AnimationSpecs.tween(200, 0, Easings.linearEasing(), 2, null);

    /**
     * Default enter transition, driven by the 200 ms linear tween.
     */
    public static final EnterSpec getEnterTransition() {
        // A new spec is built on each call; the identity function keeps the offset unchanged.
        return TransitionKt.enterSpecFor(tweenSpec, new Function1<Integer, Integer>() {
            @Override
            public final Integer invoke(Integer it) {
                return it;
            }
        });
    }

    /**
     * Default exit transition, driven by the 200 ms linear tween.
     */
    public static final ExitSpec getExitTransition() {
        // Like the enter transition, with the same unchanged offset and the same 200 ms tween.
        return TransitionKt.exitSpecFor(tweenSpec, new Function1<Integer, Integer>() {
            @Override
            public final Integer invoke(Integer it) {
                return it;
            }
        });
    }
}
