/*
 * Loader for the out-of-context tester, gated on the flag read through zzbd.c().d(zzbhe.Qa). With
 * the flag off, both createDirectly and createViaClientApi return null. With the flag on,
 * createDirectly loads the Dynamite out-of-context tester creator through
 * OutOfContextTesterConverter and calls L1 with the wrapped context, the zzbtt and the fixed
 * number. createViaClientApi calls O6 on the zzcr with the same arguments. createFallback records
 * out_of_context_tester via zzaz.l and returns null.
 */
package ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbyp;

import j$.util.Objects;

public final class OutOfContextTesterLoader extends AdLoader {

    public final Context context;
    public final zzbtt adInfo;

    public OutOfContextTesterLoader(zzaz clientApi, Context context, zzbtt adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.l(context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createDirectly() {
        Context context = this.context;
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        zzbhe.a(context);

        boolean booleanValue = ((Boolean) zzbd.c().d(zzbhe.Qa)).booleanValue();

        if (booleanValue) {
            try {
                return ((zzdx) zzs.a(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", OutOfContextTesterConverter.INSTANCE)).L1(wrapper, adInfo, 254715000);
            } catch (zzr | RemoteException | NullPointerException e) {
                // Failures are reported to the zzbyp for this context under
                // ClientApiBroker.getOutOfContextTester, and the caller then gets null, the same
                // result as with the flag off.
                zzbyp.c(this.context).b(e, "ClientApiBroker.getOutOfContextTester");
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        Context context = this.context;
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        zzbhe.a(context);

        // The flag is read again here rather than cached, so each hook sees its value at call
        // time.
        boolean booleanValue = ((Boolean) zzbd.c().d(zzbhe.Qa)).booleanValue();

        if (!booleanValue) {
            return null;
        }
        return client.O6(wrapper, this.adInfo, 254715000);
    }
}
