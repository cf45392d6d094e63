/*
 * Singleton slot for the one message currently to show, held in a StateFlow that is null when
 * there is none. update replaces it with a new SessionMessage, clear sets it back to null, and
 * observers read it through the read-only state flow.
 */
package app.messaging;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.resources.ResolvableText;

public final class SessionStateHolder {

    public static final SessionStateHolder INSTANCE = new SessionStateHolder();

    public static final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow state = FlowKt.asStateFlow(mutableState);
    public static final int capacity;

    static {
        capacity = 8;
    }

    public static void update$default(SessionStateHolder sessionStateHolder, ResolvableText resolvableText, MessageDuration messageDuration, int mask, Object obj) {
        // Mask bit 2 stands for an omitted duration, which falls back to MessageDuration.Short.
        if ((mask & 2) != 0) {
            messageDuration = MessageDuration.Short;
        }
        sessionStateHolder.update(resolvableText, messageDuration);
    }

    public final StateFlow getState() {
        return state;
    }

    public final void update(ResolvableText msg, MessageDuration duration) {
        msg.getClass();
        duration.getClass();
        MutableStateFlow mutableState2 = mutableState;
        Object current;
        do {
            current = mutableState2.getValue();
        } while (!mutableState2.compareAndSet(current, new SessionMessage(msg, duration)));
    }

    public final void clear() {
        final MutableStateFlow mutableStateFlow = mutableState;
        Object current;
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, null));
    }
}
