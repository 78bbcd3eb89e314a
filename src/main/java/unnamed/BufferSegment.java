package unnamed;

/** A segment of a byte buffer. */
public final class BufferSegment {}
