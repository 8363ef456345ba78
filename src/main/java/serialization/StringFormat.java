/*
 * Contract for encoding an object to a string with a serializer and a module.
 */
package serialization;

import modules.SerialModule;

public interface StringFormat {
    SerialModule getSerializersModule();
    String encodeToString(Serializer serializer, Object obj);
}
