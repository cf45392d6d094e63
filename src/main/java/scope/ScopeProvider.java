package scope;

import org.koin.core.scope.Scope;

public interface ScopeProvider {

    /**
     * Gives access to the Scope scope held by the implementing object.
     */
    Scope getScope();
}
