/*
 * Produces a schema result from a data collector, and wraps a FocusRequester session as a
 * ManagedObject2.
 */
package app.bridge2;

import app.flow2.CommonDataCollector;
import flows.SchemaResult;

public interface ManagedFactory {
    SchemaResult createSchema(CommonDataCollector collector);

    ManagedObject2 createSession(FocusRequester session);
}
