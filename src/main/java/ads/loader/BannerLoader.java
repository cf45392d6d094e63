/*
 * Loader for banner ads holding the same fields as the app open loader. Built directly, it asks
 * the client API's m() factory with code 1. Through a zzcr, it calls Q4 with the wrapped context
 * and the fixed number. As a fallback, it records banner via zzaz.l and returns an empty zzfk.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbtt;

import j$.util.Objects;

public final class BannerLoader extends AdLoader {

    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbtt adConfig;
    public final zzaz clientApi;

    public BannerLoader(zzaz clientApi, Context context, zzr adSize, String adUnitId, zzbtt adConfig) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.clientApi = Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        // The fallback still returns an object, so this hook never yields null, unlike the overlay
        // loader's.
        zzaz.l(context, "banner");
        return new zzfk();
    }

    @Override
    public final Object createDirectly() {
        return clientApi.m().c(context, adSize, adUnitId, adConfig, 1);
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.Q4(ObjectWrapper.wrap(context), this.adSize, this.adUnitId, this.adConfig, 254715000);
    }
}
