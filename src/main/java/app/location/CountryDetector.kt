package app.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import app.media5.FileShareHelper
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

abstract class CountryDetector(
  val context: Context
) {

  /**
   * Detects the country code based on location.
   */
  suspend fun detectCountryFromLocation(): String? {
    // Without fine location permission the location step is skipped entirely.
    if (!hasLocationPermission()) return null

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Passing true lists only the enabled providers.
    val providers = locationManager.getProviders(true)

    var bestLocation: Location? = null
    for (provider in providers) {
      // A provider can still refuse access, so that provider is skipped and the others are tried.
      val location = try {
        locationManager.getLastKnownLocation(provider)
      } catch (e: SecurityException) {
        null
      }
      // A lower accuracy value means a tighter radius, so the most precise last known fix is kept.
      if (location != null && (bestLocation == null || location.accuracy < bestLocation.accuracy)) {
        bestLocation = location
      }
    }

    return bestLocation?.let {
      // The listener-based geocoder exists only on Tiramisu and later, so older versions use the
      // blocking call.
      if (FileShareHelper.isAtLeastTiramisu()) {
        geocodeCountryWithTimeout(it)
      } else {
        geocodeCountry(it)
      }
    }
  }

  /**
   * Returns the country code derived from the operator SIM card.
   */
  fun detectCountryFromSim(): String? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.simCountryIso?.takeIf { it.isNotEmpty() }?.uppercase()
  }

  /**
   * Returns the country code of the current network operator.
   */
  fun detectCountryFromNetwork(): String? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.networkCountryIso?.takeIf { it.isNotEmpty() }?.uppercase()
  }

  /**
   * The country code of the default locale as a fallback.
   */
  fun detectCountryFromLocale(): String {
    return Locale.getDefault().country.uppercase()
  }

  /**
   * Checks for location permission.
   */
  fun hasLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
  }

  /**
   * Geocoding takes place in the coroutine in IO.
   */
  suspend fun geocodeCountry(location: Location): String? {
    // The blocking geocoder may perform network input and output, so it runs off the caller's
    // thread.
    return withContext(Dispatchers.IO) {
      try {
        val geocoder = Geocoder(context, Locale.getDefault())
        @Suppress("DEPRECATION")
        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

        // An empty or null result gives null instead of an exception from first.
        addresses.takeIf { !it.isNullOrEmpty() }
          ?.first()
          ?.countryCode
          ?.uppercase()
      } catch (e: Exception) {
        null
      }
    }
  }

  /**
   * Geocoding through the listener-based API, with a timeout.
   */
  suspend fun geocodeCountryWithTimeout(location: Location): String? {
    return if (FileShareHelper.isAtLeastTiramisu()) {
      // If the listener never reports back, this returns null so the other fallbacks are tried.
      withTimeoutOrNull(5000) { // 5 sec timeout
        suspendCancellableCoroutine<String?> { continuation ->
          val geocoder = Geocoder(context, Locale.getDefault())
          geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1,
            object : Geocoder.GeocodeListener {
              override fun onGeocode(addresses: MutableList<Address>) {
                val countryCode = addresses.firstOrNull()?.countryCode?.uppercase()
                if (countryCode != null) {
                  // The empty handler ignores cancellation after a result has been delivered.
                  continuation.resume(countryCode) { _, _, _ -> }
                } else {
                  continuation.resume(null) { _, _, _ -> }
                }
              }

              override fun onError(errorMessage: String?) {
                continuation.resume(null) { _, _, _ -> }
              }
            }
          )
        }
      }
    } else {
      null
    }
  }

  /**
   * Main logic for determining the country code.
   */
  suspend fun detectCountryCode(): String {
    // 1. Coordinates
    detectCountryFromLocation()?.let { return it }

    // 2. SIM card operator
    detectCountryFromSim()?.let { return it }

    // 3. Network carrier code
    detectCountryFromNetwork()?.let { return it }

    // 4. Locale as a fallback
    return detectCountryFromLocale()
  }
}
