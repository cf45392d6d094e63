/*
 * Undoes a lifecycle observer registration: dispose asks the stored owner for its lifecycle at
 * that moment and removes the stored observer from it. ComposableLifecycleKt.registerObserver
 * returns one as its effect result.
 */
package app.ui.commons;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
   public final LifecycleOwner owner;
   public final LifecycleEventObserver observer;

   public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      this.owner.getLifecycle().removeObserver(this.observer);
   }
}
