/*
 * Holds a group-points map, read once at construction from a JSON response cached in preferences;
 * if nothing is stored, the map stays empty.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.models.ExpressionDataResponse;

import app.onboarding.repository.AppRepository;
import preferences.PreferenceHelper;

import java.util.HashMap;

public final class ExpressionViewModel extends ViewModel
{
	public final AppRepository repository;
	public HashMap<String, String> groupPointsMap;

	public ExpressionViewModel(PreferenceHelper preferenceHelper, AppRepository repository)
	{
		this.groupPointsMap = new HashMap<>();
		this.repository = repository;
		String json = preferenceHelper.getString("key_expressions_response");
		if (!TextUtils.isEmpty(json))
		{
			// Gson parses the cached JSON into ExpressionDataResponse, and the empty default map
			// is replaced by the one from getAppColorCO().
			this.groupPointsMap = new com.google.gson.Gson().fromJson(json, ExpressionDataResponse.class).getAppColorCO().getGroupPointsMap();
		}
	}
}
