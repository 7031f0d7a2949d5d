package app.audio.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio_exo.internal.AudioPlayerService

class NotificationAdapter(
    val service: AudioPlayerService,
    val context: Context
) : PlayerNotificationManager.MediaDescriptionAdapter {
    override fun createCurrentContentIntent(player: Player): PendingIntent {
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With request code
        // 0 every call matches the same PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newly
        // created intent's extras.
        return PendingIntent.getActivity(
            context, 0, service.currentContentIntentProvider.createIntent(
                context
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getCurrentContentText(player: Player): CharSequence {

        return ""
    }

    override fun getCurrentLargeIcon(player: Player, info: PlayerNotificationManager.BitmapCallback): Bitmap? {

        val resId = R.drawable.ic_app_logo_orange_24
        // If the logo can't be loaded, null is returned and no bitmap is created.
        val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(service, resId)
            ?: return null
        // Render the app logo into a bitmap of its intrinsic size
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        ) ?: return null
        Canvas(bitmap).apply {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        return bitmap


    }

    override fun getCurrentContentTitle(player: Player): CharSequence {

        // The title is looked up in service.songs at the player's current item index, so songs
        // must stay in the same order as the player's items.
        return service.songs.get(player.currentMediaItemIndex).title

    }


}
