/*
 * Marker interface that adds nothing to Handle.
 */
package compose.runtime;

import handle.Handle;

public interface ComposeHandle extends Handle {
}
