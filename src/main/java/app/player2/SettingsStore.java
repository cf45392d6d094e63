/*
 * Declares a voice-note player's state and events: StateFlows for elapsed time, duration, loading,
 * readiness and playing, callbacks for seek, mute, play and start, and a suspending load of
 * VoiceNoteData.
 */
package app.player2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import app.media.VoiceNoteData;

public interface SettingsStore {
    public void onSeekStart(long position);

    public Object load(VoiceNoteData voiceNoteData, Continuation<? super kotlin.Unit> continuation);

    public StateFlow elapsedState();

    public StateFlow durationState();

    public void onMuteChanged(boolean muted);

    public void onSeekEnd(long position);

    public StateFlow loadingState();

    public boolean isPlaying();

    public void onPlayChanged(boolean playing);

    public StateFlow isReady();

    public void onStart();

    public StateFlow playingState();
}
