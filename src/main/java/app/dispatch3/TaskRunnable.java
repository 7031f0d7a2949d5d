/*
 * Applies a bitmap or a footer message to a fragment reached through the first object. Kinds 10
 * and 12 and the default branch store the bitmap in a fragment field, show it in an image view,
 * and swap which buttons are visible. Kind 11 sets a footer message on a list adapter and redraws
 * its last item. Every branch dereferences the fragment's binding, so it must be non-null when the
 * task runs.
 */
package app.dispatch3;

import android.view.View;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.observer.ActivityFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ContactCardBaseBinding;
import app.databinding.MainCardBaseBinding;
import app.databinding.SearchHeaderBaseBinding;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.ImageLoadListener;
import app.survey.AudioAdapter;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import questiondialog.EditQuestionImageListener;
import app.ui.callbacks.AudioBitmapListener;

// Runs one of several deferred tasks, chosen by kind, on the captured objects.
public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The kind picks the branch in run, and first and second must have the types that branch casts
    * to. Any kind other than 10 to 12 falls to the default branch, which expects a header image
    * listener and a bitmap.
    */
   public TaskRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 10:
         AudioBitmapListener audioImageListener = (AudioBitmapListener)this.first;
         Bitmap audioBitmap = (Bitmap)this.second;
         AudioCommentDialogFragment audioFragment = audioImageListener.fragment;
         // The bitmap is stored on the fragment before the views change, so the fragment keeps a
         // reference to what is shown.
         audioFragment.audioBitmap = audioBitmap;
         audioFragment.binding.iconView.setImageBitmap(audioBitmap);
         // INVISIBLE, unlike GONE, keeps the hidden buttons' space in the layout.
         audioFragment.binding.backButton.setVisibility(View.INVISIBLE);
         audioFragment.binding.cardView.setVisibility(View.VISIBLE);
         audioFragment.binding.closeButton.setVisibility(View.VISIBLE);
         audioFragment.binding.moreButton.setVisibility(View.INVISIBLE);
         return;
      case 11:
         String footerMessage = (String)this.second;
         // A null message throws here, before any adapter is touched. Any first object that is not
         // a PlayGamesFragment2 is cast to ActivityFragment, so another type throws
         // ClassCastException.
         Intrinsics.checkNotNullParameter(footerMessage, "$footerMessage");
         // The My Questions page and the friends feed (PlayGamesFragment2) both post their footer here.
         AudioAdapter footerAdapter = this.first instanceof app.activity.observer.PlayGamesFragment2
               ? ((app.activity.observer.PlayGamesFragment2)this.first).playAdapter : ((ActivityFragment)this.first).getAdapter();
         // A null adapter drops the message without queuing it.
         if (footerAdapter != null) {
            footerAdapter.setFooterMessage(footerMessage);
            // Only the last position is redrawn, which relies on the footer being the adapter's
            // last item.
            footerAdapter.notifyItemChanged(footerAdapter.getItemCount() - 1);
         }

         return;
      case 12:
         EditQuestionImageListener questionListener = (EditQuestionImageListener)this.first;
         Bitmap questionBitmap = (Bitmap)this.second;
         // Same steps as kind 10, except that the binding is cast to ContactCardBaseBinding on
         // each access and the views sit under its contactCard group.
         EditQuestionDialogFragment questionFragment = questionListener.fragment;
         questionFragment.previewBitmap = questionBitmap;
         ((ContactCardBaseBinding)questionFragment.binding).contactCard.imageIcon.setImageBitmap(questionBitmap);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.micButton.setVisibility(View.INVISIBLE);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.cardContainer.setVisibility(View.VISIBLE);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.closeButton.setVisibility(View.VISIBLE);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.clImageButton.setVisibility(View.INVISIBLE);
         return;
      default:
         ImageLoadListener headerListener = (ImageLoadListener)this.first;
         Bitmap headerBitmap = (Bitmap)this.second;
         AnswerDialogFragment headerFragment = headerListener.holder;
         // Same steps on the answer dialog, whose binding is cast to SearchHeaderBaseBinding on
         // each access.
         headerFragment.selectedBitmap = headerBitmap;
         ((SearchHeaderBaseBinding)headerFragment.binding).iconView.setImageBitmap(headerBitmap);
         ((SearchHeaderBaseBinding)headerListener.holder.binding).imageButton.setVisibility(View.INVISIBLE);
         ((SearchHeaderBaseBinding)headerListener.holder.binding).cardView.setVisibility(View.VISIBLE);
         ((SearchHeaderBaseBinding)headerListener.holder.binding).clearButton.setVisibility(View.VISIBLE);
         ((SearchHeaderBaseBinding)headerListener.holder.binding).filterButton.setVisibility(View.INVISIBLE);
      }
   }
}
