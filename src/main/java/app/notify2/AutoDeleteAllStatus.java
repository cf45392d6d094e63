/*
 * Immutable value of an on/off flag, a period and a TimeUnit2 unit; equals, hashCode and toString
 * each use all three fields.
 */
package app.notify2;

public final class AutoDeleteAllStatus {
    public final boolean isActivated;
    public final int period;
    public final TimeUnit2 unit;

    public AutoDeleteAllStatus(boolean isActivated, int period, TimeUnit2 unit) {
        this.isActivated = isActivated;
        this.period = period;
        this.unit = unit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoDeleteAllStatus)) {
            return false;
        }
        AutoDeleteAllStatus autoDeleteAllStatus = (AutoDeleteAllStatus) other;
        // unit is compared by identity, so two instances match only when they hold the very same
        // TimeUnit2 object.
        return this.isActivated == autoDeleteAllStatus.isActivated && this.period == autoDeleteAllStatus.period && this.unit == autoDeleteAllStatus.unit;
    }

    public final int getPeriod() {
        return this.period;
    }

    public final TimeUnit2 getUnit() {
        return this.unit;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For isActivated true and period 2 this gives
        // (1231*31 + 2)*31 = 1183053, plus the unit's hash; unit must be non-null here.
        return this.unit.hashCode() + ((Integer.hashCode(this.period) + (Boolean.hashCode(this.isActivated) * 31)) * 31);
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public String toString() {
        return "AutoDeleteAllStatus(isActivated=" + this.isActivated + ", period=" + this.period + ", unit=" + this.unit + ")";
    }
}
