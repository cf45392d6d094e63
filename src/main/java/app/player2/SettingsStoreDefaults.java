/*
 * Supplies default bodies for SettingsStore members, each taking the store as its first argument.
 * The event callbacks do nothing, load returns Unit at once, and isPlaying reads the current
 * playing state.
 */
package app.player2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.media.VoiceNoteData;

public abstract class SettingsStoreDefaults {
    public static void onStart(SettingsStore instance) {
    }

    public static boolean isPlaying(SettingsStore instance) {
        // The cast assumes playingState holds a Boolean: a null value throws NullPointerException
        // and any other type throws ClassCastException.
        return ((Boolean) instance.playingState().getValue()).booleanValue();
    }

    public static void onMuteChanged(SettingsStore instance, boolean muted) {
    }

    public static void onPlayChanged(SettingsStore instance, boolean playing) {
    }

    public static void onSeekEnd(SettingsStore instance, long position) {
    }

    public static void onSeekStart(SettingsStore instance, long position) {
    }

    public static Object loadWithContinuation(SettingsStore instance, VoiceNoteData voiceNoteData, Continuation<? super Unit> continuation) {
        // Forwards to loadDefault, so this call never suspends and always yields Unit.
        Object loadDefault = loadDefault(instance, voiceNoteData, continuation);
        return loadDefault;
    }

    public static Object loadDefault(SettingsStore instance, VoiceNoteData voiceNoteData, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
