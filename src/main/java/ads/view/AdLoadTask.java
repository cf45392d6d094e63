/*
 * Runnable holding a view and a request; when run, it passes the request's a field to n() on the
 * view's d field. An IllegalStateException is caught and handed, tagged BaseAdView.loadAd, to b on
 * zzbyp.c for the view's context, so it never leaves run.
 */
package ads.view;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.zzbyp;

public final class AdLoadTask implements Runnable {

    public final BaseAdView view;
    public final AdRequest request;

    public AdLoadTask(BaseAdView view, AdRequest request) {
        super();
        this.view = view;
        this.request = request;
    }

    @Override
    public final void run() {
        AdRequest request = this.request;
        com.google.android.gms.ads.BaseAdView view = this.view;
        try {
            view.d.n(request.a);
        } catch (IllegalStateException e) {
            zzbyp.c(view.getContext()).b(e, "BaseAdView.loadAd");
        }
    }
}
