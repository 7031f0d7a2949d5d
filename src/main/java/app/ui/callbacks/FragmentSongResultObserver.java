package app.ui.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import adapter.ActivityAdapter;

import app.base.BaseFragment;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import util.StringUtils;

/**
 * Observer for per-song StandardResponse calls on the vocals lists. Kind 1 removes the song from
 * the previous-games list on success. Kinds 0 (previous games) and 6 (trending vocals) answer a
 * report and show a toast that the song was reported.
 */
public final class FragmentSongResultObserver implements Observer<Object> {
    public final Fragment fragment;
    public final Song song;
    public final int kind;

    public FragmentSongResultObserver(Fragment fragment, Song song, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onChanged(Object value) {
        BaseFragment screen = (BaseFragment) this.fragment;
        ApiResponse apiResponse = (ApiResponse) value;
        // Loading, call failure and a missing body are handled before the body is read.
        if (apiResponse.loading) {
            screen.showLoading();
            return;
        }
        screen.hideLoading();
        if (!apiResponse.isSuccess() || apiResponse.body == null) {
            screen.showMessage(apiResponse.errorMessage);
            return;
        }
        StandardResponse body = (StandardResponse) apiResponse.body;
        // Only "000" counts as success; any other code shows the server's message.
        if (!StringUtils.isEqual(body.getErrorCode(), "000")) {
            screen.showMessage(body.getErrorMessage());
            return;
        }
        switch (this.kind) {
            case 1: {
                ActivityAdapter activityAdapter = ((AudioGamesPreviousListFragment) this.fragment).adapter;
                if (activityAdapter != null) {
                    activityAdapter.removeSong(this.song);
                }
                return;
            }
            default: {
                Context context = screen.hostContext;
                Toast.makeText(context, this.song.title + " reported as Inappropriate Audio", Toast.LENGTH_LONG).show();
            }
        }
    }
}
