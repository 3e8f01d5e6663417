package unnamed;

/**
 * The trace token the emoji loader reads.
 */
public final class TraceMarker {
    public static int token;
}
