/*
 * Groups the callbacks of several unrelated screens and services into one class that holds an
 * untyped target. Each method casts that target to the type it needs. Each interface method treats
 * the target as a different type, so a caller must pass a target that matches the method the
 * receiver will invoke, or the cast throws ClassCastException. Where one method serves two cases,
 * kind picks the branch: execute runs a cleanup for kind 1 and work rescheduling for any other
 * kind, and onClick deletes a comment for kind 8 and a notification for any other kind.
 */
package app.callbacks

import android.database.Cursor
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RefreshRecyclerBaseBinding
import app.databinding.DashboardBinding
import app.databinding.NotificationsBinding
import app.databinding.ListRefreshBinding
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.MediaMetadata as r_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.CommentList
import com.zenrevel.android.activity.models.NotificationInfoList
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import com.zenrevel.android.activity.ui.utils.AppValidate
import com.zenrevel.android.activity.ui.utils.SwipeHelper
import app.games.ui.CommentDeleteCallback
import app.games.ui.CommentInsertClickListener
import app.games.ui.CommentSwipeHelper
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore as EventStoreCleanup
import app.dispatch.EventStore
import ids.IdMapping
import ids.IdSource
import links.DynamicLinkData
import com.google.android.exoplayer2.util.ListenerSet as ListenerRegistry
import app.notifications.NotificationActionObserver
import app.notifications.FriendsRepository
import results.ResultListener
import scheduling.WorkRestorer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SyncGuard
import app.auth.OnboardingViewModel
import java.util.HashSet

/** Callback shared by several screens; [kind] selects the behaviour where one method serves more than one of them. */
class UiEventCallback(
    private val target: Any,
    private val kind: Int
) : SyncGuard.CriticalSection<Any?>, EventStore.EventStoreCallback,
    ListenerRegistry.Event<Any?>, IdMapping.IdProvider, SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy, SwipeHelper.UnderlayButtonClickListener, ResultListener<Any?> {
    override fun provideId(entity: Long): Long {
        return (target as IdSource).mapId(entity)
    }

    /**
     * Groups cursor rows into the target map by the id in column 0, and each row adds a Metadata
     * built from columns 1 and 2. Rows with the same id add to one set, which is created the first
     * time that id appears. The cursor is read from its current position to the end and is not
     * closed here. Example: rows (5,a,b), (5,c,d), (7,a,b) give 5 -> {(a,b),(c,d)} and 7 ->
     * {(a,b)}.
     */
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        val metadataById = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var set = metadataById[id]
            if (set == null) {
                set = HashSet()
                metadataById[id] = set
            }
            set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * For kind 1, the target is cleaned up and the result of that call is returned. For any other
     * kind, the store's active contexts are loaded and each is passed to the scheduler with the
     * argument 1, and null is returned.
     */
    override fun execute(): Any? {
        return when (kind) {
            1 -> (target as EventStoreCleanup).cleanUp()
            else -> {
                val restorer = target as WorkRestorer
                for (context in restorer.store.loadActiveContexts()) {
                    restorer.scheduler.schedule(context, 1)
                }
                null
            }
        }
    }

    override fun invoke(listener: Any) {
        val state = target as r_2
        (listener as com.google.android.exoplayer2.w_2.b_2).B(state)
    }

    override fun onRefresh() {
        (target as OthersVocalsFragment).run {
            resetAndReload()
        }
    }

    /**
     * Titles the tab from tabTitles at its position, then sets a right margin of 20 pixels on
     * every tab view in the strip, which is taken as the first child of the TabLayout. Because
     * this runs for each configured tab, every tab's margins are set again on each call.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as DashboardFragment).run {
            tab.setText(getString(DashboardFragment.tabTitles[position]))
            val viewGroup = (binding as DashboardBinding).tabLayout.getChildAt(0) as ViewGroup
            val tabsCount = viewGroup.childCount
            for (j in 0 until tabsCount) {
                // This tab is the child view at index j and shadows the TabLayout.Tab parameter.
                val tab = ((binding as DashboardBinding).tabLayout.getChildAt(0) as ViewGroup).getChildAt(j)
                val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 20, 0)
                tab.requestLayout()
            }
        }
    }

    override fun onClick(pos: Int) {
        when (kind) {
            8 -> {
                val commentList = (target as CommentSwipeHelper)
                // The comment is read before it is removed, so the Undo listener and the snackbar
                // callback receive it; the listener also receives its position.
                val deletedManagedLocation: CommentList = commentList.fragment.commentAdapter.comments
                    .get(pos)
                val adapter = commentList.fragment.commentAdapter
                // The list changes before adapter.notifyItemRemoved(pos) is called for the same position.
                adapter.comments.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                val fragment = commentList.fragment
                // The snackbar is stored on the fragment, so the steps below set up and show that
                // same instance.
                fragment.snackbar = Snackbar.make(
                    (fragment.binding as RefreshRecyclerBaseBinding).root,
                    "Comment deleted successfully..", Snackbar.LENGTH_LONG
                )
                commentList.fragment.snackbar.setAction("Undo", CommentInsertClickListener(commentList, deletedManagedLocation, pos))
                commentList.fragment.snackbar.addCallback(CommentDeleteCallback(commentList, deletedManagedLocation))
                val snackbar: Snackbar = commentList.fragment.snackbar
                // Only the action text is recoloured, reached through the first child of the
                // snackbar view.
                val color: Int = ContextCompat.getColor(commentList.fragment.hostContext, R.color.colorAccent)
                ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                commentList.fragment.snackbar.show()
            }
            else -> (target as NotificationsFragment).run {
                // isFirstPageLoaded is cleared before the removal starts; a successful delete sets it again.
                isFirstPageLoaded = false
                // The notification is removed from the adapter list and the view at once. The view
                // model is then asked to remove it by notification id, activity id and action
                // type, and the result is observed with the fragment as lifecycle owner.
                val destroyedMap: NotificationInfoList =
                    notificationsAdapter!!.list.get(pos)
                val adapter = notificationsAdapter!!
                adapter.list.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                (viewModel!! as FriendsRepository).removeNotification(
                    destroyedMap.notificationId, destroyedMap.activityId,
                    destroyedMap.actionType
                )
                    .observe(this, NotificationActionObserver(this, 1))
                // Unlike the comment branch, no Undo action is offered.
                val snackbar: Snackbar =
                    Snackbar.make(
                        (binding!! as NotificationsBinding).root,
                        "Notification was removed from the list.", Snackbar.LENGTH_LONG
                    )
                snackbar.show()
            }
        }
    }

    /**
     * Reads linkUserId and linkType from a pending dynamic link. Only when AppValidate.isNotEmpty
     * accepts the user id are the id, the type and the full link stored in preferences and the
     * next screen opened. With no link, linkProcessing is set to false; a link without a user id
     * changes nothing here.
     */
    override fun onActivityResult(data: Any?) {
        val pendingDynamicLink = data as DynamicLinkData?
        (target as OnboardingActivity).run {
            if (pendingDynamicLink != null) {
                val deepLink = pendingDynamicLink.getLink()
                val linkUserId =
                    deepLink.getQueryParameter("linkUserId")
                // linkType may be null, and it is stored as it is.
                val type = pendingDynamicLink.getLink().getQueryParameter("linkType")
                if (AppValidate.isNotEmpty(linkUserId)) {
                    preferences!!.putString("key_link_user_id", linkUserId)
                    preferences!!.putString("key_link_type", type)
                    preferences!!.putString("key_dynamic_link", pendingDynamicLink.getLink().toString())
                    openNextScreen()
                }
            } else {
                (viewModel!! as OnboardingViewModel).linkProcessing.value = false
            }
        }
    }
}
