package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of SampleUserProfile.java
 * (its compiled copy).
 */
class SampleUserProfile private constructor() : SchemeSource, UserProfile {
    val darkBackground = Color(0xFF1F1A1D)
    val darkError = Color(0xFFFFB4AB)
    val darkErrorContainer = Color(0xFF93000A)
    val darkInverseOnSurface = Color(0xFF1F1A1D)
    val darkInversePrimary = Color(0xFFA22D85)
    val darkInverseSurface = Color(0xFFEAE0E3)
    val darkOnBackground = Color(0xFFEAE0E3)
    val darkOnError = Color(0xFF690005)
    val darkOnErrorContainer = Color(0xFFFFDAD6)
    val darkOnPrimary = Color(0xFF5F004D)
    val darkOnPrimaryContainer = Color(0xFFFFD8ED)
    val darkOnSecondary = Color(0xFF610048)
    val darkOnSecondaryContainer = Color(0xFFFFD8EB)
    val darkOnSurface = Color(0xFFEAE0E3)
    val darkOnSurfaceVariant = Color(0xFFD3C2C9)
    val darkOnTertiary = Color(0xFF620044)
    val darkOnTertiaryContainer = Color(0xFFFFD8E9)
    val darkOutline = Color(0xFF9B8D94)
    val darkPrimary = Color(0xFFFFADE0)
    val darkPrimaryContainer = Color(0xFF840B6B)
    val darkSecondary = Color(0xFFFFAEDB)
    val darkSecondaryContainer = Color(0xFF880067)
    val darkSurface = Color(0xFF473C43)
    val darkSurfaceTint = Color(0xFFFFADE0)
    val darkSurfaceVariant = Color(0xFF4F444A)
    val darkTertiary = Color(0xFFFFAFD7)
    val darkTertiaryContainer = Color(0xFF8A0061)
    val lightBackground = Color(0xFFFFFBFF)
    val lightError = Color(0xFFBA1A1A)
    val lightErrorContainer = Color(0xFFFFDAD6)
    val lightInverseOnSurface = Color(0xFFF9EEF1)
    val lightInversePrimary = Color(0xFFFFADE0)
    val lightInverseSurface = Color(0xFF342F31)
    val lightOnBackground = Color(0xFF1F1A1D)
    val lightOnError = Color(0xFFFFFFFF)
    val lightOnErrorContainer = Color(0xFF410002)
    val lightOnPrimary = Color(0xFFFFFFFF)
    val lightOnPrimaryContainer = Color(0xFF3B002E)
    val lightOnSecondary = Color(0xFFFFFFFF)
    val lightOnSecondaryContainer = Color(0xFF3C002B)
    val lightOnSurface = Color(0xFF1F1A1D)
    val lightOnSurfaceVariant = Color(0xFF4F444A)
    val lightOnTertiary = Color(0xFFFFFFFF)
    val lightOnTertiaryContainer = Color(0xFF3C0028)
    val lightOutline = Color(0xFF81737A)
    val lightPrimary = Color(0xFFA22D85)
    val lightPrimaryContainer = Color(0xFFFFD8ED)
    val lightSecondary = Color(0xFFB20088)
    val lightSecondaryContainer = Color(0xFFFFD8EB)
    val lightSurface = Color(0xFFE7DAE7)
    val lightSurfaceTint = Color(0xFFA22D85)
    val lightSurfaceVariant = Color(0xFFEFDEE5)
    val lightTertiary = Color(0xFFB40080)
    val lightTertiaryContainer = Color(0xFFFFD8E9)

    override fun schemeFor(dark: Boolean): ColorScheme = if (dark) darkScheme() else lightScheme()

    private fun lightScheme(): ColorScheme = lightColorScheme(
        primary = lightPrimary,
        onPrimary = lightOnPrimary,
        primaryContainer = lightPrimaryContainer,
        onPrimaryContainer = lightOnPrimaryContainer,
        inversePrimary = lightInversePrimary,
        secondary = lightSecondary,
        onSecondary = lightOnSecondary,
        secondaryContainer = lightSecondaryContainer,
        onSecondaryContainer = lightOnSecondaryContainer,
        tertiary = lightTertiary,
        onTertiary = lightOnTertiary,
        tertiaryContainer = lightTertiaryContainer,
        onTertiaryContainer = lightOnTertiaryContainer,
        background = lightBackground,
        onBackground = lightOnBackground,
        surface = lightSurface,
        onSurface = lightOnSurface,
        surfaceVariant = lightSurfaceVariant,
        onSurfaceVariant = lightOnSurfaceVariant,
        surfaceTint = lightSurfaceTint,
        inverseSurface = lightInverseSurface,
        inverseOnSurface = lightInverseOnSurface,
        error = lightError,
        onError = lightOnError,
        errorContainer = lightErrorContainer,
        onErrorContainer = lightOnErrorContainer,
        outline = lightOutline,
    )

    private fun darkScheme(): ColorScheme = darkColorScheme(
        primary = darkPrimary,
        onPrimary = darkOnPrimary,
        primaryContainer = darkPrimaryContainer,
        onPrimaryContainer = darkOnPrimaryContainer,
        inversePrimary = darkInversePrimary,
        secondary = darkSecondary,
        onSecondary = darkOnSecondary,
        secondaryContainer = darkSecondaryContainer,
        onSecondaryContainer = darkOnSecondaryContainer,
        tertiary = darkTertiary,
        onTertiary = darkOnTertiary,
        tertiaryContainer = darkTertiaryContainer,
        onTertiaryContainer = darkOnTertiaryContainer,
        background = darkBackground,
        onBackground = darkOnBackground,
        surface = darkSurface,
        onSurface = darkOnSurface,
        surfaceVariant = darkSurfaceVariant,
        onSurfaceVariant = darkOnSurfaceVariant,
        surfaceTint = darkSurfaceTint,
        inverseSurface = darkInverseSurface,
        inverseOnSurface = darkInverseOnSurface,
        error = darkError,
        onError = darkOnError,
        errorContainer = darkErrorContainer,
        onErrorContainer = darkOnErrorContainer,
        outline = darkOutline,
    )

    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isOnline())

    override fun getEntries(): List<String> = listOf("#ff7cd7", "#ff49c7", "#ff16b7", "#ffe2f6")

    fun getTimestamp(): String = "Jan 14, 2023, 1:59 PM"

    fun isOnline(): Boolean = true

    override fun getUserName(): String = "Jordan Ellis"

    companion object {
        val instance = SampleUserProfile()
    }
}
