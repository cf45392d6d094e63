package app.scope;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by the string from getScopeUri(), so equal strings compare as 0 and a null scope throws.
 */
public final class ScopeNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
