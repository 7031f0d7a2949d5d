/*
 * Shows a closable list of post categories fetched through the CategoryViewModel. The fetch's
 * LiveData first drives a loading indicator, then either fills the shared categoryList and
 * refreshes the adapter or shows an alert. Rows report picks to ItemActionObserver, and the dialog
 * pops itself off the navigation stack once liveEvent fires, with every observer bound to the view
 * lifecycle owner.
 */
package com.zenrevel.android.activity.ui.appreciation.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.CategoryList;
import com.zenrevel.android.activity.models.GetPostCategoryListNewResponse;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModelDialogFragment;
import app.clicks.ClickDispatcher;
import app.clicks.ItemActionObserver;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import category.viewmodel.CategoryViewModel;
import databinding.DialogAppreciateBinding;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import themecategory.CategoryAdapter;

/**
 * Lists the post categories to appreciate with. A picked category is stored on the shared
 * CategoryViewModel (ItemActionObserver kind 0, then ApiResponseObserver kind 0), which posts
 * liveEvent; the dialog closes on that event.
 */
public class AppreciateDialogFragment extends BaseViewModelDialogFragment<CategoryViewModel, DialogAppreciateBinding> {

    /** Receives a value once the picked category is stored. */
    public final MutableLiveData<Object> liveEvent = new MutableLiveData<>();

    /**
     * Owned by this fragment and handed to the adapter as its backing list, so onCategories
     * updates the rows by changing this list in place rather than replacing it.
     */
    public final List<CategoryList> categoryList = new ArrayList<>();

    public CategoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_appreciate;
    }

    @Override
    public Class<CategoryViewModel> getViewModelClass() {
        return CategoryViewModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.closeButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 0)));
        binding.categoryList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategoryAdapter(categoryList, (Callback) new ItemActionObserver(this, 0));
        binding.categoryList.setAdapter(adapter);
        liveEvent.observe(getViewLifecycleOwner(), event -> navController.popBackStack());
        viewModel.fetchPostCategories(null).observe(getViewLifecycleOwner(), this::onCategories);
    }

    private void onCategories(ApiResponse<GetPostCategoryListNewResponse> response) {
        // Loading updates return early, so the list and adapter stay untouched until a final
        // result arrives.
        if (response.loading) {
            showLoading();
            return;
        }
        hideLoading();
        // Success needs a successful response, a body and error code "000". Anything else, such as
        // code "001" with a body, lands in the alert branch, which prefers the body's message over
        // the response's own.
        if (response.isSuccess() && response.body != null && "000".equals(response.body.getErrorCode())) {
            categoryList.clear();
            // A null category list leaves the cleared list empty, so the dialog shows no rows.
            if (response.body.getCategoryList() != null) {
                categoryList.addAll(response.body.getCategoryList());
            }
            adapter.notifyDataSetChanged();
        } else {
            showAlert(response.body != null ? response.body.getErrorMessage() : response.errorMessage);
        }
    }
}
