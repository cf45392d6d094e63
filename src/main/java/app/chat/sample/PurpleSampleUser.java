/*
 * Defines one constant sample profile together with its pair of color schemes. The palette
 * constants are set up once when the class loads. Two private builders place those constants, in a
 * fixed argument order, into the light and dark scheme factories, and schemeFor is their only
 * caller. getTheme assembles the profile getters into a UserRequestedTheme. Results are rebuilt on
 * every call from the same constants, and there is one shared instance.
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
 * A single object plays both the scheme source and the user profile, so both read the same
 * palette.
 */
public final class PurpleSampleUser implements SchemeSource, UserProfile {
    /**
     * The instance exists before any palette field is assigned. This is fine only because
     * construction uses none of them; a slot read at that point would still hold 0.
     */
    public static final PurpleSampleUser instance = new PurpleSampleUser();
    /**
     * ColorKt.Color turns each value once into the long color form the factories accept. Slots 01
     * to 28 go to darkTheme and slots 31 to 58 go to lightTheme. A slot's job comes from its
     * position in the call, and a slot that repeats another's value is still edited on its own.
     */
    public static final long paletteSlot01 = ColorKt.Color(4288282828L);
    public static final long paletteSlot02 = ColorKt.Color(4294967295L);
    public static final long paletteSlot03 = ColorKt.Color(4294564095L);
    public static final long paletteSlot04 = ColorKt.Color(4281466949L);
    public static final long paletteSlot05 = ColorKt.Color(4287314344L);
    public static final long paletteSlot06 = ColorKt.Color(4294967295L);
    public static final long paletteSlot07 = ColorKt.Color(4294629375L);
    public static final long paletteSlot08 = ColorKt.Color(4281532485L);
    public static final long paletteSlot09 = ColorKt.Color(4286597267L);
    public static final long paletteSlot10 = ColorKt.Color(4294967295L);
    public static final long paletteSlot11 = ColorKt.Color(4294564095L);
    public static final long paletteSlot12 = ColorKt.Color(4281532485L);
    public static final long paletteSlot13 = ColorKt.Color(4290386458L);
    public static final long paletteSlot14 = ColorKt.Color(4294957782L);
    public static final long paletteSlot15 = ColorKt.Color(4294967295L);
    public static final long paletteSlot16 = ColorKt.Color(4282449922L);
    public static final long paletteSlot17 = ColorKt.Color(4294966271L);
    public static final long paletteSlot18 = ColorKt.Color(4281532485L);
    public static final long paletteSlot19 = ColorKt.Color(4292724189L);
    public static final long paletteSlot20 = ColorKt.Color(4281532485L);
    public static final long paletteSlot21 = ColorKt.Color(4293648361L);
    public static final long paletteSlot22 = ColorKt.Color(4283188301L);
    public static final long paletteSlot23 = ColorKt.Color(4286411901L);
    public static final long paletteSlot24 = ColorKt.Color(4294962175L);
    public static final long paletteSlot25 = ColorKt.Color(4283242081L);
    public static final long paletteSlot26 = ColorKt.Color(4293767679L);
    public static final long paletteSlot27 = ColorKt.Color(4278190080L);
    public static final long paletteSlot28 = ColorKt.Color(4288282828L);
    public static final long paletteSlot29 = ColorKt.Color(4291806157L);
    public static final long paletteSlot30 = ColorKt.Color(4278190080L);
    public static final long paletteSlot31 = ColorKt.Color(4293767679L);
    public static final long paletteSlot32 = ColorKt.Color(4283629679L);
    public static final long paletteSlot33 = ColorKt.Color(4285923484L);
    public static final long paletteSlot34 = ColorKt.Color(4294564095L);
    public static final long paletteSlot35 = ColorKt.Color(4293833215L);
    public static final long paletteSlot36 = ColorKt.Color(4283629679L);
    public static final long paletteSlot37 = ColorKt.Color(4285537422L);
    public static final long paletteSlot38 = ColorKt.Color(4294629375L);
    public static final long paletteSlot39 = ColorKt.Color(4293833215L);
    public static final long paletteSlot40 = ColorKt.Color(4283242081L);
    public static final long paletteSlot41 = ColorKt.Color(4284886905L);
    public static final long paletteSlot42 = ColorKt.Color(4294564095L);
    public static final long paletteSlot43 = ColorKt.Color(4294948011L);
    public static final long paletteSlot44 = ColorKt.Color(4287823882L);
    public static final long paletteSlot45 = ColorKt.Color(4285071365L);
    public static final long paletteSlot46 = ColorKt.Color(4294957782L);
    public static final long paletteSlot47 = ColorKt.Color(4281532485L);
    public static final long paletteSlot48 = ColorKt.Color(4294629375L);
    public static final long paletteSlot49 = ColorKt.Color(4281532485L);
    public static final long paletteSlot50 = ColorKt.Color(4294629375L);
    public static final long paletteSlot51 = ColorKt.Color(4283188301L);
    public static final long paletteSlot52 = ColorKt.Color(4291806157L);
    public static final long paletteSlot53 = ColorKt.Color(4288188055L);
    public static final long paletteSlot54 = ColorKt.Color(4281532485L);
    public static final long paletteSlot55 = ColorKt.Color(4294629375L);
    public static final long paletteSlot56 = ColorKt.Color(4288282828L);
    public static final long paletteSlot57 = ColorKt.Color(4278190080L);
    public static final long paletteSlot58 = ColorKt.Color(4293767679L);
    public static final long paletteSlot59 = ColorKt.Color(4283188301L);
    public static final long paletteSlot60 = ColorKt.Color(4278190080L);
    public static final long paletteSlot61 = ColorKt.Color(4289932006L);

    public String getTimestamp() {
        // This is returned verbatim, leading whitespace included, and getTheme hands it on without
        // parsing.
        return "\tDec 8, 2022, 1:04 PM";
    }

    public boolean isHighlighted() {
        // Constant false, so profiles from getTheme are never highlighted.
        return false;
    }

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean dark) {
        // With true, this returns lightTheme(), which uses darkColorScheme. With false, it returns
        // darkTheme(), which uses lightColorScheme. No scheme is cached, so each call makes a new
        // one.
        return dark ? lightTheme() : darkTheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // The arguments line up with the constructor as name, timestamp, entries, highlight flag.
        // A fresh object and entries list result each time.
        return new UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted());
    }

    // the two trailing masks leave every color after the 27th at its default
    private final ColorScheme lightTheme() {
        // This builder is reachable only through schemeFor. The first 27 arguments are positional
        // colors: slot 56 is fifth, slot 58 is twentieth, and slots 43 to 46 come as 43, 45, 44,
        // 46. Dropping or adding one pushes every later color into another role.
        return ColorSchemeKt.darkColorScheme(paletteSlot31, paletteSlot32, paletteSlot33, paletteSlot34, paletteSlot56, paletteSlot35, paletteSlot36, paletteSlot37, paletteSlot38, paletteSlot39, paletteSlot40, paletteSlot41, paletteSlot42, paletteSlot47, paletteSlot48, paletteSlot49, paletteSlot50, paletteSlot51, paletteSlot52, paletteSlot58, paletteSlot55, paletteSlot54, paletteSlot43, paletteSlot45, paletteSlot44, paletteSlot46, paletteSlot53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private final ColorScheme darkTheme() {
        // This feeds slots 01 to 28 to lightColorScheme in the same layout of 27 colors before the
        // 0L run. Slot 26 is fifth, slot 28 is twentieth, and slots 13 to 16 come as 13, 15, 14,
        // 16.
        return ColorSchemeKt.lightColorScheme(paletteSlot01, paletteSlot02, paletteSlot03, paletteSlot04, paletteSlot26, paletteSlot05, paletteSlot06, paletteSlot07, paletteSlot08, paletteSlot09, paletteSlot10, paletteSlot11, paletteSlot12, paletteSlot17, paletteSlot18, paletteSlot19, paletteSlot20, paletteSlot21, paletteSlot22, paletteSlot28, paletteSlot25, paletteSlot24, paletteSlot13, paletteSlot15, paletteSlot14, paletteSlot16, paletteSlot23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // A constant display name, repeated in every getTheme result.
        return "Alex Carter";
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // Each call makes a new list of four hex color strings. The raw List type gives callers
        // Object elements, which must be cast to String.
        return CollectionsKt.listOf(new String[]{"#b32ae6", "#6e1a8c", "#3c0e4d", "#280933"});
    }
}
