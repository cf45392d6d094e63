/*
 * Supplies a second fixed sample profile in the same shape as the other sample. It is a
 * RolePalette whose light and dark SchemeRoles are built from constant, fully opaque 0xAARRGGBB
 * colours, plus UserProfile methods that return constants. As a Kotlin object it is a single
 * instance, initialized once on first access, so all callers share its palette and values.
 * getTheme collects the name, date label, entries and active flag into a UserRequestedTheme. No
 * input or mutable state is involved, so repeated calls give equal results.
 */
package app.chat.sample

import androidx.compose.ui.graphics.Color
import app.theme.colors.RolePalette
import app.theme.colors.SchemeRoles
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of TealAccountSample.java
 * (its compiled copy).
 */
object TealAccountSample : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF00677E),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFB5EBFF),
        onPrimaryContainer = Color(0xFF001F28),
        inversePrimary = Color(0xFF44D6FF),
        secondary = Color(0xFF4C626A),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFCFE6F0),
        onSecondaryContainer = Color(0xFF071E26),
        tertiary = Color(0xFF595C7E),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFE0E0FF),
        onTertiaryContainer = Color(0xFF161937),
        background = Color(0xFFFBFCFE),
        onBackground = Color(0xFF191C1D),
        surface = Color(0xFFD6DAE2),
        onSurface = Color(0xFF191C1D),
        surfaceVariant = Color(0xFFDBE4E8),
        onSurfaceVariant = Color(0xFF40484C),
        surfaceTint = Color(0xFF00677E),
        inverseSurface = Color(0xFF2E3132),
        inverseOnSurface = Color(0xFFEFF1F2),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF70787C),
    ),
    dark = SchemeRoles(
        primary = Color(0xFF44D6FF),
        onPrimary = Color(0xFF003543),
        primaryContainer = Color(0xFF004E60),
        onPrimaryContainer = Color(0xFFB5EBFF),
        inversePrimary = Color(0xFF00677E),
        secondary = Color(0xFFB3CAD4),
        onSecondary = Color(0xFF1D333B),
        secondaryContainer = Color(0xFF344A52),
        onSecondaryContainer = Color(0xFFCFE6F0),
        tertiary = Color(0xFFC2C3EB),
        onTertiary = Color(0xFF2B2E4D),
        tertiaryContainer = Color(0xFF424465),
        onTertiaryContainer = Color(0xFFE0E0FF),
        background = Color(0xFF191C1D),
        onBackground = Color(0xFFE1E3E4),
        surface = Color(0xFF2A3438),
        onSurface = Color(0xFFE1E3E4),
        surfaceVariant = Color(0xFF40484C),
        onSurfaceVariant = Color(0xFFBFC8CC),
        surfaceTint = Color(0xFF44D6FF),
        inverseSurface = Color(0xFFE1E3E4),
        inverseOnSurface = Color(0xFF191C1D),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF899296),
    ),
), UserProfile {
    // Arguments are positional: dateLabel and isActive fill the slots that the other sample fills
    // with getTimestamp and isOnline, so the order must follow the parameters of
    // UserRequestedTheme. A new theme object is built on each call.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive())

    // A fresh four-item list of colour strings on each call, kept in this order when it is passed
    // into the theme.
    override fun getEntries(): List<String> = listOf("#0bbee6", "#07748c", "#043f4d", "#032a33")

    // Fixed display text rather than a parsed date; it is shown as is and never changes.
    fun dateLabel(): String = "Dec 21, 2022, 2:38 AM"

    // Constant true, passed as the theme's last argument.
    fun isActive(): Boolean = true

    // Constant name and the theme's first argument; the other sample returns the same text.
    override fun getUserName(): String = "Jordan Ellis"
}
