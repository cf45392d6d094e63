/*
 * Holds a fixed pink palette as static colour values and turns it into a light or dark g1_2 scheme
 * on request. The static initializer first creates the shared INSTANCE, then fills each final
 * colour field by passing a literal through u1_2.d. schemeFor picks buildDarkScheme or
 * buildLightScheme from its flag. Each build method hands 27 colour fields to a j1_2 factory by
 * position, followed by 21 zero values, the two mask values and null. colorFor returns only the
 * primary colour of the chosen mode and builds no scheme.
 */
package app.theme.colors;

import i1.g1_2;
import i1.j1_2;

import j2.u1_2;

/**
 * Fixed pink light and dark color schemes.
 */
public final class PinkSchemeProvider implements SchemeSource {

    /**
     * Set before any colour field in the static initializer. Instances carry no fields of their
     * own, so every instance of this class yields the same schemes.
     */
    public static final PinkSchemeProvider INSTANCE;
    /**
     * Each colour field is final and set exactly once in the static initializer. This declaration
     * order is not the argument order the build methods use, so match colours to slots by name,
     * not by position in this list.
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
     * The four error colours of each mode use the same literals as in the purple and teal
     * providers.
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
     * Passes 27 dark colours to j1_2.g in the order this call lists: inverse primary comes
     * straight after the primary group, surface tint comes before the inverse surfaces, and
     * onError comes before errorContainer. Every colour argument is a long, so swapping two of
     * them still compiles but puts a colour in the wrong slot.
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
     * Matches buildDarkScheme slot for slot but calls j1_2.l instead of j1_2.g. When a colour is
     * added or moved, both argument lists must change together or the two modes fall out of step.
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
     * Calls a build method afresh each time and caches nothing, so each result reflects the final
     * static fields as set after class initialization.
     */
    @Override
    public g1_2 schemeFor(boolean dark) {
        return dark ? buildDarkScheme() : buildLightScheme();
    }

    /**
     * Returns the value passed as the first colour argument to the matching build method. For
     * example, colorFor(true) yields darkPrimary, which holds the same literal as
     * lightInversePrimary.
     */
    public long colorFor(boolean dark) {
        return dark ? darkPrimary : lightPrimary;
    }


    static {
        // The instance can be built before the colour fields are set because its implicit
        // constructor reads none of them. The build methods read the fields only when called,
        // after this block has finished.
        PinkSchemeProvider provider = new PinkSchemeProvider();
        INSTANCE = provider;
        // Each field stores what u1_2.d returns for its literal, not the literal itself.
        lightPrimary = u1_2.d(4288168033L);
        lightOnPrimary = u1_2.d(4294967295L);
        lightPrimaryContainer = u1_2.d(4294957538L);
        lightOnPrimaryContainer = u1_2.d(4282253342L);
        lightSecondary = u1_2.d(4285814367L);
        lightOnSecondary = u1_2.d(4294967295L);
        lightSecondaryContainer = u1_2.d(4294957538L);
        lightOnSecondaryContainer = u1_2.d(4281013532L);
        lightTertiary = u1_2.d(4286338613L);
        lightOnTertiary = u1_2.d(4294967295L);
        lightTertiaryContainer = u1_2.d(4294958274L);
        lightOnTertiaryContainer = u1_2.d(4281210112L);
        lightError = u1_2.d(4290386458L);
        lightErrorContainer = u1_2.d(4294957782L);
        lightOnError = u1_2.d(4294967295L);
        lightOnErrorContainer = u1_2.d(4282449922L);
        lightBackground = u1_2.d(4294966271L);
        lightOnBackground = u1_2.d(4280293915L);
        lightSurface = u1_2.d(4293965808L);
        lightOnSurface = u1_2.d(4280293915L);
        lightSurfaceVariant = u1_2.d(4294106594L);
        lightOnSurfaceVariant = u1_2.d(4283515719L);
        lightOutline = u1_2.d(4286804855L);
        lightInverseOnSurface = u1_2.d(4294635247L);
        lightInverseSurface = u1_2.d(4281675568L);
        // Same literal as darkPrimary, and darkInversePrimary repeats lightPrimary, so each mode's
        // inverse primary is the other mode's primary and the two must be edited in pairs.
        lightInversePrimary = u1_2.d(4294947016L);
        lightShadow = u1_2.d(4278190080L);
        // Same literal as lightPrimary, and darkSurfaceTint likewise repeats darkPrimary, so each
        // tint follows its mode's primary.
        lightSurfaceTint = u1_2.d(4288168033L);
        darkPrimary = u1_2.d(4294947016L);
        darkOnPrimary = u1_2.d(4284354867L);
        darkPrimaryContainer = u1_2.d(4286261578L);
        // Same literal as lightPrimaryContainer. The dark onSecondaryContainer and
        // onTertiaryContainer likewise repeat the light secondary and tertiary containers.
        darkOnPrimaryContainer = u1_2.d(4294957538L);
        darkSecondary = u1_2.d(4293049798L);
        darkOnSecondary = u1_2.d(4282526001L);
        darkSecondaryContainer = u1_2.d(4284104519L);
        darkOnSecondaryContainer = u1_2.d(4294957538L);
        darkTertiary = u1_2.d(4293901716L);
        darkOnTertiary = u1_2.d(4282919180L);
        darkTertiaryContainer = u1_2.d(4284628768L);
        darkOnTertiaryContainer = u1_2.d(4294958274L);
        darkError = u1_2.d(4294948011L);
        darkErrorContainer = u1_2.d(4287823882L);
        darkOnError = u1_2.d(4285071365L);
        darkOnErrorContainer = u1_2.d(4294957782L);
        // Same literal as lightOnBackground and darkInverseOnSurface. darkOnBackground,
        // darkOnSurface and darkInverseSurface share one literal, so the dark inverse surfaces
        // swap the dark background pair.
        darkBackground = u1_2.d(4280293915L);
        darkOnBackground = u1_2.d(4293648609L);
        darkSurface = u1_2.d(4283642424L);
        darkOnSurface = u1_2.d(4293648609L);
        darkSurfaceVariant = u1_2.d(4283515719L);
        darkOnSurfaceVariant = u1_2.d(4292199110L);
        darkOutline = u1_2.d(4288580752L);
        darkInverseOnSurface = u1_2.d(4280293915L);
        darkInverseSurface = u1_2.d(4293648609L);
        darkInversePrimary = u1_2.d(4288168033L);
        darkShadow = u1_2.d(4278190080L);
        darkSurfaceTint = u1_2.d(4294947016L);
        seed = u1_2.d(4294940345L);
    }
}
