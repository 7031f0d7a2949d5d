/*
 * Runs one of several small deferred UI or storage actions, chosen by an integer kind and applied
 * to two untyped payloads. run() casts first and second to the types that kind expects and then
 * acts. It can report loaded DRM keys, increment a counter stored as text, append a footer to a
 * list, show a picked image in a compose header, scroll a comment list to its end, or upload a
 * profile image. Each caller must pair kind with matching payload types; otherwise the casts throw
 * ClassCastException.
 */
package app.tasks;

import android.view.View;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment;

import dao.NotificationCounterDao;

import app.databinding.AppreciateMessageComposeBinding;
import app.databinding.HeaderBinding;
import app.databinding.RefreshRecyclerBaseBinding;

import entity.TextCounter;

import java.util.List;

import app.activity.observer.PlayGamesFragment3;

import questiondialog.CreateQuestionImageListener;

import app.onboarding.repository.CounterRepository;

import kotlin.jvm.internal.Intrinsics;

import app.survey.AudioAdapter;

public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Kind 4 tells the listener in second that DRM keys loaded, using the dispatcher's window
        // index and media period id.
        if (kind == 4) {
            DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) first;
            ((DrmSessionEventListener) second).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        } else if (kind == 6) {
            // Kind 6 keeps its count as text. A missing key is inserted as "1"; a stored "4" is
            // parsed, incremented and written back as "5".
            CounterRepository repository = (CounterRepository) first;
            String key = (String) second;
            NotificationCounterDao notificationCounterDao = repository.counterDao;
            TextCounter counter = notificationCounterDao.findTextCounter(key);
            if (counter == null) {
                notificationCounterDao.insertTextCounter(new TextCounter(key, "1"));
            } else {
                // Stored text that is not an integer makes parseInt throw NumberFormatException,
                // and the row is left unchanged.
                counter.count = String.valueOf(Integer.parseInt(counter.count) + 1);
                notificationCounterDao.updateTextCounter(counter);
            }
        } else if (kind == 8) {
            PlayGamesFragment3 playGamesFragment = (PlayGamesFragment3) first;
            String footerMessage = (String) second;
            PlayGamesFragment3.Companion companion = PlayGamesFragment3.Companion;
            Intrinsics.checkNotNullParameter(playGamesFragment, "this$0");
            Intrinsics.checkNotNullParameter(footerMessage, "$footerMessage");
            AudioAdapter audioAdapter = playGamesFragment.adapter;
            // If the fragment has no adapter yet, the footer is dropped and nothing is notified.
            if (audioAdapter != null) {
                audioAdapter.addFooter(footerMessage);
                RecyclerView.Adapter recyclerAdapter = playGamesFragment.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                AudioAdapter audioAdapter2 = playGamesFragment.adapter;
                Intrinsics.checkNotNull(audioAdapter2);
                // The new footer is the last item, so with 8 items the insertion is reported at
                // position 7.
                recyclerAdapter.notifyItemInserted(audioAdapter2.getItemCount() - 1);
            }
        } else if (kind == 9) {
            // Kind 9 stores the bitmap as the dialog's preview and shows it in the header. The mic
            // and image buttons are hidden, and the close button and preview card are shown.
            CreateQuestionImageListener imageListener = (CreateQuestionImageListener) first;
            Bitmap bitmap = (Bitmap) second;
            imageListener.fragment.previewBitmap = bitmap;
            ((HeaderBinding) imageListener.fragment.binding).header.imageIcon.setImageBitmap(bitmap);
            ((HeaderBinding) imageListener.fragment.binding).header.micButton.setVisibility(View.INVISIBLE);
            ((HeaderBinding) imageListener.fragment.binding).header.closeButton.setVisibility(View.VISIBLE);
            ((HeaderBinding) imageListener.fragment.binding).header.cardContainer.setVisibility(View.VISIBLE);
            ((HeaderBinding) imageListener.fragment.binding).header.clImageButton.setVisibility(View.INVISIBLE);
        } else if (kind == 10) {
            CommentListFragment commentListFragment = (CommentListFragment) first;
            List<Object> commentList = (List<Object>) second;
            int screenId = CommentListFragment.DEFAULT_INDEX;
            ((RefreshRecyclerBaseBinding) commentListFragment.binding).recyclerView.scrollToPosition(commentList.size() - 1);
        } else if (kind == 11) {
            OneToManyQuestionDetailsFragment detailsFragment = (OneToManyQuestionDetailsFragment) first;
            String noteText = (String) second;
            // Kind 11 only appends the footer. No adapter change notification is sent from this
            // branch.
            detailsFragment.answerAdapter.addFooter(noteText);
        } else if (kind == 12) {
            // Kind 12 keeps the bitmap as the selected image and shows it in the compose bar. It
            // uses the same visibility swap as the header branches.
            TaskAndMessageComposeDialogFragment.ImageCallback imageCallback = (TaskAndMessageComposeDialogFragment.ImageCallback) first;
            Bitmap bitmap = (Bitmap) second;
            imageCallback.fragment.selectedImage = bitmap;
            ((AppreciateMessageComposeBinding) imageCallback.fragment.binding).searchBarCompose.imageIcon.setImageBitmap(bitmap);
            ((AppreciateMessageComposeBinding) imageCallback.fragment.binding).searchBarCompose.micButton.setVisibility(View.INVISIBLE);
            ((AppreciateMessageComposeBinding) imageCallback.fragment.binding).searchBarCompose.closeButton.setVisibility(View.VISIBLE);
            ((AppreciateMessageComposeBinding) imageCallback.fragment.binding).searchBarCompose.cardContainer.setVisibility(View.VISIBLE);
            ((AppreciateMessageComposeBinding) imageCallback.fragment.binding).searchBarCompose.clImageButton.setVisibility(View.INVISIBLE);
        } else {
            // Any kind not matched above ends here and hands the bitmap to the fragment's static
            // upload routine.
            ProfileImageEditorFragment profileImageEditorFragment = (ProfileImageEditorFragment) first;
            Bitmap toUploadBitmap = (Bitmap) second;
            Intrinsics.checkNotNullParameter(profileImageEditorFragment, "this$0");
            ProfileImageEditorFragment.uploadImage(profileImageEditorFragment, toUploadBitmap);
        }
    }
}
