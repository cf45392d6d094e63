package app.support;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the most recently started or resumed FragmentActivity activity. It is null until the first such
 * callback and again after the main activity pauses.
 */
public final class ActivityTracker {
   public final Application application;
   public FragmentActivity currentActivity;

   public ActivityTracker(Application application) {
      super();
      this.application = application;
   }

   public final FragmentActivity getCurrentActivity() {
      return this.currentActivity;
   }

   // Tracks the activity on start and resume; it is cleared when the main activity pauses.
   public final void registerCallbacks() {
      // Start and resume both store the activity, and only pause clears it. So when an activity
      // other than the main one pauses, the stored value stays.
      this.application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(new Function1<FragmentActivity, Unit>() {
         public final Unit invoke(FragmentActivity activity) {
            currentActivity = activity;
            return Unit.INSTANCE;
         }
      }, new Function1<FragmentActivity, Unit>() {
         public final Unit invoke(FragmentActivity activity) {
            currentActivity = activity;
            return Unit.INSTANCE;
         }
      }, new Function1<FragmentActivity, Unit>() {
         public final Unit invoke(FragmentActivity activity) {
            currentActivity = null;
            return Unit.INSTANCE;
         }
      }));
   }
}
