/*
 * Empty class whose only trait is implementing java.io.Serializable.
 */
package app.math;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
