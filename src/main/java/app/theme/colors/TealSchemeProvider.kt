/*
 * Provides the teal palette as a RolePalette singleton; schemeFor copies its light or dark
 * SchemeRoles over Material's default scheme of that mode. Within the values, each mode's
 * inversePrimary is the other mode's primary and its surfaceTint is its own primary. Edits to a
 * primary should carry over to those roles. The object body adds two shadow colours, a seed colour
 * and colorFor, which returns one of the two primaries directly. No state changes after
 * construction.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Teal theme colours. Kotlin source of TealSchemeProvider.java (its compiled copy).
 */
object TealSchemeProvider : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF006A63),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFF4DFBEC),
        onPrimaryContainer = Color(0xFF00201D),
        inversePrimary = Color(0xFF10DED0),
        secondary = Color(0xFF4A6360),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFCCE8E4),
        onSecondaryContainer = Color(0xFF051F1D),
        tertiary = Color(0xFF47617A),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFCEE5FF),
        onTertiaryContainer = Color(0xFF001D33),
        background = Color(0xFFFAFDFB),
        onBackground = Color(0xFF191C1C),
        surface = Color(0xFFFAFDFB),
        onSurface = Color(0xFF191C1C),
        surfaceVariant = Color(0xFFDAE5E2),
        onSurfaceVariant = Color(0xFF3F4947),
        surfaceTint = Color(0xFF006A63),
        inverseSurface = Color(0xFF2D3130),
        inverseOnSurface = Color(0xFFEFF1F0),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF6F7977),
    ),
    dark = SchemeRoles(
        primary = Color(0xFF10DED0),
        onPrimary = Color(0xFF003733),
        primaryContainer = Color(0xFF00504A),
        onPrimaryContainer = Color(0xFF4DFBEC),
        inversePrimary = Color(0xFF006A63),
        secondary = Color(0xFFB1CCC8),
        onSecondary = Color(0xFF1C3532),
        secondaryContainer = Color(0xFF324B48),
        onSecondaryContainer = Color(0xFFCCE8E4),
        tertiary = Color(0xFFAFC9E7),
        onTertiary = Color(0xFF17324A),
        tertiaryContainer = Color(0xFF2F4961),
        onTertiaryContainer = Color(0xFFCEE5FF),
        background = Color(0xFF191C1C),
        onBackground = Color(0xFFE0E3E1),
        surface = Color(0xFF132B2B),
        onSurface = Color(0xFFE0E3E1),
        surfaceVariant = Color(0xFF3F4947),
        onSurfaceVariant = Color(0xFFBEC9C6),
        surfaceTint = Color(0xFF10DED0),
        inverseSurface = Color(0xFFE0E3E1),
        inverseOnSurface = Color(0xFF191C1C),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF899391),
    ),
) {
    // Light and dark shadows share one opaque black, so switching mode leaves the shadow colour
    // unchanged.
    val darkShadow = Color(0xFF000000)
    val lightShadow = Color(0xFF000000)
    // seed sits outside both role sets and equals neither primary, so the Material scheme from
    // schemeFor never contains it.
    val seed = Color(0xFF00DBCD)

    // true returns the dark primary and false the light primary, the same colour schemeFor would
    // put in the primary role for that mode.
    fun colorFor(isDarkMode: Boolean): Color = if (isDarkMode) dark.primary else light.primary
}
