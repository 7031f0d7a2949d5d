/*
 * Shows a list of Action items as tappable buttons in a RecyclerView. onCreateViewHolder inflates
 * an item_action_view row and binds it through data binding. onBindViewHolder then fills that
 * row's button with the action's label and color and attaches a click listener built from the
 * holder and the action. The actions list is held by reference and read by index, so changes to it
 * appear only after the adapter is notified.
 */
package app.actionsheet;

import app.databinding.ButtonBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ActionClickListener;
import androidx.core.content.ContextCompat;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.bottomsheet.Action;

import listeners.Callback;
import listeners.ClickListenerWrapper;

import java.util.List;

public final class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {
    public final List<Action> actions;
    public final Callback<Action> onActionClick;

    public ActionAdapter(List<Action> list, Callback<Action> callback) {
        this.actions = list;
        this.onActionClick = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.actions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ActionViewHolder actionViewHolder, int i) {
        ActionViewHolder actionViewHolder2 = actionViewHolder;
        Action action = this.actions.get(i);
        actionViewHolder2.binding.button.setText(action.label);
        // colorRes is a color resource id, not a color value; it is resolved against the row's own
        // context each time the row is bound.
        actionViewHolder2.binding.button.setTextColor(ContextCompat.getColor(actionViewHolder2.itemView.getContext(), action.colorRes));
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row reports its current action.
        actionViewHolder2.binding.button.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(actionViewHolder2, action, 2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets the right layout params.
        return new ActionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_action_view, viewGroup, false));
    }

    public final class ActionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives code that receives only a holder, such as the click listener built in
         * onBindViewHolder, a path back to actions and onActionClick.
         */
        public final ActionAdapter adapter = ActionAdapter.this;
        public final ButtonBindingBase binding;

        public ActionViewHolder(View view) {
            super(view);
            // This binds to the view that is already inflated; its root tag names the layout.
            this.binding = (ButtonBindingBase) DataBindingUtil.bind(view);
        }
    }
}
