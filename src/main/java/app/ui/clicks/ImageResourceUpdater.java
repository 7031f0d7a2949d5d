/*
 * Runs later to put the resource id captured in the constructor onto the activity's playPause
 * view, with the same body as ImageResourceSetter.
 */
package app.ui.clicks;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrevel.android.activity.ui.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResourceUpdater implements Runnable {
    /**
     * Any drawable resource id; it is passed unchanged to setImageResource.
     */
    public final int imageResId;
    public final DashboardActivity activity;

    public ImageResourceUpdater(DashboardActivity dashboardActivity, int i) {
        this.imageResId = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        int i = this.imageResId;
        int i2 = DashboardActivity.classInitFlag;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // The view is looked up when run; if playPause has not been assigned yet, this throws
        // UninitializedPropertyAccessException rather than skipping the update.
        AppCompatImageView appCompatImageView = dashboardActivity.playPause;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playPause");
            throw null;
        }
    }
}
