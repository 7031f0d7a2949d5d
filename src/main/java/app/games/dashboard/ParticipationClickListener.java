/*
 * Applies a game activity update response to one activity item when its button is clicked, then
 * redraws the list. The response body supplies participation and tag statuses, and each non-empty
 * one overwrites the matching field on pair.first. The adapter is then told that the whole data
 * set changed. Both modes run the same steps and differ only in the fragment class and in how they
 * reach the adapter.
 */
package app.games.dashboard;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.Objects;

import app.base.BaseBindingViewModelFragment;


/**
 * One listener serves two fragment types. Mode 0 casts the fragment to PlayGamesFragment2 and any
 * other mode casts it to app.activity.observer.PlayGamesFragment2. A mismatched fragment fails with
 * ClassCastException on click.
 */
public final class ParticipationClickListener implements View.OnClickListener {
	// selects which fragment type this listener handles
	public final int mode;
	/**
	 * Its body is read as a GameActivityUpdateResponse in both modes.
	 */
	public final ApiResponse apiResponse;
	/**
	 * Only first is used, as the LoginDayActivityInfoList item to update.
	 */
	public final Triple pair;
	public final BaseBindingViewModelFragment fragment;
	
	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				ApiResponse apiResponse = this.apiResponse;
				Triple pair = this.pair;
				PlayGamesFragment2 playGames = (PlayGamesFragment2) this.fragment;
				PlayGamesFragment2.Companion companion = PlayGamesFragment2.Companion;
				// TextUtils.isEmpty is true for null and for an empty string, so a missing status
				// keeps the item's current value instead of clearing it.
				if(!TextUtils.isEmpty(
						((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus())){
					LoginDayActivityInfoList first = (LoginDayActivityInfoList) pair.first;
					// Throws NullPointerException if the triple carries no item.
					Objects.requireNonNull(first);
					first.setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse.body)
							.getParticipationStatus());
				}
				if(!TextUtils.isEmpty(
						((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus())){
					LoginDayActivityInfoList first = (LoginDayActivityInfoList) pair.first;
					Objects.requireNonNull(first);
					first.setActivityTag(((GameActivityUpdateResponse) apiResponse.body)
						.getActivityTagStatus());
				}
				// The list is redrawn with the new statuses, as in the other mode.
				RecyclerView.Adapter adapter = playGames.getActivityAdapter();
				Objects.requireNonNull(adapter);
				// notifyDataSetChanged rebinds every visible row, not only the changed item.
				adapter.notifyDataSetChanged();
				return;
			}
			default: {
				app.activity.observer.PlayGamesFragment2.Companion companion = app.activity.observer.PlayGamesFragment2.Companion;
				ApiResponse apiResponse = this.apiResponse;
				Triple pair = this.pair;
				app.activity.observer.PlayGamesFragment2 playGames = (app.activity.observer.PlayGamesFragment2) this.fragment;
				if(!TextUtils.isEmpty(
						((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus())){
					LoginDayActivityInfoList first = (LoginDayActivityInfoList) pair.first;
					Objects.requireNonNull(first);
					first.setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse.body)
							.getParticipationStatus());
				}
				if(!TextUtils.isEmpty(
						((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus())){
					LoginDayActivityInfoList first = (LoginDayActivityInfoList) pair.first;
					Objects.requireNonNull(first);
					first.setActivityTag(((GameActivityUpdateResponse) apiResponse.body)
						.getActivityTagStatus());
				}
				// This mode reads the fragment's playAdapter field instead of calling a getter; a
				// null adapter throws NullPointerException on the next line.
				RecyclerView.Adapter adapter = playGames.playAdapter;
				Objects.requireNonNull(adapter);
				adapter.notifyDataSetChanged();
				return;
			}
		}
	}
	
	public ParticipationClickListener(ApiResponse apiResponse, Triple pair,
			BaseBindingViewModelFragment fragment, int mode) {
		this.mode = mode;
		this.apiResponse = apiResponse;
		this.pair = pair;
		this.fragment = fragment;
	}
}
