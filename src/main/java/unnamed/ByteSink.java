/*
 * Declares a writable byte channel that is also a byte source, with typed writers for raw bytes,
 * numbers, byte strings and UTF-8 text. The chainable writers return the sink itself so calls can
 * be strung together.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends ByteSource, WritableByteChannel {

    BufferSegment buffer();

    ByteSink writeRange(byte[] source,
                    int offset,
                    int byteCount);

    long writeAll(Source source);

    ByteSink writeLong(long v);

    @Override
    void flush();

    ByteSink emitCompleteSegments();

    ByteSink writeByte(int b);

    ByteSink writeShort(int s);

    ByteSink writeInt(int i);

    ByteSink writeBytes(byte[] source);

    ByteSink writeByteString(ByteString byteString);

    ByteSink emit();

    ByteSink writeUtf8(String string);

    ByteSink writeDecimalLong(long l);
}
