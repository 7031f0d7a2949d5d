/*
 * Keeps a LiveData list of privacy groups that callers post into, and a fixed table mapping group
 * ids to row icons, filled in the constructor. loadGroups returns the repository's LiveData for
 * the all-groups request.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;

import app.onboarding.repository.ApiRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PrivacyGroupsViewModel extends ViewModel {

	public MutableLiveData<List<PrivacyGroup>> groupsLiveData = new MutableLiveData<>();

	public final ApiRepository repository;

	/**
	 * Privacy row icon of a group, keyed by the group id as a string. Groups without an entry have
	 * no icon.
	 */
	public final Map<String, Integer> privacyIcons = new HashMap<>();

	public PrivacyGroupsViewModel(ApiRepository repository) {
		this.repository = repository;
		// Keys are strings, so callers must look up an id as text; with only "1", "2" and "4"
		// present, a group "3" gets null and no icon.
		privacyIcons.put("1", R.drawable.ic_public);
		privacyIcons.put("2", R.drawable.ic_groups);
		privacyIcons.put("4", R.drawable.ic_profile);
	}

	@Override public void onCleared() {
		// After this the field is null, so a later postGroups throws NullPointerException.
		groupsLiveData = null;
	}

	public void postGroups(List<PrivacyGroup> result) {
		// postValue may be called from any thread; if several posts arrive before the main thread
		// runs, observers see only the last list.
		groupsLiveData.postValue(result);
	}

	public LiveData<ApiResponse<GetAllGroupsResponse>> loadGroups(String selectedGroupId) {
		return repository.getAllGroups("18");
	}
}
