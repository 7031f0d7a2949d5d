package clicks;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.zenrevel.android.activity.R;

import app.adapters.UserSearchAdapter;

/**
 * Row clicks of the list adapters that name this class, by kind: 14 opens the profile of a
 * people-search row.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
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
