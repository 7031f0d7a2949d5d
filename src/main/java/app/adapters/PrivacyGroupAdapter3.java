/*
 * Lists privacy groups as rows with a name and an eye icon, tinted with the accent colour when the
 * group is selected and gray otherwise. selectedGroups starts as a copy of the selection passed in
 * and is the only state used to choose the tint. Row taps go to a ClickDispatcher built from the
 * holder and the code 18. The holder carries this adapter, so that code can reach selectedGroups,
 * the group list and listener.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;

import java.util.ArrayList;
import java.util.List;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.clicks.ClickDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class PrivacyGroupAdapter3 extends RecyclerView.Adapter {
    public final Callback<List<PrivacyGroup>> listener;
    /**
     * Membership is tested with contains, so PrivacyGroup's equals decides whether a row counts as
     * selected.
     */
    public final ArrayList<PrivacyGroup> selectedGroups = new ArrayList<>();
    public final List<PrivacyGroup> groups;

    public PrivacyGroupAdapter3(final List<PrivacyGroup> groups, final List<PrivacyGroup> list, final Callback<List<PrivacyGroup>> listener) {
        this.groups = groups;
        // The initial selection must not be null; its entries are copied, so later changes to the
        // caller's list do not affect this adapter.
        if (!list.isEmpty()) {
            selectedGroups.addAll(list);
        }
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final PrivacyViewHolder privacyViewHolder = (PrivacyViewHolder)viewHolder;
        final PrivacyGroup privacyGroup = groups.get(index);
        privacyViewHolder.nameView.setText(privacyGroup.getGroupName());
        final Drawable loaded = ContextCompat.getDrawable(privacyViewHolder.iconView.getContext(), R.drawable.ic_custom_signup_eye_image);
        // mutate gives this row its own drawable state, so tinting one row does not tint other
        // drawables loaded from the same resource.
        final Drawable drawable = loaded != null ? loaded.mutate() : null;
        // Selected groups get the accent tint, all others stay gray
        if (selectedGroups.isEmpty()) {
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(privacyViewHolder.iconView.getContext(), R.color.gray_color));
            }
        }
        else if (selectedGroups.contains(privacyGroup)) {
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(privacyViewHolder.iconView.getContext(), R.color.colorAccent));
            }
        }
        else {
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(privacyViewHolder.iconView.getContext(), R.color.gray_color));
            }
            final AppCompatImageView v = privacyViewHolder.iconView;
            v.setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.ic_custom_signup_eye_image));
        }
        // Each row ends with the tinted drawable, which is null when the resource fails to load.
        privacyViewHolder.iconView.setImageDrawable(drawable);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new PrivacyViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_select_privacy, viewGroup, false));
    }
    
    @Override
    public final int getItemCount() {
        return groups.size();
    }
    
    public final class PrivacyViewHolder extends RecyclerView.ViewHolder
    {
        public final PrivacyGroupAdapter3 adapter = PrivacyGroupAdapter3.this;
        public final AppCompatTextView nameView;
        public final AppCompatImageView iconView;
        
        public PrivacyViewHolder(final View view) {
            super(view);
            // The click listener is set once per holder, when it is created, not on every bind.
            view.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(PrivacyViewHolder.this, 18)));
            this.nameView = (AppCompatTextView)view.findViewById(R.id.textView);
            this.iconView = (AppCompatImageView)view.findViewById(R.id.imageView);
        }
    }
}
