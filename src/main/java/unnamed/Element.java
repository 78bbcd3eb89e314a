/*
 * A minimal HTML element that keeps its children in order. Its Tag records whether the name is a
 * block tag and whether whitespace inside is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** An HTML element holding child nodes. */
public class Element implements NodeParent {
  public final Tag tag;
  final List<Node> children = new ArrayList<>();

  public Element(String tagName) {
    tag = new Tag(tagName);
  }

  /** Adds {@code child} as the last child of this element. */
  public Element appendChild(Node child) {
    // siblingIndex is the list size before the add, so it equals the child's position as long as
    // children are only appended here.
    child.parentNode = this;
    child.siblingIndex = children.size();
    children.add(child);
    return this;
  }

  /** Returns true if {@code parent} is an element whose tag keeps whitespace as written. */
  static boolean preserveWhitespace(NodeParent parent) {
    // Returns false for any parent that is not an Element, null included.
    return parent instanceof Element && ((Element) parent).tag.preserveWhitespace;
  }

  /** A tag name and how it formats. */
  public static final class Tag {
    private static final Set<String> BLOCKS =
        Set.of("html", "body", "div", "p", "pre", "ul", "ol", "li", "table", "h1", "h2", "h3");

    public final String name;
    public final boolean block;
    final boolean preserveWhitespace;

    Tag(String name) {
      this.name = name;
      block = BLOCKS.contains(name);
      // Names match exactly, so "PRE" neither preserves whitespace nor counts as a block.
      preserveWhitespace = name.equals("pre") || name.equals("textarea");
    }
  }
}
