package app.transition

import app.fade.TransitionData
import app.request.ErrorResult
import app.request.ImageResult
import app.request.SuccessResult
import app.source.DataSource

/**
 * A [Transition] that crossfades from the runner's current image to the loaded image.
 *
 * A successful result is run immediately, an error result is run deferred.
 */

class CrossfadeTransition(private val runner: TransitionRunner, private val result: ImageResult, val durationMillis: Int,
    val animate: Boolean
) : Transition {
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth flag is false only for a success whose placeholder was cached; an error always
        // passes true.
        val data = TransitionData(
            runner.context,
            result.image,
            result.request.cacheKey,
            durationMillis,
            (result !is SuccessResult || !result.isPlaceholderCached),
            animate
        )

        // A result that is neither success nor error starts nothing.
        when (result) {
            is SuccessResult -> runner.runImmediately(data)
            is ErrorResult -> runner.runDeferred(data)
        }
    }

    /**
     * A [Transition.Factory] that creates [CrossfadeTransition] instances.
     *
     * The transition is skipped if the result is not a success or is from the memory cache.
     *
     * @param durationMillis The duration of the transition in milliseconds.
     * @param animate Passed on to the created transition.
     */

    class Factory @JvmOverloads constructor(private val durationMillis: Int = 100,
        private val animate: Boolean = false
    ) : Transition.Factory {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Only a success not served from the memory cache crossfades; every other result gets the
         * no-op transition.
         */
        override fun create(runner: TransitionRunner, result: ImageResult): Transition {
            if (result !is SuccessResult) {
                return Transition.Factory.NONE.create(runner, result)
            }

            // Skip if the result is from the memory cache.
            if (result.dataSource == DataSource.MEMORY_CACHE) {
                return Transition.Factory.NONE.create(runner, result)
            }

            return CrossfadeTransition(runner, result, durationMillis, animate)
        }

        override fun equals(other: Any?) =
            this === other || (other is Factory &&
                    this.durationMillis == other.durationMillis &&
                    this.animate == other.animate)

        /**
         * Uses the same two fields as equals; with the defaults, 100 * 31 + false.hashCode()
         * (1237) gives 4337.
         */
        override fun hashCode() = durationMillis * 31 + animate.hashCode()
    }
}
