/*
 * Keeps the most recently given Context in a static weak reference and creates NanoFyPolyFrame_2
 * objects from it on demand.
 */
package CalneZo;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PicoBioMentMore_2 {
    public static @Nullable WeakReference<Context> TeraTransZooAD;

    /**
     * Replaces the stored reference before the cast, so a design that is not a NanoFyPolyFrame_2
     * throws ClassCastException with the context already stored.
     */
    public static void InfraHydroList(@NotNull OrthoPsychoDesign_2 design, @NotNull Context context) {
        TeraTransZooAD = new WeakReference<>(context);
        ((NanoFyPolyFrame_2) design).TeraTransZooAD(context);
    }

    /**
     * Stores a weak reference to the given context.
     *
     * @param context The context to keep.
     */
    public static void IshMorphoSuperBroad(@NotNull Context context) {
        TeraTransZooAD = new WeakReference<>(context);
    }

    @Nullable
    public static NanoFyPolyFrame_2 TeraTransZooAD() {
        WeakReference<Context> contextRef = TeraTransZooAD;
        Context context = contextRef == null ? null : contextRef.get();
        // Before any Context has been stored, or once it has been garbage-collected, this returns
        // null.
        if (context == null) {
            return null;
        }

        // Each call builds a new NanoFyPolyFrame_2; none is cached.
        return new NanoFyPolyFrame_2(context);
    }
}
