/*
 * Buffered byte sink that is also a writable NIO channel; each write returns a BufferedSink for
 * chaining.
 */
package bytestream;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    @Override // java.io.Flushable, java.nio.channels.Channel
    void flush();

    BufferedSink writeByte(int i);

    BufferedSink writeString(String str);

    BufferedSink writeString(int i, int i2, String str);
}
