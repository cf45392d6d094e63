/*
 * Holds the animation specs for horizontal navigation slides. Both transitions are driven by
 * tweenSpec. Their offset lambdas return the full width unchanged, so a screen enters starting one
 * width to the right and leaves ending one width to the right. Each read of enterTransition or
 * exitTransition builds a new transition object through its getter.
 */
package app.navigation2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

/**
 * Reusable enter/exit transition specs for navigation.
 */
object TransitionSpecs {
    /**
     * The spring uses a damping ratio of 0.75 and a stiffness of 200; neither transition below
     * uses it.
     */
    val springSpec: FiniteAnimationSpec<IntOffset> = spring(0.75f, 200.0f)
    /**
     * tween(200, 0, LinearEasing) means a 200 ms duration, no start delay and constant speed
     * throughout.
     */
    val tweenSpec: FiniteAnimationSpec<IntOffset> = tween(200, 0, LinearEasing)

    /** Default enter transition, driven by the 200 ms linear tween; the offset is kept as is. */
    val enterTransition: EnterTransition get() = slideInHorizontally(tweenSpec) { it }

    /** Like the enter transition, with the same unchanged offset and the same 200 ms tween. */
    val exitTransition: ExitTransition get() = slideOutHorizontally(tweenSpec) { it }
}
