package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.Callback;

/**
 * The group-request rows that app.animation.ActionClickListener kind 4 answers: a tapped row hands
 * the pending action and its item to the callback.
 */
public class GroupRequestFragment {

    public Callback<Object> callback;

    public Integer action;

    public final List<Object> items = new ArrayList<>();

    public static class GroupRequestViewHolder extends RecyclerView.ViewHolder {

        public GroupRequestViewHolder(View itemView) {
            super(itemView);
        }
    }
}
