/*
 * Holds one mutable public boolean that callers read and set directly.
 */
package unnamed;

public class FlagHolder {
    public boolean enabled;
}
