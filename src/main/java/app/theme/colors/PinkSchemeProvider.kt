/*
 * Defines a singleton RolePalette whose light and dark SchemeRoles sets RolePalette.schemeFor
 * copies onto Material's lightColorScheme() or darkColorScheme(). The values keep a pairing across
 * the two modes that an edit should preserve. Each mode's inversePrimary equals the other mode's
 * primary, and its surfaceTint equals its own primary. The light primaryContainer also reappears
 * as the dark onPrimaryContainer. The object body adds shadow and seed colours and colorFor, which
 * reads primary straight from those same two role sets. Everything is a constant set once at
 * construction.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Rose theme colours. Kotlin source of PinkSchemeProvider.java (its compiled copy).
 */
object PinkSchemeProvider : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF984061),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFD9E2),
        onPrimaryContainer = Color(0xFF3E001E),
        inversePrimary = Color(0xFFFFB0C8),
        secondary = Color(0xFF74565F),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFD9E2),
        onSecondaryContainer = Color(0xFF2B151C),
        tertiary = Color(0xFF7C5635),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFDCC2),
        onTertiaryContainer = Color(0xFF2E1500),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF201A1B),
        surface = Color(0xFFF0B7F0),
        onSurface = Color(0xFF201A1B),
        surfaceVariant = Color(0xFFF2DDE2),
        onSurfaceVariant = Color(0xFF514347),
        surfaceTint = Color(0xFF984061),
        inverseSurface = Color(0xFF352F30),
        inverseOnSurface = Color(0xFFFAEEEF),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF837377),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFB0C8),
        onPrimary = Color(0xFF5E1133),
        primaryContainer = Color(0xFF7B294A),
        onPrimaryContainer = Color(0xFFFFD9E2),
        inversePrimary = Color(0xFF984061),
        secondary = Color(0xFFE2BDC6),
        onSecondary = Color(0xFF422931),
        secondaryContainer = Color(0xFF5A3F47),
        onSecondaryContainer = Color(0xFFFFD9E2),
        tertiary = Color(0xFFEFBD94),
        onTertiary = Color(0xFF48290C),
        tertiaryContainer = Color(0xFF623F20),
        onTertiaryContainer = Color(0xFFFFDCC2),
        background = Color(0xFF201A1B),
        onBackground = Color(0xFFEBE0E1),
        surface = Color(0xFF533238),
        onSurface = Color(0xFFEBE0E1),
        surfaceVariant = Color(0xFF514347),
        onSurfaceVariant = Color(0xFFD5C2C6),
        surfaceTint = Color(0xFFFFB0C8),
        inverseSurface = Color(0xFFEBE0E1),
        inverseOnSurface = Color(0xFF201A1B),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF9E8C90),
    ),
) {
    // Both shadow fields hold the same fully opaque black, so this palette gives light and dark
    // mode no different shadow.
    val darkShadow = Color(0xFF000000)
    val lightShadow = Color(0xFF000000)
    // seed is not passed into either role set and differs from both modes' primary, so schemeFor
    // never uses it.
    val seed = Color(0xFFFF96B9)

    // Gives the same colour as schemeFor(isDarkMode).primary, because applyTo copies primary
    // unchanged: true yields the dark primary, false the light one.
    fun colorFor(isDarkMode: Boolean): Color = if (isDarkMode) dark.primary else light.primary
}
