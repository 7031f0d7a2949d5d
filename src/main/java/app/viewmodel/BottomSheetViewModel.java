package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r_2;

import com.zenrevel.android.activity.ui.bottomsheet.Action;

public final class BottomSheetViewModel extends ViewModel {
	public final r_2<Action<Object>> actionLiveData = new r_2<>();
	public final r_2<Action<Object>> secondaryActionLiveData = new r_2<>();

	/**
	 * Only the primary action is reset; secondaryActionLiveData keeps its last value.
	 */
	public void clearAction() {
		actionLiveData.setValue(null);
	}
}
