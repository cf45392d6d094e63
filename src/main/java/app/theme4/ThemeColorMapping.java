/*
 * Maps themes to display-name string resources and builds the fixed list of theme choices with
 * their preview drawables. displayNameRes tests eight ThemeModel constants by reference, falls
 * back to pick_theme for a UserRequestedTheme or null, and passes any other value to
 * ThrowNoWhenBranch. buildThemeOptions fills a list builder with eight ThemeOption entries, each
 * pairing a ThemeModel with a two-element list of drawables, and returns the built list.
 */
package app.theme4;

import app.resources.DrawableRes;
import app.resources.StringRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.media3.ThrowNoWhenBranch;

public final class ThemeColorMapping {
    public static final ThemeColorMapping INSTANCE = new ThemeColorMapping();

    private ThemeColorMapping() {
    }

    /**
     * Each check compares by reference in order; the instanceof test is false for null, so null
     * reaches its own check and also gets pick_theme.
     */
    public static int displayNameRes(PermissionTarget theme) {
        if (theme == ThemeModel.Default) {
            return StringRes.theme_blue;
        }
        if (theme == ThemeModel.AppRose) {
            return StringRes.theme_rose;
        }
        if (theme == ThemeModel.AppGreen) {
            return StringRes.theme_green;
        }
        if (theme == ThemeModel.AppRed) {
            return StringRes.theme_red;
        }
        if (theme == ThemeModel.AppTeal) {
            return StringRes.theme_teal;
        }
        if (theme == ThemeModel.AppViolet) {
            return StringRes.theme_violet;
        }
        if (theme == ThemeModel.DefaultLight) {
            return StringRes.theme_default_light;
        }
        if (theme == ThemeModel.DefaultDark) {
            return StringRes.theme_default_dark;
        }
        if (theme instanceof UserRequestedTheme) {
            return StringRes.pick_theme;
        }
        if (theme == null) {
            return StringRes.pick_theme;
        }
        // Values matching no branch reach ThrowNoWhenBranch; 0 is returned only if that call
        // returns.
        ThrowNoWhenBranch.throwNoWhenBranch();
        return 0;
    }

    public static List<ThemeOption> buildThemeOptions() {
        // Entries are added in display order: Default, DefaultLight, DefaultDark, then red, teal,
        // rose, green and violet.
        List list = CollectionsKt.createListBuilder();
        ThemeModel theme = ThemeModel.Default;
        // Each list holds a light drawable then a dark one; Default pairs default_light with
        // default_dark, while DefaultLight and DefaultDark repeat one drawable twice.
        List defaultColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.default_light), Integer.valueOf(DrawableRes.default_dark)});
        list.add(new ThemeOption(theme, defaultColors));
        ThemeModel theme2 = ThemeModel.DefaultLight;
        List light = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.default_light), Integer.valueOf(DrawableRes.default_light)});
        list.add(new ThemeOption(theme2, light));
        ThemeModel theme3 = ThemeModel.DefaultDark;
        List dark = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.default_dark), Integer.valueOf(DrawableRes.default_dark)});
        list.add(new ThemeOption(theme3, dark));
        ThemeModel theme4 = ThemeModel.AppRed;
        List redColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.red_light), Integer.valueOf(DrawableRes.red_dark)});
        list.add(new ThemeOption(theme4, redColors));
        ThemeModel theme5 = ThemeModel.AppTeal;
        List tealColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.teal_light), Integer.valueOf(DrawableRes.teal_dark)});
        list.add(new ThemeOption(theme5, tealColors));
        ThemeModel theme6 = ThemeModel.AppRose;
        List roseColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.rose_light), Integer.valueOf(DrawableRes.rose_dark)});
        list.add(new ThemeOption(theme6, roseColors));
        ThemeModel theme7 = ThemeModel.AppGreen;
        List greenColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.green_light), Integer.valueOf(DrawableRes.green_dark)});
        list.add(new ThemeOption(theme7, greenColors));
        ThemeModel theme8 = ThemeModel.AppViolet;
        List violetColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.violet_light), Integer.valueOf(DrawableRes.violet_dark)});
        list.add(new ThemeOption(theme8, violetColors));
        // Turns the builder into the list that is returned; no entries are added after this.
        return CollectionsKt.build(list);
    }
}
