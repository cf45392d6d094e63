/*
 * Loader for the ad overlay, built on an Activity rather than a plain Context. createDirectly
 * checks the flag read through zzbd.c().d(zzbhe.gc). When the flag is set, it loads the Chimera ad
 * overlay creator by class name and asks it for an overlay. When the flag is not set, it uses the
 * client API's q() factory. Failures on the flagged path give null. createViaClientApi hands the
 * wrapped Activity to the zzcr's m0, and createFallback records ad_overlay via zzaz.l and returns
 * null.
 */
package ads.loader;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbxr;
import com.google.android.gms.internal.ads.zzbxu;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzbyp;

import j$.util.Objects;

public final class AdOverlayLoader extends AdLoader {

    public final Activity activity;
    public final zzaz clientApi;

    public AdOverlayLoader(zzaz clientApi, Activity activity) {
        this.activity = activity;
        this.clientApi = Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.l(activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object createDirectly() {
        Activity activity = this.activity;
        zzbhe.a(activity);
        if (((Boolean) zzbd.c().d(zzbhe.gc)).booleanValue()) {
            try {
                IObjectWrapper wrapper = ObjectWrapper.wrap(activity);
                return zzbxr.q7(((zzbxv) zzs.a(activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl",
                        binder -> zzbxu.q7((IBinder) binder))).Q(wrapper));
            } catch (zzr | RemoteException | NullPointerException e) {
                // The client API is given a zzbyp built from the application context before r() is
                // read, so the exception is reported under ClientApiBroker.createAdOverlay through
                // that instance.
                zzaz clientApi = this.clientApi;
                clientApi.s(zzbyp.c(this.activity.getApplicationContext()));
                zzbyp r = clientApi.r();
                r.b(e, "ClientApiBroker.createAdOverlay");
                return null;
            }
        }
        return clientApi.q().c(this.activity);
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.m0(ObjectWrapper.wrap(activity));
    }
}
