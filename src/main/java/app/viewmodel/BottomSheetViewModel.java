package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrevel.android.activity.ui.bottomsheet.Action;

public final class BottomSheetViewModel extends ViewModel {
	public final MutableLiveData<Action<Object>> actionLiveData = new MutableLiveData<>();
	public final MutableLiveData<Action<Object>> secondaryActionLiveData = new MutableLiveData<>();

	/**
	 * Only the primary action is reset; secondaryActionLiveData keeps its last value.
	 */
	public void clearAction() {
		actionLiveData.setValue(null);
	}
}
