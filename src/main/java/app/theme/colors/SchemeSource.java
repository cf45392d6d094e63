package app.theme.colors;

import i1.g1_2;

/**
 * Supplies a light or dark color scheme.
 */
public interface SchemeSource {
    /**
     * The returned scheme depends only on the flag, so a caller may ask for either mode at any
     * time.
     */
    g1_2 schemeFor(boolean dark);
}
