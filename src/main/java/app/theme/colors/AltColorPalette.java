package app.theme.colors;

import i1.ColorScheme;
import i1.ColorSchemeKt;

import j2.ColorKt;

/**
 * Second color set with the same shape as AppColorPalette. The constant names and argument
 * positions line up one to one, so one palette can replace the other.
 */
public final class AltColorPalette implements SchemeSource {
    public static final AltColorPalette INSTANCE = new AltColorPalette();
    public static final long color1 = ColorKt.Color(4289931776L);
    public static final long color10 = ColorKt.Color(4294967295L);
    public static final long color11 = ColorKt.Color(4294435238L);
    public static final long color12 = ColorKt.Color(4280490752L);
    public static final long color13 = ColorKt.Color(4290386458L);
    public static final long color14 = ColorKt.Color(4294957782L);
    public static final long color15 = ColorKt.Color(4294967295L);
    public static final long color16 = ColorKt.Color(4282449922L);
    public static final long color17 = ColorKt.Color(4294966271L);
    public static final long color18 = ColorKt.Color(4280293913L);
    public static final long color19 = ColorKt.Color(4294962687L);
    public static final long color2 = ColorKt.Color(4294967295L);
    public static final long color20 = ColorKt.Color(4280293913L);
    public static final long color21 = ColorKt.Color(4294303192L);
    public static final long color22 = ColorKt.Color(4283646783L);
    public static final long color23 = ColorKt.Color(4286935919L);
    public static final long color24 = ColorKt.Color(4294700779L);
    public static final long color25 = ColorKt.Color(4281741101L);
    public static final long color26 = ColorKt.Color(4294948002L);
    public static final long color27 = ColorKt.Color(4278190080L);
    public static final long color28 = ColorKt.Color(4289931776L);
    public static final long color29 = ColorKt.Color(4294948002L);
    public static final long color3 = ColorKt.Color(4294958034L);
    public static final long color30 = ColorKt.Color(4284551680L);
    public static final long color31 = ColorKt.Color(4287176192L);
    public static final long color32 = ColorKt.Color(4294958034L);
    public static final long color33 = ColorKt.Color(4293377459L);
    public static final long color34 = ColorKt.Color(4282657315L);
    public static final long color35 = ColorKt.Color(4284301368L);
    public static final long color36 = ColorKt.Color(4294958034L);
    public static final long color37 = ColorKt.Color(4292527501L);
    public static final long color38 = ColorKt.Color(4282068740L);
    public static final long color39 = ColorKt.Color(4283647257L);
    public static final long color4 = ColorKt.Color(4282124288L);
    public static final long color40 = ColorKt.Color(4294435238L);
    public static final long color41 = ColorKt.Color(4294948011L);
    public static final long color42 = ColorKt.Color(4287823882L);
    public static final long color43 = ColorKt.Color(4285071365L);
    public static final long color44 = ColorKt.Color(4294957782L);
    public static final long color45 = ColorKt.Color(4280293913L);
    public static final long color46 = ColorKt.Color(4293779677L);
    public static final long color47 = ColorKt.Color(4283044103L);
    public static final long color48 = ColorKt.Color(4293779677L);
    public static final long color49 = ColorKt.Color(4283646783L);
    public static final long color5 = ColorKt.Color(4286011214L);
    public static final long color50 = ColorKt.Color(4292395708L);
    public static final long color51 = ColorKt.Color(4288711816L);
    public static final long color52 = ColorKt.Color(4280293913L);
    public static final long color53 = ColorKt.Color(4293779677L);
    public static final long color54 = ColorKt.Color(4289931776L);
    public static final long color55 = ColorKt.Color(4278190080L);
    public static final long color56 = ColorKt.Color(4294948002L);
    public static final long color57 = ColorKt.Color(4289931776L);
    public static final long color6 = ColorKt.Color(4294967295L);
    public static final long color7 = ColorKt.Color(4294958034L);
    public static final long color8 = ColorKt.Color(4281079055L);
    public static final long color9 = ColorKt.Color(4285291822L);

    /**
     * true selects color29, the first argument of the dark scheme. false selects color1, the first
     * argument of the light scheme.
     */
    public long getAccentColor(boolean z) {
        return z ? color29 : color1;
    }

    @Override
    public ColorScheme schemeFor(boolean z) {
        return z ? darkColorScheme() : lightColorScheme();
    }

    private ColorScheme lightColorScheme() {
        // Argument position decides each color's role. The order must match AppColorPalette so
        // that the same constant name fills the same role in both palettes.
        return ColorSchemeKt.l(color1, color2, color3, color4, color26, color5, color6, color7, color8, color9, color10, color11, color12, color17, color18, color19, color20, color21, color22, color28, color25, color24,
                color13, color15, color14, color16, color23, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private ColorScheme darkColorScheme() {
        // Uses the same positional layout as the light scheme. Keep each position the dark
        // counterpart of the light one and identical in order to AppColorPalette.
        return ColorSchemeKt.g(color29, color30, color31, color32, color54, color33, color34, color35, color36, color37, color38, color39, color40, color45, color46, color47, color48, color49, color50, color56, color53, color52,
                color41, color43, color42, color44, color51, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }
}
