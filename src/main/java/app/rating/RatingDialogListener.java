package app.rating;

/**
 * Callbacks for the four ways the rating dialog can end; each is called with no arguments.
 */
public interface RatingDialogListener {
    void onRateClick();

    void onLaterClick();

    void onNeverClick();

    void onDismiss();
}
