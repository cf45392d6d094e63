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
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of PurpleSampleUser.java
 * (its compiled copy).
 */
class PurpleSampleUser private constructor() : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF9A00CC),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFF9D8FF),
        onPrimaryContainer = Color(0xFF320045),
        inversePrimary = Color(0xFFEDB1FF),
        secondary = Color(0xFF8B39A8),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFAD7FF),
        onSecondaryContainer = Color(0xFF330045),
        tertiary = Color(0xFF804893),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFF9D8FF),
        onTertiaryContainer = Color(0xFF330045),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF330045),
        surface = Color(0xFFDDC5DD),
        onSurface = Color(0xFF330045),
        surfaceVariant = Color(0xFFEBDFE9),
        onSurfaceVariant = Color(0xFF4C444D),
        surfaceTint = Color(0xFF9A00CC),
        inverseSurface = Color(0xFF4D1661),
        inverseOnSurface = Color(0xFFFFEBFF),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF7D747D),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFEDB1FF),
        onPrimary = Color(0xFF53006F),
        primaryContainer = Color(0xFF76009C),
        onPrimaryContainer = Color(0xFFF9D8FF),
        inversePrimary = Color(0xFF9A00CC),
        secondary = Color(0xFFEEB1FF),
        onSecondary = Color(0xFF53006F),
        secondaryContainer = Color(0xFF701C8E),
        onSecondaryContainer = Color(0xFFFAD7FF),
        tertiary = Color(0xFFEEB1FF),
        onTertiary = Color(0xFF4D1661),
        tertiaryContainer = Color(0xFF662F79),
        onTertiaryContainer = Color(0xFFF9D8FF),
        background = Color(0xFF330045),
        onBackground = Color(0xFFFAD7FF),
        surface = Color(0xFF330045),
        onSurface = Color(0xFFFAD7FF),
        surfaceVariant = Color(0xFF4C444D),
        onSurfaceVariant = Color(0xFFCFC3CD),
        surfaceTint = Color(0xFFEDB1FF),
        inverseSurface = Color(0xFFFAD7FF),
        inverseOnSurface = Color(0xFF330045),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF988E97),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on each call from the name, date label, entry list and
    // highlight flag, in that argument order. The colour roles above do not go into it.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted())

    // Returns four hex colour strings as a new list on each call.
    override fun getEntries(): List<String> = listOf("#b32ae6", "#6e1a8c", "#3c0e4d", "#280933")

    // Returns a display string exactly as written, not a parsed time; nothing here reads it as a
    // date.
    fun getTimestamp(): String = "\tDec 8, 2022, 1:04 PM"

    // Passed to UserRequestedTheme as its fourth argument, and fixed at false for this profile.
    fun isHighlighted(): Boolean = false

    // Returned as is and passed to UserRequestedTheme as its first argument.
    override fun getUserName(): String = "Alex Carter"

    companion object {
        /**
         * Created once, when the companion is first used, and the only way to reach this profile.
         */
        val instance = PurpleSampleUser()
    }
}
