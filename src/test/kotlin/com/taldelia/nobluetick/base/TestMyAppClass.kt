package com.taldelia.nobluetick.base

import android.content.ComponentName
import android.content.Intent
import android.os.Process
import app.notify.startFirebase
import com.google.firebase.sessions.SessionLifecycleService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs this class (Test + the manifest's Application) in MyAppClass's place. It first
 * does the device's part that Robolectric leaves out: the manifest's content providers start before
 * the Application's onCreate, among them Firebase's init provider with the registrars of the merged
 * manifest; and a bound service answers its binding (Firebase sessions bind their own service).
 */
class TestMyAppClass : MyAppClass() {
    override fun onCreate() {
        org.koin.core.context.stopKoin()
        val sessions = Intent(this, SessionLifecycleService::class.java).setAction(Process.myPid().toString()).setPackage(packageName)
        val service = Robolectric.buildService(SessionLifecycleService::class.java, sessions).create().get()
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
            sessions, ComponentName(this, SessionLifecycleService::class.java), service.onBind(sessions),
        )
        startFirebase(this)
        super.onCreate()
    }
}
