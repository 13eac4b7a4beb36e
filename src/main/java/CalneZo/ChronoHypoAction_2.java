package CalneZo;

/**
 * Marker interface.
 */
public interface ChronoHypoAction_2 {
}
