/*
 * Builds a themed Context for a view from its attribute set and default style. wrapWithOverlays
 * reads a default overlay ID, wraps the context in an appcompat ContextThemeWrapper for it,
 * applies styles read through the given styleable, and finally applies the view's own theme
 * attribute. Each reader obtains a TypedArray, copies resource IDs into ints and recycles it
 * before returning.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
	/**
	 * Index 0 is android:theme and index 1 is the appcompat theme attribute; getOverlayThemeId
	 * reads them by these positions.
	 */
	public static final int[] themeAttrs = new int[]{android.R.attr.theme, androidx.appcompat.R.attr.theme};
	public static final int[] overlayAttrs = new int[]{gh.a_2.r};

	// Prefers android:theme over the second theme attribute; 0 if neither is set.
	public static int getOverlayThemeId(Context context, AttributeSet attrs) {
		final TypedArray arr = context.obtainStyledAttributes(attrs, themeAttrs);
		final int themeId = arr.getResourceId(0, 0);
		final int overlayId = arr.getResourceId(1, 0);

		arr.recycle();

		if(themeId != 0) return themeId;
		return overlayId;
	}

	public static int[] getResourceIds(
		Context context,
		AttributeSet attrs,
		int[] styleable,
		int defStyleAttr,
		int defStyleRes
	) {
		// Entries stay 0 for attributes that have no resource. An empty styleable returns an empty
		// array without obtaining a TypedArray.
		final int[] resIds = new int[styleable.length];

		if(styleable.length > 0) {
			final TypedArray arr = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);	
			
			for (int i = 0; i < styleable.length; i++) {
				resIds[i] = arr.getResourceId(i, 0);
			}
	
			arr.recycle();
		}


		return resIds;
	}

	public static int getDefaultOverlayId(
		Context context,
		AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes
	) {
		// Index 0 exists because overlayAttrs has exactly one entry.
		return getResourceIds(context, attrs, overlayAttrs, defStyleAttr, defStyleRes)[0];
	}

	public static Context wrapWithDefaultOverlays(
		Context context,
		AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes
	) {
		return wrapWithOverlays(context, attrs, defStyleAttr, defStyleRes, new int[0]);
	}

	// Wraps the context in the default overlay theme unless it already uses it,
	// then applies the extra overlays and the theme set on the view.
	public static Context wrapWithOverlays(
		Context context,
		AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes,
		int[] styleable
	) {
		final int defaultOverlay = getDefaultOverlayId(context, attrs, defStyleAttr, defStyleRes);
		// Only the appcompat ContextThemeWrapper is checked. A context that already carries this
		// overlay is returned as it is rather than being wrapped a second time.
		final boolean alreadyHasOverlayApplied =
			context instanceof ContextThemeWrapper &&
			((ContextThemeWrapper)context).getThemeResId() == defaultOverlay;

		if(defaultOverlay != 0 && !alreadyHasOverlayApplied) {
			final Context wrapped = new ContextThemeWrapper(context, defaultOverlay);
			final int[] resIds = getResourceIds(
						context,
						attrs,
						styleable,
						defStyleAttr,
						defStyleRes
					);
			
			for(final int id : resIds) {
				// applyStyle with force set to true lets each later style override earlier ones,
				// so the view's own theme, applied last, wins.
				if(id != 0) wrapped.getTheme().applyStyle(id, true);
			}
			
			final int legacyOverlay = getOverlayThemeId(context, attrs);

			if(legacyOverlay != 0) wrapped.getTheme().applyStyle(legacyOverlay, true);
			return wrapped;
		}

		return context;
	}

	
}
