/*
 * Describes a second fixed sample account in the same way: static colour constants feed a light or
 * dark ColorScheme through schemeFor, and constant getters fill a UserRequestedTheme through
 * getTheme. Here the fields use initializers rather than a static block. They still run once, in
 * textual order, when the class loads, with INSTANCE first. This account reports itself as
 * inactive.
 */
package app.chat.sample;

import app.theme.colors.SchemeSource;
import app.theme.colors.UserProfile;
import app.theme4.UserRequestedTheme;

import material.ColorScheme;
import material.ColorSchemeKt;

import graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless apart from its static colours, so any instance gives the same schemes and profile.
 */
public final class RoseAccountSample implements SchemeSource, UserProfile {
    /**
     * Created before the colour initializers run. Code in a constructor would see every colour
     * field as 0L.
     */
    public static final RoseAccountSample INSTANCE = new RoseAccountSample();
    /**
     * Each field stores ColorKt.color of its literal. The number only names the field, and its
     * role comes from where lightScheme or darkScheme passes it.
     */
    public static final long color01 = ColorKt.color(4288625995L);
    public static final long color02 = ColorKt.color(4294967295L);
    public static final long color03 = ColorKt.color(4294957787L);
    public static final long color04 = ColorKt.color(4282384399L);
    public static final long color05 = ColorKt.color(4288430157L);
    public static final long color06 = ColorKt.color(4294967295L);
    public static final long color07 = ColorKt.color(4294957787L);
    public static final long color08 = ColorKt.color(4282384399L);
    public static final long color09 = ColorKt.color(4288430157L);
    public static final long color10 = ColorKt.color(4294967295L);
    public static final long color11 = ColorKt.color(4294957787L);
    public static final long color12 = ColorKt.color(4282384399L);
    public static final long color13 = ColorKt.color(4290386458L);
    public static final long color14 = ColorKt.color(4294957782L);
    public static final long color15 = ColorKt.color(4294967295L);
    public static final long color16 = ColorKt.color(4282449922L);
    public static final long color17 = ColorKt.color(4294966271L);
    public static final long color18 = ColorKt.color(4282384398L);
    public static final long color19 = ColorKt.color(4294501880L);
    public static final long color20 = ColorKt.color(4282384398L);
    public static final long color21 = ColorKt.color(4294237662L);
    public static final long color22 = ColorKt.color(4283581252L);
    public static final long color23 = ColorKt.color(4286935924L);
    public static final long color24 = ColorKt.color(4294962413L);
    public static final long color25 = ColorKt.color(4284420640L);
    public static final long color26 = ColorKt.color(4294947512L);
    public static final long color27 = ColorKt.color(4278190080L);
    public static final long color28 = ColorKt.color(4288625995L);
    public static final long color29 = ColorKt.color(4292329922L);
    public static final long color30 = ColorKt.color(4278190080L);
    public static final long color31 = ColorKt.color(4294947512L);
    public static final long color32 = ColorKt.color(4284615968L);
    public static final long color33 = ColorKt.color(4286588469L);
    public static final long color34 = ColorKt.color(4294957787L);
    public static final long color35 = ColorKt.color(4294947513L);
    public static final long color36 = ColorKt.color(4284420642L);
    public static final long color37 = ColorKt.color(4286392631L);
    public static final long color38 = ColorKt.color(4294957787L);
    public static final long color39 = ColorKt.color(4294947512L);
    public static final long color40 = ColorKt.color(4284420641L);
    public static final long color41 = ColorKt.color(4286392630L);
    public static final long color42 = ColorKt.color(4294957787L);
    public static final long color43 = ColorKt.color(4294948011L);
    public static final long color44 = ColorKt.color(4287823882L);
    public static final long color45 = ColorKt.color(4285071365L);
    public static final long color46 = ColorKt.color(4294957782L);
    public static final long color47 = ColorKt.color(4282384398L);
    public static final long color48 = ColorKt.color(4294957787L);
    public static final long color49 = ColorKt.color(4282126362L);
    public static final long color50 = ColorKt.color(4294957787L);
    public static final long color51 = ColorKt.color(4283581252L);
    public static final long color52 = ColorKt.color(4292329922L);
    public static final long color53 = ColorKt.color(4288646285L);
    public static final long color54 = ColorKt.color(4282384398L);
    public static final long color55 = ColorKt.color(4294957787L);
    public static final long color56 = ColorKt.color(4288625995L);
    public static final long color57 = ColorKt.color(4278190080L);
    public static final long color58 = ColorKt.color(4294947512L);
    public static final long color59 = ColorKt.color(4283581252L);
    public static final long color60 = ColorKt.color(4278190080L);
    public static final long color61 = ColorKt.color(4293293185L);

    // trailing zeros with the two bit masks leave the remaining colors at their defaults
    private final ColorScheme lightScheme() {
        // The 27 positional colours follow the order color01–04, color26, color05–12, color17–22,
        // color28, color25, color24, color13, color15, color14, color16, color23. Here color01,
        // color28 and color56 share one literal. A misplaced argument still compiles, because
        // every slot is a long.
        return ColorSchemeKt.lightColorScheme(color01, color02, color03, color04, color26, color05, color06, color07, color08, color09, color10, color11, color12, color17, color18, color19, color20, color21, color22, color28, color25, color24, color13, color15, color14, color16, color23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private final ColorScheme darkScheme() {
        // Uses the light field number plus 30 in each slot. For example, slot 5 is color56 where
        // light has color26, and slot 21 is color55 where light has color25. color31 in slot 1
        // carries the same literal as light's color26.
        return ColorSchemeKt.darkColorScheme(color31, color32, color33, color34, color56, color35, color36, color37, color38, color39, color40, color41, color42, color47, color48, color49, color50, color51, color52, color58, color55, color54, color43, color45, color44, color46, color53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean darkTheme) {
        // Builds a fresh scheme on each call: dark when the flag is true, light otherwise.
        return darkTheme ? darkScheme() : lightScheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // Bundles name, date label, entries and active flag, in that order, by calling this
        // class's own getters.
        return new UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive());
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // Returns a new four-element list on each call, with its order fixed.
        return CollectionsKt.listOf((Object[]) new String[]{"#e67481", "#8c474f", "#4d272b", "#331a1d"});
    }

    public String dateLabel() {
        // A fixed display string, not derived from any clock or time value.
        return "Dec 2, 2022, 11:20 PM";
    }

    public boolean isActive() {
        // Unlike the other accounts' true, this account reports itself as inactive.
        return false;
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // A fixed literal, passed to UserRequestedTheme as its first argument.
        return "Casey Marlow";
    }
}
