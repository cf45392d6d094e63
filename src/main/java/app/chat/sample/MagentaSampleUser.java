/*
 * Describes a single hard-coded sample user and the color schemes that go with it. The static
 * palette constants are computed at class load. Two private builders feed those constants, by
 * position, into the light and dark scheme factories, and schemeFor is the only way in to those
 * builders. getTheme gathers the four profile getters into one UserRequestedTheme. Every call
 * rebuilds its result from unchanging constants, and all callers share the one instance.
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
 * Implements both interfaces on one object, so the profile and its colors cannot drift apart.
 */
public final class MagentaSampleUser implements SchemeSource, UserProfile {
    /**
     * This is built before the palette fields that follow are assigned. That holds only while
     * construction touches none of them; reading a slot during construction would give 0.
     */
    public static final MagentaSampleUser instance = new MagentaSampleUser();
    /**
     * Each value passes once through ColorKt.Color into the long form the factories expect. The
     * dark-flag builder uses slots 31 to 58 and the other uses 01 to 28. Which role a slot plays
     * is set by its argument position, not its number. Some slots duplicate others' values but
     * stay separate fields.
     */
    public static final long paletteSlot01 = ColorKt.Color(4288807098L);
    public static final long paletteSlot02 = ColorKt.Color(4294967295L);
    public static final long paletteSlot03 = ColorKt.Color(4294956797L);
    public static final long paletteSlot04 = ColorKt.Color(4281729086L);
    public static final long paletteSlot05 = ColorKt.Color(4287837345L);
    public static final long paletteSlot06 = ColorKt.Color(4294967295L);
    public static final long paletteSlot07 = ColorKt.Color(4294956797L);
    public static final long paletteSlot08 = ColorKt.Color(4281729087L);
    public static final long paletteSlot09 = ColorKt.Color(4286924429L);
    public static final long paletteSlot10 = ColorKt.Color(4294967295L);
    public static final long paletteSlot11 = ColorKt.Color(4294956798L);
    public static final long paletteSlot12 = ColorKt.Color(4281663551L);
    public static final long paletteSlot13 = ColorKt.Color(4290386458L);
    public static final long paletteSlot14 = ColorKt.Color(4294957782L);
    public static final long paletteSlot15 = ColorKt.Color(4294967295L);
    public static final long paletteSlot16 = ColorKt.Color(4282449922L);
    public static final long paletteSlot17 = ColorKt.Color(4294966271L);
    public static final long paletteSlot18 = ColorKt.Color(4280162845L);
    public static final long paletteSlot19 = ColorKt.Color(4293965040L);
    public static final long paletteSlot20 = ColorKt.Color(4280162845L);
    public static final long paletteSlot21 = ColorKt.Color(4293779432L);
    public static final long paletteSlot22 = ColorKt.Color(4283253836L);
    public static final long paletteSlot23 = ColorKt.Color(4286542972L);
    public static final long paletteSlot24 = ColorKt.Color(4294438642L);
    public static final long paletteSlot25 = ColorKt.Color(4281544498L);
    public static final long paletteSlot26 = ColorKt.Color(4294683647L);
    public static final long paletteSlot27 = ColorKt.Color(4278190080L);
    public static final long paletteSlot28 = ColorKt.Color(4288807098L);
    public static final long paletteSlot29 = ColorKt.Color(4291871692L);
    public static final long paletteSlot30 = ColorKt.Color(4278190080L);
    public static final long paletteSlot31 = ColorKt.Color(4294683647L);
    public static final long paletteSlot32 = ColorKt.Color(4283957349L);
    public static final long paletteSlot33 = ColorKt.Color(4286316686L);
    public static final long paletteSlot34 = ColorKt.Color(4294956797L);
    public static final long paletteSlot35 = ColorKt.Color(4294683647L);
    public static final long paletteSlot36 = ColorKt.Color(4283891813L);
    public static final long paletteSlot37 = ColorKt.Color(4286059911L);
    public static final long paletteSlot38 = ColorKt.Color(4294956797L);
    public static final long paletteSlot39 = ColorKt.Color(4294422012L);
    public static final long paletteSlot40 = ColorKt.Color(4283438171L);
    public static final long paletteSlot41 = ColorKt.Color(4285148787L);
    public static final long paletteSlot42 = ColorKt.Color(4294956798L);
    public static final long paletteSlot43 = ColorKt.Color(4294948011L);
    public static final long paletteSlot44 = ColorKt.Color(4287823882L);
    public static final long paletteSlot45 = ColorKt.Color(4285071365L);
    public static final long paletteSlot46 = ColorKt.Color(4294957782L);
    public static final long paletteSlot47 = ColorKt.Color(4280162845L);
    public static final long paletteSlot48 = ColorKt.Color(4293517540L);
    public static final long paletteSlot49 = ColorKt.Color(4281870388L);
    public static final long paletteSlot50 = ColorKt.Color(4293517540L);
    public static final long paletteSlot51 = ColorKt.Color(4283253836L);
    public static final long paletteSlot52 = ColorKt.Color(4291871692L);
    public static final long paletteSlot53 = ColorKt.Color(4288253334L);
    public static final long paletteSlot54 = ColorKt.Color(4280162845L);
    public static final long paletteSlot55 = ColorKt.Color(4293517540L);
    public static final long paletteSlot56 = ColorKt.Color(4288807098L);
    public static final long paletteSlot57 = ColorKt.Color(4278190080L);
    public static final long paletteSlot58 = ColorKt.Color(4294683647L);
    public static final long paletteSlot59 = ColorKt.Color(4283253836L);
    public static final long paletteSlot60 = ColorKt.Color(4278190080L);
    public static final long paletteSlot61 = ColorKt.Color(4291636710L);

    public boolean isHighlighted() {
        // Always false, so getTheme never flags this sample as highlighted.
        return false;
    }

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean dark) {
        // Passing true yields lightTheme(), which calls darkColorScheme. Passing false yields
        // darkTheme(), which calls lightColorScheme. A fresh scheme is built on every call.
        return dark ? lightTheme() : darkTheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // The getter results go in constructor order: name, timestamp, entries, flag. A new
        // object, with a new entries list, comes back each time.
        return new UserRequestedTheme(getUserName(), getTimestamp(), getEntries(), isHighlighted());
    }

    // the two trailing masks leave every color after the 27th at its default
    private final ColorScheme lightTheme() {
        // This builder is private, so only schemeFor reaches it. Its first 27 arguments are colors
        // taken by position. Slot 56 is fifth, slot 58 is twentieth, and slots 43 to 46 appear as
        // 43, 45, 44, 46. Inserting or removing one color moves every later color into a different
        // role.
        return ColorSchemeKt.darkColorScheme(paletteSlot31, paletteSlot32, paletteSlot33, paletteSlot34, paletteSlot56, paletteSlot35, paletteSlot36, paletteSlot37, paletteSlot38, paletteSlot39, paletteSlot40, paletteSlot41, paletteSlot42, paletteSlot47, paletteSlot48, paletteSlot49, paletteSlot50, paletteSlot51, paletteSlot52, paletteSlot58, paletteSlot55, paletteSlot54, paletteSlot43, paletteSlot45, paletteSlot44, paletteSlot46, paletteSlot53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private final ColorScheme darkTheme() {
        // This is the private counterpart that feeds slots 01 to 28 to lightColorScheme. Slot 26
        // is fifth, slot 28 is twentieth, and slots 13 to 16 appear as 13, 15, 14, 16, with 27
        // colors ahead of the 0L run.
        return ColorSchemeKt.lightColorScheme(paletteSlot01, paletteSlot02, paletteSlot03, paletteSlot04, paletteSlot26, paletteSlot05, paletteSlot06, paletteSlot07, paletteSlot08, paletteSlot09, paletteSlot10, paletteSlot11, paletteSlot12, paletteSlot17, paletteSlot18, paletteSlot19, paletteSlot20, paletteSlot21, paletteSlot22, paletteSlot28, paletteSlot25, paletteSlot24, paletteSlot13, paletteSlot15, paletteSlot14, paletteSlot16, paletteSlot23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // A fixed display name that every getTheme result repeats.
        return "Sam Reed";
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // A new list of four hex color strings is made per call. The raw List type hands callers
        // Object elements that need a cast to String.
        return CollectionsKt.listOf(new String[]{"#cd2de6", "#7d1c8c", "#440f4d", "#2e0a33"});
    }

    public String getTimestamp() {
        // A display string kept as text, not a date value; getTheme forwards it as is.
        return "Dec 18, 2022, 11:15 AM";
    }
}
