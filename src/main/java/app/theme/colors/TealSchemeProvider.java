/*
 * Stores a fixed teal palette as static colour fields and turns it into a light or dark g1_2
 * scheme when asked. The static initializer makes the shared INSTANCE and then fills each colour
 * by passing a literal through u1_2.d. schemeFor dispatches on its flag to buildDarkScheme or
 * buildLightScheme. Both give a j1_2 factory 27 colours by position, then 21 zeros, the two mask
 * values and null. colorFor hands back only the primary colour of the requested mode, with no
 * scheme built.
 */
package app.theme.colors;

import i1.g1_2;
import i1.j1_2;

import j2.u1_2;

/**
 * Fixed teal light and dark color schemes.
 */
public final class TealSchemeProvider implements SchemeSource {

    /**
     * Assigned first in the static initializer. Instances hold no state, so every instance returns
     * the same schemes.
     */
    public static final TealSchemeProvider INSTANCE;
    /**
     * Each colour field is final and receives its value once, in the static initializer. These
     * declarations are not in the build methods' argument order, so find a colour's slot by its
     * name.
     */
    public static final long lightPrimary;
    public static final long lightOnPrimary;
    public static final long lightPrimaryContainer;
    public static final long lightOnPrimaryContainer;
    public static final long lightSecondary;
    public static final long lightOnSecondary;
    public static final long lightSecondaryContainer;
    public static final long lightOnSecondaryContainer;
    public static final long lightTertiary;
    public static final long lightOnTertiary;
    public static final long lightTertiaryContainer;
    public static final long lightOnTertiaryContainer;
    /**
     * Both modes' error colours use the same literals as the pink and purple providers.
     */
    public static final long lightError;
    public static final long lightErrorContainer;
    public static final long lightOnError;
    public static final long lightOnErrorContainer;
    public static final long lightBackground;
    public static final long lightOnBackground;
    public static final long lightSurface;
    public static final long lightOnSurface;
    public static final long lightSurfaceVariant;
    public static final long lightOnSurfaceVariant;
    public static final long lightOutline;
    public static final long lightInverseOnSurface;
    public static final long lightInverseSurface;
    public static final long lightInversePrimary;
    public static final long lightShadow;
    public static final long lightSurfaceTint;
    public static final long darkPrimary;
    public static final long darkOnPrimary;
    public static final long darkPrimaryContainer;
    public static final long darkOnPrimaryContainer;
    public static final long darkSecondary;
    public static final long darkOnSecondary;
    public static final long darkSecondaryContainer;
    public static final long darkOnSecondaryContainer;
    public static final long darkTertiary;
    public static final long darkOnTertiary;
    public static final long darkTertiaryContainer;
    public static final long darkOnTertiaryContainer;
    public static final long darkError;
    public static final long darkErrorContainer;
    public static final long darkOnError;
    public static final long darkOnErrorContainer;
    public static final long darkBackground;
    public static final long darkOnBackground;
    public static final long darkSurface;
    public static final long darkOnSurface;
    public static final long darkSurfaceVariant;
    public static final long darkOnSurfaceVariant;
    public static final long darkOutline;
    public static final long darkInverseOnSurface;
    public static final long darkInverseSurface;
    public static final long darkInversePrimary;
    public static final long darkShadow;
    public static final long darkSurfaceTint;
    public static final long seed;

    /**
     * Supplies 27 dark colours to j1_2.g by position only. Inverse primary follows the primary
     * group, surface tint comes before the inverse surfaces, and onError comes before
     * errorContainer. Because every colour argument is a long, exchanging two still compiles and
     * puts a colour in the wrong slot.
     */
    private g1_2 buildDarkScheme() {
        // The remaining color slots are left to the defaults selected by the masks.
        return j1_2.g(
                darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant,
                darkOnSurfaceVariant, darkSurfaceTint, darkInverseSurface, darkInverseOnSurface,
                darkError, darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                -134217728, 65535, null
        );
    }

    /**
     * Follows buildDarkScheme slot for slot but calls j1_2.l in place of j1_2.g. Both lists must
     * be kept aligned whenever a colour is added or moved.
     */
    private g1_2 buildLightScheme() {
        // The remaining color slots are left to the defaults selected by the masks.
        return j1_2.l(
                lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant,
                lightOnSurfaceVariant, lightSurfaceTint, lightInverseSurface, lightInverseOnSurface,
                lightError, lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                -134217728, 65535, null
        );
    }

    /**
     * Builds the chosen scheme anew on each call with no caching. Every result therefore reads the
     * final static fields.
     */
    @Override
    public g1_2 schemeFor(boolean dark) {
        return dark ? buildDarkScheme() : buildLightScheme();
    }

    /**
     * Returns the first colour argument of the matching build method. For example, colorFor(true)
     * gives darkPrimary, whose literal is also used for lightInversePrimary.
     */
    public long colorFor(boolean dark) {
        return dark ? darkPrimary : lightPrimary;
    }



    static {
        // The instance may be made before any colour is assigned since its implicit constructor
        // reads no colour field. The build methods read the fields only when invoked, after this
        // block completes.
        TealSchemeProvider provider = new TealSchemeProvider();
        INSTANCE = provider;
        // What the field holds is u1_2.d's result for the literal, not the literal itself.
        lightPrimary = u1_2.d(4278217315L);
        lightOnPrimary = u1_2.d(4294967295L);
        lightPrimaryContainer = u1_2.d(4283300844L);
        lightOnPrimaryContainer = u1_2.d(4278198301L);
        lightSecondary = u1_2.d(4283065184L);
        lightOnSecondary = u1_2.d(4294967295L);
        lightSecondaryContainer = u1_2.d(4291619044L);
        lightOnSecondaryContainer = u1_2.d(4278525725L);
        lightTertiary = u1_2.d(4282868090L);
        lightOnTertiary = u1_2.d(4294967295L);
        lightTertiaryContainer = u1_2.d(4291749375L);
        lightOnTertiaryContainer = u1_2.d(4278197555L);
        lightError = u1_2.d(4290386458L);
        lightErrorContainer = u1_2.d(4294957782L);
        lightOnError = u1_2.d(4294967295L);
        lightOnErrorContainer = u1_2.d(4282449922L);
        // Uses the same literal as lightSurface, so background and surface match in the light teal
        // scheme.
        lightBackground = u1_2.d(4294639099L);
        lightOnBackground = u1_2.d(4279835676L);
        lightSurface = u1_2.d(4294639099L);
        lightOnSurface = u1_2.d(4279835676L);
        lightSurfaceVariant = u1_2.d(4292535778L);
        lightOnSurfaceVariant = u1_2.d(4282337607L);
        lightOutline = u1_2.d(4285495671L);
        lightInverseOnSurface = u1_2.d(4293915120L);
        lightInverseSurface = u1_2.d(4281151792L);
        // Same literal as darkPrimary, and darkInversePrimary repeats lightPrimary, so the inverse
        // primaries cross over between modes and must be changed as a pair.
        lightInversePrimary = u1_2.d(4279295696L);
        lightShadow = u1_2.d(4278190080L);
        // Repeats lightPrimary, and darkSurfaceTint repeats darkPrimary, so each tint stays equal
        // to its mode's primary.
        lightSurfaceTint = u1_2.d(4278217315L);
        darkPrimary = u1_2.d(4279295696L);
        darkOnPrimary = u1_2.d(4278204211L);
        darkPrimaryContainer = u1_2.d(4278210634L);
        // Same literal as lightPrimaryContainer. The dark onSecondaryContainer and
        // onTertiaryContainer likewise reuse the light secondary and tertiary containers.
        darkOnPrimaryContainer = u1_2.d(4283300844L);
        darkSecondary = u1_2.d(4289842376L);
        darkOnSecondary = u1_2.d(4280038706L);
        darkSecondaryContainer = u1_2.d(4281486152L);
        darkOnSecondaryContainer = u1_2.d(4291619044L);
        darkTertiary = u1_2.d(4289710567L);
        darkOnTertiary = u1_2.d(4279710282L);
        darkTertiaryContainer = u1_2.d(4281289057L);
        darkOnTertiaryContainer = u1_2.d(4291749375L);
        darkError = u1_2.d(4294948011L);
        darkErrorContainer = u1_2.d(4287823882L);
        darkOnError = u1_2.d(4285071365L);
        darkOnErrorContainer = u1_2.d(4294957782L);
        // Same literal as lightOnBackground and darkInverseOnSurface. darkOnBackground,
        // darkOnSurface and darkInverseSurface share one value, so the dark inverse surfaces
        // reverse the background pair.
        darkBackground = u1_2.d(4279835676L);
        darkOnBackground = u1_2.d(4292928481L);
        darkSurface = u1_2.d(4279446315L);
        darkOnSurface = u1_2.d(4292928481L);
        darkSurfaceVariant = u1_2.d(4282337607L);
        darkOnSurfaceVariant = u1_2.d(4290693574L);
        darkOutline = u1_2.d(4287206289L);
        darkInverseOnSurface = u1_2.d(4279835676L);
        darkInverseSurface = u1_2.d(4292928481L);
        darkInversePrimary = u1_2.d(4278217315L);
        darkShadow = u1_2.d(4278190080L);
        darkSurfaceTint = u1_2.d(4279295696L);
        seed = u1_2.d(4278246349L);
    }
}
