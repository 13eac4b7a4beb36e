package CalneZo;

/**
 * Callbacks fired when the editable widget commits text.
 */
public interface TorraTor_2 {
    /** Text committed via an IME editor action. */
    void a();

    /** Text committed via a completion. */
    void c();
}
