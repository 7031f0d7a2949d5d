/*
 * A Runnable that, when run, sets the activity's playPause image to the resource id given at
 * construction.
 */
package app.ui.clicks;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrevel.android.activity.ui.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResourceSetter implements Runnable {
    public final int imageResId;
    public final DashboardActivity activity;

    public ImageResourceSetter(DashboardActivity dashboardActivity, int i) {
        this.imageResId = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        int i = this.imageResId;
        int i2 = DashboardActivity.classInitFlag;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // playPause is read at run time, not at construction, so the image goes to whatever view
        // is set then; if it is still unset the run throws UninitializedPropertyAccessException.
        AppCompatImageView appCompatImageView = dashboardActivity.playPause;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playPause");
            throw null;
        }
    }
}
