/*
 * Shows the user's notifications in a swipeable, paged list and handles the actions offered on
 * each row. The first page comes from getNotifications, or from NotificationData that an earlier
 * visit saved on DashboardActivity. That response also carries the ID list, and scrolling asks
 * getNotificationsByIds for up to ten more of those IDs at a time. The isLastPage and
 * isLoadingMore flags, the ID list and the loaded rows are shared by the scroll listener,
 * loadNotifications and showNotifications. saveDataToActivity copies them to the activity before a
 * post is opened, and the scroll position is stored there in onPause and reapplied whenever
 * showNotifications builds a new adapter.
 */
package com.zenrevel.android.activity.ui.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notifications.FriendsRepository
import app.notifications.NotificationSwipeHelper
import app.base.BaseBindingViewModelFragment
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.NotificationInfoList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.data.NotificationData
import com.zenrevel.android.activity.ui.utils.SwipeHelper
import com.zenrevel.android.activity.ui.utils.Utilities
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration
import app.databinding.SwipeListBaseBinding
import javax.inject.Inject
import app.ui.click.NotificationsAdapter
import preferences.PreferenceHelper
import listeners.EndlessScrollListener
import shared.SharedViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel

class NotificationsFragment : BaseBindingViewModelFragment<FriendsRepository, SwipeListBaseBinding>() {
    @Inject
    lateinit var sessionManager: PreferenceHelper

    var notificationsAdapter: NotificationsAdapter? = null

    var notificationViewModel: BottomSheetViewModel? = null
    var actionViewModel: SharedViewModel? = null
    private var pageViewModel: PlayGroupActivityViewModel? = null
    @JvmField var activityViewModel: app.auth.ActivityViewModel? = null

    var isFirstPageLoaded = true
    /**
     * Set when the ID list runs out or the shown list is empty. Each full reload in
     * loadNotifications resets it to false.
     */
    var isLastPage = false
    /**
     * True while a page request is in flight, and reported through the listener's isLoading. It
     * returns to false when the request stops loading or when no page is left.
     */
    var isLoadingMore = false

    /**
     * Holds the IDs from the last full load. The next page starts at the index equal to the
     * adapter's item count, so the loaded rows must follow this order.
     */
    @JvmField var notificationIds: MutableList<Int>? = null
    private var userId: String? = null
    @JvmField var notifications: MutableList<NotificationInfoList?>? = null
    private var notificationData: NotificationData? = null

    var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[BottomSheetViewModel::class.java]
        actionViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[SharedViewModel::class.java]
        pageViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[PlayGroupActivityViewModel::class.java]
        activityViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[app.auth.ActivityViewModel::class.java]

        // Needed for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Stores where the list is so that showNotifications can scroll back there. For example, a
     * first visible row at position 4 whose top sits at 30 px, in a list with 16 px top padding,
     * saves position 4 and offset 14. With no child laid out, the offset stays 0.
     */
    override fun onPause() {
        super.onPause()
        val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
        var brickTopOffset = 0
        val childView = binding!!.list.getChildAt(0)
        if (childView != null) {
            val top = childView.top
            brickTopOffset = top - binding!!.list.paddingTop
        }
        (hostContext as DashboardActivity).lastVisiblePosition = firstVisiblePosition
        (hostContext as DashboardActivity).lastVisibleOffset = brickTopOffset
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.search_nav).isVisible = false
        menu.findItem(R.id.phone_nav).isVisible = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationData = (hostContext as DashboardActivity).notificationData
        // Clears every notification this app currently shows in the status bar once this screen's
        // view is created.
        NotificationManagerCompat.from(requireActivity()).cancelAll()

        // Subscribes with an empty body, so nothing is done with the values it emits while the
        // view exists.
        actionViewModel!!.getData("21").observe(viewLifecycleOwner) { }

        userId = sessionManager.getString("key_logged_in_user_id")

        binding!!.swipeRefresh.setOnRefreshListener { loadNotifications(true) }

        layoutManager = object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding!!.list.addItemDecoration(VerticalSpaceItemDecoration(20))
        binding!!.list.layoutManager = layoutManager
        val swipeHelper: SwipeHelper = NotificationSwipeHelper(this, requireActivity())
        swipeHelper.attachToRecyclerView(binding!!.list)
        binding!!.list.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean =
                this@NotificationsFragment.isLastPage
            override fun isLoading(): Boolean =
                isLoadingMore

            // Setting isLoadingMore first makes isLoading report true for the rest of this load.
            // Every path that ends without a request clears it again.
            override fun onLoadMore() {
                isLoadingMore = true
                if (notificationIds == null || notificationIds!!.isEmpty()) {
                    this@NotificationsFragment.isLastPage = true
                    isLoadingMore = false
                    showEmptyMessage()
                    return
                }
                val ids: MutableList<Int?>
                val currentSize: Int = notificationsAdapter!!.itemCount
                val nextLimit = currentSize + DEFAULT_VALUE
                val endIndex: Int
                // Chooses the end of the next slice of notificationIds; DEFAULT_VALUE is 0, so
                // nextLimit equals currentSize. With 25 IDs and 10 rows loaded, 25 − 10 = 15 > 10,
                // so endIndex is 20 and IDs 10–19 are requested. With 20 rows loaded the gap is 5,
                // so endIndex is 25 and IDs 20–24 follow. With 25 rows loaded, endIndex is 25,
                // which is not above currentSize, so the list is marked finished.
                endIndex = if (notificationIds!!.size - currentSize > 10) {
                    nextLimit + 10
                } else {
                    notificationIds!!.size
                }
                if (currentSize >= endIndex) {
                    this@NotificationsFragment.isLastPage = true
                    isLoadingMore = false
                    showEmptyMessage()
                } else {
                    ids = ArrayList()
                    for (i in currentSize until endIndex) {
                        ids.add(notificationIds!![i])
                    }
                    viewModel!!
                            .getNotificationsByIds(
                                    Utilities.getTokenSeparatedString(ids as List<Int?>?,
                                            ","))
                            .observe(viewLifecycleOwner) { apiResponse ->
                                if (!apiResponse.loading) {
                                    // isLoadingMore is cleared on success and failure alike. Only
                                    // a success appends the page to notifications and redraws the
                                    // whole list.
                                    isLoadingMore = false
                                    if (apiResponse.isSuccess && apiResponse.body != null) {
                                        notifications?.addAll(apiResponse.body.notificationInfoList)
                                        notificationsAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                }
            }
        })
        // Saved data from an earlier visit is reused only when it holds at least one notification.
        // Null entries are dropped, and the vibrate, silent and enabled fields are read back into
        // isLastPage, isLoadingMore and isFirstPageLoaded.
        if (notificationData != null) {
            notifications = ArrayList()
            notificationIds = ArrayList()
            if (!notificationData!!.notifications.isEmpty()) {
                for (notification in notificationData!!.notifications) {
                    if (notification != null) {
                        notifications!!.add(notification)
                    }
                }
                notificationIds!!.addAll(notificationData!!.notificationIdList)
                isLastPage = notificationData!!.vibrate
                isLoadingMore = notificationData!!.silent
                isFirstPageLoaded = notificationData!!.enabled
                showNotifications(notifications)
            }
        } else {
            loadNotifications(true)
        }

        // Any non-null bottom-sheet action redraws every row.
        notificationViewModel!!.actionLiveData.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                notificationsAdapter?.notifyDataSetChanged()
            }
        }
        // A non-null value from either this model or the page model below reloads the list without
        // the loading indicator.
        actionViewModel!!.refreshLiveData.observe(viewLifecycleOwner) { refresh ->
            if (refresh != null) {
                loadNotifications(false)
            }
        }
        pageViewModel!!.updating.observe(viewLifecycleOwner) { update ->
            if (update != null) {
                loadNotifications(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notifications
    }

    override fun getViewModelClass(): Class<FriendsRepository> {
        return FriendsRepository::class.java
    }

    /**
     * Each call observes a new request, and a successful reply replaces both the ID list and the
     * rows, resets isLastPage and rebuilds the adapter. showLoading only decides whether the
     * indicator appears while loading. The indicator and the refresh spinner are stopped on every
     * finished reply, failed ones included.
     */
    fun loadNotifications(showLoading: Boolean) {
        viewModel!!
                .getNotifications()
                .observe(viewLifecycleOwner) { apiResponse ->
                    if (apiResponse.loading) {
                        if (showLoading) {
                            this@NotificationsFragment.showLoading()
                        }
                    } else {
                        hideLoading()
                        binding!!.swipeRefresh.isRefreshing = false
                        if (apiResponse.isSuccess && apiResponse.body != null) {
                            notificationIds = apiResponse.body.notificationIdList
                            notifications = apiResponse.body.notificationInfoList
                            isLastPage = false
                            showNotifications(notifications)
                        } else {
                            showMessage(apiResponse.errorMessage)
                        }
                    }
                }
    }

    /**
     * Fetches the post for a tapped notification. On success, it saves the list state to the
     * activity, redraws the row and asks for the post's activity. A failed first request ends the
     * chain without a message.
     */
    fun observePostAction(selectedNotificationInfo: NotificationInfoList) {
        viewModel!!
                .getPostDetails(userId!!, selectedNotificationInfo.actionPostID, selectedNotificationInfo.notificationId)
                .observe(viewLifecycleOwner) { apiResponse ->
                    if (apiResponse.isSuccess && apiResponse.body != null) {
                        saveDataToActivity()
                        notifyItemChanged(selectedNotificationInfo)
                        // Then the post's activity, and ApiResponseObserver 16 opens both on the post screen.
                        viewModel!!.getActivityInfo(selectedNotificationInfo.activityId, selectedNotificationInfo.actionPostID,
                            selectedNotificationInfo.notificationId)
                            .observe(viewLifecycleOwner, app.clicks.ApiResponseObserver(this, apiResponse.body, 16))
                    }
                }
    }

    /**
     * The isAdded check keeps late replies from touching the adapter once the fragment is
     * detached. The row is found with indexOf, so it is matched by equals against the adapter's
     * list.
     */
    fun notifyItemChanged(selectedNotificationInfo: NotificationInfoList?) {
        if (notificationsAdapter != null && isAdded) {
            val index: Int = notificationsAdapter!!.list.indexOf(selectedNotificationInfo)
            notificationsAdapter!!.notifyItemChanged(index)
        }
    }

    /**
     * Rebuilds the adapter from the given list on every call; a null or empty list shows the empty
     * text and marks the last page. The callback dispatches on the pair's first value: 2 opens a
     * post, 0 and 5 accept, 1 and 6 cancel, and 3 opens the watch list. Each code is checked
     * separately, so at most one branch runs per value.
     */
    fun showNotifications(notifications: List<NotificationInfoList?>?) {
        if (notifications == null || notifications.isEmpty()) {
            binding!!.emptyText.visibility = View.VISIBLE
            isLastPage = true
        } else {
            binding!!.emptyText.visibility = View.GONE
        }
        notificationsAdapter = NotificationsAdapter(
            notifications
        ) { action ->
            if (action.first == 2) observePostAction(action.second)
            // "Accept" on a friend request: the row turns into the new friendship.
            if (action.first == 0) viewModel!!.friendsRepository.acceptFriendRequest(action.second.actionByUserID, "21")
                .observe(viewLifecycleOwner, app.notifications.NotificationItemObserver(this, action.second, 1))
            // "Yes" on a watch-list request: the two now watch each other.
            if (action.first == 5) activityViewModel!!.acceptPendingWatch(action.second.actionByUserID)
                .observe(viewLifecycleOwner, app.notifications.NotificationItemActionObserver(action.second, this))
            // "No" on a watch-list request and ignoring a friend request: the request ends and its row goes.
            if (action.first == 6) activityViewModel!!.cancelPendingWatchRequest(action.second.actionByUserID)
                .observe(viewLifecycleOwner, app.notifications.NotificationItemObserver(this, action.second, 0))
            if (action.first == 1) viewModel!!.friendsRepository.cancelPendingRequest(action.second.actionByUserID, "21")
                .observe(viewLifecycleOwner, app.notifications.NotificationItemActionObserver(this, action.second))
            // A tap on a watch-list notification opens the watch list (its requests, invitations and watched people).
            if (action.first == 3 && action.second.actionType?.startsWith("Watch") == true) activityViewModel!!.getUserWatchList(action.second.actionByUserID)
                .observe(viewLifecycleOwner) { response -> if (!response.loading && response.body?.errorCode == "000")
                    // The errorCode check is true only when body is non-null, which is what the
                    // body!! here relies on. A loading or failed reply does nothing.
                    navController.navigate(app.notifications.ActionNavNotificationsToNavWatchList(response.body!!)) }
        }
        binding!!.list.adapter = notificationsAdapter
        // Only a value other than -1 is treated as a stored position. In that case, the list
        // returns to the row and offset recorded in onPause.
        if ((hostContext as DashboardActivity).lastVisiblePosition != -1) {
            layoutManager!!.scrollToPositionWithOffset(
                (hostContext as DashboardActivity).lastVisiblePosition,
                (hostContext as DashboardActivity).lastVisibleOffset
            )
        }
    }

    /**
     * Chooses the message by whether any row is shown and posts it on the list 200 ms later. With
     * no adapter yet, nothing is shown, though isLoadingMore is still cleared.
     */
    fun showEmptyMessage() {
        isLoadingMore = false
        if (notificationsAdapter != null) {
            val message = (if (notificationsAdapter!!.itemCount == 0) "You did not receive any notifications " +
                    "so far." else "These are all the notifications you have received so far.")
            binding!!.list.postDelayed(
                {
                    showMessage(message)
                }, 200L)
        }
    }

    /**
     * Builds a snapshot, then copies it field by field into a new NotificationData on the
     * activity. This covers the three flags through the snapshot's vibrate, silent and enabled
     * fields, plus the rows and the ID list, which onViewCreated reads back on the next visit.
     */
    fun saveDataToActivity() {
        val notificationData = NotificationData(
            isFirstPageLoaded, isLastPage,
            isLoadingMore, notificationIds, notifications
        )
        (hostContext as DashboardActivity).notificationData = NotificationData()
        (hostContext as DashboardActivity).notificationData!!.vibrate =
            notificationData.vibrate
        (hostContext as DashboardActivity).notificationData!!.silent =
            notificationData.silent
        (hostContext as DashboardActivity).notificationData!!.enabled =
            notificationData.enabled
        (hostContext as DashboardActivity).notificationData!!.notifications =
            notificationData.notifications
        (hostContext as DashboardActivity).notificationData!!.notificationIdList =
            notificationData.notificationIdList
    }

    /**
     * Sends the row's current checked status along with its notification id, activity id and
     * action type. The row is redrawn only after a successful reply, and nothing is shown on
     * failure.
     */
    fun updateCheckedStatus(notificationInfo: NotificationInfoList) {
        viewModel!!
                .updateNotificationStatus(notificationInfo.notificationId,
                        notificationInfo.checkedStatus, notificationInfo.activityId, notificationInfo.actionType
                )
                .observe(viewLifecycleOwner) { apiResponse ->
                    if (apiResponse.isSuccess) {
                        notifyItemChanged(notificationInfo)
                    }
                }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
