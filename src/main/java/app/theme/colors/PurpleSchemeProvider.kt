/*
 * Supplies the violet palette as a RolePalette singleton, one SchemeRoles set per mode, which
 * schemeFor turns into a full Material colour scheme. As in the other palettes, each mode's
 * inversePrimary mirrors the other mode's primary and surfaceTint repeats its own primary. A
 * primary edit therefore has to be carried into those roles in both sets. The body holds shadow
 * colours, a seed colour and colorFor. colorFor picks a primary from the same role sets without
 * building a scheme, and nothing here changes after construction.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Violet theme colours. Kotlin source of PurpleSchemeProvider.java (its compiled copy).
 */
object PurpleSchemeProvider : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF9C26A8),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFD6FB),
        onPrimaryContainer = Color(0xFF36003D),
        inversePrimary = Color(0xFFFFA9FF),
        secondary = Color(0xFF6C586A),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFF5DBF0),
        onSecondaryContainer = Color(0xFF261625),
        tertiary = Color(0xFF825248),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFDAD3),
        onTertiaryContainer = Color(0xFF33110B),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF1E1A1D),
        surface = Color(0xFFFFDFFF),
        onSurface = Color(0xFF1E1A1D),
        surfaceVariant = Color(0xFFECC8EC),
        onSurfaceVariant = Color(0xFF4D444C),
        surfaceTint = Color(0xFF9C26A8),
        inverseSurface = Color(0xFF342F32),
        inverseOnSurface = Color(0xFFF7EEF2),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF7F747C),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFA9FF),
        onPrimary = Color(0xFF590062),
        primaryContainer = Color(0xFF7D008B),
        onPrimaryContainer = Color(0xFFFFD6FB),
        inversePrimary = Color(0xFF9C26A8),
        secondary = Color(0xFFD8BFD4),
        onSecondary = Color(0xFF3C2B3B),
        secondaryContainer = Color(0xFF534152),
        onSecondaryContainer = Color(0xFFF5DBF0),
        tertiary = Color(0xFFF6B8AB),
        onTertiary = Color(0xFF4C261E),
        tertiaryContainer = Color(0xFF673B32),
        onTertiaryContainer = Color(0xFFFFDAD3),
        background = Color(0xFF1E1A1D),
        onBackground = Color(0xFFE9E0E4),
        surface = Color(0xFF493344),
        onSurface = Color(0xFFE9E0E4),
        surfaceVariant = Color(0xFF865E7D),
        onSurfaceVariant = Color(0xFFD0C3CC),
        surfaceTint = Color(0xFFFFA9FF),
        inverseSurface = Color(0xFFE9E0E4),
        inverseOnSurface = Color(0xFF1E1A1D),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF998D96),
    ),
) {
    // Light and dark shadows are the identical opaque black value, so the mode makes no difference
    // to them.
    val darkShadow = Color(0xFF000000)
    val lightShadow = Color(0xFF000000)
    // This seed matches neither mode's primary and is outside the role sets, so it has no effect
    // on the scheme schemeFor returns.
    val seed = Color(0xFF850093)

    // A shortcut for the chosen mode's primary, equal to what the built scheme would hold: true
    // gives the dark set's primary, false the light set's.
    fun colorFor(isDarkMode: Boolean): Color = if (isDarkMode) dark.primary else light.primary
}
