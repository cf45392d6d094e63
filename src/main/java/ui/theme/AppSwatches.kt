package ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.colors.RolePalette
import app.theme.colors.SchemeRoles

/**
 * The default (blue) theme colours by role, read from ThemeColors: paletteColorN fills the role that
 * colorN fills in the compiled palettes' positional colour-scheme calls (AltColorPalette.java).
 */
object AppSwatches : RolePalette(
    light = SchemeRoles(
        primary = Color(ThemeColors.paletteColor1.toULong()),
        onPrimary = Color(ThemeColors.paletteColor2.toULong()),
        primaryContainer = Color(ThemeColors.paletteColor3.toULong()),
        onPrimaryContainer = Color(ThemeColors.paletteColor4.toULong()),
        inversePrimary = Color(ThemeColors.paletteColor26.toULong()),
        secondary = Color(ThemeColors.paletteColor5.toULong()),
        onSecondary = Color(ThemeColors.paletteColor6.toULong()),
        secondaryContainer = Color(ThemeColors.paletteColor7.toULong()),
        onSecondaryContainer = Color(ThemeColors.paletteColor8.toULong()),
        tertiary = Color(ThemeColors.paletteColor9.toULong()),
        onTertiary = Color(ThemeColors.paletteColor10.toULong()),
        tertiaryContainer = Color(ThemeColors.paletteColor11.toULong()),
        onTertiaryContainer = Color(ThemeColors.paletteColor12.toULong()),
        background = Color(ThemeColors.paletteColor17.toULong()),
        onBackground = Color(ThemeColors.paletteColor18.toULong()),
        surface = Color(ThemeColors.paletteColor19.toULong()),
        onSurface = Color(ThemeColors.paletteColor20.toULong()),
        surfaceVariant = Color(ThemeColors.paletteColor21.toULong()),
        onSurfaceVariant = Color(ThemeColors.paletteColor22.toULong()),
        surfaceTint = Color(ThemeColors.paletteColor28.toULong()),
        inverseSurface = Color(ThemeColors.paletteColor25.toULong()),
        inverseOnSurface = Color(ThemeColors.paletteColor24.toULong()),
        error = Color(ThemeColors.paletteColor13.toULong()),
        onError = Color(ThemeColors.paletteColor15.toULong()),
        errorContainer = Color(ThemeColors.paletteColor14.toULong()),
        onErrorContainer = Color(ThemeColors.paletteColor16.toULong()),
        outline = Color(ThemeColors.paletteColor23.toULong()),
    ),
    dark = SchemeRoles(
        primary = Color(ThemeColors.paletteColor29.toULong()),
        onPrimary = Color(ThemeColors.paletteColor30.toULong()),
        primaryContainer = Color(ThemeColors.paletteColor31.toULong()),
        onPrimaryContainer = Color(ThemeColors.paletteColor32.toULong()),
        inversePrimary = Color(ThemeColors.paletteColor54.toULong()),
        secondary = Color(ThemeColors.paletteColor33.toULong()),
        onSecondary = Color(ThemeColors.paletteColor34.toULong()),
        secondaryContainer = Color(ThemeColors.paletteColor35.toULong()),
        onSecondaryContainer = Color(ThemeColors.paletteColor36.toULong()),
        tertiary = Color(ThemeColors.paletteColor37.toULong()),
        onTertiary = Color(ThemeColors.paletteColor38.toULong()),
        tertiaryContainer = Color(ThemeColors.paletteColor39.toULong()),
        onTertiaryContainer = Color(ThemeColors.paletteColor40.toULong()),
        background = Color(ThemeColors.paletteColor45.toULong()),
        onBackground = Color(ThemeColors.paletteColor46.toULong()),
        surface = Color(ThemeColors.paletteColor47.toULong()),
        onSurface = Color(ThemeColors.paletteColor48.toULong()),
        surfaceVariant = Color(ThemeColors.paletteColor49.toULong()),
        onSurfaceVariant = Color(ThemeColors.paletteColor50.toULong()),
        surfaceTint = Color(ThemeColors.paletteColor56.toULong()),
        inverseSurface = Color(ThemeColors.paletteColor53.toULong()),
        inverseOnSurface = Color(ThemeColors.paletteColor52.toULong()),
        error = Color(ThemeColors.paletteColor41.toULong()),
        onError = Color(ThemeColors.paletteColor43.toULong()),
        errorContainer = Color(ThemeColors.paletteColor42.toULong()),
        onErrorContainer = Color(ThemeColors.paletteColor44.toULong()),
        outline = Color(ThemeColors.paletteColor51.toULong()),
    ),
)
