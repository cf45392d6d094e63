/*
 * Defines light and dark role schemes by passing them to RolePalette, whose shape this object only
 * fills in. It mirrors AppColorPalette role for role, so switching palettes swaps values without
 * changing which roles exist. Besides the schemes it keeps three standalone colours and an accent
 * lookup that picks the primary of one scheme. The same three names and the same lookup exist in
 * the sibling palette, so code can use either object the same way.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Second colour set (the red theme), same layout as AppColorPalette. Kotlin source of AltColorPalette.java (its compiled copy).
 */
object AltColorPalette : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFFB32A00),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFDBD2),
        onPrimaryContainer = Color(0xFF3C0800),
        inversePrimary = Color(0xFFFFB4A2),
        secondary = Color(0xFF77574E),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFDBD2),
        onSecondaryContainer = Color(0xFF2C150F),
        tertiary = Color(0xFF6C5D2E),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFF7E1A6),
        onTertiaryContainer = Color(0xFF231B00),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF201A19),
        surface = Color(0xFFFFEDFF),
        onSurface = Color(0xFF201A19),
        surfaceVariant = Color(0xFFF5DDD8),
        onSurfaceVariant = Color(0xFF53433F),
        surfaceTint = Color(0xFFB32A00),
        inverseSurface = Color(0xFF362F2D),
        inverseOnSurface = Color(0xFFFBEEEB),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF85736F),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFB4A2),
        onPrimary = Color(0xFF611200),
        primaryContainer = Color(0xFF891E00),
        onPrimaryContainer = Color(0xFFFFDBD2),
        inversePrimary = Color(0xFFB32A00),
        secondary = Color(0xFFE7BDB3),
        onSecondary = Color(0xFF442A23),
        secondaryContainer = Color(0xFF5D4038),
        onSecondaryContainer = Color(0xFFFFDBD2),
        tertiary = Color(0xFFDAC58D),
        onTertiary = Color(0xFF3B2F04),
        tertiaryContainer = Color(0xFF534519),
        onTertiaryContainer = Color(0xFFF7E1A6),
        background = Color(0xFF201A19),
        onBackground = Color(0xFFEDE0DD),
        surface = Color(0xFF4A1107),
        onSurface = Color(0xFFEDE0DD),
        surfaceVariant = Color(0xFF53433F),
        onSurfaceVariant = Color(0xFFD8C2BC),
        surfaceTint = Color(0xFFFFB4A2),
        inverseSurface = Color(0xFFEDE0DD),
        inverseOnSurface = Color(0xFF201A19),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFFA08C88),
    ),
) {
    // color27 and color55 hold the same value, in this palette and in AppColorPalette alike.
    val color27 = Color(0xFF000000)
    val color55 = Color(0xFF000000)
    // color57 equals light.primary here but is a separate constant, so changing one leaves the
    // other as it is.
    val color57 = Color(0xFFB32A00)

    // Returns dark.primary when z is true and light.primary otherwise. The value comes from the
    // schemes, not from color57.
    fun getAccentColor(z: Boolean): Color = if (z) dark.primary else light.primary
}
