/*
 * Holds NO_VALUE, which is always 0; the static block also creates a ThreadLocal that no field
 * keeps.
 */
package unnamed;

public abstract class ThreadLocalConstants {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        new ThreadLocal<>();
    }
}
