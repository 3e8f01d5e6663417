/*
 * Enum whose single constant, ERROR, is the only failure kind it names.
 */
package unnamed;

public enum FailureType {
    ERROR;
}
