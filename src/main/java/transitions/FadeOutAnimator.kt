/*
 * Holds two separate helpers. navigateWithFade opens the messages list for one message id as a
 * single-top destination. createFadeAnimator builds, but does not start, an AnimatorSet that fades
 * and shrinks a splash screen view and then removes it. The caller must call start on the returned
 * set.
 */
package transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.navigation.AppDestination
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class FadeOutAnimator() {

    fun navigateWithFade(
        navController: NavHostController,
        messageId: String
    ) {
        // hideContent is passed as the options builder, so the navigation uses launchSingleTop.
        navController.navigate(
            AppDestination.MessagesList(messageId),
            ::hideContent
        )
    }

    // Applies the navigation options used for this route
    private fun hideContent(target: NavOptionsBuilder) {
        target.launchSingleTop = true
    }

    companion object {
        fun createFadeAnimator(
            target: SplashScreenViewProvider,
            durationMillis: Long
        ): AnimatorSet {
            val view = target.view

            val alpha = ObjectAnimator.ofFloat(
                view,
                View.ALPHA,
                1f,
                0f
            ).apply {
                interpolator = AccelerateInterpolator()
                duration = durationMillis
            }

            // The scale animators set no duration or interpolator. The set's duration below
            // applies to all three, and the scale animators keep the default accelerate-decelerate
            // curve. For example, with 300 ms, at 150 ms alpha is 1 - 0.5² = 0.75, and the scale
            // is 1 - 0.5 × 0.5 = 0.75.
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

            // Scale stops at half size while alpha reaches zero, so the view disappears as it
            // shrinks.
            return AnimatorSet().apply {
                playTogether(alpha, scaleX, scaleY)
                duration = durationMillis
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Android also calls onAnimationEnd after a cancel, so the splash view is
                    // removed even if the set is cancelled.
                    override fun onAnimationEnd(animation: Animator) {
                        target.remove()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }
}
