package scope;

import resolution.InstanceResolver;

public interface ScopeProvider {

    /**
     * Gives access to the InstanceResolver scope held by the implementing object.
     */
    InstanceResolver getScope();
}
