/*
 * Base binding that holds a button, a radio group and a view pager for subclasses, and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public abstract class RadioPagerBaseBinding extends ViewDataBinding {

  public final MaterialButton button;
  public final RadioGroup radioGroup;
  public final ViewPager pager;

  public RadioPagerBaseBinding(Object _bindingComponent, View _root,
      MaterialButton button, RadioGroup radioGroup, ViewPager pager) {
    // Registers zero observable local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.radioGroup = radioGroup;
    this.pager = pager;
  }
}
