/*
 * Maps carousel layout calls onto one axis of a CarouselLayoutManager. createOrientationHelper
 * returns a vertical or horizontal anonymous subclass, or logs and returns null for any other
 * orientation. In both subclasses, layoutChild places the child between the given start and end on
 * the scroll axis and sizes it across by its decorated measured size plus margins. offsetChild
 * shifts a view so that its leading edge plus the offset lands on the limit.
 */
package carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.media3.Logger;

public abstract class OrientationHelper
{

	public final int orientation;

	public OrientationHelper(int orientation)
	{
		this.orientation = orientation;
	}

	public abstract int getEndAfterPadding();

	public abstract int getStartAfterPadding();

	public abstract int getTotalSpace();

	public abstract int getLayoutEnd();

	public abstract int getStartPadding();

	public abstract void layoutChild(View child, int layoutStart, int layoutEnd);

	public abstract void offsetChild(View child, Rect rect, float offset, float centerLimit);

	public static OrientationHelper createOrientationHelper(CarouselLayoutManager carouselLayoutManager, @RecyclerView.Orientation int orientation)
	{
		switch (orientation)
		{
			case RecyclerView.HORIZONTAL -> {
				return createHorizontalHelper(carouselLayoutManager);
			}
			case RecyclerView.VERTICAL -> {
				return createVerticalHelper(carouselLayoutManager);
			}
		}

		// Callers receive null here and must check before use.
		Logger.log("invalid orientation");
		return null;
	}

	public static OrientationHelper createVerticalHelper(final CarouselLayoutManager layoutManager)
	{
		return new OrientationHelper(RecyclerView.VERTICAL)
		{
			@Override
			public int getEndAfterPadding()
			{
				return layoutManager.getHeight();
			}

			@Override
			public int getStartAfterPadding()
			{
				return layoutManager.getPaddingLeft();
			}

			@Override
			public int getTotalSpace()
			{
				return layoutManager.getWidth() - layoutManager.getPaddingRight();
			}

			@Override
			public int getLayoutEnd()
			{
				return getStartPadding();
			}

			// Always 0, so getLayoutEnd of the vertical helper is also 0.
			public int getStartPadding()
			{
				return 0;
			}

			@Override
			public void layoutChild(View child, int layoutStart, int layoutEnd)
			{
				final int left = getStartAfterPadding();
				// Example: left padding 8, decorated width 100 and margins of 4 and 4 give a right
				// edge of 116.
				final int right = left + getMeasuredSizeWithMargins(child);
				layoutManager.layoutDecoratedWithMargins(child, left, layoutStart, right, layoutEnd);
			}

			@Override
			public void offsetChild(View view, Rect rect, float offset, float limit)
			{
				// Example: top 50, offset 10 and limit 100 move the view down by 40; the int cast
				// drops fractions toward zero.
				view.offsetTopAndBottom((int) (limit - (rect.top + offset)));
			}

			public int getMeasuredSizeWithMargins(View child)
			{
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				return layoutManager.getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
			}
		};
	}

	public static OrientationHelper createHorizontalHelper(final CarouselLayoutManager layoutManager)
	{
		return new OrientationHelper(RecyclerView.HORIZONTAL)
		{
			@Override
			public int getEndAfterPadding()
			{
				return layoutManager.getHeight() - layoutManager.getPaddingBottom();
			}

			@Override
			public int getStartAfterPadding()
			{
				return 0;
			}

			@Override
			public int getTotalSpace()
			{
				return layoutManager.getWidth();
			}

			@Override
			public int getLayoutEnd()
			{
				// Returns the full width or 0, chosen by the layout manager's Y().
				return layoutManager.Y() ? getTotalSpace() : getStartAfterPadding();
			}

			public int getStartPadding()
			{
				return layoutManager.getPaddingTop();
			}

			@Override
			public void layoutChild(View child, int layoutStart, int layoutEnd)
			{
				final int top = getStartPadding();
				// The bottom is the top padding plus the decorated measured height and the
				// vertical margins.
				final int bottom = top + getMeasuredSizeWithMargins(child);
				layoutManager.layoutDecoratedWithMargins(child, layoutStart, top, layoutEnd, bottom);
			}

			@Override
			public void offsetChild(View view, Rect rect, float offset, float limit)
			{
				// Positive results move the view right and negative ones left, by the limit minus
				// the offset left edge.
				view.offsetLeftAndRight((int) (limit - (rect.left + offset)));
			}

			public int getMeasuredSizeWithMargins(View view)
			{
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
				return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
			}
		};
	}
}
