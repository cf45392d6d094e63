/*
 * Interface for objects that expose a Koin container. defaultProvider ignores its holder argument
 * and returns the global container from KoinPlatformTools' default context.
 */
package app.util;

public interface ProviderHolder {
    org.koin.core.Koin getProvider();

    public static abstract class ProviderDefaults {
        public static org.koin.core.Koin defaultProvider(ProviderHolder holder) {
            return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
        }
    }
}
