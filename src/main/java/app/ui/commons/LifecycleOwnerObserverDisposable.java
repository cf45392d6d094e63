/*
 * Undoes a lifecycle observer registration by removing the stored observer from the Lifecycle
 * captured when it was added, without going back to any owner. OnLifecycleEventKt.registerObserver
 * returns one for its effect.
 */
package app.ui.commons;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleOwnerObserverDisposable implements DisposableEffectResult {
   public final Lifecycle lifecycle;
   public final LifecycleEventObserver observer;

   public LifecycleOwnerObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      this.lifecycle.removeObserver(this.observer);
   }
}
