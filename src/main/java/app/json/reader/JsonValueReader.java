/*
 * Reads one value from an Android JsonReader into an Object and passes any IOException on to the
 * caller.
 */
package app.json.reader;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader reader) throws IOException;
}
