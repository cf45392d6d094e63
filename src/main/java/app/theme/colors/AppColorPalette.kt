package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Colour set of the green theme. Kotlin source of AppColorPalette.java (its compiled copy).
 */
object AppColorPalette : SchemeSource {
    val color1 = Color(0xFF356B00)
    val color2 = Color(0xFFFFFFFF)
    val color3 = Color(0xFFB4F580)
    val color4 = Color(0xFF0C2000)
    val color5 = Color(0xFF56624B)
    val color6 = Color(0xFFFFFFFF)
    val color7 = Color(0xFFDAE7C9)
    val color8 = Color(0xFF141E0C)
    val color9 = Color(0xFF386665)
    val color10 = Color(0xFFFFFFFF)
    val color11 = Color(0xFFBBECEA)
    val color12 = Color(0xFF00201F)
    val color13 = Color(0xFFBA1A1A)
    val color14 = Color(0xFFFFDAD6)
    val color15 = Color(0xFFFFFFFF)
    val color16 = Color(0xFF410002)
    val color17 = Color(0xFFFDFDF5)
    val color18 = Color(0xFF1A1C18)
    val color19 = Color(0xFFE4FCBD)
    val color20 = Color(0xFF1A1C18)
    val color21 = Color(0xFFACC583)
    val color22 = Color(0xFF44483E)
    val color23 = Color(0xFF74796D)
    val color24 = Color(0xFFF1F1EA)
    val color25 = Color(0xFF2F312C)
    val color26 = Color(0xFF99D867)
    val color27 = Color(0xFF000000)
    val color28 = Color(0xFF356B00)
    val color29 = Color(0xFF99D867)
    val color30 = Color(0xFF193800)
    val color31 = Color(0xFF275000)
    val color32 = Color(0xFFB4F580)
    val color33 = Color(0xFFBECBAE)
    val color34 = Color(0xFF29341F)
    val color35 = Color(0xFF3F4A34)
    val color36 = Color(0xFFDAE7C9)
    val color37 = Color(0xFFA0CFCE)
    val color38 = Color(0xFF003736)
    val color39 = Color(0xFF1E4E4D)
    val color40 = Color(0xFFBBECEA)
    val color41 = Color(0xFFFFB4AB)
    val color42 = Color(0xFF93000A)
    val color43 = Color(0xFF690005)
    val color44 = Color(0xFFFFDAD6)
    val color45 = Color(0xFF1A1C18)
    val color46 = Color(0xFFE3E3DC)
    val color47 = Color(0xFF2C3029)
    val color48 = Color(0xFFE3E3DC)
    val color49 = Color(0xFF44483E)
    val color50 = Color(0xFFC4C8BA)
    val color51 = Color(0xFF8E9286)
    val color52 = Color(0xFF1A1C18)
    val color53 = Color(0xFFE3E3DC)
    val color54 = Color(0xFF356B00)
    val color55 = Color(0xFF000000)
    val color56 = Color(0xFF99D867)
    val color57 = Color(0xFF366C00)

    fun getAccentColor(z: Boolean): Color = if (z) color29 else color1

    override fun schemeFor(dark: Boolean): ColorScheme = if (dark) darkScheme() else lightScheme()

    private fun lightScheme(): ColorScheme = lightColorScheme(
        primary = color1,
        onPrimary = color2,
        primaryContainer = color3,
        onPrimaryContainer = color4,
        inversePrimary = color26,
        secondary = color5,
        onSecondary = color6,
        secondaryContainer = color7,
        onSecondaryContainer = color8,
        tertiary = color9,
        onTertiary = color10,
        tertiaryContainer = color11,
        onTertiaryContainer = color12,
        background = color17,
        onBackground = color18,
        surface = color19,
        onSurface = color20,
        surfaceVariant = color21,
        onSurfaceVariant = color22,
        surfaceTint = color28,
        inverseSurface = color25,
        inverseOnSurface = color24,
        error = color13,
        onError = color15,
        errorContainer = color14,
        onErrorContainer = color16,
        outline = color23,
    )

    private fun darkScheme(): ColorScheme = darkColorScheme(
        primary = color29,
        onPrimary = color30,
        primaryContainer = color31,
        onPrimaryContainer = color32,
        inversePrimary = color54,
        secondary = color33,
        onSecondary = color34,
        secondaryContainer = color35,
        onSecondaryContainer = color36,
        tertiary = color37,
        onTertiary = color38,
        tertiaryContainer = color39,
        onTertiaryContainer = color40,
        background = color45,
        onBackground = color46,
        surface = color47,
        onSurface = color48,
        surfaceVariant = color49,
        onSurfaceVariant = color50,
        surfaceTint = color56,
        inverseSurface = color53,
        inverseOnSurface = color52,
        error = color41,
        onError = color43,
        errorContainer = color42,
        onErrorContainer = color44,
        outline = color51,
    )
}
