/*
 * Orders activity transitions by activity type and then by transition type, both ascending,
 * returning only -1, 0 or 1. Both arguments are cast to ActivityTransition and checked for null
 * before any getter is read, so an element of another type fails at the cast.
 */
package app.activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        ActivityTransition activityTransition = (ActivityTransition) obj;
        ActivityTransition activityTransition2 = (ActivityTransition) obj2;
        Preconditions.checkNotNull(activityTransition);
        Preconditions.checkNotNull(activityTransition2);
        int activityType = activityTransition.getActivityType();
        int activityType2 = activityTransition2.getActivityType();
        // Comparing with < rather than subtracting keeps the result within -1..1 for any int
        // values. For example, types 3 and 7 give -1 and the transition types are never read.
        if (activityType != activityType2) {
            if (activityType < activityType2) {
                result = -1;
            } else {
                result = 1;
            }
            return result;
        }
        int transitionType = activityTransition.getTransitionType();
        int transitionType2 = activityTransition2.getTransitionType();
        if (transitionType == transitionType2) {
            return 0;
        }
        return transitionType < transitionType2 ? -1 : 1;
    }
}
