/*
 * Loader for search ads built from a context, a size and an ad unit id, with no zzbtt config.
 * Built directly, it uses the client API's m() factory with code 3. Through a zzcr, it calls w3.
 * As a fallback, it returns an empty zzfk after recording search via zzaz.l.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;

import j$.util.Objects;

public final class SearchLoader extends AdLoader {

    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzaz clientApi;

    public SearchLoader(zzaz clientApi, Context context, zzr adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.clientApi = Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.l(context, "search");
        return new zzfk();
    }

    @Override
    public final Object createDirectly() {
        // Null fills the config slot that the banner and app open loaders supply.
        return clientApi.m().c(context, adSize, adUnitId, null, 3);
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.w3(ObjectWrapper.wrap(context), adSize, adUnitId, 254715000);
    }
}
