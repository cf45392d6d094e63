/*
 * Describes a third fixed sample account: static long colour fields feed the light and dark
 * ColorScheme builders, and constant getters supply the profile that getTheme packs into a
 * UserRequestedTheme. Field initializers run once, in textual order, on class load, so INSTANCE
 * exists before any colour is assigned. schemeFor only chooses which builder to call. The profile
 * values and colours never change after initialization.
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
 * Holds no per-instance state. Its two interfaces are served entirely from static constants and
 * literals.
 */
public final class TealAccountSample implements SchemeSource, UserProfile {
    /**
     * Built before the colour initializers below run, so a constructor reading color01 would get
     * 0L.
     */
    public static final TealAccountSample INSTANCE = new TealAccountSample();
    /**
     * Converted through ColorKt.color once at class load. The field numbers do not match the
     * builder's argument order, so a field's role comes from its position in lightScheme or
     * darkScheme.
     */
    public static final long color01 = ColorKt.color(4278216574L);
    public static final long color02 = ColorKt.color(4294967295L);
    public static final long color03 = ColorKt.color(4290112511L);
    public static final long color04 = ColorKt.color(4278198056L);
    public static final long color05 = ColorKt.color(4283196010L);
    public static final long color06 = ColorKt.color(4294967295L);
    public static final long color07 = ColorKt.color(4291815152L);
    public static final long color08 = ColorKt.color(4278656550L);
    public static final long color09 = ColorKt.color(4284046462L);
    public static final long color10 = ColorKt.color(4294967295L);
    public static final long color11 = ColorKt.color(4292927743L);
    public static final long color12 = ColorKt.color(4279638327L);
    public static final long color13 = ColorKt.color(4290386458L);
    public static final long color14 = ColorKt.color(4294957782L);
    public static final long color15 = ColorKt.color(4294967295L);
    public static final long color16 = ColorKt.color(4282449922L);
    public static final long color17 = ColorKt.color(4294704382L);
    public static final long color18 = ColorKt.color(4279835677L);
    public static final long color19 = ColorKt.color(4292270818L);
    public static final long color20 = ColorKt.color(4279835677L);
    public static final long color21 = ColorKt.color(4292601064L);
    public static final long color22 = ColorKt.color(4282402892L);
    public static final long color23 = ColorKt.color(4285560956L);
    public static final long color24 = ColorKt.color(4293915122L);
    public static final long color25 = ColorKt.color(4281217330L);
    public static final long color26 = ColorKt.color(4282701567L);
    public static final long color27 = ColorKt.color(4278190080L);
    public static final long color28 = ColorKt.color(4278216574L);
    public static final long color29 = ColorKt.color(4290758860L);
    public static final long color30 = ColorKt.color(4278190080L);
    public static final long color31 = ColorKt.color(4282701567L);
    public static final long color32 = ColorKt.color(4278203715L);
    public static final long color33 = ColorKt.color(4278210144L);
    public static final long color34 = ColorKt.color(4290112511L);
    public static final long color35 = ColorKt.color(4289972948L);
    public static final long color36 = ColorKt.color(4280103739L);
    public static final long color37 = ColorKt.color(4281616978L);
    public static final long color38 = ColorKt.color(4291815152L);
    public static final long color39 = ColorKt.color(4290954219L);
    public static final long color40 = ColorKt.color(4281019981L);
    public static final long color41 = ColorKt.color(4282532965L);
    public static final long color42 = ColorKt.color(4292927743L);
    public static final long color43 = ColorKt.color(4294948011L);
    public static final long color44 = ColorKt.color(4287823882L);
    public static final long color45 = ColorKt.color(4285071365L);
    public static final long color46 = ColorKt.color(4294957782L);
    public static final long color47 = ColorKt.color(4279835677L);
    public static final long color48 = ColorKt.color(4292994020L);
    public static final long color49 = ColorKt.color(4280955960L);
    public static final long color50 = ColorKt.color(4292994020L);
    public static final long color51 = ColorKt.color(4282402892L);
    public static final long color52 = ColorKt.color(4290758860L);
    public static final long color53 = ColorKt.color(4287206038L);
    public static final long color54 = ColorKt.color(4279835677L);
    public static final long color55 = ColorKt.color(4292994020L);
    public static final long color56 = ColorKt.color(4278216574L);
    public static final long color57 = ColorKt.color(4278190080L);
    public static final long color58 = ColorKt.color(4282701567L);
    public static final long color59 = ColorKt.color(4282402892L);
    public static final long color60 = ColorKt.color(4278190080L);
    public static final long color61 = ColorKt.color(4278959846L);

    // trailing zeros with the two bit masks leave the remaining colors at their defaults
    private final ColorScheme lightScheme() {
        // Passes colours by position: color01–04, color26, color05–12, color17–22, then color28,
        // color25, color24, color13, color15, color14, color16, color23. color28 and color56
        // repeat color01's literal, so editing color01 alone leaves those slots as they were.
        return ColorSchemeKt.lightColorScheme(color01, color02, color03, color04, color26, color05, color06, color07, color08, color09, color10, color11, color12, color17, color18, color19, color20, color21, color22, color28, color25, color24, color13, color15, color14, color16, color23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private final ColorScheme darkScheme() {
        // Mirrors the light list with each field number raised by 30. For example, light slot 14
        // is color18 and dark slot 14 is color48. color31 in slot 1 repeats the literal of light's
        // color26.
        return ColorSchemeKt.darkColorScheme(color31, color32, color33, color34, color56, color35, color36, color37, color38, color39, color40, color41, color42, color47, color48, color49, color50, color51, color52, color58, color55, color54, color43, color45, color44, color46, color53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean darkTheme) {
        // Builds its result on every call rather than caching it. A true flag selects darkScheme.
        return darkTheme ? darkScheme() : lightScheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // Calls the getters in the order name, date label, entries, active flag, to match the
        // constructor's parameters.
        return new UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive());
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // Four hex strings in a fixed order, with a new list on each call.
        return CollectionsKt.listOf((Object[]) new String[]{"#0bbee6", "#07748c", "#043f4d", "#032a33"});
    }

    public String dateLabel() {
        // A ready-made label. No date is computed or formatted.
        return "Dec 21, 2022, 2:38 AM";
    }

    public boolean isActive() {
        // This account always reports itself as active.
        return true;
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // A fixed literal that getTheme uses as the profile's name.
        return "Jordan Ellis";
    }
}
