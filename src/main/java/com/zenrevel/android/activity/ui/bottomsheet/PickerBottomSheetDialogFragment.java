package com.zenrevel.android.activity.ui.bottomsheet;

import app.databinding.RecyclerBindingBase;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.actionsheet.ActionAdapter;
import app.actionsheet.PickerBottomSheetDialogFragmentArgs;
import app.base.BaseBindingBottomSheetFragment;
import app.callbacks.ClickHandler;
import app.permissions.PermissionFragment;
import app.viewmodel.ActivityResultViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import listeners.Callback;
import permissionresults.PermissionResult;

/**
 * Media picker sheet: take a photo or choose an image and, when the arguments allow video, record
 * or choose a video. The picked Intent goes to the activity's ActivityResultViewModel as a Pair
 * with the request code (111/222 camera/gallery image, 333/444 camera/gallery video).
 */
public class PickerBottomSheetDialogFragment extends BaseBindingBottomSheetFragment<ActivityResultViewModel, RecyclerBindingBase> implements Callback<Action> {

    public static final int DEFAULT_STATE = 0;
    /** Request code of the camera permission; only this code starts the picker after a grant. */
    public static final int REQUEST_CAMERA_PERMISSION = 4;
    public static final int REQUEST_IMAGE_CAMERA = 111;
    public static final int REQUEST_IMAGE_GALLERY = 222;
    public static final int REQUEST_VIDEO_CAMERA = 333;
    public static final int REQUEST_VIDEO_GALLERY = 444;
    private static final String TAG_PERMISSION = "picker_permission";
    private static final String KEY_CAMERA_IMAGE_URI = "camera_image_uri";

    public CoroutineScope coroutineScope;
    /** The camera row waiting for the permission answer. */
    public Action pendingAction;
    /** Where the camera writes the photo; the image capture result carries no Uri of its own. */
    public Uri cameraImageUri;

    @Override
    public final Class<ActivityResultViewModel> getViewModelClass() {
        return ActivityResultViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_URI);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isVideoAllowed = getArguments() != null && PickerBottomSheetDialogFragmentArgs.fromBundle(getArguments()).isVideoAllowed();
        // The payload of each row is the request code its result is posted with.
        List<Action> actions = new ArrayList<>();
        actions.add(new Action<>(getString(R.string.label_take_photo), R.color.color_black, ActionType.NONE, REQUEST_IMAGE_CAMERA));
        actions.add(new Action<>(getString(R.string.label_choose_image), R.color.color_black, ActionType.NONE, REQUEST_IMAGE_GALLERY));
        if (isVideoAllowed) {
            actions.add(new Action<>(getString(R.string.label_record_video), R.color.color_black, ActionType.NONE, REQUEST_VIDEO_CAMERA));
            actions.add(new Action<>(getString(R.string.label_choose_video), R.color.color_black, ActionType.NONE, REQUEST_VIDEO_GALLERY));
        }
        actions.add(new Action<>(getString(R.string.label_dismiss), R.color.color_black, ActionType.DISMISS, null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(new ActionAdapter(actions, this));
    }

    @Override
    public final void onResult(Action action) {
        if (action.actionType == ActionType.DISMISS || action.payload == null) {
            navController.popBackStack();
            return;
        }
        int requestCode = (Integer) action.payload;
        boolean usesCamera = requestCode == REQUEST_IMAGE_CAMERA || requestCode == REQUEST_VIDEO_CAMERA;
        if (usesCamera && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingAction = action;
            requestCameraPermission();
            return;
        }
        openPicker(action);
    }

    /** Asks for the camera through a child PermissionFragment, which reports back to handlePermissionResult. */
    public final void requestCameraPermission() {
        Fragment permissionFragment = getChildFragmentManager().findFragmentByTag(TAG_PERMISSION);
        if (permissionFragment == null) {
            permissionFragment = new CameraPermissionFragment();
            getChildFragmentManager().beginTransaction().add(permissionFragment, TAG_PERMISSION).commitNow();
        }
        permissionFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    /**
     * A grant opens the camera for the waiting row; a refusal that may be asked again offers to ask
     * again, and a permanent refusal offers the app settings.
     */
    public final void handlePermissionResult(PermissionResult permissionResult, Action action) {
        if (action == null || getView() == null) {
            return;
        }
        if (permissionResult instanceof PermissionResult.PermissionGranted) {
            pendingAction = null;
            new DialogClickListener(permissionResult, this, action, 0).onClick(getView());
        } else if (permissionResult instanceof PermissionResult.ShouldShowRationale) {
            Snackbar.make(getView(), R.string.message_camera_permission, Snackbar.LENGTH_LONG)
                    .setAction(R.string.label_allow, v -> requestCameraPermission()).show();
        } else {
            pendingAction = null;
            Snackbar.make(getView(), R.string.message_camera_permission, Snackbar.LENGTH_LONG)
                    .setAction(R.string.label_settings, new ClickHandler(this, 5)).show();
        }
    }

    /** Starts the camera or gallery Intent matching the row's request code. */
    public final void openPicker(Action action) {
        int requestCode = (Integer) action.payload;
        Intent intent;
        switch (requestCode) {
            case REQUEST_IMAGE_CAMERA:
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // The cache "share/" folder is the one the app's FileProvider serves.
                    File dir = new File(requireContext().getCacheDir(), "share");
                    dir.mkdirs();
                    File file = File.createTempFile("IMG_", ".jpg", dir);
                    cameraImageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".GenericFileProvider", file);
                } catch (IOException e) {
                    showMessage(e.getMessage());
                    return;
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                break;
            case REQUEST_IMAGE_GALLERY:
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                break;
            case REQUEST_VIDEO_CAMERA:
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                break;
            case REQUEST_VIDEO_GALLERY:
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * A picked result is posted with its request code and the sheet closes; a cancelled pick leaves
     * the sheet open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAMERA) {
            data = new Intent().setData(cameraImageUri);
        } else if (requestCode != REQUEST_IMAGE_GALLERY && requestCode != REQUEST_VIDEO_CAMERA && requestCode != REQUEST_VIDEO_GALLERY) {
            return;
        }
        if (data == null) {
            return;
        }
        viewModel.postResult(new Pair<>(data, requestCode));
        navController.popBackStack();
    }

    /** Holds the camera permission request for the sheet and hands the answer to it. */
    public static final class CameraPermissionFragment extends PermissionFragment {

        @Override
        public void onPermissionResult(PermissionResult result) {
            PickerBottomSheetDialogFragment picker = (PickerBottomSheetDialogFragment) getParentFragment();
            if (picker != null) {
                picker.handlePermissionResult(result, picker.pendingAction);
            }
        }
    }
}
