package JalveLin;

/**
 * Interface for fragments that need to handle back press events.
 * <p>
 * Implement this interface in your Fragment to intercept
 * back press events before they propagate to the parent.
 */
public interface BackPressHandler {
    /**
     * Called when a back press event is received.
     *
     * @return true if this handler consumed the event,
     *         false to let the event propagate up
     */
    boolean onBackPressed();
}
