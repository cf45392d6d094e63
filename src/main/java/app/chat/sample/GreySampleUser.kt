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
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of GreySampleUser.java
 * (its compiled copy).
 */
class GreySampleUser private constructor() : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFF006874),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFF97F0FF),
        onPrimaryContainer = Color(0xFF001F24),
        inversePrimary = Color(0xFF4FD8EB),
        secondary = Color(0xFF006874),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFF97F0FF),
        onSecondaryContainer = Color(0xFF001F24),
        tertiary = Color(0xFF006874),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFF97F0FF),
        onTertiaryContainer = Color(0xFF001F24),
        background = Color(0xFFF8FDFF),
        onBackground = Color(0xFF001F25),
        surface = Color(0xFFC5E0EB),
        onSurface = Color(0xFF001F25),
        surfaceVariant = Color(0xFFDBE4E6),
        onSurfaceVariant = Color(0xFF3F484A),
        surfaceTint = Color(0xFF006874),
        inverseSurface = Color(0xFF00363F),
        inverseOnSurface = Color(0xFFD6F6FF),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF6F797A),
    ),
    dark = SchemeRoles(
        primary = Color(0xFF4FD8EB),
        onPrimary = Color(0xFF00363D),
        primaryContainer = Color(0xFF004F58),
        onPrimaryContainer = Color(0xFF97F0FF),
        inversePrimary = Color(0xFF006874),
        secondary = Color(0xFF4FD8EB),
        onSecondary = Color(0xFF00363D),
        secondaryContainer = Color(0xFF004F58),
        onSecondaryContainer = Color(0xFF97F0FF),
        tertiary = Color(0xFF4FD8EB),
        onTertiary = Color(0xFF00363D),
        tertiaryContainer = Color(0xFF004F58),
        onTertiaryContainer = Color(0xFF97F0FF),
        background = Color(0xFF001F25),
        onBackground = Color(0xFFA6EEFF),
        surface = Color(0xFF003C47),
        onSurface = Color(0xFFA6EEFF),
        surfaceVariant = Color(0xFF3F484A),
        onSurfaceVariant = Color(0xFFBFC8CA),
        surfaceTint = Color(0xFF4FD8EB),
        inverseSurface = Color(0xFFA6EEFF),
        inverseOnSurface = Color(0xFF001F25),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF899294),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on each call from the name, date label, entry list and
    // highlight flag, in that argument order. The colour roles above do not go into it.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted())

    // Returns four hex colour strings as a new list on each call.
    override fun getEntries(): List<String> = listOf("#e6e6e6", "#8c8c8c", "#4d4d4d", "#333333")

    // Returns a display string, not a parsed time; nothing here reads it as a date.
    fun getTimestamp(): String = "Nov 9, 2022, 8:20 AM"

    // Passed to UserRequestedTheme as its fourth argument, and fixed at false for this profile.
    fun isHighlighted(): Boolean = false

    // Returned as is and passed to UserRequestedTheme as its first argument.
    override fun getUserName(): String = "Morgan"

    companion object {
        /**
         * Created once, when the companion is first used, and the only way to reach this profile.
         */
        val instance = GreySampleUser()
    }
}
