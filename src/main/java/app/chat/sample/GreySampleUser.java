/*
 * Holds one fixed sample user profile and the two color schemes shown with it. The palette fields
 * are filled once when the class loads. lightTheme and darkTheme pass those fields, in a fixed
 * positional order, to the scheme factories. schemeFor picks one of the two builders from its
 * flag, and getTheme packs the name, timestamp, swatches and highlight flag into a
 * UserRequestedTheme. Nothing is cached or changed after loading, so each call builds a fresh
 * object from the same constants.
 */
package app.chat.sample;

import app.theme.colors.SchemeSource;
import app.theme.colors.UserProfile;
import app.theme4.UserRequestedTheme;

import i1.ColorScheme;
import i1.ColorSchemeKt;

import j2.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Serves as both a SchemeSource and a UserProfile, so a sample's profile and its scheme come from
 * the same constants.
 */
public final class GreySampleUser implements SchemeSource, UserProfile {
    /**
     * This is created before any palette field below is assigned. That works only because
     * construction reads none of them; a constructor that did would see 0 in every slot.
     */
    public static final GreySampleUser instance = new GreySampleUser();
    /**
     * ColorKt.Color converts each slot once into the long color form the factories take. darkTheme
     * draws from slots 01 to 28 and lightTheme from 31 to 58. A slot's role comes from its place
     * in the factory call, not from its number. Several slots repeat another slot's value, so
     * editing one changes only the positions that name it.
     */
    public static final long paletteSlot01 = ColorKt.Color(4278216820L);
    public static final long paletteSlot02 = ColorKt.Color(4294967295L);
    public static final long paletteSlot03 = ColorKt.Color(4288147711L);
    public static final long paletteSlot04 = ColorKt.Color(4278198052L);
    public static final long paletteSlot05 = ColorKt.Color(4278216820L);
    public static final long paletteSlot06 = ColorKt.Color(4294967295L);
    public static final long paletteSlot07 = ColorKt.Color(4288147711L);
    public static final long paletteSlot08 = ColorKt.Color(4278198052L);
    public static final long paletteSlot09 = ColorKt.Color(4278216820L);
    public static final long paletteSlot10 = ColorKt.Color(4294967295L);
    public static final long paletteSlot11 = ColorKt.Color(4288147711L);
    public static final long paletteSlot12 = ColorKt.Color(4278198052L);
    public static final long paletteSlot13 = ColorKt.Color(4290386458L);
    public static final long paletteSlot14 = ColorKt.Color(4294957782L);
    public static final long paletteSlot15 = ColorKt.Color(4294967295L);
    public static final long paletteSlot16 = ColorKt.Color(4282449922L);
    public static final long paletteSlot17 = ColorKt.Color(4294508031L);
    public static final long paletteSlot18 = ColorKt.Color(4278198053L);
    public static final long paletteSlot19 = ColorKt.Color(4291158251L);
    public static final long paletteSlot20 = ColorKt.Color(4278198053L);
    public static final long paletteSlot21 = ColorKt.Color(4292601062L);
    public static final long paletteSlot22 = ColorKt.Color(4282337354L);
    public static final long paletteSlot23 = ColorKt.Color(4285495674L);
    public static final long paletteSlot24 = ColorKt.Color(4292278015L);
    public static final long paletteSlot25 = ColorKt.Color(4278203967L);
    public static final long paletteSlot26 = ColorKt.Color(4283422955L);
    public static final long paletteSlot27 = ColorKt.Color(4278190080L);
    public static final long paletteSlot28 = ColorKt.Color(4278216820L);
    public static final long paletteSlot29 = ColorKt.Color(4290758858L);
    public static final long paletteSlot30 = ColorKt.Color(4278190080L);
    public static final long paletteSlot31 = ColorKt.Color(4283422955L);
    public static final long paletteSlot32 = ColorKt.Color(4278203965L);
    public static final long paletteSlot33 = ColorKt.Color(4278210392L);
    public static final long paletteSlot34 = ColorKt.Color(4288147711L);
    public static final long paletteSlot35 = ColorKt.Color(4283422955L);
    public static final long paletteSlot36 = ColorKt.Color(4278203965L);
    public static final long paletteSlot37 = ColorKt.Color(4278210392L);
    public static final long paletteSlot38 = ColorKt.Color(4288147711L);
    public static final long paletteSlot39 = ColorKt.Color(4283422955L);
    public static final long paletteSlot40 = ColorKt.Color(4278203965L);
    public static final long paletteSlot41 = ColorKt.Color(4278210392L);
    public static final long paletteSlot42 = ColorKt.Color(4288147711L);
    public static final long paletteSlot43 = ColorKt.Color(4294948011L);
    public static final long paletteSlot44 = ColorKt.Color(4287823882L);
    public static final long paletteSlot45 = ColorKt.Color(4285071365L);
    public static final long paletteSlot46 = ColorKt.Color(4294957782L);
    public static final long paletteSlot47 = ColorKt.Color(4278198053L);
    public static final long paletteSlot48 = ColorKt.Color(4289130239L);
    public static final long paletteSlot49 = ColorKt.Color(4278205511L);
    public static final long paletteSlot50 = ColorKt.Color(4289130239L);
    public static final long paletteSlot51 = ColorKt.Color(4282337354L);
    public static final long paletteSlot52 = ColorKt.Color(4290758858L);
    public static final long paletteSlot53 = ColorKt.Color(4287206036L);
    public static final long paletteSlot54 = ColorKt.Color(4278198053L);
    public static final long paletteSlot55 = ColorKt.Color(4289130239L);
    public static final long paletteSlot56 = ColorKt.Color(4278216820L);
    public static final long paletteSlot57 = ColorKt.Color(4278190080L);
    public static final long paletteSlot58 = ColorKt.Color(4283422955L);
    public static final long paletteSlot59 = ColorKt.Color(4282337354L);
    public static final long paletteSlot60 = ColorKt.Color(4278190080L);
    public static final long paletteSlot61 = ColorKt.Color(4293322470L);

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean dark) {
        // A true flag returns lightTheme(), which is built with darkColorScheme. False returns
        // darkTheme(), which is built with lightColorScheme. Either way, a new ColorScheme is made
        // on every call.
        return dark ? lightTheme() : darkTheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // The arguments go in the order name, timestamp, entries, highlight flag. Each call makes
        // a new object and a new entries list.
        return new UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted());
    }

    // the two trailing masks leave every color after the 27th at its default
    public final ColorScheme lightTheme() {
        // The 27 colors before the 0L run are positional, and their order decides each color's
        // role. Slot 56 sits fifth, slot 58 sits twentieth, and slots 43 to 46 arrive as 43, 45,
        // 44, 46. Adding or dropping one shifts every later color into another role.
        return ColorSchemeKt.darkColorScheme(paletteSlot31, paletteSlot32, paletteSlot33, paletteSlot34, paletteSlot56, paletteSlot35, paletteSlot36, paletteSlot37, paletteSlot38, paletteSlot39, paletteSlot40, paletteSlot41, paletteSlot42, paletteSlot47, paletteSlot48, paletteSlot49, paletteSlot50, paletteSlot51, paletteSlot52, paletteSlot58, paletteSlot55, paletteSlot54, paletteSlot43, paletteSlot45, paletteSlot44, paletteSlot46, paletteSlot53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    public final ColorScheme darkTheme() {
        // This uses slots 01 to 28 through lightColorScheme, with the same 27 colors before the 0L
        // run. Slot 26 sits fifth, slot 28 sits twentieth, and slots 13 to 16 arrive as 13, 15,
        // 14, 16.
        return ColorSchemeKt.lightColorScheme(paletteSlot01, paletteSlot02, paletteSlot03, paletteSlot04, paletteSlot26, paletteSlot05, paletteSlot06, paletteSlot07, paletteSlot08, paletteSlot09, paletteSlot10, paletteSlot11, paletteSlot12, paletteSlot17, paletteSlot18, paletteSlot19, paletteSlot20, paletteSlot21, paletteSlot22, paletteSlot28, paletteSlot25, paletteSlot24, paletteSlot13, paletteSlot15, paletteSlot14, paletteSlot16, paletteSlot23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // This is a constant, so every profile from getTheme carries the same display name.
        return "Morgan";
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // Four hex color strings are wrapped in a new list on each call. Because the return type
        // is the raw List, callers see the elements as Object and must cast them to String.
        return CollectionsKt.listOf(new String[]{"#e6e6e6", "#8c8c8c", "#4d4d4d", "#333333"});
    }

    public String getTimestamp() {
        // This is a preformatted display string, not a parsed date, and getTheme passes it through
        // unchanged.
        return "Nov 9, 2022, 8:20 AM";
    }

    public boolean isHighlighted() {
        // Fixed at false, so getTheme never marks this sample as highlighted.
        return false;
    }
}
