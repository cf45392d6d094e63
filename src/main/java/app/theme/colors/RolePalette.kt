/*
 * Turns a palette's role colours into Material 3 colour schemes. SchemeRoles holds one mode's 27
 * roles, and applyTo writes each of them over a base ColorScheme through copy, so roles it does
 * not carry keep the base's values. RolePalette pairs a light and a dark SchemeRoles and answers
 * SchemeSource.schemeFor by choosing the set and the matching Material default as base. A new role
 * must be added to the constructor, to applyTo and to both sets of every palette. Each call builds
 * a fresh scheme and nothing is cached.
 */
package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * One mode's palette colours by colour-scheme role (the roles the theme palettes set).
 */
class SchemeRoles(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val outline: Color,
) {
    /** [base] with these roles; its other roles (outline variant, scrim, containers) stay as they are. */
    fun applyTo(base: ColorScheme): ColorScheme = base.copy(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        outline = outline,
    )
}

/**
 * A theme palette with a light and a dark set of role colours: the one mapping from palette to
 * Material's light and dark colour schemes that the theme palettes and the sample user themes share.
 */
abstract class RolePalette(val light: SchemeRoles, val dark: SchemeRoles) : SchemeSource {
    /**
     * The parameter dark shadows the property, hence this.dark for the dark role set. true pairs
     * dark roles with darkColorScheme() and false pairs light roles with lightColorScheme(), so
     * base and roles always come from the same mode.
     */
    override fun schemeFor(dark: Boolean): ColorScheme =
        if (dark) this.dark.applyTo(darkColorScheme()) else light.applyTo(lightColorScheme())
}
