/*
 * Runnable that re-applies a text style to a view's current typeface, keeping the same typeface
 * while changing only its style. Both variants do the same work and differ only in which
 * fragment's companion they read first. The view must be a TextView, or the cast in run throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;

public final class TypefaceRunnable implements Runnable {
    public final int variant;
    public final View view;
    public final int style;

    /**
     * The second argument is the style and the third is the variant.
     */
    public TypefaceRunnable(View view, int n, int n2) {
        this.variant = n2;
        this.view = view;
        this.style = n;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                View view = this.view;
                int n = this.style;
                VocalsFragment.Companion companion = VocalsFragment.Companion;
                TextView textView = (TextView) view;
                // Passing the view's current typeface keeps the typeface, and the style int, such
                // as Typeface.BOLD, sets the style.
                textView.setTypeface(textView.getTypeface(), n);
                return;
            }
            default: {
                View view = this.view;
                int n = this.style;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                TextView textView = (TextView) view;
                textView.setTypeface(textView.getTypeface(), n);
                return;
            }
        }
    }
}
