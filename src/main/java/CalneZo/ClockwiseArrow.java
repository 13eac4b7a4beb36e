/*
 * Builds a one-character styled text from an HTML character reference, choosing the Html.fromHtml
 * overload by the running platform level.
 */
package CalneZo;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the flag overload on API 24 and later and the single-argument overload on older releases.
 */
public final class ClockwiseArrow {
    // HTML entity of the clockwise open circle arrow
    @NotNull
    public static final Spanned toSpanned() {
        // Both branches parse the same reference, so callers get the same single character on any
        // release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml("&#x21bb;", Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml("&#x21bb;");
        }
    }
}
