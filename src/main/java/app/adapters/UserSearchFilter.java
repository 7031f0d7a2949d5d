/*
 * Narrows a UserSearchAdapter's rows to users whose first or last name contains the search text,
 * ignoring case, and hands the matches back to that adapter for display. Filtering always reads
 * the adapter's full users list, so each search starts over and empty text restores every user.
 */
package app.adapters;

import android.widget.Filter;

import com.zenrevel.android.activity.models.UserList;

import java.util.ArrayList;
import java.util.List;

public final class UserSearchFilter extends Filter {
    public final UserSearchAdapter adapter;

    public UserSearchFilter(UserSearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        Object result;
        if (charString.isEmpty()) {
            result = adapter.users;
        } else {
            List<UserList> filteredList = new ArrayList<>();
            for (UserList row : adapter.users) {

                // case-insensitive match on first name or last name
                if (row.getFirstName().toLowerCase().contains(charString.toLowerCase()) || row.getLastName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }

            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredUsers = (ArrayList<UserList>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
