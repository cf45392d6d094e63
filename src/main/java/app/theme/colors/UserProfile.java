package app.theme.colors;

import app.theme4.UserRequestedTheme;

import java.util.List;

/**
 * Gives a user's name, requested theme and entries.
 */
public interface UserProfile {
    String getUserName();
    UserRequestedTheme getTheme();
    /**
     * The list is raw, so element types are not checked at compile time.
     */
    List getEntries();
}
