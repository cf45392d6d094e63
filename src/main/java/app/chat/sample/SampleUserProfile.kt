/*
 * Supplies one fixed sample profile that also serves as a colour palette. The RolePalette
 * superclass gets a light and a dark SchemeRoles built from constant colours, each literal in
 * 0xAARRGGBB form and fully opaque. The UserProfile methods return constant text. getTheme gathers
 * the name, timestamp, entry list and online flag into a UserRequestedTheme. The constructor is
 * private, so the companion's instance is the only object ever made and every caller shares the
 * same palette and values. Nothing here reads input or state, so repeated calls give equal
 * results.
 */
package app.chat.sample

import androidx.compose.ui.graphics.Color
import app.theme.colors.RolePalette
import app.theme.colors.SchemeRoles
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

/**
 * A user-requested theme with fixed colours, entries, date and name. Kotlin source of SampleUserProfile.java
 * (its compiled copy).
 */
class SampleUserProfile private constructor() : RolePalette(
    light = SchemeRoles(
        primary = Color(0xFFA22D85),
        onPrimary = Color(0xFFFFFFFF),
        primaryContainer = Color(0xFFFFD8ED),
        onPrimaryContainer = Color(0xFF3B002E),
        inversePrimary = Color(0xFFFFADE0),
        secondary = Color(0xFFB20088),
        onSecondary = Color(0xFFFFFFFF),
        secondaryContainer = Color(0xFFFFD8EB),
        onSecondaryContainer = Color(0xFF3C002B),
        tertiary = Color(0xFFB40080),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFFFD8E9),
        onTertiaryContainer = Color(0xFF3C0028),
        background = Color(0xFFFFFBFF),
        onBackground = Color(0xFF1F1A1D),
        surface = Color(0xFFE7DAE7),
        onSurface = Color(0xFF1F1A1D),
        surfaceVariant = Color(0xFFEFDEE5),
        onSurfaceVariant = Color(0xFF4F444A),
        surfaceTint = Color(0xFFA22D85),
        inverseSurface = Color(0xFF342F31),
        inverseOnSurface = Color(0xFFF9EEF1),
        error = Color(0xFFBA1A1A),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        outline = Color(0xFF81737A),
    ),
    dark = SchemeRoles(
        primary = Color(0xFFFFADE0),
        onPrimary = Color(0xFF5F004D),
        primaryContainer = Color(0xFF840B6B),
        onPrimaryContainer = Color(0xFFFFD8ED),
        inversePrimary = Color(0xFFA22D85),
        secondary = Color(0xFFFFAEDB),
        onSecondary = Color(0xFF610048),
        secondaryContainer = Color(0xFF880067),
        onSecondaryContainer = Color(0xFFFFD8EB),
        tertiary = Color(0xFFFFAFD7),
        onTertiary = Color(0xFF620044),
        tertiaryContainer = Color(0xFF8A0061),
        onTertiaryContainer = Color(0xFFFFD8E9),
        background = Color(0xFF1F1A1D),
        onBackground = Color(0xFFEAE0E3),
        surface = Color(0xFF473C43),
        onSurface = Color(0xFFEAE0E3),
        surfaceVariant = Color(0xFF4F444A),
        onSurfaceVariant = Color(0xFFD3C2C9),
        surfaceTint = Color(0xFFFFADE0),
        inverseSurface = Color(0xFFEAE0E3),
        inverseOnSurface = Color(0xFF1F1A1D),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        outline = Color(0xFF9B8D94),
    ),
), UserProfile {
    // Builds a new UserRequestedTheme on every call from the other getters, passed by position as
    // name, timestamp, entries and online flag, so this order must match the parameter order of
    // UserRequestedTheme.
    override fun getTheme(): UserRequestedTheme = UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isOnline())

    // Returns a new four-item list of colour strings on each call; getTheme passes it on unchanged
    // and in this order.
    override fun getEntries(): List<String> = listOf("#ff7cd7", "#ff49c7", "#ff16b7", "#ffe2f6")

    // Ready-made display text rather than a parsed date, so no locale or time zone changes it.
    fun getTimestamp(): String = "Jan 14, 2023, 1:59 PM"

    // Constant true, so the theme's last argument never varies.
    fun isOnline(): Boolean = true

    // Constant name, handed to the theme as its first argument.
    override fun getUserName(): String = "Jordan Ellis"

    companion object {
        /**
         * Created when the companion is first initialized; with the private constructor this is
         * the single instance, reached as SampleUserProfile.instance.
         */
        val instance = SampleUserProfile()
    }
}
