/*
 * Forwards lifecycle events of the composition's current LifecycleOwner to a callback while the
 * composable is in composition. onLifecycleEvent keeps the callback and the owner in updated state
 * holders and gives DisposableEffect an effect keyed on the current owner. The effect,
 * registerObserver, adds an observer whose dispatchEvent reads the callback holder on every event,
 * so a new callback takes effect without re-registering, while a new owner disposes and re-creates
 * the observer.
 */
package app.ui.commons;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.EffectsKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;

public abstract class OnLifecycleEventKt {
   // Re-runs the composable when its restart scope is recomposed.
   public static Unit restartOnLifecycleEvent(Function2 onEvent, int changed, Composer composer, int force) {
      onLifecycleEvent(onEvent, composer, ChangedFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static final void onLifecycleEvent(Function2 onEvent, Composer composer, int changed) {
      onEvent.getClass();
      Composer restartComposer = composer.startRestartGroup(1811759129);
      int dirty = changed;
      if ((changed & 6) == 0) {
         // 4 marks onEvent as changed since the last composition and 2 as unchanged; bits the
         // caller already set are kept.
         dirty = (restartComposer.changed(onEvent) ? 4 : 2) | changed;
      }

      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1811759129, dirty, -1, "com.example.app.ui.commons.OnLifecycleEvent (OnLifecycleEvent.kt:12)");
         }

         // Holding the callback in state lets the running observer see the latest onEvent even
         // though the effect is not restarted for it.
         ComposeState onEventState = SnapshotStateKt.rememberUpdatedState(onEvent, restartComposer, dirty & 14);
         ComposeState ownerState = SnapshotStateKt.rememberUpdatedState(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), restartComposer, 0);
         Object currentOwner = ownerState.getValue();
         boolean ownerChanged = restartComposer.changedInstance(ownerState);
         boolean onEventChanged = restartComposer.changedInstance(onEventState);
         Object effect = restartComposer.rememberedValue();
         if (ownerChanged | onEventChanged || effect == Composer.Companion.getEmpty()) {
            effect = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> registerObserver(ownerState, onEventState, effectScope);
            restartComposer.updateRememberedValue(effect);
         }

         // The key is the owner's current value, so a different owner ends the old effect,
         // removing its observer, and starts a new one.
         EffectsKt.DisposableEffect(currentOwner, (Function1) effect, restartComposer, 0);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> restartOnLifecycleEvent(onEvent, changed, nextComposer, force));
      }

   }

   public static final DisposableEffectResult registerObserver(ComposeState ownerState, ComposeState onEventState, DisposableEffectScope effectScope) {
      effectScope.getClass();
      // The Lifecycle is read once here and kept in the disposable, so cleanup removes the
      // observer from the same lifecycle it was added to even if the owner state later changes.
      Lifecycle lifecycle = ((LifecycleOwner) ownerState.getValue()).getLifecycle();
      LifecycleEventObserver observer = (owner, event) -> dispatchEvent(onEventState, owner, event);
      lifecycle.addObserver(observer);
      return new LifecycleOwnerObserverDisposable(lifecycle, observer);
   }

   public static final void dispatchEvent(ComposeState onEventState, LifecycleOwner owner, Lifecycle.Event event) {
      owner.getClass();
      event.getClass();
      ((Function2) onEventState.getValue()).invoke(owner, event);
   }
}
