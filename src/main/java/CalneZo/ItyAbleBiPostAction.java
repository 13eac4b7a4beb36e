/*
 * Builds an AlertDialog entirely in code and shows it. From top to bottom it holds a bold title, a
 * thin separator line, centred content text and a row of two equal-width buttons. The Context is
 * held weakly, so nothing is shown once it has been collected. The dialog just created is stored
 * in a field. Each button's listener uses that field to dismiss the dialog and then runs the
 * optional callback passed to the show method.
 */
package CalneZo;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pollfish.internal.s5;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItyAbleBiPostAction implements SuperChronoDesign_2 {

    /**
     * A weak reference, so this object does not keep the Context alive. If the Context has been
     * collected, the show method does nothing and neither callback ever runs.
     */
    public final @NotNull
    WeakReference<Context> contextRef;

    public ItyAbleBiPostAction(@NotNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Replaced on every show call. The click helpers dismiss whatever dialog this field holds, so
     * they depend on it being set before any click arrives.
     */
    public AlertDialog dialog;

    @Override
    public final void TeraTransZooAD(@NotNull String title, @NotNull String content, @NotNull String noButton, @NotNull String yesButton, @Nullable Function0<Unit> onNoClick, @Nullable Function0<Unit> onYesClick) {
        Context context = contextRef.get();
        if (context != null) {
            View dialogContainer;
            LinearLayout dialogLayout;
            LinearLayout buttonsLayout;
            TextView yesText;
            // The platform Material dialog theme; the builder's content is replaced by the custom
            // layout set further down.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog);

            dialogLayout = new LinearLayout(context);
            dialogLayout.setBackgroundColor(Color.WHITE);

            // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT, so the outer
            // layout fills its parent.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            dialogLayout.setLayoutParams(params);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            dialogLayout.setGravity(Gravity.CENTER);
            dialogLayout.setPadding(s5.InfraHydroList(dialogLayout, 8), s5.InfraHydroList(dialogLayout, 8), s5.InfraHydroList(dialogLayout, 8), s5.InfraHydroList(dialogLayout, 8));

            TextView titleText = new TextView(context);
            // The padding and margin arguments are written as products. For example, 7 * 2 = 14
            // and 2 * 2 = 4, so the title gets 14 on the left, top and right but only 4
            // underneath.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * 1F);
            titleText.setTextColor(Color.BLACK);
            Typeface typeface = titleText.getTypeface();
            titleText.setTypeface(typeface, Typeface.BOLD);
            titleText.setPadding(s5.InfraHydroList(titleText, 7 * 2), s5.InfraHydroList(titleText, 7 * 2), s5.InfraHydroList(titleText, 7 * 2), s5.InfraHydroList(titleText, 2 * 2));
            titleText.setText(title);
            dialogLayout.addView(titleText);

            View horizontalLine = new View(context);
            horizontalLine.setBackgroundColor(Color.parseColor("#ffe6e9ee"));

            // The separator fills the width. Its height is s5.InfraHydroList with 1, and its
            // margins are 14 on the sides and 4 above and below.
            params = new LinearLayout.LayoutParams(-1, s5.InfraHydroList(horizontalLine, 1));
            ((LinearLayout.LayoutParams) params).setMargins(s5.InfraHydroList(horizontalLine, 2 * 7), s5.InfraHydroList(horizontalLine, 2 * 2), s5.InfraHydroList(horizontalLine, 2 * 7), s5.InfraHydroList(horizontalLine, 2 * 2));
            horizontalLine.setLayoutParams(params);
            dialogLayout.addView(horizontalLine);

            TextView contentText = new TextView(context);

            // Unlike the title, the content text wraps its size in both directions;
            // CENTER_HORIZONTAL then centres its lines.
            params = new LinearLayout.LayoutParams(-2, -2);
            ((LinearLayout.LayoutParams) params).setMargins(s5.InfraHydroList(contentText, 4 * 2), s5.InfraHydroList(contentText, 7 * 2), s5.InfraHydroList(contentText, 4 * 2), s5.InfraHydroList(contentText, 7 * 2));
            contentText.setLayoutParams(params);
            contentText.setText(content);
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * 1.0f);
            contentText.setPadding(s5.InfraHydroList(contentText, 7 * 2), s5.InfraHydroList(contentText, 4 * 2), s5.InfraHydroList(contentText, 7 * 2), s5.InfraHydroList(contentText, 2 * 2));
            contentText.setTextColor(Color.BLACK);
            contentText.setGravity(Gravity.CENTER_HORIZONTAL);
            dialogLayout.addView(contentText);

            buttonsLayout = new LinearLayout(context);
            // weightSum 2 together with width 0 and weight 1 on each button gives each button
            // exactly half of the row. For example, a 300-wide row yields two 150-wide buttons,
            // less their margins.
            buttonsLayout.setWeightSum(2.0f);

            params = new LinearLayout.LayoutParams(-1, -2);
            ((LinearLayout.LayoutParams) params).setMargins(s5.InfraHydroList(buttonsLayout, 4 * 2), s5.InfraHydroList(buttonsLayout, 8 * 2), s5.InfraHydroList(buttonsLayout, 4 * 2), s5.InfraHydroList(buttonsLayout, 8 * 2));
            buttonsLayout.setLayoutParams(params);
            buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonsLayout.setBackgroundColor(Color.WHITE);

            yesText = new TextView(context);

            // Width 0 means the weight alone decides this button's width.
            params = new LinearLayout.LayoutParams(0, -2);
            ((LinearLayout.LayoutParams) params).weight = 1.0f;
            ((LinearLayout.LayoutParams) params).setMargins(s5.InfraHydroList(yesText, 4 * 2), s5.InfraHydroList(yesText, 0), s5.InfraHydroList(yesText, 0), s5.InfraHydroList(yesText, 8 * 2));
            yesText.setLayoutParams(params);
            yesText.setPadding(s5.InfraHydroList(yesText, 0), s5.InfraHydroList(yesText, 4 * 2), s5.InfraHydroList(yesText, 0), s5.InfraHydroList(yesText, 4 * 2));
            yesText.setText(yesButton);
            yesText.setBackgroundColor(Color.parseColor("#ff246df0"));
            yesText.setTextColor(Color.WHITE);
            yesText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            yesText.setGravity(Gravity.CENTER);
            // The lambda captures onYesClick. The helper dismisses the dialog before running the
            // callback, so the callback runs after the dialog has closed.
            yesText.setOnClickListener(view -> dismissThenInvokePositive(this, onYesClick, view));

            GradientDrawable yesTextBackground = new GradientDrawable();
            yesTextBackground.setColor(Color.parseColor("#ff246df0"));
            // GradientDrawable takes its corner radius in pixels: 5 * 16 = 80. The 2-pixel white
            // stroke outlines the filled button.
            yesTextBackground.setCornerRadius(5 * 16F);
            yesTextBackground.setStroke(2, Color.WHITE);
            yesText.setBackground(yesTextBackground);
            buttonsLayout.addView(yesText);

            TextView noText = new TextView(context);

            params = new LinearLayout.LayoutParams(0, -2);
            ((LinearLayout.LayoutParams) params).weight = 1.0f;
            ((LinearLayout.LayoutParams) params).setMargins(s5.InfraHydroList(noText, 4 * 2), s5.InfraHydroList(noText, 0), s5.InfraHydroList(noText, 4 * 2), s5.InfraHydroList(noText, 0));
            noText.setLayoutParams(params);
            noText.setPadding(s5.InfraHydroList(noText, 0), s5.InfraHydroList(noText, 4 * 2), s5.InfraHydroList(noText, 0), s5.InfraHydroList(noText, 4 * 2));
            noText.setText(noButton);
            noText.setBackgroundColor(Color.parseColor("#ff246df0"));
            noText.setTextColor(Color.BLACK);
            noText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            noText.setGravity(Gravity.CENTER);
            noText.setOnClickListener(view -> dismissThenInvokeNegative(this, onNoClick, view));

            GradientDrawable noTextBackground = new GradientDrawable();
            // A white fill, a light border stroke and black text make this button visually
            // different from the filled yes button.
            noTextBackground.setColor(Color.WHITE);
            noTextBackground.setStroke(2, Color.parseColor("#ffe6e9ee"));
            noTextBackground.setCornerRadius(5 * 16F);
            noText.setBackground(noTextBackground);
            buttonsLayout.addView(noText);
            // The buttons row is added last, which fixes the vertical order: title, line, content,
            // buttons.
            dialogLayout.addView(buttonsLayout);
            dialogContainer = dialogLayout;

            dialogBuilder.setView(dialogContainer);
            AlertDialog createdDialog = dialogBuilder.create();
            // Stored before show() so that any click arriving afterwards can reach this instance
            // through the field.
            dialog = createdDialog;
            createdDialog.show();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Requires action.dialog to be non-null; calling this before any dialog has been shown throws
     * NullPointerException. A null callback only dismisses the dialog.
     */
    public static final void dismissThenInvokePositive(ItyAbleBiPostAction action, Function0 onClick, View view) {
        action.dialog.dismiss();

        if (onClick != null) {
            onClick.invoke();
        }

    }

    /**
     * Behaves the same as the positive helper; the two are kept separate only so each listener
     * passes its own callback.
     */
    public static final void dismissThenInvokeNegative(ItyAbleBiPostAction action, Function0 onClick, View view) {
        action.dialog.dismiss();

        if (onClick != null) {
            onClick.invoke();
        }
    }
}
