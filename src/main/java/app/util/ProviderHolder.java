package app.util;

public interface ProviderHolder {
    kw.a_2 getProvider();

    public static abstract class ProviderDefaults {
        /**
         * The holder argument is unused; every holder gets the same provider.
         */
        public static kw.a_2 defaultProvider(ProviderHolder holder) {
            return dx.b_2.a.a().get();
        }
    }
}
