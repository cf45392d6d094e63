package app.theme.colors;

import androidx.compose.material3.ColorScheme;

/**
 * Supplies a light or dark color scheme.
 */
public interface SchemeSource {
    /**
     * The returned scheme depends only on the flag, so a caller may ask for either mode at any
     * time.
     */
    ColorScheme schemeFor(boolean dark);
}
