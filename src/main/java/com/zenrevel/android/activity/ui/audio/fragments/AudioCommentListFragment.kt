/*
 * Shows the comments of one audio item in a refreshable vertical list, with swipe handling and
 * page-by-page loading. audioId comes from the arguments in onCreate; onViewCreated sets up the
 * list and calls loadComments, which clears all paging state and observes the comment request
 * through ApiResponseObserver2. Later pages are requested by an EndlessScrollListener, which
 * slices the next pageSize ids from audioCommentIdList and observes getNextAudioComments through
 * ObserverDispatcher2. reachedEnd and loadingMore are shared between loadComments and that
 * listener, and onStop hands the size of audioCommentIdList to the view model.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingViewModelFragment
import app.databinding.RefreshRecyclerBaseBinding
import app.ui.callbacks.ApiResponseObserver2
import app.ui.callbacks.CommentAdapter
import app.ui.callbacks.CommentListFragmentArgs
import app.ui.callbacks.CommentSwipeHelper
import app.ui.callbacks.ResponseObserver
import app.ui.clicks.DispatchingClickListener
import listeners.ClickListenerWrapper
import listeners.EndlessScrollListener
import app.viewmodel.SelectionViewModel
import com.google.android.material.snackbar.Snackbar
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration
import kotlin.math.min
import javax.inject.Inject
import preferences.PreferenceHelper

class AudioCommentListFragment : BaseBindingViewModelFragment<SelectionViewModel, RefreshRecyclerBaseBinding>() {

    lateinit var layoutManager: LinearLayoutManager
    var audioCommentIds: ArrayList<Int>? = null
    /**
     * Number of ids requested per page; it is a Long to fit the Long offset arithmetic in
     * loadMoreItems.
     */
    @JvmField var pageSize = 20L
    var audioTrimmerListener: PreferenceHelper? = null
    var audioId: String? = null
    @JvmField var commentAdapter: CommentAdapter? = null
    @JvmField var comments = ArrayList<com.zenrevel.android.activity.models.AudioComment>()
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    var snackbar: Snackbar? = null
    var reachedEnd = false
    var loadingMore = false
    @JvmField var audioCommentIdList: ArrayList<Int>? = null

    /**
     * The id lists and comments are replaced with fresh empty lists and both flags are cleared
     * before the new request, so the scroll listener cannot page from ids left over from an
     * earlier load; isRefresh is only forwarded to the observer.
     */
    fun loadComments(isRefresh: Boolean) {
        audioCommentIdList = ArrayList()
        audioCommentIds = ArrayList()
        comments = ArrayList()
        reachedEnd = false
        loadingMore = false
        viewModel.getAudiocomments(audioId).observe(viewLifecycleOwner, ApiResponseObserver2(isRefresh, this, 0))
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: CommentListFragmentArgs = CommentListFragmentArgs.fromBundle(requireArguments())
        audioId = args.audioId
    }

    @Override
    override fun onStop() {
        if (snackbar != null) {
            if (snackbar!!.isShownOrQueued) {
                snackbar!!.dismiss()
            }
        }
        // A null id list counts as zero; the count goes into the third argument of setSelection
        // before super.onStop runs.
        val commentDeleted = if (audioCommentIdList != null) audioCommentIdList!!.size else 0
        viewModel.setSelection(audioId, null, commentDeleted , null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireActivity())
        with(binding.recyclerView) {
            layoutManager = this@AudioCommentListFragment.layoutManager
            this@AudioCommentListFragment.layoutManager.orientation = LinearLayoutManager.VERTICAL
            addItemDecoration(VerticalSpaceItemDecoration(10))
            CommentSwipeHelper(this@AudioCommentListFragment, requireActivity()).apply {
                attachToRecyclerView(binding.recyclerView)
            }
        }
        binding.emptyText.setOnClickListener(ClickListenerWrapper(DispatchingClickListener(this, 2)))
        loadComments(true)
        // Pull-to-refresh reloads with isRefresh false, while the first load in onViewCreated
        // passes true.
        binding.refreshLayout.setOnRefreshListener { loadComments(false) }
        with(binding.recyclerView) {
            addOnScrollListener(object : EndlessScrollListener(this@AudioCommentListFragment.layoutManager) {
                override fun isLastPage(): Boolean {
                    return reachedEnd
                }

                override fun isLoading(): Boolean {
                    return loadingMore
                }

                override fun loadMoreItems() {
                    loadingMore = true
                    // Requests the next page of comment ids after the ones already shown
                    if (audioCommentIdList!!.isEmpty()) {
                        reachedEnd = true
                        loadingMore = false
                    } else if (commentAdapter!!.itemCount >= audioCommentIdList!!.size) {
                        reachedEnd = true
                        loadingMore = false
                    } else {
                        // The adapter's item count is the offset into the id list: with 45 ids,
                        // pageSize 20 and 20 items shown, the slice runs from 20 to 40; with 40
                        // shown, min caps it to 40 through 45.
                        val currentPage = commentAdapter!!.itemCount.toLong()
                        // subList returns a view backed by audioCommentIdList, so the ids are
                        // copied into their own list before the request is built.
                        val commentIds = ArrayList<Int>()
                        val nextList = audioCommentIdList!!.subList(currentPage.toInt(), min(audioCommentIdList!!.size.toLong(), currentPage + pageSize).toInt())
                        AppUtilities.showLog("**audioGameIdList1:", "" + nextList.size)
                        for (audioIds in nextList) {
                            commentIds.add(audioIds)
                        }
                        // The ids are passed as one string with "," as the separator; in this
                        // branch the method itself leaves loadingMore set to true.
                        viewModel.getNextAudioComments( Utilities.getTokenSeparatedString(commentIds, ","))
                                .observe(viewLifecycleOwner, ObserverDispatcher2(this@AudioCommentListFragment, 1))
                    }
                }
            })
        }
        viewModel.text.observe(viewLifecycleOwner, ResponseObserver(this, 1))
    }

    override fun getLayoutId(): Int = R.layout.fragment_comments_list

    override fun getViewModelClass(): Class<SelectionViewModel> = SelectionViewModel::class.java

    companion object {
        const val defaultValue: Int = 0
    }

}
