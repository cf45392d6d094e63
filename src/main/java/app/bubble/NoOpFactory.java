/*
 * Holds one static method with an empty body; calling run has no effect.
 */
package app.bubble;

public abstract class NoOpFactory {

    public static void run() {

    }

}
