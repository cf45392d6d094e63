/*
 * Stores and reads the user's chosen language code in private SharedPreferences and supplies a
 * fixed list of selectable languages. The companion offers static lookups, and getCurrent reads
 * through a fresh LanguagePrefs. The instance method setLanguage writes through another
 * LanguagePrefs, and both open the same preferences file, so a value set here is what getCurrent
 * returns next.
 */
package app.language

import android.content.Context
import androidx.core.content.edit
import app.media5.FileShareHelper
import java.util.Locale

class LanguageManager(private val context: Context) {

    companion object {
        /**
         * Takes no input and returns false in every case.
         */
        fun isSupportedLanguage() = false

        /**
         * Pairs of language code and lowercase English name; both "iw" and "he" map to "hebrew",
         * so names are not unique and lookups should go by the code in the first element.
         */
        fun getLanguages(): List<Pair<String, String>> = listOf(
            "af" to "afrikaans",
            "sq" to "albanian",
            "am" to "amharic",
            "ar" to "arabic",
            "hy" to "armenian",
            "az" to "azerbaijani",
            "eu" to "basque",
            "be" to "belarusian",
            "bn" to "bengali",
            "bs" to "bosnian",
            "bg" to "bulgarian",
            "ca" to "catalan",
            "ceb" to "cebuano",
            "ny" to "chichewa",
            "zh-cn" to "chinese (simplified)",
            "zh-tw" to "chinese (traditional)",
            "co" to "corsican",
            "hr" to "croatian",
            "cs" to "czech",
            "da" to "danish",
            "nl" to "dutch",
            "en" to "english",
            "eo" to "esperanto",
            "et" to "estonian",
            "tl" to "filipino",
            "fi" to "finnish",
            "fr" to "french",
            "fy" to "frisian",
            "gl" to "galician",
            "ka" to "georgian",
            "de" to "german",
            "el" to "greek",
            "gu" to "gujarati",
            "ht" to "haitian creole",
            "ha" to "hausa",
            "haw" to "hawaiian",
            "iw" to "hebrew",
            "he" to "hebrew",
            "hi" to "hindi",
            "hmn" to "hmong",
            "hu" to "hungarian",
            "is" to "icelandic",
            "ig" to "igbo",
            "id" to "indonesian",
            "ga" to "irish",
            "it" to "italian",
            "ja" to "japanese",
            "jw" to "javanese",
            "kn" to "kannada",
            "kk" to "kazakh",
            "km" to "khmer",
            "ko" to "korean",
            "ku" to "kurdish (kurmanji)",
            "ky" to "kyrgyz",
            "lo" to "lao",
            "la" to "latin",
            "lv" to "latvian",
            "lt" to "lithuanian",
            "lb" to "luxembourgish",
            "mk" to "macedonian",
            "mg" to "malagasy",
            "ms" to "malay",
            "ml" to "malayalam",
            "mt" to "maltese",
            "mi" to "maori",
            "mr" to "marathi",
            "mn" to "mongolian",
            "my" to "myanmar (burmese)",
            "ne" to "nepali",
            "no" to "norwegian",
            "or" to "odia",
            "ps" to "pashto",
            "fa" to "persian",
            "pl" to "polish",
            "pt" to "portuguese",
            "pa" to "punjabi",
            "ro" to "romanian",
            "ru" to "russian",
            "sm" to "samoan",
            "gd" to "scots gaelic",
            "sr" to "serbian",
            "st" to "sesotho",
            "sn" to "shona",
            "sd" to "sindhi",
            "si" to "sinhala",
            "sk" to "slovak",
            "sl" to "slovenian",
            "so" to "somali",
            "es" to "spanish",
            "su" to "sundanese",
            "sw" to "swahili",
            "sv" to "swedish",
            "tg" to "tajik",
            "ta" to "tamil",
            "te" to "telugu",
            "th" to "thai",
            "tr" to "turkish",
            "uk" to "ukrainian",
            "ur" to "urdu",
            "ug" to "uyghur",
            "uz" to "uzbek",
            "vi" to "vietnamese",
            "cy" to "welsh",
            "xh" to "xhosa",
            "yi" to "yiddish",
            "yo" to "yoruba",
            "zu" to "zulu"
        )

        /**
         * With nothing stored, the result is the device's default locale language, such as "de";
         * "en" is returned only if the preferences give back null.
         */
        fun getCurrent(context: Context): String {
            val languagePrefs = LanguagePrefs(context)
            return languagePrefs.getLanguage()
        }
    }

    /**
     * The code is stored as given, without checking it against getLanguages.
     */
    fun setLanguage(language: String) {
        val languagePrefs = LanguagePrefs(context)
        languagePrefs.setLanguage(language)
    }

    class LanguagePrefs(context: Context) {
        /**
         * The file name is derived from this class by FileShareHelper, so every instance in the
         * same context uses the same file.
         */
        private val prefsName = FileShareHelper.getPrefixedClassName(context, LanguagePrefs::class.java)
        private val prefs = context.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )
        private val languageKey = "language_key"
        fun getLanguage(): String {
            return prefs.getString(languageKey, Locale.getDefault().language) ?: "en"
        }

        fun setLanguage(language: String) {
            // The core-ktx edit helper uses apply, so the call returns at once and the write to
            // disk happens in the background.
            prefs.edit { putString(languageKey, language) }
        }
    }
}
