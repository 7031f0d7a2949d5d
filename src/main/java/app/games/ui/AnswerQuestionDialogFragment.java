package app.games.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.BaseViewModelDialogFragment;
import app.callbacks.ClickHandler;
import app.core.MainThreadTask;
import app.databinding.SearchHeaderBaseBinding;
import app.prefs.PreferenceHelper;
import app.ui.callbacks.LiveDataObserver;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.utils.Callback;
import app.utils.ClickListenerWrapper;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.SelectionViewModel;

/**
 * Dialog for writing an answer of up to 1000 characters, with an optional cropped image picked
 * through the crop activity.
 */
public class AnswerQuestionDialogFragment extends BaseViewModelDialogFragment<SelectionViewModel, SearchHeaderBaseBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public p3.f_2 requestOptions;
    public PreferenceHelper preferenceHelper;
    public ActivityResultViewModel viewModel;
    public String title;
    public String subtitle;
    public String hint;
    public String tag;
    public String initialText;
    public String extraText;
    public Bitmap bm;
    public String imagePath = "";
    public String emptyText = "";
    public String questionText;
    public Callback<Void> callback;

    /**
     * Values are stored directly on the fields and not in an arguments bundle.
     */
    public static AnswerQuestionDialogFragment newInstance(final String t, final String s, final String h, final String text, final String tag, Callback<Void> callback) {
        AnswerQuestionDialogFragment fragment = new AnswerQuestionDialogFragment();
        fragment.title = t;
        fragment.subtitle = s;
        fragment.hint = h;
        fragment.initialText = text;
        fragment.tag = tag;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful crop result is handled. Any other request code, a cancelled result or
        // a null crop result leaves imagePath unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.b_2 result = CropImage.a(data);
                if (result != null) {
                    // String.valueOf turns a null value into the text "null", so imagePath is
                    // never null after this.
                    imagePath = String.valueOf(result.c);
                    final FragmentActivity host = o0();
                    com.bumptech.glide.f_2 requestManager = com.bumptech.glide.b_2.d(host)
                            .h(host)
                            .b();

                    requestManager.G = imagePath;
                    requestManager.J = true;
                    // The ready callback returns true and passes the bitmap to MainThreadTask
                    // through runOnUiThread, so the follow-up runs on the UI thread. The failure
                    // callback does nothing, so imagePath keeps the new path.
                    requestManager.A(new p3.e_2<Bitmap>() {
                        @Override
                        public final boolean b(final Object resource, final Object model, final q3.i_2 target, final DataSource dataSource) {
                            final Bitmap tResource = ((Bitmap) resource);
                            o0().runOnUiThread(new MainThreadTask(this, tResource, 9));
                            return true;
                        }

                        @Override
                        public final void h(final GlideException exception, final Object model, final q3.i_2 target) {
                        }
                    });
                    requestManager.H();
                }
            }
        }
    }

    // Creates the activity-scoped view model.
    @Override
    public final void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        // The view model is scoped to the host activity, not this dialog, so its result LiveData
        // is shared with other screens of that activity.
        viewModel = new ViewModelProvider(o0(), viewModelFactory).get(ActivityResultViewModel.class);
    }

    // Releases the view model.
    @Override
    public final void X() {
        super.X();
        // Cleared here, so onViewCreated must run between U and X. Any later use would see null.
        viewModel = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_answer_question;
    }

    @Override
    public final Class<SelectionViewModel> getViewModelClass() {
        return SelectionViewModel.class;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestOptions = new p3.f_2()
                .b().m(R.drawable.shape_image_video_placeholder)
                .g(R.drawable.shape_image_video_placeholder);

        ((SearchHeaderBaseBinding) binding).includedToolbar.d.setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).moodPanel.d.setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).searchPanel.d.setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).tabPanel.d.setVisibility(View.GONE);

        ((SearchHeaderBaseBinding) binding).bubbleText.setText(I(R.string.label_comment));
        ((SearchHeaderBaseBinding) binding).searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        ((SearchHeaderBaseBinding) binding).searchInput.addTextChangedListener(new CharacterCountWatcher(this));

        ((SearchHeaderBaseBinding) binding).secondaryButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 26)));
        ((SearchHeaderBaseBinding) binding).primaryButton.setOnClickListener(new ClickListenerWrapper(new ClickRouter(this, 1)));
        ((SearchHeaderBaseBinding) binding).closeButton.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 26)));

        // One listener instance serves both the icon and the filter button, so both clicks do the
        // same thing.
        ClickListenerWrapper clickListener = new ClickListenerWrapper(new ClickHandler(this, 24));
        ((SearchHeaderBaseBinding) binding).iconView.setOnClickListener(clickListener);
        ((SearchHeaderBaseBinding) binding).filterButton.setOnClickListener(clickListener);
        ((SearchHeaderBaseBinding) binding).clearButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, 0)));

        // Tied to the lifecycle returned by J(), so the observer is removed along with it.
        viewModel.result.observe(J(), new LiveDataObserver(this, 13));
    }
}
