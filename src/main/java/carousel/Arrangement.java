package carousel;

import util.MathUtils;

/**
 * One candidate split of the container into small, medium and large items. Sizes are fitted in the
 * constructor, and cost is zero when the large size hits its target exactly.
 */
public final class Arrangement
{
	public int mediumCount;
	public float mediumSize;

	public final int largeCount;
	public float largeSize;

	public int smallCount;
	public final int priority;
	public float smallSize;
	public final float cost;

	public Arrangement(int priority, float idealSmallSize, float minSmallSize, float maxSmallSize, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float containerSize)
	{
		this.priority = priority;

		// init small items
		smallSize = MathUtils.clamp(idealSmallSize, minSmallSize, maxSmallSize);
		this.smallCount = smallCount;

		// init medium items
		this.mediumSize = mediumSize;
		this.mediumCount = mediumCount;

		// init large items
		this.largeSize = largeSize;
		this.largeCount = largeCount;

		// adjust must run before computeCost: cost compares the fitted large size with the
		// requested largeSize argument.
		adjust(containerSize, minSmallSize, maxSmallSize, largeSize);
		cost = computeCost(largeSize);
	}

	/**
	 * Priority grows with each candidate in loop order, so later combinations pay a higher cost
	 * multiplier. Ties keep the earlier one because the comparison is strict. The first zero-cost
	 * candidate is returned at once. The result is null if any count array is empty.
	 */
	public static Arrangement findBestArrangement(float availableSpace, float idealSmallSize, float minSmallSize, float maxSmallSize, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts)
	{
		Arrangement bestArrangement = null;
		int priority = 1;
		for (int numOfLargeItems : largeCounts)
		{
			for (int numOfMediumItems : mediumCounts)
			{
				for (int numOfSmallItems : smallCounts)
				{
					Arrangement currentArrangements = new Arrangement(priority, idealSmallSize, minSmallSize, maxSmallSize, numOfSmallItems, mediumSize, numOfMediumItems, largeSize, numOfLargeItems, availableSpace);
					priority++;

					if (bestArrangement == null || currentArrangements.cost < bestArrangement.cost)
					{
						bestArrangement = currentArrangements;
						if (currentArrangements.cost == 0)
						{
							return currentArrangements;
						}
					}
				}
			}
		}
		return bestArrangement;
	}

	public final float computeItemSize(float containerSize, int smallCount, float smallSize, int mediumCount, int largeCount)
	{
		float half = mediumCount / 2f;
		// Each medium item counts as half a large plus half a small. Example: container 100, one
		// small of 10, two medium, one large: (100 - 2*10) / (1 + 1) = 40.
		return (containerSize - (smallCount + half) * (smallCount <= 0 ? 0F : smallSize)) / (largeCount + half);
	}

	public final float computeCost(float idealLarge)
	{
		if (!isValid())
		{
			// Invalid candidates get the largest cost, so any valid candidate beats them.
			return Float.MAX_VALUE;
		}
		return Math.abs(idealLarge - largeSize) * priority;
	}

	public final void adjust(float containerSize, float minSmallSize, float maxSmallSize, float largeSize)
	{
		float extraSpace = containerSize - getTotalSize();

		// Growth stops at maxSmallSize and shrinking stops at minSmallSize, so small items may not
		// absorb all of extraSpace.
		if (((smallCount > 0) && (extraSpace > 0)))
		// if there is extra space and we have small items
		{
			// increase the size of small items
			smallSize += Math.min(extraSpace / smallCount, maxSmallSize - smallSize);
		}
		else if (smallCount > 0 && extraSpace < 0)
		// if the total size is more than possible size and we have small items
		{
			// decrease the size of small items
			smallSize += Math.max((extraSpace / smallCount), (minSmallSize - smallSize));
		}

		smallSize = smallCount > 0 ? smallSize : 0F;

		// Here the largeSize parameter is the target and this.largeSize is the computed value.
		this.largeSize = computeItemSize(containerSize, smallCount, smallSize, mediumCount, largeCount);
		mediumSize = (smallSize + this.largeSize) / 2f;

		// If the computed large size misses the target, move part of the difference
		// (at most a tenth of the medium items' total size) between medium and large items.
		if ((mediumCount > 0) && (this.largeSize != largeSize))
		{
			float combinedExtraWidth = (largeSize - this.largeSize) * largeCount;

			// The shift is capped at a tenth of the medium items' total size, so medium items
			// shrink by at most 10%.
			float adjustment = Math.min(Math.abs(combinedExtraWidth), 0.1f * mediumSize * mediumCount);
			if (combinedExtraWidth > 0)
			{
				// Decrease the size of medium items and increase large item size.
				mediumSize = mediumSize - adjustment / mediumCount;
				this.largeSize += adjustment / largeCount;
			}
			else
			{
				// Increase the size of medium items and decrease large item size.
				mediumSize += adjustment / mediumCount;
				this.largeSize -= adjustment / largeCount;
			}
		}
	}

	public final float getTotalSize()
	{
		return largeSize * largeCount + mediumSize * mediumCount + smallSize * smallCount;
	}

	public final boolean isValid()
	{
		// Sizes must strictly decrease from large to medium to small. Counts without both large
		// and small items are always valid.
		if (largeCount > 0 && smallCount > 0 && mediumCount > 0)
		{
			return largeSize > mediumSize && mediumSize > smallSize;
		}
		else if (largeCount > 0 && smallCount > 0)
		{
			return largeSize > smallSize;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost=" + cost + "]";
	}

	public int getTotalCount()
	{
		return smallCount + mediumCount + largeCount;
	}
}
