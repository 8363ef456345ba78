/*
 * Source that collects through a two-argument transform and exposes its data as a Flow2.
 */
package app.flow3;

import app.coroutines.Continuation;
import app.flow.Flow2;

import kotlin.jvm.functions.Function2;

public interface DataSource {
    Object collect(Function2 transform, Continuation continuation);

    Flow2 getData();
}
