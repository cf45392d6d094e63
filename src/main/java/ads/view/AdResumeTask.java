/*
 * Runnable that calls p() on the stored view's d field; an IllegalStateException is caught and
 * reported, tagged BaseAdView.resume, through zzbyp.c for the view's context instead.
 */
package ads.view;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.zzbyp;

public final class AdResumeTask implements Runnable {

    public final BaseAdView view;

    public AdResumeTask(BaseAdView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        BaseAdView view = this.view;

        try {
            view.d.p();
        } catch (IllegalStateException e) {
            zzbyp.c(view.getContext()).b(e, "BaseAdView.resume");
        }
    }
}
