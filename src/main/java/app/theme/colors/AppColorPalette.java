package app.theme.colors;

import i1.ColorScheme;
import i1.ColorSchemeKt;

import j2.ColorKt;

/**
 * Fixed color set exposed as a light and a dark scheme. The colors are handed to the scheme
 * builders by position.
 */
public final class AppColorPalette implements SchemeSource {
    public static final AppColorPalette INSTANCE = new AppColorPalette();
    public static final long color1 = ColorKt.Color(4281690880L);
    public static final long color10 = ColorKt.Color(4294967295L);
    public static final long color11 = ColorKt.Color(4290505962L);
    public static final long color12 = ColorKt.Color(4278198303L);
    public static final long color13 = ColorKt.Color(4290386458L);
    public static final long color14 = ColorKt.Color(4294957782L);
    public static final long color15 = ColorKt.Color(4294967295L);
    public static final long color16 = ColorKt.Color(4282449922L);
    public static final long color17 = ColorKt.Color(4294835701L);
    public static final long color18 = ColorKt.Color(4279901208L);
    public static final long color19 = ColorKt.Color(4293196989L);
    public static final long color2 = ColorKt.Color(4294967295L);
    public static final long color20 = ColorKt.Color(4279901208L);
    public static final long color21 = ColorKt.Color(4289512835L);
    public static final long color22 = ColorKt.Color(4282665022L);
    public static final long color23 = ColorKt.Color(4285823341L);
    public static final long color24 = ColorKt.Color(4294046186L);
    public static final long color25 = ColorKt.Color(4281282860L);
    public static final long color26 = ColorKt.Color(4288272487L);
    public static final long color27 = ColorKt.Color(4278190080L);
    public static final long color28 = ColorKt.Color(4281690880L);
    public static final long color29 = ColorKt.Color(4288272487L);
    public static final long color3 = ColorKt.Color(4290049408L);
    public static final long color30 = ColorKt.Color(4279842816L);
    public static final long color31 = ColorKt.Color(4280766464L);
    public static final long color32 = ColorKt.Color(4290049408L);
    public static final long color33 = ColorKt.Color(4290694062L);
    public static final long color34 = ColorKt.Color(4280890399L);
    public static final long color35 = ColorKt.Color(4282337844L);
    public static final long color36 = ColorKt.Color(4292536265L);
    public static final long color37 = ColorKt.Color(4288729038L);
    public static final long color38 = ColorKt.Color(4278204214L);
    public static final long color39 = ColorKt.Color(4280176205L);
    public static final long color4 = ColorKt.Color(4278984704L);
    public static final long color40 = ColorKt.Color(4290505962L);
    public static final long color41 = ColorKt.Color(4294948011L);
    public static final long color42 = ColorKt.Color(4287823882L);
    public static final long color43 = ColorKt.Color(4285071365L);
    public static final long color44 = ColorKt.Color(4294957782L);
    public static final long color45 = ColorKt.Color(4279901208L);
    public static final long color46 = ColorKt.Color(4293125084L);
    public static final long color47 = ColorKt.Color(4281085993L);
    public static final long color48 = ColorKt.Color(4293125084L);
    public static final long color49 = ColorKt.Color(4282665022L);
    public static final long color5 = ColorKt.Color(4283851339L);
    public static final long color50 = ColorKt.Color(4291086522L);
    public static final long color51 = ColorKt.Color(4287533702L);
    public static final long color52 = ColorKt.Color(4279901208L);
    public static final long color53 = ColorKt.Color(4293125084L);
    public static final long color54 = ColorKt.Color(4281690880L);
    public static final long color55 = ColorKt.Color(4278190080L);
    public static final long color56 = ColorKt.Color(4288272487L);
    public static final long color57 = ColorKt.Color(4281756672L);
    public static final long color6 = ColorKt.Color(4294967295L);
    public static final long color7 = ColorKt.Color(4292536265L);
    public static final long color8 = ColorKt.Color(4279508492L);
    public static final long color9 = ColorKt.Color(4281886309L);

    /**
     * true selects color29, which is also the first argument of the dark scheme. false selects
     * color1, the first argument of the light scheme.
     */
    public long getAccentColor(boolean z) {
        return z ? color29 : color1;
    }

    @Override
    public ColorScheme schemeFor(boolean z) {
        return z ? darkColorScheme() : lightColorScheme();
    }

    private ColorScheme lightColorScheme() {
        // Argument position decides the role each color gets. Reordering these arguments, or the
        // matching ones in the dark scheme, swaps colors between roles without any compile error.
        return ColorSchemeKt.l(color1, color2, color3, color4, color26, color5, color6, color7, color8, color9, color10, color11, color12, color17, color18, color19, color20, color21, color22, color28, color25, color24,
                color13, color15, color14, color16, color23, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }

    private ColorScheme darkColorScheme() {
        // Uses the same positional layout as the light scheme, shifted to the dark set of
        // constants. Position N here must stay the dark counterpart of position N there.
        return ColorSchemeKt.g(color29, color30, color31, color32, color54, color33, color34, color35, color36, color37, color38, color39, color40, color45, color46, color47, color48, color49, color50, color56, color53, color52,
                color41, color43, color42, color44, color51, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -134217728, 65535, null);
    }
}
