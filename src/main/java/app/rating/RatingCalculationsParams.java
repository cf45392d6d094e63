/*
 * Holds a snapshot of rating-related counters and flags and turns it into one yes-or-no answer
 * through shouldShowRating, which reads only the stored fields plus the current clock via
 * isTimeElapsed. Fields are final, so a snapshot never changes after construction. equals,
 * hashCode and toString all cover the same five fields, so two snapshots with equal values compare
 * and hash alike.
 */
package app.rating;

/**
 * this file contains the logic to decide
 * whethere if we should show the rating dialog or not
 */
public final class RatingCalculationsParams {
    public final int launchesCount;
    public final long firstLaunchTime;
    public final boolean alreadyRated;
    public final boolean isLaterReached;
    public final int allMessagesCount;

    public RatingCalculationsParams(int launchesCount, long firstLaunchTime, boolean alreadyRated, boolean isLaterReached, int allMessagesCount) {
        this.launchesCount = launchesCount;
        this.firstLaunchTime = firstLaunchTime;
        this.alreadyRated = alreadyRated;
        this.isLaterReached = isLaterReached;
        this.allMessagesCount = allMessagesCount;
    }

    /**
     * True when the given timestamp lies strictly before System.currentTimeMillis(). With now at
     * 5000 and an argument of 1000, the difference 4000 is positive; an argument equal to now
     * gives false.
     */
    public final boolean isTimeElapsed(long elapsedTime) {
        return System.currentTimeMillis() - elapsedTime > 0L;
    }

    /**
     * An earlier rating always wins; otherwise all four thresholds must hold, so 3 launches with 0
     * messages still gives false.
     */
    public final boolean shouldShowRating() {
        if (alreadyRated) return false;

        return launchesCount >= 3 &&
                isTimeElapsed(firstLaunchTime) &&
                allMessagesCount >= 1 &&
                isLaterReached;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatingCalculationsParams)) {
            return false;
        }
        RatingCalculationsParams other = (RatingCalculationsParams) o;
        if (launchesCount != other.launchesCount) {
            return false;
        }
        if (firstLaunchTime != other.firstLaunchTime) {
            return false;
        }
        if (alreadyRated != other.alreadyRated) {
            return false;
        }
        if (isLaterReached != other.isLaterReached) {
            return false;
        }
        return allMessagesCount == other.allMessagesCount;
    }

    @Override
    public int hashCode() {
        return (((launchesCount * 31 + Long.hashCode(firstLaunchTime)) * 31 + Boolean.hashCode(alreadyRated)) * 31
                + Boolean.hashCode(isLaterReached)) * 31 + allMessagesCount;
    }

    @Override
    public String toString() {
        return "RatingCalculationsParams(launchesCount=" + launchesCount + ", firstLaunchTime=" + firstLaunchTime
                + ", alreadyRated=" + alreadyRated + ", isLaterReached=" + isLaterReached + ", allMessagesCount="
                + allMessagesCount + ")";
    }
}
