package app.viewmodel;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;

public final class ResponseObserver implements Observer
{
	/**
	 * Stateless, so one shared instance can observe any number of sources.
	 */
	public static final ResponseObserver INSTANCE = new ResponseObserver();

	// The response is received but not acted on.
	@Override
	public final void onChanged(Object object)
	{
		ApiResponse apiResponse = (ApiResponse) object;
	}
}
