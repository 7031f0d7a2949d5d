package app.ui.callbacks

import android.view.View
import app.databinding.SearchHeaderBaseBinding
import app.games.ui.ActionNavQuestionGamesToPlayGamesArgs
import app.games.ui.AnswerQuestionDialogFragment
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.DataItem
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import listeners.Callback
import results.ActivityResult2

/**
 * The answer to a "Delete Image/Video?" confirmation (TwoActionDialog): on "Yes" (value 1) the
 * screen drops its attached image and shows its no-image state again, the reverse of what the
 * image load did. kind picks the screen: 0 the vocal comment dialog, 6 the answer dialog.
 * kind 5 is the row tap of the O-Club list (QuestionGamesFragment): a group opens its questions,
 * the closing label shows what an O-Club is.
 */
class ConfirmDialogListener(val target: Any, val kind: Int) : Callback<Any?> {

    override fun onResult(value: Any?) {
        when (kind) {
            0 -> {
                if (!isConfirmed(value)) return
                val f = target as AudioCommentDialogFragment
                f.audioBitmap = null
                f.imagePath = ""
                f.binding.iconView.setImageBitmap(null)
                f.binding.cardView.visibility = View.GONE
                f.binding.closeButton.visibility = View.GONE
                f.binding.backButton.visibility = View.VISIBLE
                f.binding.moreButton.visibility = View.VISIBLE
            }
            5 -> {
                val f = target as QuestionGamesFragment
                val item = value as DataItem<*>
                if (item.isSection) {
                    f.showTitledMessage(f.getString(R.string.label_what_is_o_club), f.description)
                } else {
                    f.navController.navigate(ActionNavQuestionGamesToPlayGamesArgs(item.data as PlayGroup, ""))
                }
            }
            6 -> {
                if (!isConfirmed(value)) return
                val f = target as AnswerQuestionDialogFragment
                f.imageBitmap = null
                f.imagePath = ""
                f.videoPath = ""
                val binding = f.binding as SearchHeaderBaseBinding
                binding.iconView.setImageBitmap(null)
                binding.cardView.visibility = View.GONE
                binding.clearButton.visibility = View.GONE
                binding.imageButton.visibility = View.VISIBLE
                binding.filterButton.visibility = View.VISIBLE
            }
            else -> throw IllegalArgumentException("No confirmation of kind $kind")
        }
    }

    private fun isConfirmed(value: Any?): Boolean =
        value is ActivityResult2<*, *> && value.first == 1
}
