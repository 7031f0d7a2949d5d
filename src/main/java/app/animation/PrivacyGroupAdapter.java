/*
 * Lists privacy groups with a name and an eye icon on each row, tinting the icon in the accent
 * color for groups in the selected set and gray for the rest. The selected set is the adapter's
 * own list, filled from the constructor's second argument, and rows are matched with
 * List.contains, so PrivacyGroup equality decides which icons get the accent. Each view holder
 * attaches a ClickHandler of kind 2 when it is created.
 */
package app.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import androidx.core.content.ContextCompat;
import clicks.ClickHandler;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyGroupAdapter extends RecyclerView.Adapter<PrivacyGroupAdapter.PrivacyGroupViewHolder> {
    public final List<PrivacyGroup> groups;
    /**
     * Separate ArrayList owned by the adapter, so later changes to the caller's initial list do
     * not affect it; a null or empty initial list leaves it empty.
     */
    public final ArrayList<PrivacyGroup> selectedGroups;
    public final Callback<List<PrivacyGroup>> selectionListener;

    public PrivacyGroupAdapter(List<PrivacyGroup> list, List<PrivacyGroup> list2, Callback<List<PrivacyGroup>> callback) {
        this.selectedGroups = new ArrayList<>();
        this.groups = list;
        if (!(list2 == null || list2.isEmpty())) {
            this.selectedGroups.addAll(list2);
        }
        this.selectionListener = callback;
    }

    @Override
    public final int getItemCount() {
        // Row count follows groups, not selectedGroups.
        return this.groups.size();
    }

    @Override
    public final PrivacyGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PrivacyGroupViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_select_audio_privacy, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(PrivacyGroupViewHolder privacyGroupViewHolder, int i) {
        PrivacyGroup privacyGroup = this.groups.get(i);
        privacyGroupViewHolder.nameView.setText(privacyGroup.getGroupName());
        Drawable drawable = ContextCompat.getDrawable(privacyGroupViewHolder.iconView.getContext(), R.drawable.ic_custom_signup_eye_image);
        // mutate() gives this row its own drawable state, so tinting it does not recolor the same
        // icon shown in other rows.
        if (drawable != null) drawable = drawable.mutate();
        // Tint the eye icon: accent for selected groups, gray otherwise
        if (this.selectedGroups.isEmpty()) {
            if (drawable != null) {
                Context context = privacyGroupViewHolder.itemView.getRootView().getContext();
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.gray_color));
            }
        } else if (this.selectedGroups.contains(privacyGroup)) {
            if (drawable != null) {
                Context context2 = privacyGroupViewHolder.itemView.getRootView().getContext();
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(context2, R.color.colorAccent));
            }
        } else {
            if (drawable != null) {
                Context context3 = privacyGroupViewHolder.itemView.getRootView().getContext();
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(context3, R.color.gray_color));
            }
            privacyGroupViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(privacyGroupViewHolder.iconView.getContext(), R.drawable.ic_custom_signup_eye_image));
        }
        privacyGroupViewHolder.iconView.setImageDrawable(drawable);
    }

    public final class PrivacyGroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Outer adapter instance, kept on each holder.
         */
        public final PrivacyGroupAdapter adapter = PrivacyGroupAdapter.this;
        public final AppCompatImageView iconView;
        public final AppCompatTextView nameView;

        public PrivacyGroupViewHolder(View view) {
            super(view);
            // The listener is attached once at creation rather than in onBindViewHolder, so a
            // recycled holder keeps the same handler for whichever row it shows.
            view.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 2)));
            this.nameView = (AppCompatTextView) view.findViewById(R.id.textView);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.imageView);
        }
    }
}
