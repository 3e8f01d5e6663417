package unnamed;

/**
 * One recording.
 */
public class Recording {
}
