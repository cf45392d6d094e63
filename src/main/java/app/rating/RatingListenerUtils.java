/*
 * Static attach and detach calls for a RatingDialogListener; neither keeps any state.
 */
package app.rating;

public abstract class RatingListenerUtils {

    public static void attachListener(RatingDialogListener listener) {
    }

    public static void detachListener(RatingDialogListener listener) {
    }

}
