/*
 * Wraps an editor's input connection so that IME editor actions and completion commits reach the
 * listener instead of the wrapped connection. Every other input call passes through
 * InputConnectionWrapper to the delegate given at construction.
 */
package CalneZo;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An InputConnectionWrapper that intercepts editor actions and completion
 * commits and reports them to a {@link TextCommitListener}.
 */
public final class CommitInterceptingInputConnection extends InputConnectionWrapper {

    @NotNull
    public final TextCommitListener listener;

    public CommitInterceptingInputConnection(@NotNull InputConnection delegate,
                                             @NotNull TextCommitListener listener) {
        // Not mutable, so setTarget cannot replace the delegate later.
        super(delegate, false);
        this.listener = listener;
    }

    @Override
    public final boolean performEditorAction(int actionCode) {
        // The action is swallowed, since the delegate never sees it, and returning true reports it
        // as handled for every action code.
        listener.onEditorAction();
        return true;
    }

    @Override
    public final boolean commitCompletion(@Nullable CompletionInfo text) {
        // Also consumed without forwarding.
        listener.onCompletionCommitted();
        return true;
    }

}
