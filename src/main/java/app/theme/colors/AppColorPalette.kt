/*
 * Fills RolePalette with a second pair of light and dark schemes that match AltColorPalette role
 * for role, so either object can stand in for the other. Besides the schemes it keeps the same
 * three standalone colour names and the same accent lookup as its sibling. A theme change
 * therefore swaps values only, and code reading roles or the extra colours needs no change. Each
 * role keeps a matching on-colour in both schemes, so a pair such as primary and onPrimary should
 * be edited together.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Colour set of the green theme. Kotlin source of AppColorPalette.java (its compiled copy).
 */
object AppColorPalette : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF356B00),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFB4F580),
        onPrimaryContainer = Color(0xFF0C2000),
        inversePrimary = Color(0xFF99D867),
        secondary = Color(0xFF56624B),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFDAE7C9),
        onSecondaryContainer = Color(0xFF141E0C),
        tertiary = Color(0xFF386665),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFBBECEA),
        onTertiaryContainer = Color(0xFF00201F),
        background = Color(0xFFFDFDF5),
        onBackground = Color(0xFF1A1C18),
        surface = Color(0xFFE4FCBD),
        onSurface = Color(0xFF1A1C18),
        surfaceVariant = Color(0xFFACC583),
        onSurfaceVariant = Color(0xFF44483E),
        surfaceTint = Color(0xFF356B00),
        inverseSurface = Color(0xFF2F312C),
        inverseOnSurface = Color(0xFFF1F1EA),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF74796D),
    ),
    dark = SchemeRoles(
        primary = Color(0xFF99D867),
        onPrimary = Color(0xFF193800),
        primaryContainer = Color(0xFF275000),
        onPrimaryContainer = Color(0xFFB4F580),
        inversePrimary = Color(0xFF356B00),
        secondary = Color(0xFFBECBAE),
        onSecondary = Color(0xFF29341F),
        secondaryContainer = Color(0xFF3F4A34),
        onSecondaryContainer = Color(0xFFDAE7C9),
        tertiary = Color(0xFFA0CFCE),
        onTertiary = Color(0xFF003736),
        tertiaryContainer = Color(0xFF1E4E4D),
        onTertiaryContainer = Color(0xFFBBECEA),
        background = Color(0xFF1A1C18),
        onBackground = Color(0xFFE3E3DC),
        surface = Color(0xFF2C3029),
        onSurface = Color(0xFFE3E3DC),
        surfaceVariant = Color(0xFF44483E),
        onSurfaceVariant = Color(0xFFC4C8BA),
        surfaceTint = Color(0xFF99D867),
        inverseSurface = Color(0xFFE3E3DC),
        inverseOnSurface = Color(0xFF1A1C18),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF8E9286),
    ),
) {
    // color27 and color55 hold the same value, matching the pair in the other palette.
    val color27 = Color(0xFF000000)
    val color55 = Color(0xFF000000)
    // Unlike in AltColorPalette, color57 here differs from light.primary (0xFF356B00), so the two
    // are not interchangeable.
    val color57 = Color(0xFF366C00)

    // z true gives dark.primary (0xFF99D867), false gives light.primary (0xFF356B00); color57 is
    // not consulted.
    fun getAccentColor(z: Boolean): Color = if (z) dark.primary else light.primary
}
