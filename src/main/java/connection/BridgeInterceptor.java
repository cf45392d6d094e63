package connection;

import chain.RealInterceptorChain;
import http.Interceptor;
import http.Response;

public final class BridgeInterceptor implements Interceptor {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final BridgeInterceptor INSTANCE = new BridgeInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // The chain must be a RealInterceptorChain; any other implementation fails this cast.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Opens an exchange on the call and continues the chain with it.
        return RealInterceptorChain.copy$default(realChain, 0, realChain.getCall().initExchange(realChain), null, 0, 0, 0, 61, null)
                .proceed(realChain.getRequest());
    }
}
