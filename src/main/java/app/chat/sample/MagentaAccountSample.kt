/*
 * Supplies one fixed sample profile as a Kotlin object: a light and a dark set of colour roles
 * handed to RolePalette, plus a name, date label, active flag and four colour entries. getTheme
 * bundles the last four into a UserRequestedTheme. Being an object, it has a single instance built
 * on first access, and each getter returns the same values every time.
 */
package app.chat.sample

import androidx.compose.ui.graphics.Color
import app.theme.colors.RolePalette
import app.theme.colors.SchemeRoles
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of MagentaAccountSample.java
 * (its compiled copy).
 */
object MagentaAccountSample : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFFAD009B),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFD7F0),
        onPrimaryContainer = Color(0xFF3A0033),
        inversePrimary = Color(0xFFFFACE8),
        secondary = Color(0xFFA32692),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFD7F1),
        onSecondaryContainer = Color(0xFF3A0033),
        tertiary = Color(0xFF8E4280),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFD7F1),
        onTertiaryContainer = Color(0xFF390033),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF1F1A1D),
        surface = Color(0xFFCFB7CF),
        onSurface = Color(0xFF1F1A1D),
        surfaceVariant = Color(0xFFEFDEE6),
        onSurfaceVariant = Color(0xFF4F444A),
        surfaceTint = Color(0xFFAD009B),
        inverseSurface = Color(0xFF342F32),
        inverseOnSurface = Color(0xFFF8EEF2),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF80737B),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFACE8),
        onPrimary = Color(0xFF5E0053),
        primaryContainer = Color(0xFF840076),
        onPrimaryContainer = Color(0xFFFFD7F0),
        inversePrimary = Color(0xFFAD009B),
        secondary = Color(0xFFFFACE9),
        onSecondary = Color(0xFF5D0054),
        secondaryContainer = Color(0xFF840077),
        onSecondaryContainer = Color(0xFFFFD7F1),
        tertiary = Color(0xFFFFACE9),
        onTertiary = Color(0xFF57114E),
        tertiaryContainer = Color(0xFF722A66),
        onTertiaryContainer = Color(0xFFFFD7F1),
        background = Color(0xFF1F1A1D),
        onBackground = Color(0xFFEAE0E3),
        surface = Color(0xFF382D34),
        onSurface = Color(0xFFEAE0E3),
        surfaceVariant = Color(0xFF4F444A),
        onSurfaceVariant = Color(0xFFD2C2CA),
        surfaceTint = Color(0xFFFFACE8),
        inverseSurface = Color(0xFFEAE0E3),
        inverseOnSurface = Color(0xFF1F1A1D),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF9B8D94),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on each call from the name, date label, entry list and
    // active flag, in that argument order. The colour roles take no part in it.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive())

    // Returns four hex colour strings as a new list on each call.
    override fun getEntries(): List<String> = listOf("#e60ece", "#8c087e", "#4d0545", "#33032e")

    // Returns a display string, not a parsed time; nothing here reads it as a date.
    fun dateLabel(): String = "Dec 21, 2022, 2:38 AM"

    // Passed to UserRequestedTheme as its fourth argument, and fixed at true for this profile.
    fun isActive(): Boolean = true

    // Returned as is and passed to UserRequestedTheme as its first argument.
    override fun getUserName(): String = "Jordan Ellis"
}
