/*
 * Loader for app open ads that keeps the context, size, ad unit id and zzbtt config for three
 * creation hooks. Built directly, it uses the client API's m() factory with code 4. Through a
 * zzcr, it calls Q0 with the wrapped context and the fixed number 254715000 that every loader here
 * passes. As a fallback, it returns an empty zzfk after recording app_open via zzaz.l.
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

public final class AppOpenLoader extends AdLoader {

    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbtt adConfig;
    public final zzaz clientApi;

    public AppOpenLoader(zzaz clientApi, Context context, zzr adSize, String adUnitId, zzbtt adConfig) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.clientApi = Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.l(context, "app_open");
        return new zzfk();
    }

    @Override
    public final Object createDirectly() {
        // Code 4 is what separates this request from banner (1) and search (3) in the shared m().c
        // factory.
        return clientApi.m().c(context, adSize, adUnitId, adConfig, 4);
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.Q0(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.adConfig, 254715000);
    }
}
