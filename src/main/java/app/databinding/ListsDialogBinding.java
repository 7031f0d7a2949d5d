/*
 * Holds an action button and two list views as final fields set once in the constructor. The base
 * binding tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListsDialogBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ListView firstList;

  public final ListView secondList;

  public ListsDialogBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, ListView firstList, ListView secondList) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
