package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of RoseAccountSample.java
 * (its compiled copy).
 */
object RoseAccountSample : SchemeSource, UserProfile {
    val color01 = Color(0xFF9F3D4B)
    val color02 = Color(0xFFFFFFFF)
    val color03 = Color(0xFFFFDADB)
    val color04 = Color(0xFF40000F)
    val color05 = Color(0xFF9C404D)
    val color06 = Color(0xFFFFFFFF)
    val color07 = Color(0xFFFFDADB)
    val color08 = Color(0xFF40000F)
    val color09 = Color(0xFF9C404D)
    val color10 = Color(0xFFFFFFFF)
    val color11 = Color(0xFFFFDADB)
    val color12 = Color(0xFF40000F)
    val color13 = Color(0xFFBA1A1A)
    val color14 = Color(0xFFFFDAD6)
    val color15 = Color(0xFFFFFFFF)
    val color16 = Color(0xFF410002)
    val color17 = Color(0xFFFFFBFF)
    val color18 = Color(0xFF40000E)
    val color19 = Color(0xFFF8E5F8)
    val color20 = Color(0xFF40000E)
    val color21 = Color(0xFFF4DDDE)
    val color22 = Color(0xFF524344)
    val color23 = Color(0xFF857374)
    val color24 = Color(0xFFFFECED)
    val color25 = Color(0xFF5F1220)
    val color26 = Color(0xFFFFB2B8)
    val color28 = Color(0xFF9F3D4B)
    val color31 = Color(0xFFFFB2B8)
    val color32 = Color(0xFF620D20)
    val color33 = Color(0xFF802635)
    val color34 = Color(0xFFFFDADB)
    val color35 = Color(0xFFFFB2B9)
    val color36 = Color(0xFF5F1222)
    val color37 = Color(0xFF7D2937)
    val color38 = Color(0xFFFFDADB)
    val color39 = Color(0xFFFFB2B8)
    val color40 = Color(0xFF5F1221)
    val color41 = Color(0xFF7D2936)
    val color42 = Color(0xFFFFDADB)
    val color43 = Color(0xFFFFB4AB)
    val color44 = Color(0xFF93000A)
    val color45 = Color(0xFF690005)
    val color46 = Color(0xFFFFDAD6)
    val color47 = Color(0xFF40000E)
    val color48 = Color(0xFFFFDADB)
    val color49 = Color(0xFF3C101A)
    val color50 = Color(0xFFFFDADB)
    val color51 = Color(0xFF524344)
    val color52 = Color(0xFFD7C1C2)
    val color53 = Color(0xFF9F8C8D)
    val color54 = Color(0xFF40000E)
    val color55 = Color(0xFFFFDADB)
    val color56 = Color(0xFF9F3D4B)
    val color58 = Color(0xFFFFB2B8)

    override fun schemeFor(dark: Boolean): ColorScheme = if (dark) darkScheme() else lightScheme()

    private fun lightScheme(): ColorScheme = lightColorScheme(
        primary = color01,
        onPrimary = color02,
        primaryContainer = color03,
        onPrimaryContainer = color04,
        inversePrimary = color26,
        secondary = color05,
        onSecondary = color06,
        secondaryContainer = color07,
        onSecondaryContainer = color08,
        tertiary = color09,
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
        primary = color31,
        onPrimary = color32,
        primaryContainer = color33,
        onPrimaryContainer = color34,
        inversePrimary = color56,
        secondary = color35,
        onSecondary = color36,
        secondaryContainer = color37,
        onSecondaryContainer = color38,
        tertiary = color39,
        onTertiary = color40,
        tertiaryContainer = color41,
        onTertiaryContainer = color42,
        background = color47,
        onBackground = color48,
        surface = color49,
        onSurface = color50,
        surfaceVariant = color51,
        onSurfaceVariant = color52,
        surfaceTint = color58,
        inverseSurface = color55,
        inverseOnSurface = color54,
        error = color43,
        onError = color45,
        errorContainer = color44,
        onErrorContainer = color46,
        outline = color53,
    )

    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive())

    override fun getEntries(): List<String> = listOf("#e67481", "#8c474f", "#4d272b", "#331a1d")

    fun dateLabel(): String = "Dec 2, 2022, 11:20 PM"

    fun isActive(): Boolean = false

    override fun getUserName(): String = "Casey Marlow"
}
