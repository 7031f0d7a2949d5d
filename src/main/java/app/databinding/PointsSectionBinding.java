/*
 * Holds typed references to a points section: a submit button, a message label, a RecyclerView and
 * an included TextBinding2 child binding. A subclass supplies all four.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PointsSectionBinding extends ViewDataBinding   {
    public final MaterialButton btnSubmit;
    public final TextBinding2 include;
    public final RecyclerView pointsList;
    public final MaterialTextView tvMessage;

    public PointsSectionBinding(Object _bindingComponent, View _root,
        MaterialButton btnSubmit,
        TextBinding2 include,
        RecyclerView pointsList,
        MaterialTextView tvMessage) {
        // Passes 1 as the observed-field count, where the other bases here pass 0. The base class
        // therefore reserves one field slot.
        super( _bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.include = include;
        this.pointsList = pointsList;
        this.tvMessage = tvMessage;
    }

}
