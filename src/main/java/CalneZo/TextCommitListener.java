package CalneZo;

/**
 * Callbacks fired when the editable widget commits text.
 */
public interface TextCommitListener {
    /** Text committed via an IME editor action. */
    void onEditorAction();

    /** Text committed via a completion. */
    void onCompletionCommitted();
}
