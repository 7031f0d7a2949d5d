/*
 * Holds final references to the four views of an audio category dialog that code reaches by name:
 * the root coordinator, the close card, the category list and the title. A subclass finds these
 * views and passes them in once, and none of the fields change after that.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AudioCategoryDialogBaseBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final MaterialCardView closeCard;

  public final RecyclerView audioCategoryList;

  public final MaterialTextView titleText;

  public AudioCategoryDialogBaseBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, MaterialCardView closeCard,
      RecyclerView audioCategoryList, MaterialTextView titleText) {
    // Zero tells the base class that this binding observes no local fields, so it sets up no
    // change listeners.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeCard = closeCard;
    this.audioCategoryList = audioCategoryList;
    this.titleText = titleText;
  }
}
