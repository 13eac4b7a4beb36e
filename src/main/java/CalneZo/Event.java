package CalneZo;

/**
 * Marker interface.
 */
public interface Event {
}
