/*
 * Supplies one fixed sample profile: a light and a dark set of colour roles passed to RolePalette,
 * plus a name, date label, highlight flag and four colour entries that getTheme bundles into a
 * UserRequestedTheme. The constructor is private, so the companion's instance is the only object
 * of this class. Every getter returns the same values on every call.
 */
package app.chat.sample

import androidx.compose.ui.graphics.Color
import app.theme.colors.RolePalette
import app.theme.colors.SchemeRoles
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of MagentaSampleUser.java
 * (its compiled copy).
 */
class MagentaSampleUser private constructor() : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFFA200BA),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFD6FD),
        onPrimaryContainer = Color(0xFF36003E),
        inversePrimary = Color(0xFFFBABFF),
        secondary = Color(0xFF9334A1),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFD6FD),
        onSecondaryContainer = Color(0xFF36003F),
        tertiary = Color(0xFF85468D),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFD6FE),
        onTertiaryContainer = Color(0xFF35003F),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF1E1A1D),
        surface = Color(0xFFF0B4F0),
        onSurface = Color(0xFF1E1A1D),
        surfaceVariant = Color(0xFFEDDFE8),
        onSurfaceVariant = Color(0xFF4D444C),
        surfaceTint = Color(0xFFA200BA),
        inverseSurface = Color(0xFF332F32),
        inverseOnSurface = Color(0xFFF7EEF2),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF7F747C),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFBABFF),
        onPrimary = Color(0xFF580065),
        primaryContainer = Color(0xFF7C008E),
        onPrimaryContainer = Color(0xFFFFD6FD),
        inversePrimary = Color(0xFFA200BA),
        secondary = Color(0xFFFBABFF),
        onSecondary = Color(0xFF570065),
        secondaryContainer = Color(0xFF781587),
        onSecondaryContainer = Color(0xFFFFD6FD),
        tertiary = Color(0xFFF7ADFC),
        onTertiary = Color(0xFF50145B),
        tertiaryContainer = Color(0xFF6A2E73),
        onTertiaryContainer = Color(0xFFFFD6FE),
        background = Color(0xFF1E1A1D),
        onBackground = Color(0xFFE9E0E4),
        surface = Color(0xFF382834),
        onSurface = Color(0xFFE9E0E4),
        surfaceVariant = Color(0xFF4D444C),
        onSurfaceVariant = Color(0xFFD0C3CC),
        surfaceTint = Color(0xFFFBABFF),
        inverseSurface = Color(0xFFE9E0E4),
        inverseOnSurface = Color(0xFF1E1A1D),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF998D96),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on each call from the name, date label, entry list and
    // highlight flag, in that argument order. The colour roles above do not go into it.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted())

    // Returns four hex colour strings as a new list on each call.
    override fun getEntries(): List<String> = listOf("#cd2de6", "#7d1c8c", "#440f4d", "#2e0a33")

    // Returns a display string, not a parsed time; nothing here reads it as a date.
    fun getTimestamp(): String = "Dec 18, 2022, 11:15 AM"

    // Passed to UserRequestedTheme as its fourth argument, and fixed at false for this profile.
    fun isHighlighted(): Boolean = false

    // Returned as is and passed to UserRequestedTheme as its first argument.
    override fun getUserName(): String = "Sam Reed"

    companion object {
        /**
         * Created once, when the companion is first used, and the only way to reach this profile.
         */
        val instance = MagentaSampleUser()
    }
}
