package review;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zenrevel.android.activity.ui.DashboardActivity;

/**
 * Gets the answer to an in-app review request: when the request succeeded, it starts the review
 * flow over the dashboard; a failed request (for example with no official Play Store app) does
 * nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final DashboardActivity activity;

    public ReviewFlowListener(ReviewManager reviewManager, DashboardActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
