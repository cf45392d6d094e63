package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of MagentaAccountSample.java
 * (its compiled copy).
 */
object MagentaAccountSample : SchemeSource, UserProfile {
    val color01 = Color(0xFFAD009B)
    val color02 = Color(0xFFFFFFFF)
    val color03 = Color(0xFFFFD7F0)
    val color04 = Color(0xFF3A0033)
    val color05 = Color(0xFFA32692)
    val color06 = Color(0xFFFFFFFF)
    val color07 = Color(0xFFFFD7F1)
    val color08 = Color(0xFF3A0033)
    val color09 = Color(0xFF8E4280)
    val color10 = Color(0xFFFFFFFF)
    val color11 = Color(0xFFFFD7F1)
    val color12 = Color(0xFF390033)
    val color13 = Color(0xFFBA1A1A)
    val color14 = Color(0xFFFFDAD6)
    val color15 = Color(0xFFFFFFFF)
    val color16 = Color(0xFF410002)
    val color17 = Color(0xFFFFFBFF)
    val color18 = Color(0xFF1F1A1D)
    val color19 = Color(0xFFCFB7CF)
    val color20 = Color(0xFF1F1A1D)
    val color21 = Color(0xFFEFDEE6)
    val color22 = Color(0xFF4F444A)
    val color23 = Color(0xFF80737B)
    val color24 = Color(0xFFF8EEF2)
    val color25 = Color(0xFF342F32)
    val color26 = Color(0xFFFFACE8)
    val color28 = Color(0xFFAD009B)
    val color31 = Color(0xFFFFACE8)
    val color32 = Color(0xFF5E0053)
    val color33 = Color(0xFF840076)
    val color34 = Color(0xFFFFD7F0)
    val color35 = Color(0xFFFFACE9)
    val color36 = Color(0xFF5D0054)
    val color37 = Color(0xFF840077)
    val color38 = Color(0xFFFFD7F1)
    val color39 = Color(0xFFFFACE9)
    val color40 = Color(0xFF57114E)
    val color41 = Color(0xFF722A66)
    val color42 = Color(0xFFFFD7F1)
    val color43 = Color(0xFFFFB4AB)
    val color44 = Color(0xFF93000A)
    val color45 = Color(0xFF690005)
    val color46 = Color(0xFFFFDAD6)
    val color47 = Color(0xFF1F1A1D)
    val color48 = Color(0xFFEAE0E3)
    val color49 = Color(0xFF382D34)
    val color50 = Color(0xFFEAE0E3)
    val color51 = Color(0xFF4F444A)
    val color52 = Color(0xFFD2C2CA)
    val color53 = Color(0xFF9B8D94)
    val color54 = Color(0xFF1F1A1D)
    val color55 = Color(0xFFEAE0E3)
    val color56 = Color(0xFFAD009B)
    val color58 = Color(0xFFFFACE8)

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

    override fun getEntries(): List<String> = listOf("#e60ece", "#8c087e", "#4d0545", "#33032e")

    fun dateLabel(): String = "Dec 21, 2022, 2:38 AM"

    fun isActive(): Boolean = true

    override fun getUserName(): String = "Jordan Ellis"
}
