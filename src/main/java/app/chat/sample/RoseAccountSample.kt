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
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of RoseAccountSample.java
 * (its compiled copy).
 */
object RoseAccountSample : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF9F3D4B),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFDADB),
        onPrimaryContainer = Color(0xFF40000F),
        inversePrimary = Color(0xFFFFB2B8),
        secondary = Color(0xFF9C404D),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFDADB),
        onSecondaryContainer = Color(0xFF40000F),
        tertiary = Color(0xFF9C404D),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFDADB),
        onTertiaryContainer = Color(0xFF40000F),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF40000E),
        surface = Color(0xFFF8E5F8),
        onSurface = Color(0xFF40000E),
        surfaceVariant = Color(0xFFF4DDDE),
        onSurfaceVariant = Color(0xFF524344),
        surfaceTint = Color(0xFF9F3D4B),
        inverseSurface = Color(0xFF5F1220),
        inverseOnSurface = Color(0xFFFFECED),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF857374),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFB2B8),
        onPrimary = Color(0xFF620D20),
        primaryContainer = Color(0xFF802635),
        onPrimaryContainer = Color(0xFFFFDADB),
        inversePrimary = Color(0xFF9F3D4B),
        secondary = Color(0xFFFFB2B9),
        onSecondary = Color(0xFF5F1222),
        secondaryContainer = Color(0xFF7D2937),
        onSecondaryContainer = Color(0xFFFFDADB),
        tertiary = Color(0xFFFFB2B8),
        onTertiary = Color(0xFF5F1221),
        tertiaryContainer = Color(0xFF7D2936),
        onTertiaryContainer = Color(0xFFFFDADB),
        background = Color(0xFF40000E),
        onBackground = Color(0xFFFFDADB),
        surface = Color(0xFF3C101A),
        onSurface = Color(0xFFFFDADB),
        surfaceVariant = Color(0xFF524344),
        onSurfaceVariant = Color(0xFFD7C1C2),
        surfaceTint = Color(0xFFFFB2B8),
        inverseSurface = Color(0xFFFFDADB),
        inverseOnSurface = Color(0xFF40000E),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF9F8C8D),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on each call from the name, date label, entry list and
    // active flag, in that argument order. The colour roles take no part in it.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive())

    // Returns four hex colour strings as a new list on each call.
    override fun getEntries(): List<String> = listOf("#e67481", "#8c474f", "#4d272b", "#331a1d")

    // Returns a display string, not a parsed time; nothing here reads it as a date.
    fun dateLabel(): String = "Dec 2, 2022, 11:20 PM"

    // Passed to UserRequestedTheme as its fourth argument, and fixed at false for this profile.
    fun isActive(): Boolean = false

    // Returned as is and passed to UserRequestedTheme as its first argument.
    override fun getUserName(): String = "Casey Marlow"
}
