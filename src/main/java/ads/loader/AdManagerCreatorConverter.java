/*
 * Shared converter that turns a raw IBinder into a zzby for the IAdManagerCreator descriptor. It
 * reuses the binder's local implementation when one is registered under that descriptor, and
 * otherwise wraps the binder in a new zzby proxy.
 */
package ads.loader;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.util.client.zzq;

public final class AdManagerCreatorConverter implements zzq {

    public static final AdManagerCreatorConverter INSTANCE = new AdManagerCreatorConverter();

    @Override
    public final Object a(Object binder) {
        IInterface queryLocalInterface;

        IBinder iBinder = (IBinder) binder;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        // queryLocalInterface gives a non-null object only for an in-process binder with a
        // matching descriptor, so the cast skips building a proxy in that case.
        if (queryLocalInterface2 instanceof zzby) {
            queryLocalInterface = (zzby) queryLocalInterface2;
        } else {
            queryLocalInterface = new zzby(iBinder);
        }
        return queryLocalInterface;
    }
}
