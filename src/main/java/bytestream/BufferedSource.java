/*
 * Buffered byte source that is also a readable NIO channel, exposing its buffer plus searching,
 * peeking, selecting from a byte-string list, requiring, skipping and draining bytes into a sink.
 */
package bytestream;

import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    BufferHolder buffer();

    long indexOf(SourceSink byteString);

    long indexOfElement(SourceSink byteString);

    BufferPeek peek();

    String readString(Charset charset);

    String readUtf8();

    int select(ByteStringList byteStringList);

    void require(long byteCount);

    void readFully(BufferHolder sink, long byteCount);

    void skip(long byteCount);

    boolean request(long byteCount);

    long readAll(BufferedSink sink);
}
