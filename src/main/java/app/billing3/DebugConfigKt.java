package app.billing3;

public abstract class DebugConfigKt {
    // Debug logging of the billing check is switched off.
    public static final boolean isDebugEnabled() {
        // Because this is constant, logIfDebug never builds or writes a message.
        return false;
    }
}
