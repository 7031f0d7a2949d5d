/*
 * Starts game-activity server calls and returns the LiveData that the API on DatabaseHolder gives
 * back for each one. Every method takes the same steps. It reads the stored auth token from the
 * session and wraps it in an AuthHeaderBuilder for the headers. It gets a fields HashMap from
 * d_2.i, given screenId "33" and a serviceName equal to the method's own name. It adds the call's
 * ids and passes headers and fields to the API method of the same name. Nothing is kept between
 * calls, so they may be issued in any order.
 */
package app.viewmodel;

import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetDirectToOneGameActivityResResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.DatabaseHolder;

import java.util.HashMap;
import java.util.Map;

public final class GameActivityViewModel extends ViewModel
{
	public final DatabaseHolder repository;

	public GameActivityViewModel(DatabaseHolder databaseHolder)
	{
		this.repository = databaseHolder;
	}

	/**
	 * Sends gameId, so the server response concerns that single game.
	 */
	public final LiveData<ApiResponse<GameActivityUpdateResponse>> cancelDirectToOneGameActivity(String gameId)
	{
		DatabaseHolder databaseHolder = this.repository;
		// The token is read again on each call, so a token stored later is used without recreating
		// the view model.
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "cancelDirectToOneGameActivity");
		fields.put("gameId", gameId);
		// The raw Map cast passes the builder's headers through unchanged.
		return databaseHolder.api.cancelDirectToOneGameActivity((Map) authHeaderBuilder.headers, fields);
	}

	/**
	 * Same fields as cancel; only serviceName and the API method differ.
	 */
	public final LiveData<ApiResponse<GameActivityUpdateResponse>> deleteDirectToOneGameActivity(String gameId)
	{
		DatabaseHolder databaseHolder = this.repository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "deleteDirectToOneGameActivity");
		fields.put("gameId", gameId);
		return databaseHolder.api.deleteDirectToOneGameActivity((Map) authHeaderBuilder.headers, fields);
	}

	/**
	 * The only call that sends two ids. A null id is still put, because HashMap accepts null
	 * values.
	 */
	public final LiveData<ApiResponse<GetDirectToOneGameActivityResResponse>> getDirectToOneGameActivityRes(String activityId, String gameIdFromOtherFlow)
	{
		DatabaseHolder databaseHolder = this.repository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "getDirectToOneGameActivityRes");
		fields.put("activityId", activityId);
		fields.put("gameIdFromOtherFlow", gameIdFromOtherFlow);
		return databaseHolder.api.getDirectToOneGameActivityRes((Map) authHeaderBuilder.headers, fields);
	}

	/**
	 * Same fields as cancel, but routed to the ignore endpoint.
	 */
	public final LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreDirectToOneGameActivity(String gameId)
	{
		DatabaseHolder databaseHolder = this.repository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "ignoreDirectToOneGameActivity");
		fields.put("gameId", gameId);
		return databaseHolder.api.ignoreDirectToOneGameActivity((Map) authHeaderBuilder.headers, fields);
	}

	public final LiveData<ApiResponse<StandardResponse>> updateActivityNotificationStatus(String activityId)
	{
		DatabaseHolder databaseHolder = this.repository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "updateActivityNotificationStatus");
		fields.put("activityId", activityId);
		// A fixed action of "activity" is sent alongside activityId.
		fields.put("action", "activity");
		return databaseHolder.api.updateActivityNotificationStatus((Map) authHeaderBuilder.headers, fields);
	}

	/**
	 * gameIds goes out as one string field, so a caller holding several ids must combine them
	 * first.
	 */
	public final LiveData<ApiResponse<UpdateActivityTagStatusResponse>> updateActivityTagStatus(String gameIds, String activityId, String activityType)
	{
		DatabaseHolder databaseHolder = this.repository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(databaseHolder.session.getString("key_auth_token"));
		HashMap<String, Object> fields = d_2.i("screenId", "33", "serviceName", "updateActivityTagStatus");
		fields.put("activityId", activityId);
		fields.put("gameIds", gameIds);
		fields.put("activityType", activityType);
		return databaseHolder.api.updateActivityTagStatus((Map) authHeaderBuilder.headers, fields);
	}
}
