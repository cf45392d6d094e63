package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Teal theme colours. Kotlin source of TealSchemeProvider.java (its compiled copy).
 */
object TealSchemeProvider : SchemeSource {
    val darkBackground = Color(0xFF191C1C)
    val darkError = Color(0xFFFFB4AB)
    val darkErrorContainer = Color(0xFF93000A)
    val darkInverseOnSurface = Color(0xFF191C1C)
    val darkInversePrimary = Color(0xFF006A63)
    val darkInverseSurface = Color(0xFFE0E3E1)
    val darkOnBackground = Color(0xFFE0E3E1)
    val darkOnError = Color(0xFF690005)
    val darkOnErrorContainer = Color(0xFFFFDAD6)
    val darkOnPrimary = Color(0xFF003733)
    val darkOnPrimaryContainer = Color(0xFF4DFBEC)
    val darkOnSecondary = Color(0xFF1C3532)
    val darkOnSecondaryContainer = Color(0xFFCCE8E4)
    val darkOnSurface = Color(0xFFE0E3E1)
    val darkOnSurfaceVariant = Color(0xFFBEC9C6)
    val darkOnTertiary = Color(0xFF17324A)
    val darkOnTertiaryContainer = Color(0xFFCEE5FF)
    val darkOutline = Color(0xFF899391)
    val darkPrimary = Color(0xFF10DED0)
    val darkPrimaryContainer = Color(0xFF00504A)
    val darkSecondary = Color(0xFFB1CCC8)
    val darkSecondaryContainer = Color(0xFF324B48)
    val darkShadow = Color(0xFF000000)
    val darkSurface = Color(0xFF132B2B)
    val darkSurfaceTint = Color(0xFF10DED0)
    val darkSurfaceVariant = Color(0xFF3F4947)
    val darkTertiary = Color(0xFFAFC9E7)
    val darkTertiaryContainer = Color(0xFF2F4961)
    val lightBackground = Color(0xFFFAFDFB)
    val lightError = Color(0xFFBA1A1A)
    val lightErrorContainer = Color(0xFFFFDAD6)
    val lightInverseOnSurface = Color(0xFFEFF1F0)
    val lightInversePrimary = Color(0xFF10DED0)
    val lightInverseSurface = Color(0xFF2D3130)
    val lightOnBackground = Color(0xFF191C1C)
    val lightOnError = Color(0xFFFFFFFF)
    val lightOnErrorContainer = Color(0xFF410002)
    val lightOnPrimary = Color(0xFFFFFFFF)
    val lightOnPrimaryContainer = Color(0xFF00201D)
    val lightOnSecondary = Color(0xFFFFFFFF)
    val lightOnSecondaryContainer = Color(0xFF051F1D)
    val lightOnSurface = Color(0xFF191C1C)
    val lightOnSurfaceVariant = Color(0xFF3F4947)
    val lightOnTertiary = Color(0xFFFFFFFF)
    val lightOnTertiaryContainer = Color(0xFF001D33)
    val lightOutline = Color(0xFF6F7977)
    val lightPrimary = Color(0xFF006A63)
    val lightPrimaryContainer = Color(0xFF4DFBEC)
    val lightSecondary = Color(0xFF4A6360)
    val lightSecondaryContainer = Color(0xFFCCE8E4)
    val lightShadow = Color(0xFF000000)
    val lightSurface = Color(0xFFFAFDFB)
    val lightSurfaceTint = Color(0xFF006A63)
    val lightSurfaceVariant = Color(0xFFDAE5E2)
    val lightTertiary = Color(0xFF47617A)
    val lightTertiaryContainer = Color(0xFFCEE5FF)
    val seed = Color(0xFF00DBCD)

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
