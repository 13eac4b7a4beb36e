package CalneZo;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An InputConnectionWrapper that intercepts editor actions and completion
 * commits and reports them to a {@link TorraTor_2}.
 */
public final class EthnoMentDeMain_2 extends InputConnectionWrapper {

    @NotNull
    public final TorraTor_2 TeraTransZooAD;

    public EthnoMentDeMain_2(@NotNull InputConnection delegate,
                             @NotNull TorraTor_2 banner) {
        // Not mutable, so setTarget cannot replace the delegate later.
        super(delegate, false);
        this.TeraTransZooAD = banner;
    }

    @Override
    public final boolean performEditorAction(int actionCode) {
        TeraTransZooAD.a();
        return true;
    }

    @Override
    public final boolean commitCompletion(@Nullable CompletionInfo text) {
        // Also consumed without forwarding.
        TeraTransZooAD.c();
        return true;
    }

}
