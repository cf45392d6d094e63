/*
 * Decides whether the device appears to be in Russia by running the inherited country-code
 * fallback chain and also checking the default time zone against a fixed list of zone IDs.
 */
package app.location

import android.content.Context
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RussiaCountryDetector(context: Context) : CountryDetector(context) {

    val russianTimeZones = listOf(
        "Europe/Kaliningrad",
        "Europe/Moscow",
        "Europe/Samara",
        "Asia/Yekaterinburg",
        "Asia/Omsk",
        "Asia/Novosibirsk",
        "Asia/Krasnoyarsk",
        "Asia/Irkutsk",
        "Asia/Yakutsk",
        "Asia/Vladivostok",
        "Asia/Magadan",
        "Asia/Sakhalin",
        "Asia/Kamchatka"
    )

    /**
     * True if either signal matches, so a code of DE with default zone Europe/Moscow still gives
     * true; it suspends while geocoding, so call it from a coroutine.
     */
    suspend fun isInRussia(): Boolean {
        val code = detectCountryCode().uppercase()
        return code == "RU" || isRussianTimeZone()
    }

    /** isInRussia as a flow of one value, for the settings that read it as a stream. */
    fun isInRussiaFlow(): Flow<Boolean> = flow { emit(isInRussia()) }

    fun isRussianTimeZone(): Boolean {
        val currentTimeZone = TimeZone.getDefault().id
        return russianTimeZones.any { it.equals(currentTimeZone, ignoreCase = true) }
    }
}
