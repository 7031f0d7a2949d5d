/*
 * Shows categories as single-choice rows inside an AlertDialog, each with a radio icon and the
 * category name. The only shared state is selectedIndex, the chosen row's position, or -1 for
 * none. onBindViewHolder draws the checked icon on that row alone. Taps are passed to a
 * ClickDispatcher2 built from the row's holder, which carries this adapter. getSelectedCategory
 * and getSelectedItem read the choice back, or null when nothing is chosen. selectCategoryById
 * marks a row from a numeric id and refreshes the old and new rows so only one shows as checked.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroupCategoryList;

import java.util.ArrayList;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import androidx.core.content.ContextCompat;
import app.ui.clicks.ClickDispatcher2;

public final class CategoryPickerAdapter extends RecyclerView.Adapter {
    public final AlertDialog dialog;
    public final Callback<PlayGroupCategoryList> listener;
    public ArrayList<PlayGroupCategoryList> categories;
    /**
     * Either -1 for no choice or an index into categories; every icon and getSelectedCategory read
     * from this one value.
     */
    public int selectedIndex = -1;
    public final Context context;

    public CategoryPickerAdapter(final Context context, final AlertDialog dialog, final ArrayList<PlayGroupCategoryList> categories, final Callback<PlayGroupCategoryList> listener) {
        this.context = context;
        this.categories = categories;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder)viewHolder;
        final PlayGroupCategoryList list = categories.get(index);
        // The row is compared by getAdapterPosition, not by the bound index, so the check mark
        // follows the holder's current position.
        if (selectedIndex == -1) {
            categoryViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
        }
        else if (selectedIndex == categoryViewHolder.getAdapterPosition()) {
            categoryViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_on_background));
        }
        else {
            categoryViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
        }
        categoryViewHolder.nameView.setText(list.getCategoryName());
        // A new listener is set on every bind, so a recycled row never keeps a listener for its
        // previous item; the dispatcher gets the holder and the code 14.
        categoryViewHolder.itemView.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(categoryViewHolder, 14)));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_options, viewGroup, false));
    }
    
    /**
     * Returns null while selectedIndex is -1, so callers must allow for no choice.
     */
    public final PlayGroupCategoryList getSelectedCategory() {
        if (selectedIndex != -1) {
            return categories.get(selectedIndex);
        }
        return null;
    }
    
    /** The dispatchers read the choice under this name. */
    public final PlayGroupCategoryList getSelectedItem() {
        return getSelectedCategory();
    }

    /**
     * s must be a decimal integer, or Integer.parseInt throws NumberFormatException; a null or
     * empty list, or an id with no match, leaves the choice as it was.
     */
    public final void selectCategoryById(final String s) {
        if (categories != null && !categories.isEmpty()) {
            for (final PlayGroupCategoryList list : categories) {
                if (list.getId() == Integer.parseInt(s)) {
                    // The old row is refreshed so its check mark clears; for example, with row 2
                    // chosen and the id found at row 5, rows 2 and 5 are both rebound.
                    if (selectedIndex != -1) {
                        this.notifyItemChanged(selectedIndex);
                    }
                    // indexOf gives the first entry equal to the match, and that position becomes
                    // the new selectedIndex before its row is refreshed.
                    this.notifyItemChanged(selectedIndex = categories.indexOf(list));
                    break;
                }
            }
        }
    }
    
    @Override
    public final int getItemCount() {
        return categories.size();
    }
    
    public final class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Gives the click dispatcher, which only holds the holder, a way back to this adapter and
         * its dialog, listener and selection.
         */
        public final CategoryPickerAdapter adapter = CategoryPickerAdapter.this;
        public final TextView nameView;
        public final ImageView iconView;
        
        public CategoryViewHolder(final View view) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.textView);
            iconView = (ImageView)view.findViewById(R.id.imageView);
        }
    }
}
