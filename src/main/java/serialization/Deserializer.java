/*
 * Contract for reading an object from a Decoder according to its SerialDescriptor.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Deserializer {
    SerialDescriptor getDescriptor();
    Object deserialize(Decoder decoder);
}
