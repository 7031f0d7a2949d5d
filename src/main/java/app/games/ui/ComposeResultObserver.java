/*
 * LiveData observer tied to the compose dialog fragment, whose kind, fixed at construction,
 * decides how each emitted value is read. Kind 0 reads a list of PrivacyGroup and updates the
 * privacy label. Any other kind reads a Pair of a result Intent and an Integer request code. Image
 * codes lead to a crop prompt, and video codes go through a duration check, a thumbnail preview
 * and asynchronous compression. The outcome of compression comes back through
 * VideoCompressCallback, which makes the final update to mediaPath.
 */
package app.games.ui;

import android.view.View;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.Utilities;

import app.databinding.AppreciateMessageComposeBinding;
import videoencode.VideoEncodeArgs;
import questiondialog.TwoActionDialog;
import compression.CompressTaskRunner;
import compression.CompressionUtils;
import files.FileUtils;
import app.ui.callbacks.DialogResultHandler;

import java.util.List;
import java.util.Objects;

/**
 * A raw Observer, so values arrive as Object and are cast per kind; a value of the wrong type for
 * the kind fails with ClassCastException.
 */
public final class ComposeResultObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the privacy-group branch; every other value selects the activity-result branch.
     */
    public final int kind;
    public final TaskAndMessageComposeDialogFragment fragment;

    public ComposeResultObserver(TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment, int i) {
        this.kind = i;
        this.fragment = appreciateMessageComposeDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
                    List list = (List) obj;
                    int i = TaskAndMessageComposeDialogFragment.INITIAL_STATE;
                    // Throws NullPointerException before any work if the observer was built with a
                    // null fragment.
                    Objects.requireNonNull(appreciateMessageComposeDialogFragment);
                    if (list != null && !list.isEmpty()) {
                        // More than one selected group shows "Custom" and a single group shows its
                        // own name. A null or empty list leaves the label untouched.
                        if (list.size() > 1) {
                            // For example, two selected groups give the label "Custom" no matter
                            // which groups they are.
                            appreciateMessageComposeDialogFragment.setPrivacyText("Custom");
                            return;
                        } else {
                            // The single element is cast to PrivacyGroup and its group name
                            // becomes the label.
                            appreciateMessageComposeDialogFragment.setPrivacyText(((PrivacyGroup) list.get(0)).getGroupName());
                            return;
                        }
                    } else {
                        return;
                    }
                default:
                    TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment2 = this.fragment;
                    Pair pair = (Pair) obj;
                    int i2 = TaskAndMessageComposeDialogFragment.INITIAL_STATE;
                    Objects.requireNonNull(appreciateMessageComposeDialogFragment2);
                    // A null pair is ignored, so an emission with no result changes nothing.
                    if (pair == null) {
                        return;
                    }
                    // image results: ask whether the picked image should be cropped
                    if (((Integer) pair.second).intValue() == 111 || ((Integer) pair.second).intValue() == 222) {
                        // getData is null when the result carries no URI, and then no prompt is
                        // shown.
                        Uri data = ((Intent) pair.first).getData();
                        if (data != null) {
                            // The handler gets the fragment and the picked URI, so the crop choice
                            // is acted on back in the fragment with that image.
                            TwoActionDialog.show(appreciateMessageComposeDialogFragment2.requireActivity(), appreciateMessageComposeDialogFragment2.getString(R.string.label_confirm), "Would you like to crop the Image?", "", "No", "Yes", new DialogResultHandler(appreciateMessageComposeDialogFragment2, data, 3));
                            return;
                        }
                        return;
                    // video results: check the duration, show a thumbnail and compress the video
                    } else if (((Integer) pair.second).intValue() == 333 || ((Integer) pair.second).intValue() == 444) {
                        Uri data2 = ((Intent) pair.first).getData();
                        if (data2 != null) {
                            // The content URI is resolved to a file path and stored on the
                            // fragment first, because the duration check, thumbnail and encoder
                            // all read it from there.
                            appreciateMessageComposeDialogFragment2.videoPath = FileUtils.getPath(appreciateMessageComposeDialogFragment2.requireActivity(), data2);
                            // The video is accepted only if it fits the limit stored under
                            // KEY_VIDEO_DURATION. If it does not, mediaPath is cleared and the
                            // limit text is shown instead.
                            if (Utilities.checkVideoDuration444(appreciateMessageComposeDialogFragment2.requireActivity(), appreciateMessageComposeDialogFragment2.videoPath, appreciateMessageComposeDialogFragment2.preferenceHelper.d("KEY_VIDEO_DURATION"))) {
                                // previewBitmap keeps the thumbnail on the fragment, and Glide
                                // then loads it into the compose bar icon.
                                appreciateMessageComposeDialogFragment2.previewBitmap = ThumbnailUtils.createVideoThumbnail(appreciateMessageComposeDialogFragment2.videoPath, 2);
                                ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment2.binding).searchBarCompose.micButton.setVisibility(View.INVISIBLE);
                                ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment2.binding).searchBarCompose.closeButton.setVisibility(View.VISIBLE);
                                ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment2.binding).searchBarCompose.cropButton.setVisibility(View.VISIBLE);
                                ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment2.binding).searchBarCompose.editImageButton.setVisibility(View.VISIBLE);
                                // The fragment's imageOptions are applied, so the preview is shown
                                // the same way as other images in the compose bar.
                                com.bumptech.glide.Glide.with(appreciateMessageComposeDialogFragment2.requireActivity()).load(appreciateMessageComposeDialogFragment2.previewBitmap).apply(appreciateMessageComposeDialogFragment2.imageOptions).into(((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment2.binding).searchBarCompose.imageIcon);
                                // Compression starts only for a non-empty path. With an empty one,
                                // the buttons have already been switched but nothing is
                                // compressed.
                                if (!TextUtils.isEmpty(appreciateMessageComposeDialogFragment2.videoPath)) {
                                    // The message is shown before the task starts.
                                    // VideoCompressCallback calls hideLoading on success, failure
                                    // and cancel.
                                    appreciateMessageComposeDialogFragment2.showError("Compressing Video");
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    int parseInt;
                                    int parseInt2;
                                    try {
                                        mediaMetadataRetriever.setDataSource(appreciateMessageComposeDialogFragment2.videoPath);
                                        // Width and height come from a decoded frame. For example,
                                        // a 1920x1080 frame passes 1920 and 1080 to the encoder
                                        // arguments.
                                        parseInt = Integer.parseInt(String.valueOf(mediaMetadataRetriever.getFrameAtTime().getWidth()));
                                        parseInt2 = Integer.parseInt(String.valueOf(mediaMetadataRetriever.getFrameAtTime().getHeight()));
                                    } finally {
                                        // Released in finally, so the native retriever is freed
                                        // even when setDataSource or frame decoding throws.
                                        mediaMetadataRetriever.release();
                                    }
                                    // Each run writes to a fresh mp4 name with a unique suffix, so
                                    // earlier outputs are not overwritten.
                                    String outputPath = CompressionUtils.getOutputPath(appreciateMessageComposeDialogFragment2.hostContext, "mp4", "OPERATION_COMPRESS_VIDEO", CompressionUtils.currentTimeStamp());
                                    // mediaPath points at outputPath only after
                                    // VideoCompressCallback.onSuccess runs. Until then it keeps
                                    // its earlier value.
                                    new CompressTaskRunner().run((androidx.appcompat.app.AppCompatActivity) appreciateMessageComposeDialogFragment2.requireActivity(), new VideoEncodeArgs().buildArgs(appreciateMessageComposeDialogFragment2.videoPath, parseInt, parseInt2, outputPath), new VideoCompressCallback(appreciateMessageComposeDialogFragment2, outputPath));
                                    return;
                                }
                                return;
                            }
                            // Clearing mediaPath stops a previously compressed file from being
                            // used with a rejected video.
                            appreciateMessageComposeDialogFragment2.mediaPath = "";
                            // The alert text is built from the same stored limit that the duration
                            // check used.
                            appreciateMessageComposeDialogFragment2.showAlert(Utilities.getMaxVideoDurationText(appreciateMessageComposeDialogFragment2.preferenceHelper.d("KEY_VIDEO_DURATION")));
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onChanged as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
