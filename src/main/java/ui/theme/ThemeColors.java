/*
 * Defines a fixed palette of 57 Compose color values. The static initializer computes each value
 * once with ColorKt.Color from a numeric literal, and static getters expose them. Many entries
 * share a source, either through a reused local such as longValue2 or through a literal written
 * more than once, so those entries always hold equal values. Changing one local changes every
 * entry that reads it, while a repeated literal must be edited at each site to keep its entries
 * equal.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Stored as a long because ColorKt.Color returns one here. Built from longValue, the same
     * source as paletteColor28 and paletteColor54, so all three are equal.
     */
    public static final long paletteColor1;
    /**
     * Shares longValue2 with paletteColor6, paletteColor10 and paletteColor15, so these four are
     * always equal.
     */
    public static final long paletteColor2;
    /**
     * Equal to paletteColor32, which reuses longValue3.
     */
    public static final long paletteColor3;
    /**
     * paletteColor4, 5, 8, 9, 12, 13, 16, 21, 23, 24 and 25 each come from a local that is read
     * only once, so any of them can change without affecting another entry.
     */
    public static final long paletteColor4;
    public static final long paletteColor5;
    public static final long paletteColor6;
    /**
     * Equal to paletteColor36 through longValue6.
     */
    public static final long paletteColor7;
    public static final long paletteColor8;
    public static final long paletteColor9;
    public static final long paletteColor10;
    /**
     * Equal to paletteColor40 through longValue9.
     */
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    /**
     * Equal to paletteColor44 through longValue12.
     */
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    /**
     * Shares longValue14 with paletteColor19.
     */
    public static final long paletteColor17;
    /**
     * Shares longValue15 with paletteColor20, paletteColor45, paletteColor47 and paletteColor52.
     * At five entries, this is the most widely shared source in the palette.
     */
    public static final long paletteColor18;
    public static final long paletteColor19;
    public static final long paletteColor20;
    public static final long paletteColor21;
    /**
     * Equal to paletteColor49 through longValue17.
     */
    public static final long paletteColor22;
    public static final long paletteColor23;
    public static final long paletteColor24;
    public static final long paletteColor25;
    /**
     * Shares longValue21 with paletteColor29 and paletteColor56.
     */
    public static final long paletteColor26;
    public static final long paletteColor27;
    public static final long paletteColor28;
    public static final long paletteColor29;
    /**
     * paletteColor30, 31, 33, 34, 35, 37, 38, 39, 41, 42, 43, 50, 51 and 57 each use a literal
     * written only once, so each stands alone.
     */
    public static final long paletteColor30;
    public static final long paletteColor31;
    public static final long paletteColor32;
    public static final long paletteColor33;
    public static final long paletteColor34;
    public static final long paletteColor35;
    public static final long paletteColor36;
    public static final long paletteColor37;
    public static final long paletteColor38;
    public static final long paletteColor39;
    public static final long paletteColor40;
    public static final long paletteColor41;
    public static final long paletteColor42;
    public static final long paletteColor43;
    public static final long paletteColor44;
    public static final long paletteColor45;
    public static final long paletteColor46;
    public static final long paletteColor47;
    public static final long paletteColor48;
    public static final long paletteColor49;
    public static final long paletteColor50;
    public static final long paletteColor51;
    public static final long paletteColor52;
    public static final long paletteColor53;
    public static final long paletteColor54;
    public static final long paletteColor55;
    public static final long paletteColor56;
    public static final long paletteColor57;

    static {
        // Runs once, when the class is initialized. Each local holds a literal that later
        // assignments may reuse, and every field keeps what ColorKt.Color returns for its input
        // rather than the literal itself.
        long longValue = 4281294248L;
        paletteColor1 = ColorKt.Color(longValue);
        long longValue2 = 4294967295L;
        paletteColor2 = ColorKt.Color(longValue2);
        long longValue3 = 4292338431L;
        paletteColor3 = ColorKt.Color(longValue3);
        long longValue4 = 4278196800L;
        paletteColor4 = ColorKt.Color(longValue4);
        long longValue5 = 4283850353L;
        paletteColor5 = ColorKt.Color(longValue5);
        paletteColor6 = ColorKt.Color(longValue2);
        long longValue6 = 4292535033L;
        paletteColor7 = ColorKt.Color(longValue6);
        long longValue7 = 4279442476L;
        paletteColor8 = ColorKt.Color(longValue7);
        long longValue8 = 4285551988L;
        paletteColor9 = ColorKt.Color(longValue8);
        paletteColor10 = ColorKt.Color(longValue2);
        long longValue9 = 4294694908L;
        paletteColor11 = ColorKt.Color(longValue9);
        long longValue10 = 4280881966L;
        paletteColor12 = ColorKt.Color(longValue10);
        long longValue11 = 4290386458L;
        paletteColor13 = ColorKt.Color(longValue11);
        long longValue12 = 4294957782L;
        paletteColor14 = ColorKt.Color(longValue12);
        paletteColor15 = ColorKt.Color(longValue2);
        long longValue13 = 4282449922L;
        paletteColor16 = ColorKt.Color(longValue13);
        long longValue14 = 4294900735L;
        paletteColor17 = ColorKt.Color(longValue14);
        long longValue15 = 4279966495L;
        paletteColor18 = ColorKt.Color(longValue15);
        paletteColor19 = ColorKt.Color(longValue14);
        paletteColor20 = ColorKt.Color(longValue15);
        long longValue16 = 4292993772L;
        paletteColor21 = ColorKt.Color(longValue16);
        long longValue17 = 4282664782L;
        paletteColor22 = ColorKt.Color(longValue17);
        long longValue18 = 4285822847L;
        paletteColor23 = ColorKt.Color(longValue18);
        long longValue19 = 4294111476L;
        paletteColor24 = ColorKt.Color(longValue19);
        long longValue20 = 4281282611L;
        paletteColor25 = ColorKt.Color(longValue20);
        long longValue21 = 4289513471L;
        paletteColor26 = ColorKt.Color(longValue21);
        // From here on, most new values are passed as literals rather than locals. The literal
        // here appears again for paletteColor55, so both sites must change together to keep those
        // two entries equal.
        paletteColor27 = ColorKt.Color(4278190080L);
        // The second half of the palette partly reuses locals from the first half; for example,
        // paletteColor32 reads longValue3 and so always matches paletteColor3.
        paletteColor28 = ColorKt.Color(longValue);
        paletteColor29 = ColorKt.Color(longValue21);
        paletteColor30 = ColorKt.Color(4278202215L);
        paletteColor31 = ColorKt.Color(4278863246L);
        paletteColor32 = ColorKt.Color(longValue3);
        paletteColor33 = ColorKt.Color(4290692828L);
        paletteColor34 = ColorKt.Color(4280823873L);
        paletteColor35 = ColorKt.Color(4282337113L);
        paletteColor36 = ColorKt.Color(longValue6);
        paletteColor37 = ColorKt.Color(4292787423L);
        paletteColor38 = ColorKt.Color(4282394692L);
        paletteColor39 = ColorKt.Color(4283907675L);
        paletteColor40 = ColorKt.Color(longValue9);
        paletteColor41 = ColorKt.Color(4294948011L);
        paletteColor42 = ColorKt.Color(4287823882L);
        paletteColor43 = ColorKt.Color(4285071365L);
        paletteColor44 = ColorKt.Color(longValue12);
        paletteColor45 = ColorKt.Color(longValue15);
        // This literal also appears for paletteColor48 and paletteColor53. No local ties the three
        // together, so all three sites must change as one.
        paletteColor46 = ColorKt.Color(4293124838L);
        paletteColor47 = ColorKt.Color(longValue15);
        paletteColor48 = ColorKt.Color(4293124838L);
        paletteColor49 = ColorKt.Color(longValue17);
        paletteColor50 = ColorKt.Color(4291086032L);
        paletteColor51 = ColorKt.Color(4287533209L);
        paletteColor52 = ColorKt.Color(longValue15);
        paletteColor53 = ColorKt.Color(4293124838L);
        paletteColor54 = ColorKt.Color(longValue);
        paletteColor55 = ColorKt.Color(4278190080L);
        paletteColor56 = ColorKt.Color(longValue21);
        paletteColor57 = ColorKt.Color(4284960932L);
    }

    /**
     * Each getter returns its stored field unchanged. The getters are ordered by the text of their
     * names, so getPaletteColor10 through getPaletteColor19 come before getPaletteColor2.
     */
    public static final long getPaletteColor1() {
        return paletteColor1;
    }

    public static final long getPaletteColor10() {
        return paletteColor10;
    }

    public static final long getPaletteColor11() {
        return paletteColor11;
    }

    public static final long getPaletteColor12() {
        return paletteColor12;
    }

    public static final long getPaletteColor13() {
        return paletteColor13;
    }

    public static final long getPaletteColor14() {
        return paletteColor14;
    }

    public static final long getPaletteColor15() {
        return paletteColor15;
    }

    public static final long getPaletteColor16() {
        return paletteColor16;
    }

    public static final long getPaletteColor17() {
        return paletteColor17;
    }

    public static final long getPaletteColor18() {
        return paletteColor18;
    }

    public static final long getPaletteColor19() {
        return paletteColor19;
    }

    public static final long getPaletteColor2() {
        return paletteColor2;
    }

    public static final long getPaletteColor20() {
        return paletteColor20;
    }

    public static final long getPaletteColor21() {
        return paletteColor21;
    }

    public static final long getPaletteColor22() {
        return paletteColor22;
    }

    public static final long getPaletteColor23() {
        return paletteColor23;
    }

    public static final long getPaletteColor24() {
        return paletteColor24;
    }

    public static final long getPaletteColor25() {
        return paletteColor25;
    }

    public static final long getPaletteColor26() {
        return paletteColor26;
    }

    public static final long getPaletteColor28() {
        return paletteColor28;
    }

    public static final long getPaletteColor29() {
        return paletteColor29;
    }

    public static final long getPaletteColor3() {
        return paletteColor3;
    }

    public static final long getPaletteColor30() {
        return paletteColor30;
    }

    public static final long getPaletteColor31() {
        return paletteColor31;
    }

    public static final long getPaletteColor32() {
        return paletteColor32;
    }

    public static final long getPaletteColor33() {
        return paletteColor33;
    }

    public static final long getPaletteColor34() {
        return paletteColor34;
    }

    public static final long getPaletteColor35() {
        return paletteColor35;
    }

    public static final long getPaletteColor36() {
        return paletteColor36;
    }

    public static final long getPaletteColor37() {
        return paletteColor37;
    }

    public static final long getPaletteColor38() {
        return paletteColor38;
    }

    public static final long getPaletteColor39() {
        return paletteColor39;
    }

    public static final long getPaletteColor4() {
        return paletteColor4;
    }

    public static final long getPaletteColor40() {
        return paletteColor40;
    }

    public static final long getPaletteColor41() {
        return paletteColor41;
    }

    public static final long getPaletteColor42() {
        return paletteColor42;
    }

    public static final long getPaletteColor43() {
        return paletteColor43;
    }

    public static final long getPaletteColor44() {
        return paletteColor44;
    }

    public static final long getPaletteColor45() {
        return paletteColor45;
    }

    public static final long getPaletteColor46() {
        return paletteColor46;
    }

    public static final long getPaletteColor47() {
        return paletteColor47;
    }

    public static final long getPaletteColor48() {
        return paletteColor48;
    }

    public static final long getPaletteColor49() {
        return paletteColor49;
    }

    public static final long getPaletteColor5() {
        return paletteColor5;
    }

    public static final long getPaletteColor50() {
        return paletteColor50;
    }

    public static final long getPaletteColor51() {
        return paletteColor51;
    }

    public static final long getPaletteColor52() {
        return paletteColor52;
    }

    public static final long getPaletteColor53() {
        return paletteColor53;
    }

    public static final long getPaletteColor54() {
        return paletteColor54;
    }

    public static final long getPaletteColor56() {
        return paletteColor56;
    }

    public static final long getPaletteColor6() {
        return paletteColor6;
    }

    public static final long getPaletteColor7() {
        return paletteColor7;
    }

    public static final long getPaletteColor8() {
        return paletteColor8;
    }

    public static final long getPaletteColor9() {
        return paletteColor9;
    }
}
