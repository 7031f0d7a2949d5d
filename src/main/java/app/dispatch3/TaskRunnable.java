package app.dispatch3;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.activity.observer.ActivityFragment;
import checks.NullChecks;
import codec.CodecCallback;
import app.databinding.ContactCardBaseBinding;
import app.databinding.MainCardBaseBinding;
import app.databinding.SearchHeaderBaseBinding;
import events.ButtonEventLogger;
import glview.SurfaceHost;
import header.HeaderDialogFragment;
import observer.ViewObserver;
import platform.PlatformInfo;
import renderer.RendererListener;
import app.survey.AudioAdapter;
import sync.ThreadLock;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import questiondialog.EditQuestionImageListener;
import app.ui.callbacks.AudioBitmapListener;

import java.util.Collections;
import java.util.Objects;

import app.fensatix.FensaTix;

// Runs one of several deferred tasks, chosen by kind, on the captured objects.
public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * This constructor always sets kind 2. The button text goes into first and the queried event
    * into second, and case 2 reads them back in that order.
    */
   public TaskRunnable(String queriedEvent, String buttonText) {
      this.kind = 2;
      this.second = queriedEvent;
      this.first = buttonText;
   }

   /**
    * The kind picks the branch in run, and first and second must have the types that branch casts
    * to. Any kind other than 0 to 12 falls to the default branch, which expects a header image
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
      case 0:
         androidx.room.b_2 interceptor = (androidx.room.b_2)this.first;
         RoomDatabase.d_2 queryCallback = interceptor.a;
         Collections.emptyList();
         queryCallback.a();
         return;
      case 1:
         View view = (View)this.first;
         ViewObserver viewObserver = (ViewObserver)this.second;
         ViewObserver.Companion observerCompanion = ViewObserver.Companion;
         // Once FensaTix holds a report for ViewObserver this task does nothing. Any throwable
         // inside is reported against that class rather than thrown out of run.
         if (FensaTix.isReported(ViewObserver.class)) {
            return;
         }

         try {
            NullChecks.checkParameter(view, "$view");
            NullChecks.checkParameter(viewObserver, "this$0");
            // Only EditText views are watched, and any other view is passed over silently.
            if (view instanceof EditText) {
               viewObserver.watchEditText(view);
            }
         } catch (Throwable error) {
            FensaTix.reportCrash(error, ViewObserver.class);
            return;
         }

         return;
      case 2:
         String queriedEvent = (String)this.second;
         String buttonText = (String)this.first;
         NullChecks.checkParameter(queriedEvent, "$queriedEvent");
         NullChecks.checkParameter(buttonText, "$buttonText");
         ButtonEventLogger.instance.logEvent(queriedEvent, buttonText, new float[0]);
         return;
      case 3:
         com.google.android.exoplayer2.audio.a_2.a_3 audioDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3)this.first;
         ThreadLock audioCounters = (ThreadLock)this.second;
         com.google.android.exoplayer2.audio.a_2 audioListener = audioDispatcher.b;
         int audioSdkVersion = PlatformInfo.sdkVersion;
         audioListener.w(audioCounters);
         return;
      case 4:
         com.google.android.exoplayer2.drm.b_2.a_2 drmEvent = (com.google.android.exoplayer2.drm.b_2.a_2)this.first;
         ((com.google.android.exoplayer2.drm.b_2)this.second).c0(drmEvent.a, drmEvent.b);
         return;
      case 5:
         CodecCallback codecCallback = (CodecCallback)this.first;
         MediaCodec codec = (MediaCodec)this.second;
         Object lock = codecCallback.lock;
         // The pending flush count and the shutdown flag are read and changed together under the
         // callback's lock. After shutdown, a run changes nothing.
         synchronized (lock) {
            if (!codecCallback.shutDown) {
               // Each run accounts for one flush, and the codec restarts only when the count
               // reaches exactly zero. For example, two pending flushes need two runs. A count
               // below zero means more runs than flushes, and it is reported as an
               // IllegalStateException.
               long remaining = codecCallback.pendingFlushCount -= 1L;
               if (remaining <= 0L) {
                  if (remaining < 0L) {
                     codecCallback.onError(new IllegalStateException());
                  } else {
                     codecCallback.onFlushCompleted();
                     // With a null codec, flush completion is still signalled but nothing is
                     // started.
                     if (codec != null) {
                        try {
                           codec.start();
                        } catch (IllegalStateException e) {
                           codecCallback.onError(e);
                        } catch (Exception e) {
                           codecCallback.onError(new IllegalStateException(e));
                        }
                     }
                  }
               }
            }
         }
         return;
      case 6:
         Objects.requireNonNull((AdsMediaSource.a_2)this.first);
         throw null;
      case 7:
         com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 playlistBundle = (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2)this.first;
         Uri playlistUri = (Uri)this.second;
         playlistBundle.j = false;
         playlistBundle.c(playlistUri);
         return;
      case 8:
         RendererListener.AudioPlayerCallback playerCallback = (RendererListener.AudioPlayerCallback)this.first;
         ThreadLock videoCounters = (ThreadLock)this.second;
         Objects.requireNonNull(playerCallback);
         // The empty block only acquires and releases the counters' monitor. This waits for any
         // thread holding it and makes that thread's updates visible before the listener reads
         // them.
         synchronized (videoCounters) {}
         RendererListener rendererListener = playerCallback.listener;
         int videoSdkVersion = PlatformInfo.sdkVersion;
         rendererListener.onDisabled(videoCounters);
         return;
      case 9:
         SurfaceHost surfaceHost = (SurfaceHost)this.first;
         SurfaceTexture newTexture = (SurfaceTexture)this.second;
         // The old texture and surface are kept so they can be released only after every listener
         // has been given the new surface.
         SurfaceTexture oldTexture = surfaceHost.surfaceTexture;
         Surface oldSurface = surfaceHost.surface;
         Surface surface = new Surface(newTexture);
         surfaceHost.surfaceTexture = newTexture;
         surfaceHost.surface = surface;
         for (SurfaceHost.SurfaceListener listener : surfaceHost.listeners) {
            listener.onSurfaceChanged(surface);
         }

         if (oldTexture != null) {
            oldTexture.release();
         }

         if (oldSurface != null) {
            oldSurface.release();
         }

         return;
      case 10:
         AudioBitmapListener audioImageListener = (AudioBitmapListener)this.first;
         Bitmap audioBitmap = (Bitmap)this.second;
         AudioCommentDialogFragment audioFragment = audioImageListener.fragment;
         // The bitmap is stored on the fragment and shown. The empty state and prompt become
         // INVISIBLE (4), so they keep their layout space, and the frame and controls become
         // VISIBLE (0). Cases 12 and default repeat this for their own bindings.
         audioFragment.audioBitmap = audioBitmap;
         audioFragment.binding.iconView.setImageBitmap(audioBitmap);
         audioFragment.binding.backButton.setVisibility(4);
         audioFragment.binding.cardView.setVisibility(0);
         audioFragment.binding.closeButton.setVisibility(0);
         audioFragment.binding.moreButton.setVisibility(4);
         return;
      case 11:
         ActivityFragment activityFragment = (ActivityFragment)this.first;
         String footerMessage = (String)this.second;
         ActivityFragment.Companion companion = ActivityFragment.Companion;
         NullChecks.checkParameter(activityFragment, "this$0");
         NullChecks.checkParameter(footerMessage, "$footerMessage");
         AudioAdapter footerAdapter = activityFragment.getAdapter();
         // With no adapter the footer message is dropped. The position passed on is c() minus one,
         // so a c() of 5 gives 4.
         if (footerAdapter != null) {
            footerAdapter.setFooterMessage(footerMessage);
            RecyclerView.Adapter adapter = activityFragment.getAdapter();
            NullChecks.checkNotNull(adapter);
            AudioAdapter currentAdapter = activityFragment.getAdapter();
            NullChecks.checkNotNull(currentAdapter);
            adapter.notifyItemChanged(currentAdapter.getItemCount() - 1);
         }

         return;
      case 12:
         EditQuestionImageListener questionListener = (EditQuestionImageListener)this.first;
         Bitmap questionBitmap = (Bitmap)this.second;
         EditQuestionDialogFragment questionFragment = questionListener.fragment;
         // This is the same preview update as in case 10, reached through the nested contactCard
         // binding.
         questionFragment.previewBitmap = questionBitmap;
         ((ContactCardBaseBinding)questionFragment.binding).contactCard.imageIcon.setImageBitmap(questionBitmap);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.micButton.setVisibility(4);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.cardContainer.setVisibility(0);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.closeButton.setVisibility(0);
         ((ContactCardBaseBinding)questionListener.fragment.binding).contactCard.clImageButton.setVisibility(4);
         return;
      default:
         HeaderDialogFragment.ImageListener headerListener = (HeaderDialogFragment.ImageListener)this.first;
         Bitmap headerBitmap = (Bitmap)this.second;
         HeaderDialogFragment headerFragment = headerListener.owner;
         headerFragment.previewBitmap = headerBitmap;
         ((SearchHeaderBaseBinding)headerFragment.binding).iconView.setImageBitmap(headerBitmap);
         ((SearchHeaderBaseBinding)headerListener.owner.binding).imageButton.setVisibility(4);
         ((SearchHeaderBaseBinding)headerListener.owner.binding).cardView.setVisibility(0);
         ((SearchHeaderBaseBinding)headerListener.owner.binding).clearButton.setVisibility(0);
         ((SearchHeaderBaseBinding)headerListener.owner.binding).filterButton.setVisibility(4);
      }
   }
}
