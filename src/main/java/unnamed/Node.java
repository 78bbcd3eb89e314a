/*
 * Abstract base of rendered nodes: subclasses write their opening part in appendHead and their
 * closing part in appendTail. render runs both at depth 0 into a string. Nodes record their parent
 * and position as set by Element.appendChild.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A node of a document tree that can render itself as HTML. */
public abstract class Node {
  NodeParent parentNode;
  int siblingIndex;
  String value;

  public String getValue() {
    return value;
  }

  /** Writes a newline and {@code depth * indentAmount} spaces. */
  void indent(Appendable accum, int depth, OutputSettings.Context out) throws IOException {
    // For a depth of 2 and an indentAmount of 1, this writes a newline and two spaces.
    accum.append('\n').append(" ".repeat(depth * out.indentAmount));
  }

  public abstract void appendHead(Appendable accum, int depth, OutputSettings.Context out)
      throws IOException;

  public abstract void appendTail(Appendable accum, int depth, OutputSettings.Context out)
      throws IOException;

  public abstract String nodeName();

  /** Renders this node at depth 0 with default output settings. */
  public String render() {
    StringBuilder accum = new StringBuilder();
    OutputSettings.Context out = new OutputSettings.Context();
    try {
      appendHead(accum, 0, out);
      appendTail(accum, 0, out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return accum.toString();
  }
}
