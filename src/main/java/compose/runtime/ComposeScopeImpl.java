/*
 * Plain mutable node state with no methods; its lock is constructed with this instance.
 */
package compose.runtime;

import kotlin.jvm.functions.Function1;

import sync.ComposeLock;
import ui.Node;

public final class ComposeScopeImpl implements Node {
   public final ComposeLock lock = new ComposeLock(this);
   public boolean disposed;
   public Function1 state;
   public ComposeState callback;
}
