/*
 * Copies each server vocal field by field into a new Song. toSongs walks the list and calls toSong
 * for each entry, and map and mapAudios are other names for toSongs.
 */
package mappers;

import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;
import java.util.List;

import audio.model.AudioResponse;

/** Turns the vocals the server sends (AudioResponse) into the Song rows the lists and player show. */
public final class AudioMapper {

    private AudioMapper() {
    }

    /** One Song per response, in the same order; null entries are skipped. */
    public static ArrayList<Song> toSongs(List<AudioResponse> audios) {
        // A null list gives an empty, non-null list, so callers can show or add to it without a
        // null check.
        ArrayList<Song> songs = new ArrayList<>();
        if (audios == null) {
            return songs;
        }
        for (AudioResponse audio : audios) {
            // Dropping nulls can make the result shorter than the input; e.g. [a, null, b] gives
            // two songs, a then b.
            if (audio != null) {
                songs.add(toSong(audio));
            }
        }
        return songs;
    }

    public static ArrayList<Song> map(List<AudioResponse> audios) {
        return toSongs(audios);
    }

    public static ArrayList<Song> mapAudios(List<AudioResponse> audios) {
        return toSongs(audios);
    }

    /**
     * Expects a non-null response, as toSongs ensures before calling it. Each field is copied as
     * read, with no defaults or conversions here.
     */
    public static Song toSong(AudioResponse audio) {
        Song song = new Song();
        song.audioId = audio.getAudioId();
        song.title = audio.getAudioTitle();
        song.audioUrl = audio.getAudioUrl();
        song.duration = audio.getAudioDuration();
        song.creatorId = audio.getCreatorId();
        song.creatorName = audio.getUserName();
        song.profilePicture = audio.getProfilePictureUrl();
        song.userTypeId = audio.getUserType();
        song.category = audio.getCategoryName();
        song.privacyId = audio.getPrivacyId();
        song.numberOfLike = audio.getNumberOfLike();
        song.numberOfViews = audio.getNumberOfViews();
        song.commentCount = audio.getCommentCount();
        song.isAudioLiked = audio.isAudioLiked();
        song.followStatus = audio.getUserFollowingCreator();
        return song;
    }
}
