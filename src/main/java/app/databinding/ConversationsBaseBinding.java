/*
 * Keeps final references to the four views a conversation list screen needs: the floating action
 * button, the list, the pull-to-refresh wrapper and a message text. A subclass that maps the
 * layout supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConversationsBaseBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton fab;

  public final RecyclerView conversationList;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView messageText;

  public ConversationsBaseBinding(Object _bindingComponent, View _root,
      ExtendedFloatingActionButton fab, RecyclerView conversationList,
      SwipeRefreshLayout swipeRefresh, MaterialTextView messageText) {
    // The base class tracks no observed local fields.
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.conversationList = conversationList;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
  }
}
