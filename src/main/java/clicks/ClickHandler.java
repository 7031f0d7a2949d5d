package clicks;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import java.util.List;

import androidx.navigation.Navigation;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GroupMember;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;

import app.adapters.FilterItemAdapter;
import app.adapters.GroupMemberAdapter;
import app.adapters.UserSearchAdapter;
import app.animation.PrivacyGroupAdapter;
import app.games.ui.GameCommentAdapter;
import navigation.NavGraphDirections;

/**
 * Clicks of the screens and list adapters that name this class, by kind: 2 a vocal's privacy
 * group row, 6 the guest's record button, 10 the survey legend popup, 14 a people-search row,
 * 16 a group member row, 17 a question-search filter row, 26 the one-to-one question card, 27 an
 * answer's comment icon.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A tap on a privacy group of a selection list. Groups with an id up to 4 are exclusive: clicking one, or clicking
     * anything while one is chosen, starts from an empty set, so an exclusive group cannot be toggled off by clicking
     * it again. Otherwise the group is toggled, but the set is never left empty: the last selected group is swapped
     * for groups[0]. Example: {7, 9} click 7 gives {9}; {9} click 9 gives {groups[0]}; {2} click 7 gives {7}.
     */
    public static void selectPrivacyGroup(List<PrivacyGroup> groups, List<PrivacyGroup> selected, PrivacyGroup group) {
        boolean selectPublic = false;
        for (PrivacyGroup chosen : selected) {
            if (chosen.getGroupId() <= 4) selectPublic = true;
        }
        if (selectPublic || group.getGroupId() <= 4) {
            selected.clear();
        }
        if (selected.contains(group) && selected.size() != 1) {
            selected.remove(group);
        } else if (selected.contains(group)) {
            selected.remove(group);
            selected.add(groups.get(0));
        } else {
            selected.add(group);
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                PrivacyGroupAdapter.PrivacyGroupViewHolder holder = (PrivacyGroupAdapter.PrivacyGroupViewHolder) target;
                PrivacyGroupAdapter adapter = holder.adapter;
                selectPrivacyGroup(adapter.groups, adapter.selectedGroups, adapter.groups.get(holder.getAdapterPosition()));
                adapter.notifyDataSetChanged();
                if (adapter.selectionListener != null) adapter.selectionListener.onResult(adapter.selectedGroups);
                return;
            }
            case 6: {
                // A guest records no vocals: the button asks for a login, as the guest's search does.
                ((DashboardActivity) ((VocalsFragment) target).hostContext).showGuestPopup("Record Vocals", "");
                return;
            }
            case 10: {
                ((GuestStatisticsSurveyFragment) target).progressDialog.dismiss();
                return;
            }
            case 16: {
                GroupMemberAdapter.GroupMemberViewHolder holder = (GroupMemberAdapter.GroupMemberViewHolder) target;
                GroupMember member = holder.adapter.members.get(holder.getAdapterPosition());
                if (holder.adapter.listener != null) holder.adapter.listener.onItemClick(new Pair<>("ROW", member));
                return;
            }
            case 17: {
                FilterItemAdapter.FilterItemViewHolder holder = (FilterItemAdapter.FilterItemViewHolder) target;
                holder.adapter.listener.onItemClick(holder.adapter.items.get(holder.getAdapterPosition()));
                return;
            }
            case 26: {
                // As the one-on-one question's card: the sheet to ask friends the question.
                DToOneQuestionDetailsFragment fragment = (DToOneQuestionDetailsFragment) target;
                fragment.navController.navigate(new NavGraphDirections.ActionGlobalNavAskQuestionsSheet(fragment.activityInfo, false, fragment.playGroup.getPlayGroupId()));
                return;
            }
            case 27: {
                // The answer's comment icon: its list's callback opens the comment dialog (event 2).
                GameCommentAdapter.CommentViewHolder holder = (GameCommentAdapter.CommentViewHolder) target;
                holder.adapter.listener.onItemClick(Pair.create(2, holder.adapter.items.get(holder.getAdapterPosition())));
                return;
            }
            case 14: {
                UserSearchAdapter.UserSearchViewHolder holder = (UserSearchAdapter.UserSearchViewHolder) target;
                Bundle arguments = new Bundle();
                arguments.putString("profileId", holder.adapter.filteredUsers.get(holder.getBindingAdapterPosition()).getUserId());
                Navigation.findNavController(view).navigate(R.id.action_global_nav_profile, arguments);
                return;
            }
        }
    }
}
