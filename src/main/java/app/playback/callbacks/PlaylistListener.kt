/*
 * Declares callbacks that receive a song list, a position in it and a loading flag.
 */
package app.playback.callbacks

import com.zenrevel.android.activity.ui.audio.playback.Song
import java.util.ArrayList

interface PlaylistListener {

    fun setSongs(songs: ArrayList<Song>)

    fun setPosition(position: Int)

    fun setLoading(isLoading: Boolean)
}
