/*
 * Shows the chosen users as items with a first name and a profile photo loaded through Glide. The
 * users list is held as passed, not copied, so it is the same list the caller holds. Each item's
 * close button goes to a DispatchingClickListener built from the holder and the code 15. The
 * holder carries this adapter, so that code can reach users and removeListener.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;

import java.util.List;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import com.bumptech.glide.request.RequestOptions;
import app.ui.clicks.DispatchingClickListener;

public final class SelectedUserAdapter extends RecyclerView.Adapter {
    public final Callback<UserList> removeListener;
    public final List<UserList> users;
    /**
     * One set of options serves every item: the profile placeholder shows while a photo loads and
     * when it fails.
     */
    public RequestOptions requestOptions = ((RequestOptions) android.support.v4.media.c_2.n((RequestOptions) android.support.v4.media.a_2.g(), true)).placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

    public SelectedUserAdapter(final List<UserList> users, final Callback<UserList> removeListener) {
        this.users = users;
        this.removeListener = removeListener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final SelectedUserViewHolder selectedUserViewHolder = (SelectedUserViewHolder)viewHolder;
        final UserList list = users.get(index);
        selectedUserViewHolder.nameView.setText(list.getFirstName());
        // Glide is tied to the item view's context, and the load targets this holder's photo view,
        // so a recycled holder gets the new user's picture.
        com.bumptech.glide.Glide.with(selectedUserViewHolder.itemView.getContext()).load(list.getProfilePicture()).apply(requestOptions).into(selectedUserViewHolder.photoView);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new SelectedUserViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_selected_user, viewGroup, false));
    }
    
    @Override
    public final int getItemCount() {
        return users.size();
    }
    
    public final class SelectedUserViewHolder extends RecyclerView.ViewHolder
    {
        public final SelectedUserAdapter adapter = SelectedUserAdapter.this;
        public final AppCompatImageView photoView;
        public final AppCompatTextView nameView;
        
        /**
         * The close button's listener is set once per holder; the button is looked up here and not
         * kept as a field.
         */
        public SelectedUserViewHolder(final View view) {
            super(view);
            this.nameView = (AppCompatTextView)view.findViewById(R.id.tvName);
            this.photoView = (AppCompatImageView)view.findViewById(R.id.rivProfile);
            ((AppCompatImageButton)view.findViewById(R.id.ibClose)).setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(SelectedUserViewHolder.this, 15)));
        }
    }
}
