package app.chat.sample

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of TealAccountSample.java
 * (its compiled copy).
 */
object TealAccountSample : SchemeSource, UserProfile {
    val color01 = Color(0xFF00677E)
    val color02 = Color(0xFFFFFFFF)
    val color03 = Color(0xFFB5EBFF)
    val color04 = Color(0xFF001F28)
    val color05 = Color(0xFF4C626A)
    val color06 = Color(0xFFFFFFFF)
    val color07 = Color(0xFFCFE6F0)
    val color08 = Color(0xFF071E26)
    val color09 = Color(0xFF595C7E)
    val color10 = Color(0xFFFFFFFF)
    val color11 = Color(0xFFE0E0FF)
    val color12 = Color(0xFF161937)
    val color13 = Color(0xFFBA1A1A)
    val color14 = Color(0xFFFFDAD6)
    val color15 = Color(0xFFFFFFFF)
    val color16 = Color(0xFF410002)
    val color17 = Color(0xFFFBFCFE)
    val color18 = Color(0xFF191C1D)
    val color19 = Color(0xFFD6DAE2)
    val color20 = Color(0xFF191C1D)
    val color21 = Color(0xFFDBE4E8)
    val color22 = Color(0xFF40484C)
    val color23 = Color(0xFF70787C)
    val color24 = Color(0xFFEFF1F2)
    val color25 = Color(0xFF2E3132)
    val color26 = Color(0xFF44D6FF)
    val color28 = Color(0xFF00677E)
    val color31 = Color(0xFF44D6FF)
    val color32 = Color(0xFF003543)
    val color33 = Color(0xFF004E60)
    val color34 = Color(0xFFB5EBFF)
    val color35 = Color(0xFFB3CAD4)
    val color36 = Color(0xFF1D333B)
    val color37 = Color(0xFF344A52)
    val color38 = Color(0xFFCFE6F0)
    val color39 = Color(0xFFC2C3EB)
    val color40 = Color(0xFF2B2E4D)
    val color41 = Color(0xFF424465)
    val color42 = Color(0xFFE0E0FF)
    val color43 = Color(0xFFFFB4AB)
    val color44 = Color(0xFF93000A)
    val color45 = Color(0xFF690005)
    val color46 = Color(0xFFFFDAD6)
    val color47 = Color(0xFF191C1D)
    val color48 = Color(0xFFE1E3E4)
    val color49 = Color(0xFF2A3438)
    val color50 = Color(0xFFE1E3E4)
    val color51 = Color(0xFF40484C)
    val color52 = Color(0xFFBFC8CC)
    val color53 = Color(0xFF899296)
    val color54 = Color(0xFF191C1D)
    val color55 = Color(0xFFE1E3E4)
    val color56 = Color(0xFF00677E)
    val color58 = Color(0xFF44D6FF)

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

    override fun getEntries(): List<String> = listOf("#0bbee6", "#07748c", "#043f4d", "#032a33")

    fun dateLabel(): String = "Dec 21, 2022, 2:38 AM"

    fun isActive(): Boolean = true

    override fun getUserName(): String = "Jordan Ellis"
}
