/*
 * Loader for the offline utilities creator, built from a context and a zzbtt config.
 * createDirectly loads the Dynamite offline utils creator by class name, turns its binder into a
 * zzbxo with zzbxn.q7, and calls E0 with the wrapped context, the config and the fixed number.
 * createViaClientApi sends the same arguments through the zzcr's V6. There is no fallback object,
 * so that hook returns null.
 */
package ads.loader;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbxo;

import j$.util.Objects;

public final class OfflineUtilsLoader extends AdLoader {

    public final Context context;
    public final zzbtt adConfig;

    public OfflineUtilsLoader(zzaz clientApi, Context context, zzbtt adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createDirectly() {
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(context);
        // A RemoteException, zzr or NullPointerException raised while loading or calling the
        // creator ends in null without logging, so callers cannot tell these cases from each
        // other.
        try {
            zzbxo creator = (zzbxo) zzs.a(
                    context,
                    "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    binder -> zzbxn.q7((IBinder) binder));
            return creator.E0(objectWrapper, adConfig, 254715000);
        } catch (RemoteException e) {
            return null;
        } catch (zzr e2) {
            return null;
        } catch (NullPointerException e3) {
            return null;
        }
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.V6(ObjectWrapper.wrap(this.context), this.adConfig, 254715000);
    }
}
