/*
 * Reacts to the API result of creating a play group. A loading state shows the progress indicator;
 * a finished call hides it and then either updates the group or shows an error titled as a network
 * error. On error code "000", the group held by the view model gets the server-assigned name and
 * id plus the category and language captured at construction. It is then marked as not new, and
 * the fragment redraws it.
 */
package app.games.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.CreatePlayGroupResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

    public final class PlayGroupCreateObserver implements Observer<ApiResponse<CreatePlayGroupResponse>> {
        public final PlayGroupMemberFragment fragment;
        /**
         * The caller supplies these four values, and they are written onto the group only after a
         * successful create.
         */
        public final String categoryId;
        public final String categoryName;
        public final String languageId;
        public final String languageName;
        
        public PlayGroupCreateObserver(PlayGroupMemberFragment fragment, String categoryId, String categoryName, String languageId, String languageName) {
            this.fragment = fragment;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.languageId = languageId;
            this.languageName = languageName;
        }
        
        @Override
        public void onChanged(@Nullable ApiResponse<CreatePlayGroupResponse> resource) {
            if (resource.loading) {
                fragment.showLoading();
            } else if (resource.isSuccess() && resource.body != null) {
                fragment.hideLoading();
                final CreatePlayGroupResponse response = resource.body;
                // Compared ignoring case. Any other code is a server-side failure whose message
                // comes from the response body.
                if (response.getErrorCode().equalsIgnoreCase("000")) {
                    PlayGroup newPlayGroup = fragment.viewModel.getPlayGroup();
                    newPlayGroup.setAllCanAsk(fragment.searchText);
                    newPlayGroup.setPlayGroupName(response.getPlayGroupName());
                    // The numeric id is stored as text, for example 42 becomes "42".
                    newPlayGroup.setPlayGroupId(String.valueOf(response.getPlayGroupId()));
                    newPlayGroup.setIsUserAdmin("C");
                    newPlayGroup.setPlayGroupCategoryId(categoryId);
                    newPlayGroup.setPlayGroupCategoryName(categoryName);
                    newPlayGroup.setPlayGroupLanguageId(languageId);
                    newPlayGroup.setPlayGroupLanguageName(languageName);
                    newPlayGroup.setNew(false);
                    fragment.setupGroupView();
                } else {
                    fragment.showTitledMessage(fragment.getString(R.string.label_network_error), response.getErrorMessage());
                }
            } else {
                // Reached on a failed call and also on a success with a null body; both show the
                // resource's error message.
                fragment.hideLoading();
                fragment.showTitledMessage(fragment.getString(R.string.label_network_error), resource.errorMessage);
            }
        }
    }
