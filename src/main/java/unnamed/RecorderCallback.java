package unnamed;

/**
 * Hears from a recorder.
 */
public interface RecorderCallback {
}
