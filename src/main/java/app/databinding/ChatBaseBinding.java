/*
 * Holds the conversation screen's widgets as final fields, each assigned once in the constructor
 * in the same order as its parameters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.ui.utils.swipe_refresh.SwipyRefreshLayout;

/**
 * Views of a conversation: send button and its progress, message input, message list, refresh layout and empty message.
 */
public abstract class ChatBaseBinding extends ViewDataBinding {

    public final MaterialButton sendButton;

    /**
     * A circular Material progress indicator kept as a separate field from sendButton; this
     * binding does not decide which of the two is visible.
     */
    public final CircularProgressIndicator sendProgress;

    public final AppCompatEditText messageInput;

    public final RecyclerView messageList;

    /**
     * A refresh container from the app's own utility package, not the AndroidX SwipeRefreshLayout.
     */
    public final SwipyRefreshLayout swipeRefresh;

    public final MaterialTextView messageText;

    /**
     * An error container that the class comment leaves out; it is stored as given, like every
     * other field.
     */
    public final ConstraintLayout errorLayout;

    public ChatBaseBinding(Object bindingComponent, View root, MaterialButton sendButton, CircularProgressIndicator sendProgress, AppCompatEditText messageInput, RecyclerView messageList, SwipyRefreshLayout swipeRefresh, MaterialTextView messageText, ConstraintLayout errorLayout) {
        // 0 local fields means ViewDataBinding registers no observable-field listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.swipeRefresh = swipeRefresh;
        this.messageText = messageText;
        this.errorLayout = errorLayout;
    }
}
