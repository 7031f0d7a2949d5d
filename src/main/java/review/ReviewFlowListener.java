package review;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zenrevel.android.activity.ui.DashboardActivity;

import app.callbacks2.CallbackDispatcher;

/**
 * Gets the answer to an in-app review request: when the request succeeded, it starts the review
 * flow over the dashboard and counts the prompt when the flow has finished; a failed request (for example
 * with no official Play Store app) does nothing.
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
            // The finished flow completes a task of the app's own kind, whose CallbackDispatcher counts the prompt and
            // keeps its time.
            tasks.Task<Object> shown = new tasks.Task<>();
            shown.addOnCompleteListener(new CallbackDispatcher(activity, 0));
            reviewManager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(flow -> shown.setResult(null));
        }
    }
}
