/*
 * Shared converter from an IBinder to a zzdx for the IOutOfContextTesterCreator descriptor, and
 * the one OutOfContextTesterLoader hands to zzs.a. It reuses an in-process implementation when the
 * binder has one, and otherwise wraps the binder in a new zzdx.
 */
package ads.loader;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.util.client.zzq;

public final class OutOfContextTesterConverter implements zzq {

    public static final OutOfContextTesterConverter INSTANCE = new OutOfContextTesterConverter();

    @Override
    public final Object a(Object binder) {
        IInterface localInterface;

        IBinder iBinder = (IBinder) binder;
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        if (queryLocalInterface instanceof zzdx) {
            localInterface = (zzdx) queryLocalInterface;
        } else {
            localInterface = new zzdx(iBinder);
        }
        return localInterface;
    }
}
