/*
 * Represents progress as one of four states: three field-free singletons and Working, which
 * carries a percent value.
 */
package app.chat;

public interface ProgressState {
   public static final class Collecting implements ProgressState {
      public static final Collecting instance = new Collecting();

      /**
       * Equality is by type rather than identity, so any Collecting object equals instance; the
       * constant hash keeps equal objects hashing alike. Finished and Wrapping follow the same
       * pattern.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof Collecting)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return 889989102;
      }

      public String toString() {
         return "Collecting";
      }
   }

   public static final class Finished implements ProgressState {
      public static final Finished instance = new Finished();

      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof Finished)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return -1479860376;
      }

      public String toString() {
         return "Finished";
      }
   }

   public static final class Working implements ProgressState {
      public final double percent;

      public Working(double percent) {
         this.percent = percent;
      }

      public final double getPercent() {
         return this.percent;
      }

      /**
       * Double.compare makes two NaN percents equal and keeps 0.0 and -0.0 apart. Double.hashCode
       * follows the same rule, so equals and hashCode stay consistent.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ProgressState.Working) {
               ProgressState.Working working = (ProgressState.Working)other;
               if (Double.compare(this.percent, working.percent) == 0) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return Double.hashCode(this.percent);
      }

      public String toString() {
         return "Working(percent=" + this.percent + ")";
      }
   }

   public static final class Wrapping implements ProgressState {
      public static final Wrapping instance = new Wrapping();

      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof Wrapping)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return 1409907634;
      }

      public String toString() {
         return "Wrapping";
      }
   }
}
