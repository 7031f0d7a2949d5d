/*
 * Runs one of five deferred tasks chosen by kind: a query-callback step, a one-time install ping
 * recorded in shared preferences, an update of a playback analytics period tracker from a media
 * queue, forwarding an audio format change, and passing load data from a source event to its
 * source. The three objects are cast per branch, so the creator must match their types to the
 * kind.
 */
package app.dispatch3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.RoomDatabase;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.EmptyList;

import analytics.PlaybackAnalytics;
import checks.NullChecks;
import app.fensatix.FensaTix;
import decoder.FormatChangeInfo;
import media.LoadData;
import ondevice.InstallPinger;
import platform.PlatformInfo;
import sqlite.SqlQuery;

// Runs one of several deferred tasks, chosen by kind, on three captured objects.
public final class CommandRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public CommandRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // Kinds 0 to 3 have explicit branches, and any other kind falls to the default branch.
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
         Context context = (Context)this.first;
         String prefsName = (String)this.second;
         String applicationId = (String)this.third;
         InstallPinger pinger = InstallPinger.INSTANCE;
         // Once FensaTix holds a report for InstallPinger this task does nothing. Throwables
         // inside are reported against that class.
         if (FensaTix.isReported(InstallPinger.class)) {
            return;
         }

         try {
            NullChecks.checkParameter(context, "$context");
            // Mode 0 opens the preferences file as private to the app.
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
            // The key is built from the application id and a fixed suffix, so each application id
            // keeps its own ping timestamp in one preferences file.
            String pingKey = NullChecks.concat(applicationId, "pingForOnDevice");
            // A missing value reads as the default 0, the same as a stored 0, and means no ping
            // has been recorded. Any nonzero timestamp skips the whole ping.
            if (prefs.getLong(pingKey, 0L) == 0L) {
               RemoteServiceWrapper serviceWrapper = RemoteServiceWrapper.a;
               // The service call is skipped while RemoteServiceWrapper has a report. The
               // timestamp below is still written, so that ping is never retried.
               if (!FensaTix.isReported(RemoteServiceWrapper.class)) {
                  try {
                     NullChecks.checkParameter(applicationId, "applicationId");
                     serviceWrapper.b(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL, applicationId, EmptyList.a);
                  } catch (Throwable error) {
                     FensaTix.reportCrash(error, RemoteServiceWrapper.class);
                  }
               }

               SharedPreferences.Editor editor = prefs.edit();
               // Storing the current time marks the ping as done. apply updates the in-memory
               // preferences at once and writes to disk in the background.
               editor.putLong(pingKey, System.currentTimeMillis());
               editor.apply();
               return;
            }
         } catch (Throwable error) {
            FensaTix.reportCrash(error, InstallPinger.class);
            return;
         }

         return;
      case 2:
         com.google.android.exoplayer2.s_2 playerImpl = (com.google.android.exoplayer2.s_2)this.first;
         ImmutableList.a_2 queueBuilder = (ImmutableList.a_2)this.second;
         com.google.android.exoplayer2.source.j_2.a_2 readingPeriodId = (com.google.android.exoplayer2.source.j_2.a_2)this.third;
         PlaybackAnalytics analytics = playerImpl.c;
         ImmutableList queue = queueBuilder.c();
         PlaybackAnalytics.PeriodTracker tracker = analytics.periodTracker;
         com.google.android.exoplayer2.w_2 player = analytics.player;
         Objects.requireNonNull(player);
         Objects.requireNonNull(tracker);
         // The tracker's queue is replaced on every run, even by an empty queue. The playing and
         // reading periods change only when the queue has elements, so an empty queue keeps the
         // previous ones.
         tracker.queue = ImmutableList.w(queue);
         if (!queue.isEmpty()) {
            // The first queue element becomes the playing period. readingPeriodId must be
            // non-null, but only when the queue is not empty.
            tracker.playingPeriod = (com.google.android.exoplayer2.source.j_2.a_2)queue.get(0);
            Objects.requireNonNull(readingPeriodId);
            tracker.readingPeriod = readingPeriodId;
         }

         // The current period is looked up only when none is set, so an existing current period
         // survives a queue change.
         if (tracker.currentPeriod == null) {
            tracker.currentPeriod = PlaybackAnalytics.PeriodTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
         }

         // Timelines are updated last, after the queue and periods are in place.
         tracker.updateTimelines(player.N());
         return;
      case 3:
         com.google.android.exoplayer2.audio.a_2.a_3 audioDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3)this.first;
         com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2)this.second;
         FormatChangeInfo changeInfo = (FormatChangeInfo)this.third;
         com.google.android.exoplayer2.audio.a_2 audioListener = audioDispatcher.b;
         int sdkVersion = PlatformInfo.sdkVersion;
         // h is called on the listener before g0 receives the format and change info. Both calls
         // read the listener from the dispatcher.
         audioListener.h();
         audioDispatcher.b.g0(format, changeInfo);
         return;
      default:
         com.google.android.exoplayer2.source.k_2.a_2 sourceEvent = (com.google.android.exoplayer2.source.k_2.a_2)this.first;
         com.google.android.exoplayer2.source.k_2 source = (com.google.android.exoplayer2.source.k_2)this.second;
         LoadData loadData = (LoadData)this.third;
         // The source receives the event's two fields together with the load data.
         source.q(sourceEvent.a, sourceEvent.b, loadData);
      }
   }
}
