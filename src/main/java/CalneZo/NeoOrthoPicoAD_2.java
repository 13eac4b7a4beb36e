package CalneZo;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null loading view from getPollfishLoadingView.
 */
public interface NeoOrthoPicoAD_2 {
    /**
     * Returns the Pollfish loading view.
     *
     * @return The Pollfish loading view.
     */
    @NotNull
    PollfishLoadingView getPollfishLoadingView();

    void a(@NotNull View view);

    void a();

    void b();

    void c();
}
