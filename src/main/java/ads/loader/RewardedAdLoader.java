/*
 * Loader for rewarded ads built from a context, an ad unit id and a zzbtt config. Built directly,
 * it delegates to zzcbl.a. Through a zzcr, it calls u5 with the wrapped context and the fixed
 * number. As a fallback, it records rewarded via zzaz.l and returns a zzfq.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfq;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzcbl;

import j$.util.Objects;

// 보상 동영상
public final class RewardedAdLoader extends AdLoader {

    public final Context context;
    public final String adUnitId;
    public final zzbtt adConfig;

    public RewardedAdLoader(zzaz clientApi, Context context, String adUnitId, zzbtt adConfig) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        // Unlike the banner and search loaders, this one does not keep the client API, because no
        // hook here uses it.
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.l(context, "rewarded");
        // 빈 객체 (보상동영상)
        return new zzfq();
    }

    @Override
    public final Object createDirectly() {
        return zzcbl.a(context, adUnitId, adConfig);
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.u5(ObjectWrapper.wrap(context), adUnitId, adConfig, 254715000);
    }
}
