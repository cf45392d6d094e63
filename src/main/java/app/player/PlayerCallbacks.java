/*
 * Playback events a caller supplies: duration, position ticks, end, ready and playing changes.
 */
package app.player;

public interface PlayerCallbacks {
    void onDurationChanged(long duration);

    void onPositionChanged(long position);

    void onEnded();

    void onReady();

    void onPlayingChanged(boolean playing);
}
