/*
 * Acts as a CoroutineScope whose context is read from the wrapped scope on every call instead of
 * being stored here.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements CoroutineScope {
   public final CoroutineScope scope;

   public CoroutineScopeWrapper(CoroutineScope scope) {
      super();
      this.scope = scope;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.scope.getCoroutineContext();
   }
}
