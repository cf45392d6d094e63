/*
 * Chooses how many large, medium and small items fill the carousel. It measures the child along
 * the scroll axis, derives the three item sizes and lists candidate large counts.
 * Arrangement.findBestArrangement then picks the cheapest mix, which is trimmed to the adapter's
 * item count and searched again with fixed counts when anything changed. g records the untrimmed
 * total in mItemCount for h, so h compares against 0 until g has run.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.b_2;
import com.google.android.material.carousel.c_2;

import util.MathUtils;

public final class MultiBrowseCarouselStrategy extends com.google.android.material.carousel.a_2
{
    public static final int[] LARGE_COUNTS = {1};
    public static final int[] MEDIUM_LARGE_COUNTS = {1, 0};

    public int mItemCount = 0;

    @Override
    public c_2 g(CarouselState carouselState, View child)
    {
        int containerSize = carouselState.getHeight();
        if (carouselState.isHorizontal())
        {
            containerSize = carouselState.getWidth();
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        float childMargins = layoutParams.topMargin + layoutParams.bottomMargin;
        float childSize = child.getMeasuredHeight();

        if (carouselState.isHorizontal())
        {
            childMargins = layoutParams.leftMargin + layoutParams.rightMargin;
            childSize = child.getMeasuredWidth();
        }

        final float cutSizeMin = d() + childMargins;
        final float cutSizeMax = Math.max(c() + childMargins, cutSizeMin);

        // Example: a child of 300 with 16 of margins in a 280 container gives a large size of 280.
        final float largeSize = Math.min(childSize + childMargins, containerSize);

        final float smallSize = MathUtils.clamp(childSize / 3F + childMargins, cutSizeMin + childMargins, cutSizeMax + childMargins);
        final float mediumSize = ((largeSize + smallSize) / 2F);

        // Example: with cutSizeMin 40, the container must exceed 80 before a small item is
        // allowed.
        final boolean keepSmall = ((containerSize > (2 * cutSizeMin)));
        int[] smallCounts = keepSmall ? LARGE_COUNTS : new int[]{0};
        int[] medium = MEDIUM_LARGE_COUNTS;

        if (carouselState.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_RTL)
        {
            smallCounts = com.google.android.material.carousel.a_2.a(smallCounts);
            medium = com.google.android.material.carousel.a_2.a(medium);
        }

        // The minimum number of large items that can fit given the min and max small item size.
        final int minLarge =
                (int) Math.max(1D, Math.floor((containerSize - mediumSize * b_2.i(medium) - cutSizeMax * b_2.i(smallCounts)) / largeSize));
        // The maximum number of large items that can fit given the large item size.
        final int maxLarge = (int) Math.ceil(containerSize / largeSize);

        // Large counts run from maxLarge down to minLarge; maxLarge 4 and minLarge 2 give {4, 3,
        // 2}. Earlier candidates get smaller priority numbers, which multiply the cost, so equal
        // size errors favour more large items.
        final int[] numLarge = new int[maxLarge - minLarge + 1];

        for (int i = 0, count = maxLarge; i < numLarge.length; i++, count--)
        {
            numLarge[i] = count;
        }

        Arrangement arrangement = Arrangement.findBestArrangement(containerSize, smallSize, cutSizeMin, cutSizeMax, smallCounts, mediumSize, medium, largeSize, numLarge);
        // The count is taken before trimming, so h compares positions against the full
        // arrangement.
        mItemCount = arrangement.getTotalCount();

        boolean isDecreaseItemCount = trimArrangement(arrangement, carouselState.getItemCount());

        if (arrangement.mediumCount == 0 && arrangement.smallCount == 0 && keepSmall)
        {
            arrangement.smallCount = 1;
            isDecreaseItemCount = true;
        }

        if (isDecreaseItemCount)
        {
            // Single-element count arrays make the search build exactly one arrangement,
            // recomputing sizes for the changed counts.
            arrangement = Arrangement.findBestArrangement(containerSize, smallSize, cutSizeMin, cutSizeMax, new int[]{arrangement.smallCount}, mediumSize, new int[]{arrangement.mediumCount}, largeSize, new int[]{arrangement.largeCount});
        }

        return b_2.d(child.getContext(), childMargins, containerSize, arrangement, carouselState.getLayoutDirection());
    }

    // True when the adapter position and the current item count fall on different sides of the arranged item count.
    @Override
    public boolean h(CarouselState carouseState, int adapterPos)
    {
        // Example: with mItemCount 3, position 1 with 5 items gives true; position 4 with 5 items
        // gives false.
        return (adapterPos < mItemCount && carouseState.getItemCount() >= mItemCount || (adapterPos >= mItemCount && carouseState.getItemCount() < mItemCount));
    }

    /**
     * Removes one item per extra slot, small first, then medium down to one, never large. Example:
     * small 1, medium 1, large 3 against 3 items drops the small item and nothing else. Returns
     * true only when something was removable at the start.
     */
    public boolean trimArrangement(Arrangement arrangement, int itemCount)
    {

        int totalItems = arrangement.getTotalCount();

        int extraItems = totalItems - itemCount;

        boolean result = extraItems > 0 && (arrangement.smallCount > 0 || arrangement.mediumCount > 1);

        while (extraItems > 0)
        {
            if (arrangement.smallCount > 0)
            {
                arrangement.smallCount--;
            }
            else if (arrangement.mediumCount > 1)
            {
                arrangement.mediumCount--;
            }

            extraItems--;
        }

        return result;
    }

}
