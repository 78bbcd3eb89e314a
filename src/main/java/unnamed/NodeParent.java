package unnamed;

/** A node that can hold child nodes. */
public interface NodeParent {}
