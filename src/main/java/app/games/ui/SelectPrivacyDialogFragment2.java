/*
 * Shows a dialog listing activity groups so the user can pick one. newInstance sets the list and
 * callback as fields, and onViewCreated uses them to fill the reused points layout. It hides the
 * included section, sets the message and a cancel button, and binds the list to an
 * ActivityGroupAdapter. Clicks from the button and the rows go through dispatchers that hold this
 * fragment.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ActivityGroupAdapter;
import app.base.BaseBindingDialogFragment;
import app.databinding.PointsSectionBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.EventDispatcher;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityGroupList;

import java.util.List;

public class SelectPrivacyDialogFragment2 extends BaseBindingDialogFragment<PointsSectionBinding> {
    public static final int DEFAULT_REQUEST = 0;
    /**
     * Set only by newInstance; not saved in the fragment's arguments.
     */
    public List<ActivityGroupList> groups;
    public Callback<ActivityGroupList> onSelect;

    /**
     * The values are set as fields, not in an arguments Bundle, so they exist only on this
     * instance.
     */
    public static SelectPrivacyDialogFragment2 newInstance(List<ActivityGroupList> list, Callback<ActivityGroupList> callback) {
        SelectPrivacyDialogFragment2 selectPrivacyDialogFragment = new SelectPrivacyDialogFragment2();
        selectPrivacyDialogFragment.groups = list;
        selectPrivacyDialogFragment.onSelect = callback;
        return selectPrivacyDialogFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_privacy;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Rebuilt by the system: the list and callback that newInstance set are gone.
        if (this.groups == null) {
            dismiss();
            return;
        }
        ((PointsSectionBinding) this.binding).include.getRoot().setVisibility(View.GONE);
        ((PointsSectionBinding) this.binding).tvMessage.setText("Played Multiple Times.\nSelect One");
        ((PointsSectionBinding) this.binding).btnSubmit.setText(getString(R.string.label_cancel));
        ((PointsSectionBinding) this.binding).btnSubmit.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 27)));
        ((PointsSectionBinding) this.binding).pointsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((PointsSectionBinding) this.binding).pointsList.setAdapter(new ActivityGroupAdapter(this.groups, new EventDispatcher(this, 12)));
    }
}
