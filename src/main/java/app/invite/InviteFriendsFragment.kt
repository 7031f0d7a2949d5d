/*
 * Shows the invite-friends screen: it inflates its layout through the base binding fragment, wires
 * the invite button to a click dispatcher, and observes the view model's invite image data. A
 * second view model, an ActivityViewModel, is created in onCreate from the same factory and is
 * scoped to this fragment. It exists before any view does.
 */
package app.invite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.clicks.ClickDispatcher
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver
import com.zenrevel.android.activity.models.InviteGroupItemInfo
import app.databinding.GroupInviteBaseBinding
import listeners.ClickListenerWrapper
import app.viewmodel.PlayGroupActivityViewModel
import java.util.ArrayList

class InviteFriendsFragment : BaseBindingViewModelFragment<PlayGroupActivityViewModel, GroupInviteBaseBinding>() {

    private var inviteGroupItems = ArrayList<InviteGroupItemInfo>()
    private lateinit var viewModel9: ActivityViewModel

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_friends
    }

    override fun getViewModelClass(): Class<PlayGroupActivityViewModel> {
        return PlayGroupActivityViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel9 = ViewModelProvider(this, viewModelFactory).get(ActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inviteButton.setOnClickListener(ClickListenerWrapper(ClickDispatcher(this, 28)))
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment itself remains.
        viewModel!!.inviteFriendImageInfo.observe(viewLifecycleOwner, SearchResultsObserver(this, 22))

    }

}
