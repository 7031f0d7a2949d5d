package com.zenrevel.android.activity.ui.audio_exo.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;

import app.audio.notification.NotificationAdapter;
import app.playback.callbacks.IntentFactory;

/**
 * Plays the vocals list through one ExoPlayer and shows the media notification. Screens bind to it
 * (AudioServiceConnection) to follow the player, and send it start intents (AudioPlayerServiceManagerImpl):
 * "set_media_list" replaces the list, "media_item_position_for_next_prev" moves to an item and
 * "shouldPlay" plays or pauses.
 */
public class AudioPlayerService extends Service {

    private static final String CHANNEL_ID = "audio_playback";
    private static final int NOTIFICATION_ID = 53;

    public ExoPlayer exoPlayer;
    /** The list being played, in the player's item order (the notification reads titles by index). */
    public ArrayList<Song> songs = new ArrayList<>();
    /** Opens the dashboard when the notification is tapped. */
    public final IntentFactory currentContentIntentProvider = context -> new Intent(context, DashboardActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    public PlayerNotificationManager notificationManager;

    private final ServiceBinder binder = new ServiceBinder();

    /** Handed to bound clients; gives them this service and its player. */
    public final class ServiceBinder extends Binder {
        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }

        public AudioPlayerService getOuter() {
            return AudioPlayerService.this;
        }
    }

    public Player getPlayer() {
        return exoPlayer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        exoPlayer = new ExoPlayer.Builder(this).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Vocals", NotificationManager.IMPORTANCE_LOW));
        }
        notificationManager = new PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
                .setMediaDescriptionAdapter(new NotificationAdapter(this, this))
                .setSmallIconResourceId(R.drawable.ic_app_logo_orange_24)
                .build();
        notificationManager.setPlayer(exoPlayer);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("set_media_list")) {
                ArrayList<Song> list = intent.getParcelableArrayListExtra("set_media_list");
                setSongs(list == null ? new ArrayList<>() : list);
            }
            if (intent.hasExtra("media_item_position_for_next_prev")) {
                int position = intent.getIntExtra("media_item_position_for_next_prev", 0);
                // A position outside the list is ignored.
                if (position >= 0 && position < exoPlayer.getMediaItemCount()) {
                    exoPlayer.seekTo(position, 0L);
                }
            }
            if (intent.hasExtra("shouldPlay")) {
                exoPlayer.setPlayWhenReady(intent.getBooleanExtra("shouldPlay", false));
            }
        }
        return START_NOT_STICKY;
    }

    /** Replaces the player's items by the songs' audio urls, titled with the songs' titles. */
    private void setSongs(ArrayList<Song> list) {
        songs = list;
        ArrayList<MediaItem> items = new ArrayList<>();
        for (Song song : list) {
            items.add(new MediaItem.Builder()
                    .setMediaId(song.audioId == null ? "" : song.audioId)
                    .setUri(song.audioUrl == null ? "" : song.audioUrl)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(song.title).build())
                    .build());
        }
        exoPlayer.setMediaItems(items);
        exoPlayer.prepare();
    }

    @Override
    public void onDestroy() {
        notificationManager.setPlayer(null);
        exoPlayer.release();
        exoPlayer = null;
        super.onDestroy();
    }
}
