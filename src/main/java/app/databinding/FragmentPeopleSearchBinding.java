/*
 * Holds the people screen's widgets as final fields set once from the constructor; the three radio
 * buttons and the RadioGroup are separate fields, so each button is reachable without going
 * through the group.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the people screen: its tabs, search input, user list, invite button and empty message.
 */
public abstract class FragmentPeopleSearchBinding extends ViewDataBinding {

    public final MaterialButton btnInvite;

    public final MaterialRadioButton btnMyFriends;

    public final MaterialRadioButton btnSearchResults;

    public final MaterialRadioButton btnYouMayKnow;

    public final CoordinatorLayout container;

    /**
     * Listeners attach here through RadioGroup.setOnCheckedChangeListener, which reports the id of
     * the checked button.
     */
    public final RadioGroup tabs;

    public final RecyclerView rvUserList;

    /**
     * A TextInputLayout, so the typed query comes from getEditText(), which returns null if the
     * layout holds no EditText.
     */
    public final TextInputLayout searchInput;

    public final MaterialTextView tvMessage;

    public FragmentPeopleSearchBinding(Object bindingComponent, View root, MaterialButton btnInvite, MaterialRadioButton btnMyFriends, MaterialRadioButton btnSearchResults, MaterialRadioButton btnYouMayKnow, CoordinatorLayout container, RadioGroup tabs, RecyclerView rvUserList, TextInputLayout searchInput, MaterialTextView tvMessage) {
        // Zero local fields: no observables are tracked.
        super(bindingComponent, root, 0);
        this.btnInvite = btnInvite;
        this.btnMyFriends = btnMyFriends;
        this.btnSearchResults = btnSearchResults;
        this.btnYouMayKnow = btnYouMayKnow;
        this.container = container;
        this.tabs = tabs;
        this.rvUserList = rvUserList;
        this.searchInput = searchInput;
        this.tvMessage = tvMessage;
    }
}
