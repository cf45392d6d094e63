/*
 * Marker interface: DivHostScope adds no members to DivScope.
 */
package app.div.scope;

import app.div.core.DivScope;

public interface DivHostScope extends DivScope {}
