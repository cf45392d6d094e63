/*
 * Supplies one fixed sample account to the theme code: as a SchemeSource it turns a set of static
 * colour constants into a light or dark ColorScheme, and as a UserProfile it reports a hard-coded
 * name, date label, list of four hex colour strings and active flag. The static initializer builds
 * INSTANCE first and then converts each long literal through ColorKt.color into a field. schemeFor
 * picks lightScheme or darkScheme from its flag, and each of those passes the fields to the
 * library builder by position. getTheme gathers the four profile getters into one
 * UserRequestedTheme. Nothing changes after class initialization.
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
 * Has no instance fields, so every instance, INSTANCE included, reads the same static colours and
 * returns the same profile values.
 */
public final class MagentaAccountSample implements SchemeSource, UserProfile {
    /**
     * A shared instance for callers. It is set before any colour field, so a constructor that read
     * the colours would see 0L.
     */
    public static final MagentaAccountSample INSTANCE;
    /**
     * Each colour field holds what ColorKt.color returns for its literal. The numbering does not
     * follow the builder's parameter order, so find a field's role from its position in
     * lightScheme or darkScheme, not from its number.
     */
    public static final long color01;
    public static final long color02;
    public static final long color03;
    public static final long color04;
    public static final long color05;
    public static final long color06;
    public static final long color07;
    public static final long color08;
    public static final long color09;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;
    public static final long color25;
    public static final long color26;
    public static final long color27;
    public static final long color28;
    public static final long color29;
    public static final long color30;
    public static final long color31;
    public static final long color32;
    public static final long color33;
    public static final long color34;
    public static final long color35;
    public static final long color36;
    public static final long color37;
    public static final long color38;
    public static final long color39;
    public static final long color40;
    public static final long color41;
    public static final long color42;
    public static final long color43;
    public static final long color44;
    public static final long color45;
    public static final long color46;
    public static final long color47;
    public static final long color48;
    public static final long color49;
    public static final long color50;
    public static final long color51;
    public static final long color52;
    public static final long color53;
    public static final long color54;
    public static final long color55;
    public static final long color56;
    public static final long color57;
    public static final long color58;
    public static final long color59;
    public static final long color60;
    public static final long color61;

    static {
        // Runs once on class load, in textual order. Each field is final, so each must be assigned
        // exactly once here or the class does not compile.
        MagentaAccountSample magentaAccountSample = new MagentaAccountSample();
        INSTANCE = magentaAccountSample;
        color01 = ColorKt.color(4289527963L);
        // Several fields share a literal. For example, color02, color06, color10 and color15 all
        // use this value, so changing one of them does not change the others.
        color02 = ColorKt.color(4294967295L);
        color03 = ColorKt.color(4294957040L);
        color04 = ColorKt.color(4281991219L);
        color05 = ColorKt.color(4288882322L);
        color06 = ColorKt.color(4294967295L);
        color07 = ColorKt.color(4294957041L);
        color08 = ColorKt.color(4281991219L);
        color09 = ColorKt.color(4287513216L);
        color10 = ColorKt.color(4294967295L);
        color11 = ColorKt.color(4294957041L);
        color12 = ColorKt.color(4281925683L);
        color13 = ColorKt.color(4290386458L);
        color14 = ColorKt.color(4294957782L);
        color15 = ColorKt.color(4294967295L);
        color16 = ColorKt.color(4282449922L);
        color17 = ColorKt.color(4294966271L);
        color18 = ColorKt.color(4280228381L);
        color19 = ColorKt.color(4291803087L);
        color20 = ColorKt.color(4280228381L);
        color21 = ColorKt.color(4293910246L);
        color22 = ColorKt.color(4283384906L);
        color23 = ColorKt.color(4286608251L);
        color24 = ColorKt.color(4294504178L);
        color25 = ColorKt.color(4281610034L);
        color26 = ColorKt.color(4294946024L);
        color27 = ColorKt.color(4278190080L);
        color28 = ColorKt.color(4289527963L);
        color29 = ColorKt.color(4292002506L);
        color30 = ColorKt.color(4278190080L);
        color31 = ColorKt.color(4294946024L);
        color32 = ColorKt.color(4284350547L);
        color33 = ColorKt.color(4286840950L);
        color34 = ColorKt.color(4294957040L);
        color35 = ColorKt.color(4294946025L);
        color36 = ColorKt.color(4284285012L);
        color37 = ColorKt.color(4286840951L);
        color38 = ColorKt.color(4294957041L);
        color39 = ColorKt.color(4294946025L);
        color40 = ColorKt.color(4283896142L);
        color41 = ColorKt.color(4285672038L);
        color42 = ColorKt.color(4294957041L);
        color43 = ColorKt.color(4294948011L);
        color44 = ColorKt.color(4287823882L);
        color45 = ColorKt.color(4285071365L);
        color46 = ColorKt.color(4294957782L);
        color47 = ColorKt.color(4280228381L);
        color48 = ColorKt.color(4293583075L);
        color49 = ColorKt.color(4281871668L);
        color50 = ColorKt.color(4293583075L);
        color51 = ColorKt.color(4283384906L);
        color52 = ColorKt.color(4292002506L);
        color53 = ColorKt.color(4288384404L);
        color54 = ColorKt.color(4280228381L);
        color55 = ColorKt.color(4293583075L);
        color56 = ColorKt.color(4289527963L);
        color57 = ColorKt.color(4278190080L);
        color58 = ColorKt.color(4294946024L);
        color59 = ColorKt.color(4283384906L);
        color60 = ColorKt.color(4278190080L);
        color61 = ColorKt.color(4293267150L);
    }

    // trailing zeros with the two bit masks leave the remaining colors at their defaults
    private final ColorScheme lightScheme() {
        // Passes 27 colours by position: color01 to color04, then color26, then color05 to
        // color12, then color17 to color22, then color28, color25, color24, color13, color15,
        // color14, color16 and color23. color28 holds the same literal as color01. Swapping two
        // arguments swaps their roles without any compile error, because every slot is a long.
        return ColorSchemeKt.lightColorScheme(color01, color02, color03, color04, color26, color05, color06, color07, color08, color09, color10, color11, color12, color17, color18, color19, color20, color21, color22, color28, color25, color24, color13, color15, color14, color16, color23, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private final ColorScheme darkScheme() {
        // Mirrors lightScheme slot by slot, using the field numbered 30 higher: slot 1 is color31
        // where light has color01, and slot 5 is color56 where light has color26. Keep the two
        // lists in step when you add or move a colour.
        return ColorSchemeKt.darkColorScheme(color31, color32, color33, color34, color56, color35, color36, color37, color38, color39, color40, color41, color42, color47, color48, color49, color50, color51, color52, color58, color55, color54, color43, color45, color44, color46, color53, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    @Override // app.theme.colors.SchemeSource
    public ColorScheme schemeFor(boolean darkTheme) {
        // A new scheme is built on every call, because this class caches nothing. true gives the
        // dark scheme and false gives the light one.
        return darkTheme ? darkScheme() : lightScheme();
    }

    @Override // app.theme.colors.UserProfile
    public UserRequestedTheme getTheme() {
        // The arguments go in the order name, date label, entries, active flag. They are read
        // through the getters, so an override of any getter changes the result.
        return new UserRequestedTheme(getUserName(), dateLabel(), getEntries(), isActive());
    }

    @Override // app.theme.colors.UserProfile
    public List getEntries() {
        // Four strings in a fixed order, with a new list built on each call.
        return CollectionsKt.listOf((Object[]) new String[]{"#e60ece", "#8c087e", "#4d0545", "#33032e"});
    }

    public String dateLabel() {
        // Returns a ready-made label. Nothing here parses or formats a time.
        return "Dec 21, 2022, 2:38 AM";
    }

    public boolean isActive() {
        // This account always reports itself as active.
        return true;
    }

    @Override // app.theme.colors.UserProfile
    public String getUserName() {
        // A fixed literal that getTheme passes on as the first argument.
        return "Jordan Ellis";
    }
}
