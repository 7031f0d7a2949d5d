/*
 * Abstract binding base that holds an action button and two text views as final fields, which
 * subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogActionBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageButton actionButton;

  @NonNull public final MaterialTextView titleView;

  @NonNull public final MaterialTextView subtitleView;

  public DialogActionBinding(Object _bindingComponent, View _root,
      AppCompatImageButton actionButton, MaterialTextView titleView,
      MaterialTextView subtitleView) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
