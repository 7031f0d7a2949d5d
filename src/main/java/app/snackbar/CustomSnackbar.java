/*
 * Builds a bottom bar whose content is a custom layout with an optional action button and close
 * card. make creates the bar, removes the base bar's padding and background so only the layout
 * shows, and records the bar in current. setAction and setCloseListener then configure views
 * inside the layout and return the bar for chaining. ContentCallback scales the content vertically
 * in and out when the base class shows or hides the bar.
 */
package app.snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenrevel.android.activity.R;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.ContentViewCallback;

import app.animation.SwitchClickListener;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ActionClickListener;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Overwritten by every make call, so it refers to the last bar built, which is not necessarily
     * the one on screen.
     */
    public static CustomSnackbar current;

    public CustomSnackbar(ViewGroup viewGroup, View view, ContentCallback contentCallback) {
        // The same inflated view serves as the bar's content and as the view that ContentCallback
        // scales.
        super(viewGroup.getContext(), viewGroup, view, contentCallback);
    }

    public static final class ContentCallback implements ContentViewCallback {
        public final View view;

        public ContentCallback(View view) {
            this.view = view;
        }

        /**
         * The two mirror each other: coming in resets scaleY to 0 and animates to 1, going out
         * resets it to 1 and animates to 0, each over 180 ms.
         */
        @Override
        public final void animateContentIn(int delay, int duration) {
            View content = this.view;
            // Resetting to collapsed first makes the growth start from zero, whatever scale an
            // earlier animation left behind.
            content.setScaleY(0.0F);
            // Timings are fixed here; the delay and duration arguments are not read.
            ViewCompat.animate(this.view).scaleY(1.0F).setDuration(180).setStartDelay(70);
        }

        @Override
        public final void animateContentOut(int delay, int duration) {
            View content = this.view;
            content.setScaleY(1.0F);
            ViewCompat.animate(this.view).scaleY(0.0F).setDuration(180).setStartDelay(0);
        }
    }

    /**
     * duration goes straight to setDuration, so it takes the base bar's LENGTH constants or a time
     * in milliseconds.
     */
    public static CustomSnackbar make(ViewGroup viewGroup, int duration) {
        View view = android.support.v4.media.c_2.e(viewGroup, R.layout.snackbar_view, viewGroup, false);
        CustomSnackbar customSnackbar = new CustomSnackbar(viewGroup, view, new ContentCallback(view));
        current = customSnackbar;
        // The bar's view loses its padding and gets a transparent background. The duration is
        // stored unchanged.
        customSnackbar.view.setPadding(0, 0, 0, 0);
        current.view.setBackgroundResource(R.color.transparent);
        CustomSnackbar customSnackbar2 = current;
        customSnackbar2.setDuration(duration);
        return customSnackbar2;
    }

    /**
     * The value i goes straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or GONE.
     * The caller's listener is wrapped, not attached directly.
     */
    public final CustomSnackbar setAction(CharSequence charSequence, View.OnClickListener onClickListener, int i) {
        MaterialButton materialButton = (MaterialButton) this.view.findViewById(R.id.snackbar_action);
        materialButton.setText(charSequence);
        materialButton.setVisibility(i);
        materialButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, onClickListener, 14)));
        return this;
    }

    public final CustomSnackbar setCloseListener(View.OnClickListener onClickListener) {
        MaterialCardView materialCardView = (MaterialCardView) this.view.findViewById(R.id.cvClose);
        // The close card is made visible whenever a listener is attached; without this call it
        // keeps the layout's own visibility.
        materialCardView.setVisibility(View.VISIBLE);
        materialCardView.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener(this, onClickListener, 15)));
        return this;
    }
}
