/*
 * Shows a single-choice list of reasons, with a check icon per row and, for an Other row, a
 * free-text field whose text is written back into that row's item. selectedIndex holds the chosen
 * position, or -1 for none, and drives both the icons and the field's visibility. Row clicks go
 * through ActionClickListener, and getSelectedReason reads the current choice.
 */
package app.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.games.ui.ActionClickListener;
import app.games.ui.ListSelectionCallback;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ReasonList;

import java.util.ArrayList;

public final class ReasonAdapter extends RecyclerView.Adapter {
  public final Context context;
  public ArrayList<ReasonList> reasons;
  /**
   * -1 means nothing is chosen, and getSelectedReason then returns null.
   */
  public int selectedIndex = -1;
  public final Callback<ReasonList> listener;

  public ReasonAdapter(Context context, ArrayList<ReasonList> reasons) {
    this.context = context;
    this.reasons = reasons;
    listener = ListSelectionCallback.REASON_INSTANCE;
  }

  /** Rows from plain reason texts; onSelect gets the position of each newly chosen row. */
  public ReasonAdapter(Context context, java.util.List<String> reasonTexts,
      kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelect) {
    this.context = context;
    this.reasons = new ArrayList<>();
    for (String text : reasonTexts) {
      ReasonList reason = new ReasonList();
      reason.setReason(text);
      this.reasons.add(reason);
    }
    // The reason argument is ignored; onSelect gets selectedIndex as it stands when listener is
    // called.
    listener = reason -> onSelect.invoke(selectedIndex);
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ReasonViewHolder viewHolder = (ReasonViewHolder) holder;
    ReasonList reasonList = reasons.get(position);
    // The first and last branches both show the unchecked icon; only the row whose current adapter
    // position equals selectedIndex is checked.
    if (viewHolder.getOuter().selectedIndex == -1) {
      viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.getOuter().context,
          R.drawable.ic_radio_unchecked));
    } else if (viewHolder.getOuter().selectedIndex == viewHolder.getAdapterPosition()) {
      viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.getOuter().context,
          R.drawable.ic_checkbox_on_background));
    } else {
      viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.getOuter().context,
          R.drawable.ic_radio_unchecked));
    }

    viewHolder.reasonText.setText(reasonList.getReason());

    // The field shows only when the last position is chosen and this row's text is Other, ignoring
    // case. For example, with 4 reasons and selectedIndex 3, a row titled Other shows it; with
    // selectedIndex 2, none does.
    if (viewHolder.getOuter().selectedIndex == viewHolder.getOuter().reasons.size() - 1
        && reasonList.getReason().equalsIgnoreCase("Other")) {
      viewHolder.otherReasonLayout.setVisibility(View.VISIBLE);
      // This setText triggers the watcher, which writes the same text back into the item.
      viewHolder.otherReasonLayout.getEditText().setText(reasonList.getOtherReason());
    } else {
      viewHolder.otherReasonLayout.setVisibility(View.GONE);
      // Hiding the field also clears the stored text, so choosing another row discards what was
      // typed.
      reasonList.setOtherReason(null);
    }

    // A new listener is set on each bind, replacing the one left from the holder's previous row.
    viewHolder.itemView.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(viewHolder, 8)));
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_reason, parent, false);
    return new ReasonViewHolder(view);
  }

  public final ReasonList getSelectedReason() {
    return selectedIndex != -1 ? reasons.get(selectedIndex) : null;
  }

  @Override public final int getItemCount() {
    return reasons.size();
  }

  public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    public final ReasonAdapter adapter = ReasonAdapter.this;

    public final TextView reasonText;
    public final ImageView checkIcon;
    public final TextInputLayout otherReasonLayout;

    public ReasonViewHolder(View view) {
      super(view);
      reasonText = view.findViewById(R.id.textView);
      checkIcon = view.findViewById(R.id.imageView);
      otherReasonLayout = view.findViewById(R.id.tilOtherText);

      otherReasonLayout.getEditText().addTextChangedListener(new TextWatcher() {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }

        @Override public final void afterTextChanged(Editable s) {
          // Runs on every edit, including the setText during binding, and stores the text in the
          // item at the holder's current adapter position.
          reasons.get(getAdapterPosition())
              .setOtherReason(otherReasonLayout.getEditText().getText().toString());
        }
      });
    }

    final ReasonAdapter getOuter() {
      return ReasonAdapter.this;
    }
  }
}
