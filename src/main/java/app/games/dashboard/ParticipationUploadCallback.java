/*
 * Runs with an upload result for one activity item. It copies any non-empty participation and tag
 * statuses from the UploadPostResponse onto the item. If the item's activity type maps to 2
 * through ActivityType.getActivityType, it then asks the fragment to open that activity with the
 * given play group. Items of any other type get only the status update.
 */
package app.games.dashboard;

import android.text.TextUtils;

import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;

import listeners.Callback;

public final class ParticipationUploadCallback implements Callback {
	public final LoginDayActivityInfoList first;
	public final PlayGamesFragment2 fragment;
	public final PlayGroup playGroup;
	
	public ParticipationUploadCallback(
		LoginDayActivityInfoList loginDayActivityInfoList,
		PlayGamesFragment2 callback, PlayGroup playGroup) {
		first=loginDayActivityInfoList;
		fragment=callback;
		this.playGroup=playGroup;
	}
	
	@Override
	public final void onResult(Object obj) {
		LoginDayActivityInfoList first=this.first;
		PlayGamesFragment2 fragment=this.fragment;
		PlayGroup playGroup=this.playGroup;
		// A result of any other class throws ClassCastException here.
		UploadPostResponse apiResponse=(UploadPostResponse) obj;
		PlayGamesFragment2.Companion companion=PlayGamesFragment2.Companion;
		if(!TextUtils.isEmpty(apiResponse.getParticipationStatus())){
			first.setUserParticipationStatus(apiResponse.getParticipationStatus());
		}
		if(!TextUtils.isEmpty(apiResponse.getActivityTagStatus())){
			first.setActivityTag(apiResponse.getActivityTagStatus());
		}
		if(ActivityType.getActivityType(first.getActivityType())==2){
			fragment.navigateToActivity(first,
				playGroup);
		}
	}
}
