/*
 * Closeable byte source that reads into a buffer holder and exposes a timeout.
 */
package bytestream;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(BufferHolder bufferHolder, long j);

    Timeout timeout();
}
