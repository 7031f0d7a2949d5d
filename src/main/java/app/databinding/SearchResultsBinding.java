/*
 * Holds a result RecyclerView and a message label for a results layout. A subclass supplies both
 * views, and the 0 passed to the base means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchResultsBinding extends ViewDataBinding   {
    public final RecyclerView resultList;
    public final MaterialTextView tvMessage;

    public SearchResultsBinding(Object _bindingComponent, View _root,
        RecyclerView resultList,
        MaterialTextView tvMessage) {
        super( _bindingComponent, _root, 0);
        this.resultList = resultList;
        this.tvMessage = tvMessage;
    }

}
