package app.ui.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import app.activity.observer.ActivityFragment
import app.activity.observer.ResultCallback
import app.ui.base.BaseActivity
import app.games.dashboard.PlayGamesFragment2
import app.games.ui.AnswerDialogFragment
import app.network.AuthHeaderBuilder
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.audio.fragments.AudioCategoryFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment
import com.zenrevel.android.activity.ui.audio.models.AudioCategory
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment
import com.zenrevel.android.activity.ui.games.fragments.SelectPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment
import compression.CompressTaskRunner
import compression.CompressionUtils
import listeners.Callback
import results.ActivityResult2
import app.viewmodel.AudioViewModel

/**
 * Receives a row pick, a dialog's answer or a dialog's result for one screen; kind picks the
 * screen. Two-action confirmations arrive as ActivityResult2 whose value 1 is the "Yes" button.
 */
class FragmentEventDispatcher(val fragment: Fragment, val kind: Int) : Callback<Any?> {

    override fun onResult(value: Any?) {
        when (kind) {
            // A category row was picked: the recorder settings read it from the view model.
            0 -> {
                val f = fragment as AudioCategoryFragment
                (f.viewModel as AudioViewModel).audioCategory.setValue(value as AudioCategory)
                f.navController.popBackStack()
            }

            // The trim range was confirmed: the selected section is written to a new file, and
            // AudioEditorCallback opens the recorder settings with it.
            1 -> {
                val f = fragment as AudioEditorFragment
                if (!isConfirmed(value)) return
                val outputPath = CompressionUtils.getOutputPath(
                    f.hostContext, "mp3", "OPERATION_TRIM_AUDIO", CompressionUtils.currentTimeStamp()
                )
                val args = arrayOf(
                    "-y", "-i", f.audioPath,
                    "-ss", f.endSeconds.toString(), "-to", f.startSeconds.toString(),
                    outputPath
                )
                f.showLoading()
                CompressTaskRunner().run(f.requireActivity() as BaseActivity, args, AudioEditorCallback(f, outputPath))
            }

            // The shared experience was posted: its question's details screen opens.
            4 -> {
                val f = fragment as PlayGamesFragment2
                val result = value as androidx.core.util.Pair<*, *>? ?: return
                val question = result.first as LoginDayActivityInfoList? ?: return
                android.support.v4.media.c_2.p(question, f.playGroup, f.navController)
            }

            // Send now (1) opens the compose dialog for the activity; send later (0) does nothing.
            5 -> {
                val f = fragment as ActivityFragment
                val choice = value as android.util.Pair<*, *>? ?: return
                if (choice.second == 1) {
                    val info = choice.first as LoginDayActivityInfoList
                    TaskAndMessageComposeDialogFragment.newInstance(info, ResultCallback(f, choice, 0))
                        .show(f.requireActivity().supportFragmentManager, "TaskMessageCompose")
                }
            }

            // "Delete Image/Video?" answered Yes: the form goes back to its no-image state.
            6 -> {
                val f = fragment as EditQuestionDialogFragment
                if (!isConfirmed(value)) return
                val card = f.binding.contactCard
                card.imageIcon.setImageBitmap(null)
                f.previewBitmap = null
                f.imagePath = ""
                f.croppedImageUri = ""
                f.videoPath = ""
                f.mediaPath = ""
                card.micButton.visibility = View.VISIBLE
                card.cropButton.visibility = View.GONE
                card.editImageButton.visibility = View.GONE
                card.closeButton.visibility = View.GONE
            }

            7 -> {
                val f = fragment as AnswerDialogFragment
                if (isConfirmed(value)) f.updateView(false, false)
            }

            // A filter chip was picked: it becomes the selected one.
            9 -> {
                val f = fragment as SearchQuestionFragment
                val position = f.filterAdapter.items.indexOf(value)
                if (position < 0) return
                val previous = f.filterAdapter.selectedPosition
                f.selectedFilter = position
                f.filterAdapter.selectedPosition = position
                f.filterAdapter.notifyItemChanged(previous)
                f.filterAdapter.notifyItemChanged(position)
            }

            // The selection changed: the points bubble follows the first selected group.
            10 -> {
                val f = fragment as SelectPrivacyDialogFragment
                @Suppress("UNCHECKED_CAST")
                val selected = value as List<PrivacyGroup>? ?: return
                f.setPrivacyGroups(f.adapter.groups, selected)
            }

            11 -> {
                val f = fragment as TaskAndMessageComposeDialogFragment
                if (!isConfirmed(value)) return
                f.previewBitmap = null
                f.imagePath = ""
                f.videoPath = ""
                f.mediaPath = ""
                f.primaryId = ""
                f.secondaryId = ""
            }

            // Un-block confirmed (Yes): the user is un-blocked and the list follows the reply.
            13 -> {
                val f = fragment as BlockListFragment
                if (!isConfirmed(value)) return
                val user = (value as ActivityResult2<*, *>).second as UserList
                f.viewModel.repository.apply {
                    val headers = AuthHeaderBuilder(session.getString("key_auth_token")).headerMap
                    val params = HashMap<String, Any?>()
                    params["serviceName"] = "unBlockUser"
                    params["screenId"] = "2"
                    params["userId"] = user.userId
                    api.unBlockUser(headers, params).observe(f.viewLifecycleOwner, ApiResponseObserver3(f, user, 17))
                }
            }
        }
    }

    private fun isConfirmed(value: Any?): Boolean =
        value is ActivityResult2<*, *> && value.first == 1
}
