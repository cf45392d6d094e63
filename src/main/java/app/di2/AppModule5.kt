/*
 * Declares a Koin module that provides one app-wide CoroutineScopeWrapper.
 */
package app.di2

import app.support.CoroutineScopeWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

val appModule = module {

    single<CoroutineScopeWrapper> {
        // SupervisorJob lets one child coroutine fail without cancelling the others.
        CoroutineScopeWrapper(CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }


}
