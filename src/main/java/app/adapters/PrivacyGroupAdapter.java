/*
 * Lists privacy groups by name with a check mark on those in a selected set. The set starts as a
 * separate copy of the groups passed in, so the caller's list object is not changed through it,
 * and getMembers turns the set into group ids. Binding decides each row's mark by looking its
 * group up in that set.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher2;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.VisibilityGroupList;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter to display the privacy groups
 */
public final class PrivacyGroupAdapter extends RecyclerView.Adapter{

    /**
     * Membership is tested with contains, so it depends on how VisibilityGroupList defines equals.
     */
    public final ArrayList<VisibilityGroupList> selectedGroups=new ArrayList<>();
    public final List<VisibilityGroupList> groups;

    public PrivacyGroupAdapter(List<VisibilityGroupList> groups, List<VisibilityGroupList> selectedGroups) {
        this.groups = groups;

        if (!selectedGroups.isEmpty())
            this.selectedGroups.addAll(selectedGroups);

    }

    /** The ids of the selected groups, in the order they were chosen. */
    public List<Integer> getMembers() {
        List<Integer> ids = new ArrayList<>();
        // Ids follow the set's order; a group present twice gives its id twice.
        for (VisibilityGroupList group : selectedGroups)
            ids.add(group.getGroupId());
        return ids;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivacyGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_privacy, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisibilityGroupList group=groups.get(position);
        PrivacyGroupViewHolder privacyGroupViewHolder=(PrivacyGroupViewHolder)holder;

        privacyGroupViewHolder.groupName.setText(group.getGroupName());

        // An empty set hides every mark. Otherwise a row is marked only if its group is in the
        // set; every branch sets visibility, since a reused holder may still show the previous
        // row's mark.
        if (selectedGroups.isEmpty())
            privacyGroupViewHolder.checkIcon.setVisibility(View.INVISIBLE);
        else{
            if (selectedGroups.contains(group))
                privacyGroupViewHolder.checkIcon.setVisibility(View.VISIBLE);
            else
                privacyGroupViewHolder.checkIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public final class PrivacyGroupViewHolder extends RecyclerView.ViewHolder{

        public final PrivacyGroupAdapter adapter = PrivacyGroupAdapter.this;

        public final AppCompatTextView groupName;
        public final AppCompatImageView checkIcon;

        public PrivacyGroupViewHolder(View itemView) {
            super(itemView);
            // The listener covers the whole row and is attached before the views are looked up; it
            // receives the holder, not a group.
            itemView.setOnClickListener(new listeners.ClickListenerWrapper(new ClickDispatcher2(this, 10)));
            groupName=itemView.findViewById(R.id.textView);
            checkIcon=itemView.findViewById(R.id.ivCheck);
            final AppCompatImageView imageView=itemView.findViewById(R.id.imageView);

        }
    }
}
