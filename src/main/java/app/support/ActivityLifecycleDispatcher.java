package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taldelia.nobluetick.activities.ComposeMainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards start and resume of FragmentActivity activities, and pause of the main activity only, to the
 * three callbacks. Every other event is only logged.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
   public final Function1 onStartedCallback;
   public final Function1 onResumedCallback;
   public final Function1 onPausedCallback;

   public ActivityLifecycleDispatcher(Function1 onStartedCallback, Function1 onResumedCallback, Function1 onPausedCallback) {
      super();
      this.onStartedCallback = onStartedCallback;
      this.onResumedCallback = onResumedCallback;
      this.onPausedCallback = onPausedCallback;
   }

   /**
    * Messages are supplied as functions so that no text is built while logging does nothing.
    */
   public static String createdMessage() {
      return "on created";
   }

   public static String startedMessage() {
      return "on started";
   }

   public static String resumedMessage(Activity activity) {
      return "on resumed, is main? " + (activity instanceof ComposeMainActivity);
   }

   public static String pausedMessage() {
      return "on paused";
   }

   public static String stoppedMessage() {
      return "on stopped";
   }

   public static String savedStateMessage() {
      return "on saved instance bundled";
   }

   public static String destroyedMessage() {
      return "on destroyed ..";
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::createdMessage);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::startedMessage);
      // Activities that are not a FragmentActivity are skipped, because the callbacks expect a FragmentActivity.
      if (activity instanceof FragmentActivity) {
         this.onStartedCallback.invoke(activity);
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      // The lambda captures the activity, so the type check in the message runs only if logging
      // evaluates it.
      this.logLifecycleEvent((Function0<String>)() -> resumedMessage(activity));
      if (activity instanceof FragmentActivity) {
         this.onResumedCallback.invoke(activity);
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::pausedMessage);
      // Pause is filtered by main activity type, not by FragmentActivity. Pausing any other screen
      // therefore leaves the tracked activity in place.
      if (activity instanceof ComposeMainActivity) {
         this.onPausedCallback.invoke(activity);
      }

   }

   @Override
   public void onActivityStopped(Activity activity) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::stoppedMessage);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::savedStateMessage);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      this.logLifecycleEvent((Function0<String>)ActivityLifecycleDispatcher::destroyedMessage);
   }

   // Lifecycle logging is switched off; the message is never built.
   public final void logLifecycleEvent(Function0<String> getMessage) {
   }
}
