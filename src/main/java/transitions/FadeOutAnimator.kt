package transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.navigation.AppDestination
import h5.o_2
import z8.m1_2
import z8.q1_2

class FadeOutAnimator() {

    fun navigateWithFade(
        navController: m1_2,
        messageId: String
    ) {
        // The destination carries the message id, and the lambda adjusts the navigation options
        // before the move.
        navController.w(
            AppDestination.MessagesList(messageId),
            ::hideContent
        )
    }

    // Applies the navigation options used for this route
    private fun hideContent(target: q1_2) {
        target.g(true)
    }

    companion object {
        fun createFadeAnimator(
            target: o_2,
            durationMillis: Long
        ): AnimatorSet {
            // All three animators below drive this same view, so they must not be reused for
            // another target.
            val view = target.a()

            val alpha = ObjectAnimator.ofFloat(
                view,
                View.ALPHA,
                1f,
                0f
            ).apply {
                interpolator = AccelerateInterpolator()
                duration = durationMillis
            }

            // The scale animators get no interpolator of their own, so they use the platform
            // default while alpha accelerates.
            val scaleX = ObjectAnimator.ofFloat(
                view,
                View.SCALE_X,
                1f,
                0.5f
            )

            val scaleY = ObjectAnimator.ofFloat(
                view,
                View.SCALE_Y,
                1f,
                0.5f
            )

            return AnimatorSet().apply {
                playTogether(alpha, scaleX, scaleY)
                // Setting the set's duration overrides each child's, so all three run for
                // durationMillis even though only alpha sets it.
                duration = durationMillis
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Runs on end only, never on cancel, so a cancelled fade leaves the target
                        // without this call.
                        target.b()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }
}
