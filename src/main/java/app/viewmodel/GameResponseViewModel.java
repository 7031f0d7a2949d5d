/*
 * Shares two observable values between screens: the last game-activity update response and a flag
 * telling lists to reload. Both change through setters that use setValue. The repository and
 * helper are held for callers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.models.GameActivityUpdateResponse;

import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.ApiRepository;

public final class GameResponseViewModel extends ViewModel
{
	public final ApiRepository repository;
	public final MutableLiveData<GameActivityUpdateResponse> response = new MutableLiveData<>(null);
	public final ActivityRepository2 helper;
	/**
	 * Set when a details screen changed a game the lists show, so they know to load it again.
	 */
	public final MutableLiveData<Boolean> reloadRequired = new MutableLiveData<>(false);

	public GameResponseViewModel(ApiRepository apiRepository, ActivityRepository2 activityRepository2)
	{
		this.repository = apiRepository;
		this.helper = activityRepository2;
	}

	public final void setResponse(GameActivityUpdateResponse gameActivityUpdateResponse)
	{
		// setValue must run on the main thread; observers see the new response at once.
		this.response.setValue(gameActivityUpdateResponse);
	}

	public final void setReloadRequired(boolean required)
	{
		// Callers set true after a change and false once the lists have reloaded.
		this.reloadRequired.setValue(required);
	}
}
