package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls onDismissed from two different events, so it may run more than once for one ad.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    @NonNull
    public final Function0<Unit> onDismissed;

    public InterstitialFullScreenCallback(@NonNull Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        onDismissed.invoke();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        onDismissed.invoke();
    }
}
