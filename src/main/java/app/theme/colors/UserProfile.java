package app.theme.colors;

import app.theme4.UserRequestedTheme;

import java.util.List;

/**
 * Gives a user's name, requested theme and entries.
 */
public interface UserProfile extends SchemeSource {
    String getUserName();
    UserRequestedTheme getTheme();
    /**
     * The four colours as "#rrggbb" strings.
     */
    List<String> getEntries();
}
