package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of PurpleSampleUser.java
 * (its compiled copy).
 */
class PurpleSampleUser private constructor() : SchemeSource, UserProfile {
    val paletteSlot01 = Color(0xFF9A00CC)
    val paletteSlot02 = Color(0xFFFFFFFF)
    val paletteSlot03 = Color(0xFFF9D8FF)
    val paletteSlot04 = Color(0xFF320045)
    val paletteSlot05 = Color(0xFF8B39A8)
    val paletteSlot06 = Color(0xFFFFFFFF)
    val paletteSlot07 = Color(0xFFFAD7FF)
    val paletteSlot08 = Color(0xFF330045)
    val paletteSlot09 = Color(0xFF804893)
    val paletteSlot10 = Color(0xFFFFFFFF)
    val paletteSlot11 = Color(0xFFF9D8FF)
    val paletteSlot12 = Color(0xFF330045)
    val paletteSlot13 = Color(0xFFBA1A1A)
    val paletteSlot14 = Color(0xFFFFDAD6)
    val paletteSlot15 = Color(0xFFFFFFFF)
    val paletteSlot16 = Color(0xFF410002)
    val paletteSlot17 = Color(0xFFFFFBFF)
    val paletteSlot18 = Color(0xFF330045)
    val paletteSlot19 = Color(0xFFDDC5DD)
    val paletteSlot20 = Color(0xFF330045)
    val paletteSlot21 = Color(0xFFEBDFE9)
    val paletteSlot22 = Color(0xFF4C444D)
    val paletteSlot23 = Color(0xFF7D747D)
    val paletteSlot24 = Color(0xFFFFEBFF)
    val paletteSlot25 = Color(0xFF4D1661)
    val paletteSlot26 = Color(0xFFEDB1FF)
    val paletteSlot28 = Color(0xFF9A00CC)
    val paletteSlot31 = Color(0xFFEDB1FF)
    val paletteSlot32 = Color(0xFF53006F)
    val paletteSlot33 = Color(0xFF76009C)
    val paletteSlot34 = Color(0xFFF9D8FF)
    val paletteSlot35 = Color(0xFFEEB1FF)
    val paletteSlot36 = Color(0xFF53006F)
    val paletteSlot37 = Color(0xFF701C8E)
    val paletteSlot38 = Color(0xFFFAD7FF)
    val paletteSlot39 = Color(0xFFEEB1FF)
    val paletteSlot40 = Color(0xFF4D1661)
    val paletteSlot41 = Color(0xFF662F79)
    val paletteSlot42 = Color(0xFFF9D8FF)
    val paletteSlot43 = Color(0xFFFFB4AB)
    val paletteSlot44 = Color(0xFF93000A)
    val paletteSlot45 = Color(0xFF690005)
    val paletteSlot46 = Color(0xFFFFDAD6)
    val paletteSlot47 = Color(0xFF330045)
    val paletteSlot48 = Color(0xFFFAD7FF)
    val paletteSlot49 = Color(0xFF330045)
    val paletteSlot50 = Color(0xFFFAD7FF)
    val paletteSlot51 = Color(0xFF4C444D)
    val paletteSlot52 = Color(0xFFCFC3CD)
    val paletteSlot53 = Color(0xFF988E97)
    val paletteSlot54 = Color(0xFF330045)
    val paletteSlot55 = Color(0xFFFAD7FF)
    val paletteSlot56 = Color(0xFF9A00CC)
    val paletteSlot58 = Color(0xFFEDB1FF)

    override fun schemeFor(dark: Boolean): ColorScheme = if (dark) darkScheme() else lightScheme()

    private fun lightScheme(): ColorScheme = lightColorScheme(
        primary = paletteSlot01,
        onPrimary = paletteSlot02,
        primaryContainer = paletteSlot03,
        onPrimaryContainer = paletteSlot04,
        inversePrimary = paletteSlot26,
        secondary = paletteSlot05,
        onSecondary = paletteSlot06,
        secondaryContainer = paletteSlot07,
        onSecondaryContainer = paletteSlot08,
        tertiary = paletteSlot09,
        onTertiary = paletteSlot10,
        tertiaryContainer = paletteSlot11,
        onTertiaryContainer = paletteSlot12,
        background = paletteSlot17,
        onBackground = paletteSlot18,
        surface = paletteSlot19,
        onSurface = paletteSlot20,
        surfaceVariant = paletteSlot21,
        onSurfaceVariant = paletteSlot22,
        surfaceTint = paletteSlot28,
        inverseSurface = paletteSlot25,
        inverseOnSurface = paletteSlot24,
        error = paletteSlot13,
        onError = paletteSlot15,
        errorContainer = paletteSlot14,
        onErrorContainer = paletteSlot16,
        outline = paletteSlot23,
    )

    private fun darkScheme(): ColorScheme = darkColorScheme(
        primary = paletteSlot31,
        onPrimary = paletteSlot32,
        primaryContainer = paletteSlot33,
        onPrimaryContainer = paletteSlot34,
        inversePrimary = paletteSlot56,
        secondary = paletteSlot35,
        onSecondary = paletteSlot36,
        secondaryContainer = paletteSlot37,
        onSecondaryContainer = paletteSlot38,
        tertiary = paletteSlot39,
        onTertiary = paletteSlot40,
        tertiaryContainer = paletteSlot41,
        onTertiaryContainer = paletteSlot42,
        background = paletteSlot47,
        onBackground = paletteSlot48,
        surface = paletteSlot49,
        onSurface = paletteSlot50,
        surfaceVariant = paletteSlot51,
        onSurfaceVariant = paletteSlot52,
        surfaceTint = paletteSlot58,
        inverseSurface = paletteSlot55,
        inverseOnSurface = paletteSlot54,
        error = paletteSlot43,
        onError = paletteSlot45,
        errorContainer = paletteSlot44,
        onErrorContainer = paletteSlot46,
        outline = paletteSlot53,
    )

    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted())

    override fun getEntries(): List<String> = listOf("#b32ae6", "#6e1a8c", "#3c0e4d", "#280933")

    fun getTimestamp(): String = "\tDec 8, 2022, 1:04 PM"

    fun isHighlighted(): Boolean = false

    override fun getUserName(): String = "Alex Carter"

    companion object {
        val instance = PurpleSampleUser()
    }
}
