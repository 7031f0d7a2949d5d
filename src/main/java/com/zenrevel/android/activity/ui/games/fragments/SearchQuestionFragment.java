/*
 * A question search screen. Typed text becomes a debounced RxJava stream, and settled values go to
 * a dispatcher bound to this fragment. A clear button and a touch handler are attached to the
 * input. A horizontal list of four fixed filters is shown with the selected one marked. The
 * vertical recent list only gets its layout manager here.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.SearchBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.FilterItem;

import app.ui.clicks.DispatchingClickListener;

import app.adapters.FilterItemAdapter;
import app.adapters.LoginDayActivityAdapter2;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.TaskDispatcher;

import io.reactivex.rxjava3.exceptions.Exceptions;

import app.mood.ui.TouchHandler;

import app.base.BaseBindingViewModelFragment;

import time.TimePickerViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.widget.TextViewTextObservable;

import app.ui.callbacks.FragmentEventDispatcher;

import listeners.ClickListenerWrapper;

public class SearchQuestionFragment extends BaseBindingViewModelFragment<TimePickerViewModel, SearchBinding> {

    public static final int INITIAL_POSITION = 0;
    public LoginDayActivityAdapter2 searchAdapter;
    public FilterItemAdapter filterAdapter;
    /**
     * Index into the four filters, 0 to 3; the default 0 marks the first filter.
     */
    public int selectedFilter = 0;
    public SearchQuestionFragment() {
        // Required empty public constructor
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_question;
    }

    @Override
    public final Class<TimePickerViewModel> getViewModelClass() {
        return TimePickerViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Search input changes are debounced by two seconds before being handled
        AppCompatEditText searchInput = binding.searchInput;
        // Throws at once if the binding has no search input.
        Intrinsics.checkNotNullParameter(searchInput, "$this$textChanges");
        Observable<CharSequence> textChanges = new TextViewTextObservable(searchInput);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // The same null checks that debounce performs on its unit and scheduler.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        TaskDispatcher searchConsumer = new TaskDispatcher(this, 16);
        // Typing "c", "ca" and "cat" within one second and then pausing delivers only "cat", two
        // seconds after the last keystroke. No error handler is given, so a stream error goes to
        // RxJavaPlugins as a missing-handler error; completion and subscription callbacks do
        // nothing.
        LambdaObserver<CharSequence> observer = new LambdaObserver<>(searchConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        try {
            // debounce serializes the events, so the consumer sees one text event at a time,
            // delivered via the computation scheduler.
            textChanges.debounce(2L, unit, scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribing passes through unchanged.
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown as they are. Any other failure is reported to the global
            // RxJava handler and then rethrown wrapped in a NullPointerException, the only type
            // subscribe is allowed to throw.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        binding.clearButton.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 27)));
        // Input touches go to a handler bound to this fragment; clear clicks go to a dispatcher.
        binding.searchInput.setOnTouchListener(new TouchHandler(this, 1));

        final ArrayList<FilterItem> filterItems = new ArrayList<>();
        // Each filter's last argument is its position, 0 to 3, matching its place in the list.
        filterItems.add(new FilterItem("Friends Playing", "FFF", false, 0));
        filterItems.add(new FilterItem("New", "AAA", false, 1));
        filterItems.add(new FilterItem("Played", "ZZZ", false, 2));
        filterItems.add(new FilterItem("My Qs", "YYY", false, 3));

        filterAdapter = new FilterItemAdapter(filterItems, (listeners.Callback) new FragmentEventDispatcher(this, 9));
        // The assignment sets the adapter's selection before that row is refreshed; for example,
        // selectedFilter 2 marks "Played".
        filterAdapter.notifyItemChanged(filterAdapter.selectedPosition = selectedFilter);
        // resultsList holds the filters, laid out horizontally.
        binding.resultsList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.resultsList.setAdapter(filterAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recentList.setLayoutManager(layoutManager);
        // recentList gets a vertical layout but no adapter here.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
    }
}
