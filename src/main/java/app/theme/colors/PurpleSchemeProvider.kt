package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Violet theme colours. Kotlin source of PurpleSchemeProvider.java (its compiled copy).
 */
object PurpleSchemeProvider : SchemeSource {
    val darkBackground = Color(0xFF1E1A1D)
    val darkError = Color(0xFFFFB4AB)
    val darkErrorContainer = Color(0xFF93000A)
    val darkInverseOnSurface = Color(0xFF1E1A1D)
    val darkInversePrimary = Color(0xFF9C26A8)
    val darkInverseSurface = Color(0xFFE9E0E4)
    val darkOnBackground = Color(0xFFE9E0E4)
    val darkOnError = Color(0xFF690005)
    val darkOnErrorContainer = Color(0xFFFFDAD6)
    val darkOnPrimary = Color(0xFF590062)
    val darkOnPrimaryContainer = Color(0xFFFFD6FB)
    val darkOnSecondary = Color(0xFF3C2B3B)
    val darkOnSecondaryContainer = Color(0xFFF5DBF0)
    val darkOnSurface = Color(0xFFE9E0E4)
    val darkOnSurfaceVariant = Color(0xFFD0C3CC)
    val darkOnTertiary = Color(0xFF4C261E)
    val darkOnTertiaryContainer = Color(0xFFFFDAD3)
    val darkOutline = Color(0xFF998D96)
    val darkPrimary = Color(0xFFFFA9FF)
    val darkPrimaryContainer = Color(0xFF7D008B)
    val darkSecondary = Color(0xFFD8BFD4)
    val darkSecondaryContainer = Color(0xFF534152)
    val darkShadow = Color(0xFF000000)
    val darkSurface = Color(0xFF493344)
    val darkSurfaceTint = Color(0xFFFFA9FF)
    val darkSurfaceVariant = Color(0xFF865E7D)
    val darkTertiary = Color(0xFFF6B8AB)
    val darkTertiaryContainer = Color(0xFF673B32)
    val lightBackground = Color(0xFFFFFBFF)
    val lightError = Color(0xFFBA1A1A)
    val lightErrorContainer = Color(0xFFFFDAD6)
    val lightInverseOnSurface = Color(0xFFF7EEF2)
    val lightInversePrimary = Color(0xFFFFA9FF)
    val lightInverseSurface = Color(0xFF342F32)
    val lightOnBackground = Color(0xFF1E1A1D)
    val lightOnError = Color(0xFFFFFFFF)
    val lightOnErrorContainer = Color(0xFF410002)
    val lightOnPrimary = Color(0xFFFFFFFF)
    val lightOnPrimaryContainer = Color(0xFF36003D)
    val lightOnSecondary = Color(0xFFFFFFFF)
    val lightOnSecondaryContainer = Color(0xFF261625)
    val lightOnSurface = Color(0xFF1E1A1D)
    val lightOnSurfaceVariant = Color(0xFF4D444C)
    val lightOnTertiary = Color(0xFFFFFFFF)
    val lightOnTertiaryContainer = Color(0xFF33110B)
    val lightOutline = Color(0xFF7F747C)
    val lightPrimary = Color(0xFF9C26A8)
    val lightPrimaryContainer = Color(0xFFFFD6FB)
    val lightSecondary = Color(0xFF6C586A)
    val lightSecondaryContainer = Color(0xFFF5DBF0)
    val lightShadow = Color(0xFF000000)
    val lightSurface = Color(0xFFFFDFFF)
    val lightSurfaceTint = Color(0xFF9C26A8)
    val lightSurfaceVariant = Color(0xFFECC8EC)
    val lightTertiary = Color(0xFF825248)
    val lightTertiaryContainer = Color(0xFFFFDAD3)
    val seed = Color(0xFF850093)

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
