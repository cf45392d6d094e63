package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Rose theme colours. Kotlin source of PinkSchemeProvider.java (its compiled copy).
 */
object PinkSchemeProvider : SchemeSource {
    val darkBackground = Color(0xFF201A1B)
    val darkError = Color(0xFFFFB4AB)
    val darkErrorContainer = Color(0xFF93000A)
    val darkInverseOnSurface = Color(0xFF201A1B)
    val darkInversePrimary = Color(0xFF984061)
    val darkInverseSurface = Color(0xFFEBE0E1)
    val darkOnBackground = Color(0xFFEBE0E1)
    val darkOnError = Color(0xFF690005)
    val darkOnErrorContainer = Color(0xFFFFDAD6)
    val darkOnPrimary = Color(0xFF5E1133)
    val darkOnPrimaryContainer = Color(0xFFFFD9E2)
    val darkOnSecondary = Color(0xFF422931)
    val darkOnSecondaryContainer = Color(0xFFFFD9E2)
    val darkOnSurface = Color(0xFFEBE0E1)
    val darkOnSurfaceVariant = Color(0xFFD5C2C6)
    val darkOnTertiary = Color(0xFF48290C)
    val darkOnTertiaryContainer = Color(0xFFFFDCC2)
    val darkOutline = Color(0xFF9E8C90)
    val darkPrimary = Color(0xFFFFB0C8)
    val darkPrimaryContainer = Color(0xFF7B294A)
    val darkSecondary = Color(0xFFE2BDC6)
    val darkSecondaryContainer = Color(0xFF5A3F47)
    val darkShadow = Color(0xFF000000)
    val darkSurface = Color(0xFF533238)
    val darkSurfaceTint = Color(0xFFFFB0C8)
    val darkSurfaceVariant = Color(0xFF514347)
    val darkTertiary = Color(0xFFEFBD94)
    val darkTertiaryContainer = Color(0xFF623F20)
    val lightBackground = Color(0xFFFFFBFF)
    val lightError = Color(0xFFBA1A1A)
    val lightErrorContainer = Color(0xFFFFDAD6)
    val lightInverseOnSurface = Color(0xFFFAEEEF)
    val lightInversePrimary = Color(0xFFFFB0C8)
    val lightInverseSurface = Color(0xFF352F30)
    val lightOnBackground = Color(0xFF201A1B)
    val lightOnError = Color(0xFFFFFFFF)
    val lightOnErrorContainer = Color(0xFF410002)
    val lightOnPrimary = Color(0xFFFFFFFF)
    val lightOnPrimaryContainer = Color(0xFF3E001E)
    val lightOnSecondary = Color(0xFFFFFFFF)
    val lightOnSecondaryContainer = Color(0xFF2B151C)
    val lightOnSurface = Color(0xFF201A1B)
    val lightOnSurfaceVariant = Color(0xFF514347)
    val lightOnTertiary = Color(0xFFFFFFFF)
    val lightOnTertiaryContainer = Color(0xFF2E1500)
    val lightOutline = Color(0xFF837377)
    val lightPrimary = Color(0xFF984061)
    val lightPrimaryContainer = Color(0xFFFFD9E2)
    val lightSecondary = Color(0xFF74565F)
    val lightSecondaryContainer = Color(0xFFFFD9E2)
    val lightShadow = Color(0xFF000000)
    val lightSurface = Color(0xFFF0B7F0)
    val lightSurfaceTint = Color(0xFF984061)
    val lightSurfaceVariant = Color(0xFFF2DDE2)
    val lightTertiary = Color(0xFF7C5635)
    val lightTertiaryContainer = Color(0xFFFFDCC2)
    val seed = Color(0xFFFF96B9)

    fun colorFor(isDarkMode: Boolean): Color = if (isDarkMode) darkPrimary else lightPrimary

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
}
