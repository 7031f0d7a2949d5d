package app.snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenrevel.android.activity.R;

import java.util.WeakHashMap;

import app.animation.SwitchClickListener;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ActionClickListener;
import app.view.a0_2;
import app.view.h0_2;
import app.snackbar2.e_2;

/**
 * Bottom bar built from R.layout.snackbar_view. make() also stores the newest instance in current.
 */
public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Replaced on every make(), so it refers to the last bar built, whether or not it was shown.
     */
    public static CustomSnackbar current;

    public CustomSnackbar(ViewGroup viewGroup, View view, ContentCallback contentCallback) {
        super(viewGroup.getContext(), viewGroup, view, contentCallback);
    }

    public static final class ContentCallback implements e_2 {
        public final View view;

        public ContentCallback(View view) {
            this.view = view;
        }

        /**
         * a() and b() mirror each other: a() resets scaleY to 0 and animates to 1, and b() resets
         * to 1 and animates to 0. animate() is skipped when the animator's target is null.
         */
        @Override // ya.e_2
        public final void a() {
            View content = this.view;
            WeakHashMap<View, h0_2> animators = a0_2.a;
            content.setScaleY(0.0F);
            h0_2 animator = a0_2.b(this.view);
            View target = animator.a.get();
            if (target != null) {
                target.animate().scaleY(1.0F);
            }
            animator.c(180);
            animator.f(70);
        }

        @Override // ya.e_2
        public final void b() {
            View content = this.view;
            WeakHashMap<View, h0_2> animators = a0_2.a;
            content.setScaleY(1.0F);
            h0_2 animator = a0_2.b(this.view);
            View target = animator.a.get();
            if (target != null) {
                target.animate().scaleY(0.0F);
            }
            animator.c(180);
            animator.f(0);
        }
    }

    public static CustomSnackbar make(ViewGroup viewGroup, int duration) {
        View view = android.support.v4.media.c_2.e(viewGroup, R.layout.snackbar_view, viewGroup, false);
        CustomSnackbar customSnackbar = new CustomSnackbar(viewGroup, view, new ContentCallback(view));
        current = customSnackbar;
        // c loses its padding and gets a transparent background. The duration is stored in e
        // unchanged.
        customSnackbar.c.setPadding(0, 0, 0, 0);
        current.c.setBackgroundResource(R.color.transparent);
        CustomSnackbar customSnackbar2 = current;
        customSnackbar2.e = duration;
        return customSnackbar2;
    }

    public final CustomSnackbar setAction(CharSequence charSequence, View.OnClickListener onClickListener, int i) {
        MaterialButton materialButton = (MaterialButton) this.c.findViewById(R.id.snackbar_action);
        materialButton.setText(charSequence);
        // i goes straight to setVisibility, so pass View.VISIBLE, INVISIBLE or GONE.
        materialButton.setVisibility(i);
        materialButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, onClickListener, 14)));
        return this;
    }

    public final CustomSnackbar setCloseListener(View.OnClickListener onClickListener) {
        MaterialCardView materialCardView = (MaterialCardView) this.c.findViewById(R.id.cvClose);
        // 0 is View.VISIBLE, so the close card shows whenever a listener is set.
        materialCardView.setVisibility(0);
        materialCardView.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener(this, onClickListener, 15)));
        return this;
    }
}
