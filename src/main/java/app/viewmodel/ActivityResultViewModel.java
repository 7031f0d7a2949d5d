/*
 * Carries an activity's result, as an Intent and Integer pair, to observers through LiveData.
 */
package app.viewmodel;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ActivityResultViewModel extends ViewModel {

    public MutableLiveData<Pair<Intent, Integer>> result = new MutableLiveData<>();
    public void postResult(Pair<Intent, Integer> activityResultData) {
        result.postValue(activityResultData);
    }
    @Override
    public void onCleared() {
        result = null;
    }
}
