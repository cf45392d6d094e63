/*
 * Final class with no members that only implements zzh.
 */
package ads.identifier;

import com.google.android.gms.internal.ads_identifier.zzh;

public final class AdIdentifierImpl implements zzh {
}
