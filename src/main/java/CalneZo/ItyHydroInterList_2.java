/*
 * Exposes an item's kind, count and text fields through getters; only the detail text may be null.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItyHydroInterList_2 {
    public @NotNull ZooTeraOrthoSwitch_2 getKind();

    public int getCount();

    public @NotNull String getLabel();

    public @NotNull String getCode();

    public @Nullable String getDetail();
}
