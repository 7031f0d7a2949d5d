/*
 * Holds typed references to a search screen: a CoordinatorLayout root, a search field, a results
 * RecyclerView and a message label. A subclass locates them and passes them in constructor order.
 * The fields can't change after construction, and the base observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchScreenBinding extends ViewDataBinding   {
    public final CoordinatorLayout clRoot;
    public final AppCompatEditText etSearch;
    public final RecyclerView resultList;
    public final MaterialTextView tvMessage;

    public SearchScreenBinding(Object _bindingComponent, View _root,
        CoordinatorLayout clRoot,
        AppCompatEditText etSearch,
        RecyclerView resultList,
        MaterialTextView tvMessage) {
        super( _bindingComponent, _root, 0);
        this.clRoot = clRoot;
        this.etSearch = etSearch;
        this.resultList = resultList;
        this.tvMessage = tvMessage;
    }

}
