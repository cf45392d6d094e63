package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of MagentaSampleUser.java
 * (its compiled copy).
 */
class MagentaSampleUser private constructor() : SchemeSource, UserProfile {
    val paletteSlot01 = Color(0xFFA200BA)
    val paletteSlot02 = Color(0xFFFFFFFF)
    val paletteSlot03 = Color(0xFFFFD6FD)
    val paletteSlot04 = Color(0xFF36003E)
    val paletteSlot05 = Color(0xFF9334A1)
    val paletteSlot06 = Color(0xFFFFFFFF)
    val paletteSlot07 = Color(0xFFFFD6FD)
    val paletteSlot08 = Color(0xFF36003F)
    val paletteSlot09 = Color(0xFF85468D)
    val paletteSlot10 = Color(0xFFFFFFFF)
    val paletteSlot11 = Color(0xFFFFD6FE)
    val paletteSlot12 = Color(0xFF35003F)
    val paletteSlot13 = Color(0xFFBA1A1A)
    val paletteSlot14 = Color(0xFFFFDAD6)
    val paletteSlot15 = Color(0xFFFFFFFF)
    val paletteSlot16 = Color(0xFF410002)
    val paletteSlot17 = Color(0xFFFFFBFF)
    val paletteSlot18 = Color(0xFF1E1A1D)
    val paletteSlot19 = Color(0xFFF0B4F0)
    val paletteSlot20 = Color(0xFF1E1A1D)
    val paletteSlot21 = Color(0xFFEDDFE8)
    val paletteSlot22 = Color(0xFF4D444C)
    val paletteSlot23 = Color(0xFF7F747C)
    val paletteSlot24 = Color(0xFFF7EEF2)
    val paletteSlot25 = Color(0xFF332F32)
    val paletteSlot26 = Color(0xFFFBABFF)
    val paletteSlot28 = Color(0xFFA200BA)
    val paletteSlot31 = Color(0xFFFBABFF)
    val paletteSlot32 = Color(0xFF580065)
    val paletteSlot33 = Color(0xFF7C008E)
    val paletteSlot34 = Color(0xFFFFD6FD)
    val paletteSlot35 = Color(0xFFFBABFF)
    val paletteSlot36 = Color(0xFF570065)
    val paletteSlot37 = Color(0xFF781587)
    val paletteSlot38 = Color(0xFFFFD6FD)
    val paletteSlot39 = Color(0xFFF7ADFC)
    val paletteSlot40 = Color(0xFF50145B)
    val paletteSlot41 = Color(0xFF6A2E73)
    val paletteSlot42 = Color(0xFFFFD6FE)
    val paletteSlot43 = Color(0xFFFFB4AB)
    val paletteSlot44 = Color(0xFF93000A)
    val paletteSlot45 = Color(0xFF690005)
    val paletteSlot46 = Color(0xFFFFDAD6)
    val paletteSlot47 = Color(0xFF1E1A1D)
    val paletteSlot48 = Color(0xFFE9E0E4)
    val paletteSlot49 = Color(0xFF382834)
    val paletteSlot50 = Color(0xFFE9E0E4)
    val paletteSlot51 = Color(0xFF4D444C)
    val paletteSlot52 = Color(0xFFD0C3CC)
    val paletteSlot53 = Color(0xFF998D96)
    val paletteSlot54 = Color(0xFF1E1A1D)
    val paletteSlot55 = Color(0xFFE9E0E4)
    val paletteSlot56 = Color(0xFFA200BA)
    val paletteSlot58 = Color(0xFFFBABFF)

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

    override fun getEntries(): List<String> = listOf("#cd2de6", "#7d1c8c", "#440f4d", "#2e0a33")

    fun getTimestamp(): String = "Dec 18, 2022, 11:15 AM"

    fun isHighlighted(): Boolean = false

    override fun getUserName(): String = "Sam Reed"

    companion object {
        val instance = MagentaSampleUser()
    }
}
