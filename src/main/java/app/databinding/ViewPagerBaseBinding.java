/*
 * Abstract binding that stores a radio group, a constraint layout and an androidx.viewpager
 * ViewPager passed in by a subclass, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final ConstraintLayout layout;
    public final ViewPager viewPager;

    public ViewPagerBaseBinding(Object _bindingComponent, View _root,
                                RadioGroup radioGroup,
                                ConstraintLayout layout,
                                ViewPager viewPager

    ) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
        this.layout = layout;
        // ViewPager here is the androidx.viewpager widget, not ViewPager2, so subclasses must pass
        // that type.
        this.viewPager = viewPager;

    }


}
