/*
 * Exposes a watchlist dialog's OK button, list and title as final fields. A mapping subclass
 * passes them in once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WatchlistDialogBaseBinding extends ViewDataBinding {
  public final MaterialButton okButton;

  public final RecyclerView watchlistRecycler;

  public final MaterialTextView titleText;

  public WatchlistDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton okButton, RecyclerView watchlistRecycler, MaterialTextView titleText) {
    // Zero local fields means the base class does no observable wiring.
    super(_bindingComponent, _root, 0);
    this.okButton = okButton;
    this.watchlistRecycler = watchlistRecycler;
    this.titleText = titleText;
  }
}
