/*
 * Supplies a fixed sample profile and two colour schemes for it. A single shared instance holds
 * constant light and dark colour values, each computed once at class initialisation by passing a
 * hex literal to u1_2.d. schemeFor picks the dark or light set by its flag and passes the values
 * by position to j1_2.g or j1_2.l, which return a g1_2. getTheme gathers the name, timestamp,
 * entry list and online flag from the other getters into a UserRequestedTheme. Every getter
 * returns a constant, so repeated calls are built from equal values and nothing changes after
 * initialisation.
 */
package app.chat.sample;

import i1.g1_2;
import i1.j1_2;

import j2.u1_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.theme.colors.SchemeSource;
import app.theme.colors.UserProfile;

import app.theme4.UserRequestedTheme;

public final class SampleUserProfile implements SchemeSource, UserProfile {

    /**
     * The class has only static fields, so every caller of this instance sees the same values.
     */
    public static final SampleUserProfile instance = new SampleUserProfile();

    // Light Mode Colors
    public static final long lightPrimary = u1_2.d(0xFF_a22d85L);
    /**
     * Each constant is computed once during class initialisation. The scheme builders receive the
     * long that u1_2.d returns, not the literal itself.
     */
    public static final long lightOnPrimary = u1_2.d(0xFF_ffffffL);
    public static final long lightPrimaryContainer = u1_2.d(0xFF_ffd8edL);
    public static final long lightOnPrimaryContainer = u1_2.d(0xFF_3b002eL);
    public static final long lightSecondary = u1_2.d(0xFF_b20088L);
    public static final long lightOnSecondary = u1_2.d(0xFF_ffffffL);
    public static final long lightSecondaryContainer = u1_2.d(0xFF_ffd8ebL);
    public static final long lightOnSecondaryContainer = u1_2.d(0xFF_3c002bL);
    public static final long lightTertiary = u1_2.d(0xFF_b40080L);
    public static final long lightOnTertiary = u1_2.d(0xFF_ffffffL);
    public static final long lightTertiaryContainer = u1_2.d(0xFF_ffd8e9L);
    public static final long lightOnTertiaryContainer = u1_2.d(0xFF_3c0028L);
    public static final long lightError = u1_2.d(0xFF_ba1a1aL);
    public static final long lightErrorContainer = u1_2.d(0xFF_ffdad6L);
    public static final long lightOnError = u1_2.d(0xFF_ffffffL);
    public static final long lightOnErrorContainer = u1_2.d(0xFF_410002L);
    public static final long lightBackground = u1_2.d(0xFF_fffbffL);
    public static final long lightOnBackground = u1_2.d(0xFF_1f1a1dL);
    public static final long lightSurface = u1_2.d(0xFF_e7dae7L);
    public static final long lightOnSurface = u1_2.d(0xFF_1f1a1dL);
    public static final long lightSurfaceVariant = u1_2.d(0xFF_efdee5L);
    public static final long lightOnSurfaceVariant = u1_2.d(0xFF_4f444aL);
    public static final long lightOutline = u1_2.d(0xFF_81737aL);
    public static final long lightInverseOnSurface = u1_2.d(0xFF_f9eef1L);
    public static final long lightInverseSurface = u1_2.d(0xFF_342f31L);
    public static final long lightInversePrimary = u1_2.d(0xFF_ffade0L);
    public static final long lightShadow = u1_2.d(0xFF_000000L);
    public static final long lightSurfaceTint = u1_2.d(0xFF_a22d85L);
    public static final long lightOutlineVariant = u1_2.d(0xFF_d3c2c9L);
    public static final long lightScrim = u1_2.d(0xFF_000000L);

    // Night
    public static final long darkPrimary = u1_2.d(0xFF_ffade0L);
    /**
     * Several dark values mirror light ones: darkPrimary repeats lightInversePrimary, and
     * darkInversePrimary repeats lightPrimary. Changing one side of such a pair without the other
     * makes the two schemes disagree.
     */
    public static final long darkOnPrimary = u1_2.d(0xFF_5f004dL);
    public static final long darkPrimaryContainer = u1_2.d(0xFF_840b6bL);
    public static final long darkOnPrimaryContainer = u1_2.d(0xFF_ffd8edL);
    public static final long darkSecondary = u1_2.d(0xFF_ffaedbL);
    public static final long darkOnSecondary = u1_2.d(0xFF_610048L);
    public static final long darkSecondaryContainer = u1_2.d(0xFF_880067L);
    public static final long darkOnSecondaryContainer = u1_2.d(0xFF_ffd8ebL);
    public static final long darkTertiary = u1_2.d(0xFF_ffafd7L);
    public static final long darkOnTertiary = u1_2.d(0xFF_620044L);
    public static final long darkTertiaryContainer = u1_2.d(0xFF_8a0061L);
    public static final long darkOnTertiaryContainer = u1_2.d(0xFF_ffd8e9L);
    public static final long darkError = u1_2.d(0xFF_ffb4abL);
    public static final long darkErrorContainer = u1_2.d(0xFF_93000aL);
    public static final long darkOnError = u1_2.d(0xFF_690005L);
    public static final long darkOnErrorContainer = u1_2.d(0xFF_ffdad6L);
    public static final long darkBackground = u1_2.d(0xFF_1f1a1dL);
    public static final long darkOnBackground = u1_2.d(0xFF_eae0e3L);
    public static final long darkSurface = u1_2.d(0xFF_473c43L);
    public static final long darkOnSurface = u1_2.d(0xFF_eae0e3L);
    public static final long darkSurfaceVariant = u1_2.d(0xFF_4f444aL);
    public static final long darkOnSurfaceVariant = u1_2.d(0xFF_d3c2c9L);
    public static final long darkOutline = u1_2.d(0xFF_9b8d94L);
    public static final long darkInverseOnSurface = u1_2.d(0xFF_1f1a1dL);
    public static final long darkInverseSurface = u1_2.d(0xFF_eae0e3L);
    public static final long darkInversePrimary = u1_2.d(0xFF_a22d85L);
    public static final long darkShadow = u1_2.d(0xFF_000000L);
    public static final long darkSurfaceTint = u1_2.d(0xFF_ffade0L);
    public static final long darkOutlineVariant = u1_2.d(0xFF_4f444aL);
    public static final long darkScrim = u1_2.d(0xFF_000000L);
    /**
     * The hex digits after the 0xFF prefix equal the first string returned by getEntries, so the
     * two need to be changed together.
     */
    public static final long seedColor = u1_2.d(0xFF_ff7cd7L);

    /**
     * getTheme reads this value, so changing it also changes the first argument of every
     * UserRequestedTheme built here.
     */
    @Override
    public String getUserName() {
        return "Jordan Ellis";
    }

    /**
     * Builds a new UserRequestedTheme on each call, passing name, timestamp, entries and online
     * flag in that order. All four come from constant getters, so two calls produce objects built
     * from equal values.
     */
    @Override
    public UserRequestedTheme getTheme() {
        return new UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isOnline());
    }

    /**
     * Nothing is cached: each call builds a new g1_2. A true flag goes through nightScheme and
     * j1_2.g; false goes through lightScheme and j1_2.l.
     */
    @Override
    public g1_2 schemeFor(boolean isDark) {
        if (isDark) return nightScheme(); else return lightScheme();
    }

    /**
     * Arguments bind by position. The first 27 are light constants in an order that differs from
     * the field declarations: inverse primary fifth, surface tint after the surface variant pair,
     * and error and onError before the error container pair. They are followed by 21 zero values
     * and the same three trailing arguments that nightScheme passes.
     */
    private g1_2 lightScheme() {
        return j1_2.l(
            lightPrimary,
            lightOnPrimary,
            lightPrimaryContainer,
            lightOnPrimaryContainer,
            lightInversePrimary,
            lightSecondary,
            lightOnSecondary,
            lightSecondaryContainer,
            lightOnSecondaryContainer,
            lightTertiary,
            lightOnTertiary,
            lightTertiaryContainer,
            lightOnTertiaryContainer,
            lightBackground,
            lightOnBackground,
            lightSurface,
            lightOnSurface,
            lightSurfaceVariant,
            lightOnSurfaceVariant,
            lightSurfaceTint,
            lightInverseSurface,
            lightInverseOnSurface,
            lightError,
            lightOnError,
            lightErrorContainer,
            lightOnErrorContainer,
            lightOutline,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -134217728, 65535, null);
    }

    /**
     * Mirrors lightScheme slot for slot with the dark constants, but calls j1_2.g instead of
     * j1_2.l. Both argument lists must keep the same order, or a slot receives the wrong dark
     * value.
     */
    private g1_2 nightScheme() {
        return j1_2.g(
            darkPrimary,
            darkOnPrimary,
            darkPrimaryContainer,
            darkOnPrimaryContainer,
            darkInversePrimary,
            darkSecondary,
            darkOnSecondary,
            darkSecondaryContainer,
            darkOnSecondaryContainer,
            darkTertiary,
            darkOnTertiary,
            darkTertiaryContainer,
            darkOnTertiaryContainer,
            darkBackground,
            darkOnBackground,
            darkSurface,
            darkOnSurface,
            darkSurfaceVariant,
            darkOnSurfaceVariant,
            darkSurfaceTint,
            darkInverseSurface,
            darkInverseOnSurface,
            darkError,
            darkOnError,
            darkErrorContainer,
            darkOnErrorContainer,
            darkOutline,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -134217728, 65535, null);
    }

    /**
     * Returns a new list on each call holding four hex strings in a fixed order. The first matches
     * the digits of seedColor.
     */
    @Override
    public List getEntries() {
        return CollectionsKt.listOf(new String[]{"#ff7cd7", "#ff49c7", "#ff16b7", "#ffe2f6"});
    }

    /**
     * Constant text, passed to UserRequestedTheme as the second argument by getTheme.
     */
    public String getTimestamp() {
        return "Jan 14, 2023, 1:59 PM";
    }

    /**
     * Always true, so every theme built by getTheme receives true as its last argument.
     */
    public boolean isOnline() {
        return true;
    }
}
