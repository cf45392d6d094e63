// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// a banner view that loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public final class AdView extends ViewGroup {

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
