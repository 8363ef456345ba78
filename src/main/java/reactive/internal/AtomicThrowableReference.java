/*
 * An AtomicReference subclass that adds no members, so it behaves exactly like its parent.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableReference extends AtomicReference {
}
