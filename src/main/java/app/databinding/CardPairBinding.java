/*
 * Holds a card view and two nested profile bindings, fixed once in the constructor, so one object
 * reaches both child item layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {
  public static final int ROOT_FLAG = 0;

  public final MaterialCardView cardView;

  public final BaseProfileBinding firstItem;

  public final BaseProfileBinding secondItem;

  public CardPairBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, BaseProfileBinding firstItem,
      BaseProfileBinding secondItem) {
    // The 2 sets the base binding's count of observable local fields.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }
}
