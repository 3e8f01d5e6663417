/*
 * Labels up to 127 characters stay whole; a 200-character label becomes its first 127 characters.
 */
package unnamed;

/**
 * Cuts labels to the 127 characters Trace takes.
 */
public final class TraceLabels {
    public static String limit(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
