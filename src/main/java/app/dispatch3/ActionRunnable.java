/*
 * Runs one of four deferred tasks chosen by kind. The tasks are a query-callback step on a SQL
 * query and holder, writing a byte message through a sender, forwarding an input format change to
 * a renderer listener, and delivering an HTTP response or a cancellation to a response callback.
 * The three objects are untyped, so the creator must pass types that match the casts of the chosen
 * branch. A mismatch throws ClassCastException only when run executes.
 */
package app.dispatch3;

import androidx.room.RoomDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import decoder.FormatChangeInfo;
import network.ExecutorCall;
import network.HttpResponse;
import network.ResponseCallback;
import platform.PlatformInfo;
import renderer.RendererListener;
import sqlite.SqlQuery;

// Runs one of several deferred tasks, chosen by kind, on three captured objects.
public final class ActionRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ActionRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // Kinds 0 to 2 have their own branches. Every other value, negative ones included, takes the
      // default branch, which treats the objects as relay, callback and response.
      switch(this.kind) {
      case 0:
         androidx.room.b_2 interceptor = (androidx.room.b_2)this.first;
         SqlQuery query = (SqlQuery)this.second;
         ResultHolder holder = (ResultHolder)this.third;
         RoomDatabase.d_2 queryCallback = interceptor.a;
         query.getSql();
         ArrayList args = holder.bindArgs;
         queryCallback.a();
         return;
      case 1:
         com.google.android.exoplayer2.source.rtsp.g_2.f_2 sender = (com.google.android.exoplayer2.source.rtsp.g_2.f_2)this.first;
         byte[] message = (byte[])this.second;
         // Checking first makes a null sender fail here, outside the try, instead of inside it.
         Objects.requireNonNull(sender);
         // Any exception from the write is caught and not rethrown, so a failed send never
         // propagates out of run.
         try {
            sender.a.write(message);
         } catch (Exception e) {
            if (!sender.this$0.g) {
               Objects.requireNonNull(sender.this$0.a);
            }
         }
         return;
      case 2:
         RendererListener.AudioPlayerCallback playerCallback = (RendererListener.AudioPlayerCallback)this.first;
         com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2)this.second;
         FormatChangeInfo changeInfo = (FormatChangeInfo)this.third;
         RendererListener rendererListener = playerCallback.listener;
         int sdkVersion = PlatformInfo.sdkVersion;
         // beforeInputFormatChanged is called before onInputFormatChanged, on the same listener
         // held by playerCallback.
         rendererListener.beforeInputFormatChanged();
         playerCallback.listener.onInputFormatChanged(format, changeInfo);
         return;
      default:
         ExecutorCall.Forwarder.Relay relay = (ExecutorCall.Forwarder.Relay)this.first;
         ResponseCallback callback = (ResponseCallback)this.second;
         HttpResponse response = (HttpResponse)this.third;
         // Cancellation is read from the owner's delegate when this task runs. A call canceled
         // after the response arrived still gets onFailure with an IOException instead of
         // onResponse, and exactly one of the two callbacks fires.
         if (relay.owner.delegate.isCanceled()) {
            callback.onFailure(relay.owner, new IOException("Canceled"));
         } else {
            callback.onResponse(relay.owner, response);
         }
      }
   }
}
