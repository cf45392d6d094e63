/*
 * Declares callbacks for a renderer's decoder lifecycle, format changes, underruns, codec errors,
 * first frame, dropped frames and video size. It also holds EventDispatcher, which forwards each
 * event onto a Handler's thread. Every dispatch method checks the handler, wraps the callback in a
 * lambda and posts it. The listener therefore runs later, on the handler's thread and in post
 * order, rather than on the caller's thread.
 */
package media.events;

import android.os.Handler;
import android.os.SystemClock;

import media.Format;

import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;

import util.Assertions;

import static util.Util.castNonNull;

public interface AudioRendererListener {

  void onDecoderEnabled(DecoderCounters counters);

  void onDecoderInitialized(
          String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

  void onDecoderReleased(String decoderName);

  void onDecoderDisabled(DecoderCounters counters);

  void onAudioInputFormatChanged(Format format);

  void onUnderrun(int bufferSize, long bufferSizeMs);

  void onCodecError(Exception decoderError);

  void onRenderedFirstFrame(Object output, long renderTimeMs);

  void onDroppedFrames(long droppedFrameCount, int elapsedMs);

  void onVideoSizeChanged(VideoSize videoSize);


  /** Posts the listener callbacks on the given handler; does nothing without a listener. */
  final class EventDispatcher {

    public final Handler handler;
    /**
     * May be null; in that case no event is ever posted.
     */
    public final AudioRendererListener listener;

    public EventDispatcher(
            Handler handler, AudioRendererListener listener) {
      // The handler is kept only when a listener exists, and it is then required to be non-null.
      // With no listener it is null, so each method's handler check also proves the listener is
      // set, which castNonNull relies on.
      this.handler = listener != null ? Assertions.checkNotNull(handler) : null;
      this.listener = listener;
    }

    public void decoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      if (handler != null) {
        handler.post(
                () ->
                        castNonNull(listener)
                                .onDecoderInitialized(
                                        decoderName, initializedTimestampMs, initializationDurationMs));
      }
    }

    public void decoderReleased(final String decoderName) {
      if (handler != null) {
        handler.post(() -> castNonNull(listener).onDecoderReleased(decoderName));
      }
    }

    public void decoderEnabled(final DecoderCounters decoderCounters) {
      // ensureUpdated runs on the calling thread and again in the posted task, right before the
      // listener reads the counters.
      decoderCounters.ensureUpdated();
      if (handler != null) {
        handler.post(
                () -> {
                  decoderCounters.ensureUpdated();
                  castNonNull(listener).onDecoderEnabled(decoderCounters);
                });
      }
    }

    public void underrun(final int bufferSize, final long bufferSizeMs) {
      if (handler != null) {
        handler.post(() -> castNonNull(listener).onUnderrun(bufferSize, bufferSizeMs));
      }
    }

    public void decoderDisabled(final DecoderCounters decoderCounters) {
      if (handler != null) {
        handler.post(() -> castNonNull(listener).onDecoderDisabled(decoderCounters));
      }
    }

    public void inputFormatChanged(
            Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
      if (handler != null) {
        handler.post(
                () -> {
                  // Both format callbacks run in one task, with the audio-specific one first.
                  castNonNull(listener).onAudioInputFormatChanged(format);
                  castNonNull(listener).onInputFormatChanged(format, decoderReuseEvaluation);
                });
      }
    }

    public void renderedFirstFrame(Object output) {
      if (handler != null) {
        // The timestamp is taken at call time, not when the task runs, so queue delay does not
        // shift it.
        long renderTimeMs = SystemClock.elapsedRealtime();
        handler.post(() -> castNonNull(listener).onRenderedFirstFrame(output, renderTimeMs));
      }
    }

    public void droppedFrames(final long droppedFrameCount, final int elapsedMs) {
      if (handler != null) {
        handler.post(
                () -> castNonNull(listener).onDroppedFrames(droppedFrameCount, elapsedMs));
      }
    }

    public void codecError(final Exception decoderError) {
      if (handler != null) {
        handler.post(() -> castNonNull(listener).onCodecError(decoderError));
      }
    }

    public void videoSizeChanged(final VideoSize videoSize) {
      if (handler != null) {
        handler.post(() -> castNonNull(listener).onVideoSizeChanged(videoSize));
      }
    }

  }

}
