/*
 * Shows app languages as single-choice rows inside an AlertDialog, each with a radio icon and the
 * language name. selectedIndex holds the chosen row's position, or -1 for none, and decides which
 * row shows the check mark. A tap on a new row changes the choice, redraws the list and reports
 * the language to listener. Any tap, even on the row already chosen, closes the dialog.
 * selectLanguageById, also reachable as setLanguageId, marks a language from its id without
 * reporting it or closing the dialog.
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
import com.zenrevel.android.activity.models.AppLanguageList;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import androidx.core.content.ContextCompat;
import app.callbacks.ClickHandler;

import java.util.ArrayList;

public final class LanguagePickerAdapter extends RecyclerView.Adapter
{
    public final AlertDialog dialog;
    public final Callback<AppLanguageList> listener;
    public ArrayList<AppLanguageList> languages;
    /**
     * Either -1 for no choice or an index into languages.
     */
    public int selectedIndex = -1;
    public final Context context;

    public LanguagePickerAdapter(final Context context, final AlertDialog dialog, final ArrayList<AppLanguageList> languages, final Callback<AppLanguageList> listener) {
        this.context = context;
        this.languages = languages;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder)viewHolder;
        final AppLanguageList list = languages.get(index);
        // With no choice every row shows the unchecked radio; otherwise only the row at
        // selectedIndex shows the check mark.
        if (selectedIndex == -1) {
            languageViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
        }
        else if (selectedIndex == languageViewHolder.getAdapterPosition()) {
            languageViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_on_background));
        }
        else {
            languageViewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
        }
        languageViewHolder.nameView.setText(list.getLanguageName());
        // The lambda reads getAdapterPosition when tapped, not when bound, so it uses the row's
        // position at that moment.
        languageViewHolder.itemView.setOnClickListener(new ClickListenerWrapper(v -> {
            // As in the category picker: a new choice is marked and reported; the dialog closes on every tap.
            if (selectedIndex != languageViewHolder.getAdapterPosition()) {
                selectedIndex = languageViewHolder.getAdapterPosition();
                // Rebinding every row clears the check mark on the old choice and draws it on the
                // new one.
                notifyDataSetChanged();
                // A null listener is allowed; the choice is still made and the dialog still
                // closes.
                if (listener != null) {
                    listener.onItemClick(getSelectedLanguage());
                }
            }
            dialog.dismiss();
        }));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_options, viewGroup, false));
    }
    
    public final AppLanguageList getSelectedLanguage() {
        if (selectedIndex != -1) {
            return languages.get(selectedIndex);
        }
        return null;
    }
    
    /** The dispatchers read the choice under this name. */
    public final AppLanguageList getSelectedItem() {
        return getSelectedLanguage();
    }

    /** The dispatchers mark a language by id under this name. */
    public final void setLanguageId(final String s) {
        selectLanguageById(s);
    }

    /**
     * s must be a decimal integer, or Integer.parseInt throws NumberFormatException; a null or
     * empty list or an unknown id changes nothing, and the listener is not called.
     */
    public final void selectLanguageById(final String s) {
        if (languages != null && !languages.isEmpty()) {
            for (final AppLanguageList list : languages) {
                if (list.getId() == Integer.parseInt(s)) {
                    // The old index is saved so both rows refresh; for example, with row 1 chosen
                    // and a match at row 4, rows 4 and 1 are rebound, and choosing row 1 again
                    // refreshes it once.
                    final int previous = selectedIndex;
                    this.notifyItemChanged(selectedIndex = languages.indexOf(list));
                    if (previous != -1 && previous != selectedIndex) {
                        this.notifyItemChanged(previous);
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    public final int getItemCount() {
        return languages.size();
    }
    
    public final class LanguageViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameView;
        public final ImageView iconView;
        
        public LanguageViewHolder(final View view) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.textView);
            iconView = (ImageView)view.findViewById(R.id.imageView);
        }
    }
}
