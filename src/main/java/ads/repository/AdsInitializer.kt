/*
 * Configures and starts the Google Mobile Ads SDK on a background coroutine, first registering a
 * fixed list of test device ids plus, in legacy mode, this device's hashed id. Readiness is
 * published through a StateFlow in the companion object, so every instance shares it: the SDK
 * callback sets it to whether all adapters report READY, and a 10-second timer later forces it to
 * true either way.
 */
package ads.repository

import android.content.Context
import app.media5.isLegacyMode
import app.media5.log
import app.resources.DeviceIdHasher
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdsInitializer(private val context: Context) {
    
    /**
     * onInitialized runs only from the SDK callback, never from the 10-second fallback, so the
     * fallback does not release callers waiting on it.
     */
    fun initAds(onInitialized: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            val testDeviceIds = buildTestDeviceIds()

            val config = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build()

            // Applied before initialize is called, so the configuration is already in place when
            // the SDK starts.
            MobileAds.setRequestConfiguration(config)

            MobileAds.initialize(context) { status ->
                _initialized.update { _ ->
                    status.adapterStatusMap.all { it.value.initializationState == AdapterStatus.State.READY }
                }
                onInitialized()
            }
            // After 10 seconds, mark as initialized regardless of adapter status
            delay(10_000)
            _initialized.update { true }
        }
    }

    private fun buildTestDeviceIds(): MutableList<String> {
        val testDeviceIds = mutableListOf(
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "C3DDF2A8D3E75D5A86C65CDD1C467EE3",
            "219BEA4AC189B57DA7B526106E6347E2",
            "203A076C9C2B3DF56FA6B39DB55ED313"
        )

        // Only in legacy mode is the device's own hashed id appended, and the contains check keeps
        // it from being listed twice.
        if (isLegacyMode()) {
            val deviceId = DeviceIdHasher.getHashedAndroidId(context)
            if (!testDeviceIds.contains(deviceId)) {
                testDeviceIds.add(deviceId)
                context.log(message = "TEST DEVICE ID ADDED PROGRAMMATICALLY: $deviceId", level = 1)
            }
        }

        return testDeviceIds
    }

    companion object {
        private val _initialized = MutableStateFlow(false)
        fun initializedFlow() = _initialized.asStateFlow()
    }
}
