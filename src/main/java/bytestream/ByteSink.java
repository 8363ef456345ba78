/*
 * Closeable, flushable byte destination that writes a byte count from a buffer holder and exposes
 * a timeout.
 */
package bytestream;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write(BufferHolder bufferHolder, long j);
}
