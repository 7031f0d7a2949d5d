/*
 * Keeps the root layout and two text views of a song row, supplied by a subclass at construction.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SongBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialTextView songTitleText;

  public final MaterialTextView nameText;

  public SongBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MaterialTextView songTitleText, MaterialTextView nameText) {
    // 0 local fields: nothing observable is tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.songTitleText = songTitleText;
    this.nameText = nameText;
  }
}
