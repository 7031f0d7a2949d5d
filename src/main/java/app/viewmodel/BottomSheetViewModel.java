package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrevel.android.activity.ui.bottomsheet.Action;

public final class BottomSheetViewModel extends ViewModel {
	public final MutableLiveData<Action<Object>> actionLiveData = new MutableLiveData<>();
	public final MutableLiveData<Action<Object>> secondaryActionLiveData = new MutableLiveData<>();
	// The vocals screens observe the user action sheet's result under these names.
	public final MutableLiveData<Action<Object>> userAction = actionLiveData;
	public final MutableLiveData<Action<Object>> selectedUser = actionLiveData;
	// The vocals screen's search options come from the search action sheet.
	public final MutableLiveData<Action<Object>> vocalsAction = secondaryActionLiveData;

	public MutableLiveData<Action<Object>> getActionLiveData() {
		return actionLiveData;
	}

	public MutableLiveData<Action<Object>> getSecondaryActionLiveData() {
		return secondaryActionLiveData;
	}

	/**
	 * Only the primary action is reset; secondaryActionLiveData keeps its last value.
	 */
	public void clearAction() {
		actionLiveData.setValue(null);
	}
}
