/*
 * Runnable that, when run, calls h() on the stored view's d field; an IllegalStateException is
 * caught and passed, tagged BaseAdView.destroy, to b on zzbyp.c for the view's context.
 */
package ads.view;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.zzbyp;

public final class AdDestroyTask implements Runnable {

    public final BaseAdView view;

    public AdDestroyTask(BaseAdView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        BaseAdView view = this.view;
        try {
            view.d.h();
        } catch (IllegalStateException e) {
            zzbyp.c(view.getContext()).b(e, "BaseAdView.destroy");
        }
    }
}
