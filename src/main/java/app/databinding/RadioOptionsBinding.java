/*
 * Holds final references to the views of a dialog that combines a three-choice radio group with
 * buttons, a check box, a list and a text input. It also holds the nested binding of an included
 * bar layout. A mapping subclass supplies every view once through the constructor, so callers
 * reach them directly instead of searching the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final MaterialButton okButton;

  public final MaterialRadioButton optionOneRadio;

  public final MaterialRadioButton optionTwoRadio;

  public final MaterialRadioButton optionThreeRadio;

  public final MaterialButton cancelButton;

  /**
   * This is the nested binding of an included layout, and its views are reached through this
   * object.
   */
  public final TextBinding2 includedBar;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout contentLayout;

  public final RadioGroup optionGroup;

  public final RecyclerView listView;

  public final TextInputLayout inputLayout;

  public final MaterialTextView titleText;

  public final AppCompatImageView ivBack;

  public final MaterialButton btnInvite;

  /**
   * Several arguments share a type, so a swapped argument in the subclass's call would still
   * compile and would bind the wrong view; the call must match this order exactly.
   */
  public RadioOptionsBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, MaterialButton okButton, MaterialRadioButton optionOneRadio,
      MaterialRadioButton optionTwoRadio, MaterialRadioButton optionThreeRadio,
      MaterialButton cancelButton, TextBinding2 includedBar, AppCompatCheckBox checkBox,
      ConstraintLayout contentLayout, RadioGroup optionGroup, RecyclerView listView,
      TextInputLayout inputLayout, MaterialTextView titleText, AppCompatImageView ivBack, MaterialButton btnInvite) {
    // The base class tracks one observed local field, so a subclass can register into that single
    // slot only.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.okButton = okButton;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.optionThreeRadio = optionThreeRadio;
    this.cancelButton = cancelButton;
    this.includedBar = includedBar;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.optionGroup = optionGroup;
    this.listView = listView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.ivBack = ivBack;
    this.btnInvite = btnInvite;
  }
}
