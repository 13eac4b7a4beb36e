/*
 * Declares a two-step loading view whose steps implementers supply.
 */
package CalneZo;

/**
 * Both steps take no input and return nothing, so any state lives in the implementation.
 */
public interface PollfishLoadingView {
    public void firstStep();

    public void secondStep();
}
