/*
 * Stands in for the app's Application in every Robolectric run and rebuilds the start a fresh
 * process would see before handing over to the app's own onCreate. The order of steps matters.
 * Koin, the cleared singletons and the lifecycle counters are reset first, so the startup provider
 * that follows attaches to clean state. Old FirebaseApps are deleted before startFirebase starts
 * them again. The sessions service binding and the exception handler are put in place before
 * Firebase and super.onCreate run.
 */
package com.taldelia.nobluetick.base

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.notify.startFirebase
import app.prefs.PreferenceStore
import com.google.firebase.FirebaseApp
import com.taldelia.nobluetick.core.shared.data.database.core.ContactInfoDatabase
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import org.robolectric.Robolectric
import pj.ConsentManager
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs this class (Test + the manifest's Application) in MyAppClass's place. It first
 * does the device's part that Robolectric leaves out: the manifest's content providers start before
 * the Application's onCreate, among them Firebase's init provider with the registrars of the merged
 * manifest, and androidx.startup's, which starts ProcessLifecycleOwner; a bound service answers its
 * binding (Firebase sessions bind their own service); and process-wide singletons start empty.
 */
class TestMyAppClass : MyAppClass() {
    override fun onCreate() {
        // Koin keeps one global context for the whole JVM. The previous run's context is stopped
        // here so that the app's start inside super.onCreate begins a new one.
        org.koin.core.context.stopKoin()
        // Each test is a new process: no WorkManager yet (the app's Koin start initializes it), the
        // databases and stores that keep one instance open it again in this test's data folder, and
        // Firebase starts again with this test's registrars.
        for ((type, name) in listOf(
            WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            MessagesDatabase::class.java to "instance", ContactInfoDatabase::class.java to "instance",
            PreferenceStore::class.java to "instance", ConsentManager::class.java to "instance",
            AppInitializer::class.java to "sInstance",
        )) type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // ProcessLifecycleOwner is one for the JVM: a new process's counts (no activity started
        // yet) before the manifest's androidx.startup provider attaches it to this Application.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            // These fields are private to the library, so they are reached by reflection on the
            // single instance that ProcessLifecycleOwner.get() returns. If a field is renamed in
            // the library, getDeclaredField throws NoSuchFieldException and every Robolectric run
            // fails at start-up.
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        }
        // Creating the provider runs the manifest's androidx.startup initializers.
        // AppInitializer's sInstance was cleared above, so they run again against this Application
        // rather than being skipped as already done.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        // Apps left by the previous run still hold the old context. They are deleted so that
        // startFirebase below can register the default app again.
        FirebaseApp.getApps(this).forEach { it.delete() }
        @Suppress("UNCHECKED_CAST") // internal to Firebase sessions, so named by its class name
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        // The same intent object is used to build the service and to register its binding, so both
        // sides refer to one intent. Its action is this process's id as text, and its package is
        // the app's own.
        val sessions = Intent(this, type).setAction(Process.myPid().toString()).setPackage(packageName)
        // Building through Robolectric runs the service's onCreate before onBind is asked for the
        // binder on the next line.
        val service = Robolectric.buildService(type, sessions).create().get()
        // From here on, a bindService with this intent is answered by the shadow with this
        // component and this binder, with no system lookup.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(sessions, ComponentName(this, type), service.onBind(sessions))
        // The app is installed; here without an installing store.
        shadowOf(packageManager).setInstallSourceInfo(packageName, null, null)
        // A thread's uncaught exception is printed, as a JVM without a default handler does: Crashlytics
        // ends the process when it finds no handler, and this JVM holds every test's process.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            // printStackTrace writes to System.err, so the trace follows the thread-name prefix
            // printed just above.
            e.printStackTrace()
        }
        // Firebase starts only after the old apps are gone, the binding is registered and the
        // handler is set.
        startFirebase(this)
        // The app's own onCreate runs last, once every process-wide reset above is done.
        super.onCreate()
    }
}
