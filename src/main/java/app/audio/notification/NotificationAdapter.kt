package app.audio.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.exoplayer2.w_2
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio_exo.internal.AudioPlayerService
import n8.e_2

class NotificationAdapter(
    val service: AudioPlayerService,
    val context: Context
) : e_2.c_2 {
    override fun b(player: w_2): PendingIntent {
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

    override fun d() {

    }

    override fun e(player: w_2): CharSequence {

        return ""
    }

    override fun a(player: w_2, info: e_2.a_2): Bitmap? {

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

    override fun c(player: w_2): CharSequence {

        // The title is looked up in service.songs at the index from F(), so songs must stay in the
        // same order as the player's items.
        return service.songs.get(player.F()).title

    }


}
