package listeners

import android.text.TextUtils
import com.zenrevel.android.activity.models.UploadPostResponse
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment

/**
 * Gets the reply of an answer posted from AnswerDialogFragment (null when the dialog is
 * cancelled); `kind` picks the screen that asked for the answer.
 */
class AnswerCallback(val target: Any, val kind: Int) : Callback<Any?> {

    override fun onResult(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = target as OneToOneQuestionDetailsFragment
                val response = value as UploadPostResponse? ?: return
                // Non-empty statuses of the reply replace the question's, then the responses are
                // read again so the new answer shows.
                if (!TextUtils.isEmpty(response.participationStatus))
                    fragment.activityInfo.userParticipationStatus = response.participationStatus
                if (!TextUtils.isEmpty(response.activityTagStatus))
                    fragment.activityInfo.activityTag = response.activityTagStatus
                fragment.loadResponses(true)
            }
        }
    }
}
