package messages;

/**
 * Produces epoch-millisecond timestamps relative to the current clock.
 */
public final class TimestampCalculator {

    public static final TimestampCalculator INSTANCE = new TimestampCalculator();


    /**
     * Result = now − dayOffset days + minuteOffset minutes. For example, (1, 10) gives now −
     * 86,400,000 + 600,000. Positive minute offsets move the time forward, so (0, 5) would be in
     * the future.
     */
    public final long timestampFor(int dayOffset, int minuteOffset) {
        long todayMillis = System.currentTimeMillis();
        // dayOffset × 24 × 60 × 60 is computed in int before the multiply by 1000L. Magnitudes up
        // to 24,855 days fit in an int, and minuteOffset × 60 stays in int up to 35,791,394
        // minutes.
        return todayMillis - (dayOffset * 24 * 60 * 60 * 1000L)
                + (minuteOffset * 60 * 1000L);
    }


    // Default-argument bridge: when bit 2 of the mask is set, minuteOffset falls back to 0.
    public static long timestampForDefault(TimestampCalculator that, int dayOffset, int minuteOffset, int mask,
            Object marker) {
        return that.timestampFor(dayOffset, (mask & 2) != 0 ? 0 : minuteOffset);
    }
}
