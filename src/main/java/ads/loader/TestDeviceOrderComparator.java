/*
 * Comparator that orders strings by their position in RequestConfiguration.f. A string absent from
 * that list gets index -1, so it sorts before every listed one.
 */
package ads.loader;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.Comparator;
import java.util.List;

public final class TestDeviceOrderComparator implements Comparator {

    public static final TestDeviceOrderComparator INSTANCE = new TestDeviceOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        String secondKey = (String) second;
        String firstKey = (String) first;
        List list = RequestConfiguration.f;
        // For example, indexes 2 and 0 give 2, which places the first string after the second.
        // Both indexes are at least -1, so the subtraction cannot overflow.
        return list.indexOf(firstKey) - list.indexOf(secondKey);
    }
}
