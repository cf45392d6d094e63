package app.theme.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import styles.MaterialStyleable;
import styles.MaterialStyles;
import styles.ThemeAttrs;

import app.theme2.ThemeOverlays;

import compatres.AppAttrs;

import compat.ViewTintCompat;

import color.ThemeColorUtils;

import widget.CompatCompoundButton;

import theming.StyledAttrs;

import resource.ColorResources;

/**
 * A {@link CompatCompoundButton} that can tint its button with colors taken from the current theme.
 */
public class MaterialThemeTintedButton extends CompatCompoundButton {

    public static final int defaultStyleRes = MaterialStyles.materialButtonStyle;

    /**
     * Whether the button is tinted with the theme colors.
     */
    public boolean useMaterialThemeColors;

    /**
     * Tint list built from the theme colors, created on first use.
     */
    public ColorStateList materialThemeColorsTintList;

    /**
     * States of {@code materialThemeColorsTintList}, in the order of its colors.
     */
    public static final int[][] enabledCheckedStates = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public MaterialThemeTintedButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, AppAttrs.buttonStyle);
    }

    public MaterialThemeTintedButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The context is wrapped with the default overlays before it reaches the superclass, so
        // getContext() below returns the wrapped context. Attributes are read from that context,
        // not from the constructor argument.
        super(ThemeOverlays.wrapWithDefaultOverlays(context, attrs, defStyleAttr, defaultStyleRes), attrs, defStyleAttr);

        final Context buttonContext = getContext();

        // Values fall back to defStyleAttr, then to defaultStyleRes. The array is recycled only
        // after both reads.
        final TypedArray attributes = StyledAttrs.obtainStyledAttributes(buttonContext, attrs, MaterialStyleable.ButtonAttrs, defStyleAttr, defaultStyleRes);

        if (attributes.hasValue(MaterialStyleable.buttonTint)) {
            final ColorStateList colorStateList = ColorResources.getColorStateList(buttonContext, attributes, MaterialStyleable.buttonTint);
            ViewTintCompat.setTintList(this, colorStateList);
        }

        // An explicit buttonTint is applied first. The theme tint waits until attach and applies
        // only if no tint list is set by then.
        useMaterialThemeColors = attributes.getBoolean(MaterialStyleable.useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached. Theme colors are read on first use only, so a later
        // theme change does not rebuild it.
        if (materialThemeColorsTintList == null) {
            final int colorPrimary = ThemeColorUtils.getThemeColor(this, AppAttrs.colorPrimary);
            final int colorOnSurface = ThemeColorUtils.getThemeColor(this, ThemeAttrs.colorOnSurface);
            final int backgroundColor = ThemeColorUtils.getThemeColor(this, ThemeAttrs.colorSurface);

            // Each state's color is layered over the surface color with its own alpha.
            final int[][] states = enabledCheckedStates;
            final int[] colors = new int[states.length];
            // The order must match enabledCheckedStates: enabled and checked uses primary at full
            // alpha, enabled and unchecked uses onSurface at 0.54, and disabled uses onSurface at
            // 0.38 in either checked state.
            colors[0] = ThemeColorUtils.compositeColors(backgroundColor, colorPrimary, 1f);
            colors[1] = ThemeColorUtils.compositeColors(backgroundColor, colorOnSurface, 0.54f);
            colors[2] = ThemeColorUtils.compositeColors(backgroundColor, colorOnSurface, 0.38f);
            colors[3] = ThemeColorUtils.compositeColors(backgroundColor, colorOnSurface, 0.38f);
            materialThemeColorsTintList = new ColorStateList(states, colors);
        }

        return materialThemeColorsTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Theme colors are applied only when no tint list has been set otherwise.
        if (useMaterialThemeColors && ViewTintCompat.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * @param newUseMaterialThemeColor whether to tint the button with the theme colors; when false the tint list is cleared.
     */
    public void setUseMaterialThemeColors(final boolean newUseMaterialThemeColor) {
        // The flag is stored first, so onAttachedToWindow reapplies theme colors only while it
        // stays true.
        useMaterialThemeColors = newUseMaterialThemeColor;

        if (newUseMaterialThemeColor) {
            ViewTintCompat.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            ViewTintCompat.setTintList(this, null);
        }
    }
}
