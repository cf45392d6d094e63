/*
 * Callbacks for rating-dialog buttons; only onDismiss has no default empty body.
 */
package app.rating;

public interface RatingDialogListener {
    default void onRateClick() {
    }

    default void onLaterClick() {
    }

    default void onNeverClick() {
    }

    void onDismiss();
}
