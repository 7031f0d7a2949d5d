/*
 * Binds a mood card layout whose root is a MaterialCardView. The tree is mapped into nine slots;
 * slot 0 goes to the MaterialCardBinding superclass and the other eight are only cast inside the
 * constructor. Callers therefore reach the inner views through the root view, not through fields
 * of this class. There are no variables, so each rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class MoodCardBinding extends MaterialCardBinding {
  /**
   * Maps eight layout IDs to slots 1 to 8; slot 0 is left for the root card.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.container, 1);
    viewIds.put(R.id.tvDate, 2);
    viewIds.put(R.id.cvProfileImage, 3);
    viewIds.put(R.id.ivProfile, 4);
    viewIds.put(R.id.cvMoodImage, 5);
    viewIds.put(R.id.ivMood, 6);
    viewIds.put(R.id.tvNameMood, 7);
    viewIds.put(R.id.btnAskWhy, 8);
  }

  public long dirtyFlags = -1L;

  public MoodCardBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots hold the root card plus eight IDs; for example, R.id.btnAskWhy lands in slot 8
    // and must be a MaterialButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private MoodCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[0]);
    // These casts type-check the layout at construction, so a view of the wrong class under any of
    // these IDs throws ClassCastException here.
    MaterialButton askWhyButton = (MaterialButton) bindings[8];
    ConstraintLayout container = (ConstraintLayout) bindings[1];
    MaterialCardView moodImageCard = (MaterialCardView) bindings[5];
    MaterialCardView profileImageCard = (MaterialCardView) bindings[3];
    AppCompatImageView moodImage = (AppCompatImageView) bindings[6];
    AppCompatImageView profileImage = (AppCompatImageView) bindings[4];
    MaterialTextView dateText = (MaterialTextView) bindings[2];
    MaterialTextView nameMoodText = (MaterialTextView) bindings[7];
    // card comes from slot 0 via the superclass; its layout tag is cleared, and this binding
    // is then stored on root under a separate key.
    card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock stops the long write from being torn or going unseen by the thread that runs
    // executeBindings.
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
