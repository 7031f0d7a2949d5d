/*
 * Holds the one RecyclerView of a list layout. It also exposes DEFAULT_VALUE, which is 0 and is
 * assigned in the static block, so it is not a compile-time constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding   {
    public static final int DEFAULT_VALUE;
    public final RecyclerView resultList;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root,
        RecyclerView resultList) {
        super( _bindingComponent, _root, 0);
        this.resultList = resultList;
    }

}
