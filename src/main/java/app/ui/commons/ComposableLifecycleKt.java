/*
 * Keeps a callback registered on a LifecycleOwner's lifecycle while the composable is in
 * composition, and removes it when the effect is disposed. composableLifecycle works out which
 * arguments changed, takes the composition's local lifecycle owner when the default flag is set,
 * remembers an effect lambda and passes it to DisposableEffect keyed on the owner. The effect runs
 * registerObserver, which adds an observer that forwards every event through dispatchEvent and
 * returns a LifecycleObserverDisposable for cleanup.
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
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.EffectsKt;
import runtime.ScopeUpdateScope;

public abstract class ComposableLifecycleKt {
   // Re-runs the composable when its restart scope is recomposed.
   public static Unit restartComposableLifecycle(LifecycleOwner lifecycleOwner, Function2 onEvent, int changed, int defaults, Composer composer, int force) {
      composableLifecycle(lifecycleOwner, onEvent, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final void composableLifecycle(LifecycleOwner lifecycleOwner, Function2 onEvent, Composer composer, int changed, int defaults) {
      // getClass() serves as a null check: a null onEvent throws NullPointerException before any
      // group is started.
      onEvent.getClass();
      Composer restartComposer = composer.startRestartGroup(-1067144406);
      int dirty = changed;
      // Owner bits are only computed when the caller left them unset; 4 means the owner differs
      // from the last composition, and 2 means it does not or that the default owner will be used.
      if ((changed & 6) == 0) {
         int ownerFlags;
         if ((defaults & 1) == 0 && restartComposer.changed(lifecycleOwner)) {
            ownerFlags = 4;
         } else {
            ownerFlags = 2;
         }

         dirty = ownerFlags | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(onEvent) ? 32 : 16;
      }

      // Example: unchanged owner gives 2 and unchanged onEvent gives 16, so dirty & 19 is 18 and
      // the body may be skipped; any changed argument or bit 1 makes it run.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         restartComposer.startDefaults();
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               // -15 equals ~14, so this clears the owner's change bits 2, 4 and 8 once the owner
               // comes from the default.
               dirty &= -15;
            }
         } else if ((defaults & 1) != 0) {
            // The owner falls back to the composition's current lifecycle owner.
            lifecycleOwner = (LifecycleOwner) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            dirty &= -15;
         }

         restartComposer.endDefaults();
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1067144406, dirty, -1, "com.example.app.ui.commons.ComposableLifecycle (ComposableLifecycle.kt:13)");
         }

         boolean onEventChanged;
         if ((dirty & 112) == 32) {
            onEventChanged = true;
         } else {
            onEventChanged = false;
         }

         boolean ownerChanged = restartComposer.changed(lifecycleOwner);
         Object effect = restartComposer.rememberedValue();
         if (onEventChanged | ownerChanged || effect == Composer.Companion.getEmpty()) {
            // A fresh local is needed because lifecycleOwner is reassigned above, and a lambda can
            // only capture effectively final locals.
            LifecycleOwner owner = lifecycleOwner;
            effect = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> registerObserver(owner, onEvent, effectScope);
            restartComposer.updateRememberedValue(effect);
         }

         // Keyed on the owner, so switching owners disposes the previous observer before
         // registering on the new one; dirty & 14 passes along the owner's change bits.
         EffectsKt.DisposableEffect(lifecycleOwner, (Function1) effect, restartComposer, dirty & 14);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         LifecycleOwner owner = lifecycleOwner;
         updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> restartComposableLifecycle(owner, onEvent, changed, defaults, nextComposer, force));
      }

   }

   public static final DisposableEffectResult registerObserver(LifecycleOwner lifecycleOwner, Function2 onEvent, DisposableEffectScope effectScope) {
      effectScope.getClass();
      LifecycleEventObserver observer = (owner, event) -> dispatchEvent(onEvent, owner, event);
      lifecycleOwner.getLifecycle().addObserver(observer);
      return new LifecycleObserverDisposable(lifecycleOwner, observer);
   }

   public static final void dispatchEvent(Function2 onEvent, LifecycleOwner owner, Lifecycle.Event event) {
      owner.getClass();
      event.getClass();
      onEvent.invoke(owner, event);
   }
}
