package CalneZo;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the flag overload on API 24 and later and the single-argument overload on older releases.
 */
public final class NanoTelePseudoAD_2 {
    // HTML entity of the clockwise open circle arrow
    @NotNull
    public static final Spanned TeraTransZooAD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned fromHtml = Html.fromHtml("&#x21bb;", Html.FROM_HTML_MODE_LEGACY);
            return fromHtml;
        } else {
            Spanned htmlAsSpanned = Html.fromHtml("&#x21bb;");
            return htmlAsSpanned;
        }
    }
}
