/*
 * Contract for writing an object to an Encoder according to its SerialDescriptor.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    SerialDescriptor getDescriptor();
    void serialize(Encoder encoder, Object obj);
}
