package unnamed;

/** An immutable sequence of bytes. */
public final class ByteString {}
