package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.ui.utils.Triple;

import app.onboarding.repository.AppRepository;
import app.onboarding.repository.UserSessionHolder;

public final class SelectionViewModel extends ViewModel
{
	public final AppRepository repository;
	public final UserSessionHolder helper;
	/**
	 * setValue requires the main thread; calling it from another thread throws.
	 */
	public final MutableLiveData<Triple<String, Integer, String>> selection = new MutableLiveData<>();
	public final MutableLiveData<String> text = new MutableLiveData<>();

	public SelectionViewModel(AppRepository appRepository, UserSessionHolder userSessionHolder)
	{
		this.repository = appRepository;
		this.helper = userSessionHolder;
	}

	public final void setSelection(String key, String alternativeKey, int position, String value)
	{
		// An empty or null key falls back to alternativeKey.
		this.selection.setValue(new Triple<>(TextUtils.isEmpty(key) ? alternativeKey : key, position, value));
	}

	public final void clearSelection()
	{
		// Observers receive null and must handle a cleared selection.
		this.selection.setValue(null);
	}

	public final void setText(String value)
	{
		this.text.setValue(value);
	}
}
