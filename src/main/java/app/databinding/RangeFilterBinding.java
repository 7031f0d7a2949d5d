/*
 * Holds typed references to a range filter panel: a title, minimum and maximum labels, this app's
 * RangeSeekBar, and a submit button. A subclass locates the views and passes them in, and the 0
 * given to the base means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.ui.utils.range_seekbar.RangeSeekBar;

public abstract class RangeFilterBinding extends ViewDataBinding   {
    public final MaterialButton btnSubmit;
    public final RangeSeekBar rangeSeekBar;
    public final MaterialTextView tvMax;
    public final MaterialTextView tvMin;
    public final MaterialTextView tvTitle;

    public RangeFilterBinding(Object _bindingComponent, View _root,
        MaterialButton btnSubmit,
        RangeSeekBar rangeSeekBar,
        MaterialTextView tvMax,
        MaterialTextView tvMin,
        MaterialTextView tvTitle) {
        super( _bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.rangeSeekBar = rangeSeekBar;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvTitle = tvTitle;
    }

}
