package app.core;

import android.graphics.Bitmap;

import com.facebook.AccessToken;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;

import java.util.Objects;

import app.components.ListenerQueue;
import app.fensatix.FensaTix;
import app.databinding.MainCardBaseBinding;
import app.databinding.SearchHeaderBaseBinding;
import app.games.ui.AnswerQuestionDialogFragment.ImageLoadCallback;
import app.games.ui.ImageLoadListener;
import app.media.decoder.PlaybackCounters;
import app.media.util.PlatformInfo;
import kotlin.jvm.internal.Intrinsics;
import app.sensor.IndexingSession;
import app.tasks.ResultFuture;
import app.ui.callbacks.AudioBitmapListener;
import app.video.VideoOutput;
import clicks.HashUtils;

/**
 * type selects the action. The meaning of first and second depends on type, and each case casts
 * them itself.
 */
public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public MainThreadTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        switch (i) {
            case 0:
                BatchTask.TaskSourceCallback sourceCallback = (BatchTask.TaskSourceCallback) this.first;
                Intrinsics.checkNotNullParameter(sourceCallback, "$callback");
                // second is checked for null only and not otherwise used.
                Intrinsics.checkNotNullParameter((BatchRunner) this.second, "this$0");
                ((BatchTask.TaskCallback) sourceCallback).onDone();
                return;
            case 1:
                String str = (String) this.first;
                IndexingSession indexingSession = (IndexingSession) this.second;
                if (!FensaTix.isReported(IndexingSession.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(str, "$tree");
                        Intrinsics.checkNotNullParameter(indexingSession, "this$0");
                        // The tree is uploaded only when its MD5 differs from the last one or no
                        // hash could be made. An unchanged tree is skipped.
                        String hash = HashUtils.digest("MD5", str);
                        AccessToken token = AccessToken.m.b();
                        if (hash == null || !Intrinsics.areEqual(hash, indexingSession.lastHash)) {
                            IndexingSession.TreeHasherFactory factory = IndexingSession.factory;
                            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
                            indexingSession.upload(factory.create(str, token, AppContextHolder.getApplicationId()), hash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        FensaTix.reportCrash(th, IndexingSession.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                com.google.android.exoplayer2.audio.a_2.a_3 dispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.first;
                PlaybackCounters counters = (PlaybackCounters) this.second;
                // Fails fast on a null dispatcher before the lock below is taken.
                Objects.requireNonNull(dispatcher);
                // taking the lock makes pending counter updates visible
                synchronized (counters) {
                }
                com.google.android.exoplayer2.audio.a_2 audioListener = dispatcher.b;
                int sdkInt = PlatformInfo.SDK_INT;
                audioListener.z(counters);
                return;
            case 3:
                android.support.v4.media.a_2.i(this.first);
                throw null;
            case 4:
                VideoOutput.Listener videoListener = (VideoOutput.Listener) this.first;
                Exception exc = (Exception) this.second;
                VideoOutput videoOutput = videoListener.owner;
                int sdkInt2 = PlatformInfo.SDK_INT;
                videoOutput.onCodecError(exc);
                return;
            case 5:
                ListenerQueue listenerQueue = (ListenerQueue) this.first;
                ResultFuture resultFuture = (ResultFuture) this.second;
                // Under the queue's lock, a future goes to pending while values is null. Otherwise
                // its result is added right away.
                synchronized (listenerQueue) {
                    if (listenerQueue.values == null) {
                        listenerQueue.pending.add(resultFuture);
                    } else {
                        listenerQueue.values.add(resultFuture.get());
                    }
                }
                return;
            case 6:
                AudioBitmapListener audioBitmapListener = (AudioBitmapListener) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                // The bitmap is stored before it is shown. Visibility 4 is INVISIBLE and 0 is
                // VISIBLE, so the card and close button appear while back and more hide.
                audioBitmapListener.fragment.audioBitmap = bitmap;
                audioBitmapListener.fragment.binding.iconView.setImageBitmap(bitmap);
                audioBitmapListener.fragment.binding.backButton.setVisibility(4);
                audioBitmapListener.fragment.binding.cardView.setVisibility(0);
                audioBitmapListener.fragment.binding.closeButton.setVisibility(0);
                audioBitmapListener.fragment.binding.moreButton.setVisibility(4);
                return;
            case 7:
                ImageLoadListener imageLoadListener = (ImageLoadListener) this.first;
                Bitmap bitmap2 = (Bitmap) this.second;
                // Same pattern on the holder's header: the bitmap is stored and the icon is shown,
                // then the pick button and filter are hidden while card and clear are shown.
                imageLoadListener.holder.selectedBitmap = bitmap2;
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).iconView.setImageBitmap(bitmap2);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).imageButton.setVisibility(4);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).cardView.setVisibility(0);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).clearButton.setVisibility(0);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).filterButton.setVisibility(4);
                return;
            case 8:
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.first;
                taskMessageQuestionDetailsFragment.feedAdapter.update((String) this.second);
                return;
            default:
                ImageLoadCallback imageLoadCallback = (ImageLoadCallback) this.first;
                Bitmap bitmap3 = (Bitmap) this.second;
                // Same header update as type 7, applied to the fragment's binding.
                imageLoadCallback.fragment.imageBitmap = bitmap3;
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).iconView.setImageBitmap(bitmap3);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).imageButton.setVisibility(4);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).cardView.setVisibility(0);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).clearButton.setVisibility(0);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).filterButton.setVisibility(4);
                return;
        }
    }
}
