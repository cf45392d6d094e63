package locale

import java.util.Locale

/** The languages of the app's strings: src/main/res holds only the default values, in English. */
private val translatedLanguages = setOf("en")

/**
 * True when the device language has no translation in the app; the main activity is then laid
 * out and formatted in English, like the strings it shows.
 */
fun isLocaleOverrideRequired(): Boolean = Locale.getDefault().language !in translatedLanguages
