/*
 * Holds a current selection and a text value as LiveData for screens to observe, and starts the
 * two comment-fetch calls for a vocal. Selection and text change only through their setters, on
 * the main thread. Each fetch builds a fresh parameter map with screenId "54", adds an auth header
 * from the stored token, and returns the API's LiveData without keeping it.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AudioCommentResponse;
import com.zenrevel.android.activity.ui.utils.Triple;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.AppRepository;
import app.onboarding.repository.UserSessionHolder;

import java.util.HashMap;

public final class SelectionViewModel extends ViewModel
{
	public final AppRepository repository;
	public final UserSessionHolder helper;
	/**
	 * Holds key, position and value; it is null before the first setSelection and after
	 * clearSelection, so observers must handle null.
	 */
	public final MutableLiveData<Triple<String, Integer, String>> selection = new MutableLiveData<>();
	public final MutableLiveData<String> text = new MutableLiveData<>();

	public SelectionViewModel(AppRepository appRepository, UserSessionHolder userSessionHolder)
	{
		this.repository = appRepository;
		this.helper = userSessionHolder;
	}

	/**
	 * Falls back to alternativeKey when key is null or empty. For example, key "" with
	 * alternativeKey "a7" at position 3 stores ("a7", 3, value).
	 */
	public final void setSelection(String key, String alternativeKey, int position, String value)
	{
		this.selection.setValue(new Triple<>(TextUtils.isEmpty(key) ? alternativeKey : key, position, value));
	}

	public final void clearSelection()
	{
		// Observers receive null, which marks that nothing is selected.
		this.selection.setValue(null);
	}

	public final void setText(String value)
	{
		this.text.setValue(value);
	}

	/** The first page of a vocal's comments, with the ids of all its comments. */
	public final LiveData<ApiResponse<AudioCommentResponse>> getAudiocomments(String audioId)
	{
		final HashMap<String, Object> params = new HashMap<>();
		params.put("serviceName", "getAudioComments");
		params.put("screenId", "54");
		params.put("audioId", audioId);
		// The token is read from preferences on every call, so each request carries the current
		// value.
		return repository.api.getAudioComments(new AuthHeaderBuilder(repository.preferences.getString("key_auth_token")).headers, params);
	}

	/** The comments with the given ids (comma-joined), the next page of the list. */
	public final LiveData<ApiResponse<AudioCommentResponse>> getNextAudioComments(String audioCommentIds)
	{
		final HashMap<String, Object> params = new HashMap<>();
		params.put("serviceName", "getNextAudioComments");
		params.put("screenId", "54");
		// The ids come from the first-page response and are sent back as a single string.
		params.put("audioCommentIds", audioCommentIds);
		return repository.api.getNextAudioComments(new AuthHeaderBuilder(repository.preferences.getString("key_auth_token")).headers, params);
	}
}
