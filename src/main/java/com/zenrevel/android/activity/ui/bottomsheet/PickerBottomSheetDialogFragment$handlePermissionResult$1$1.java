package com.zenrevel.android.activity.ui.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The follow-up of a granted camera permission (request code 4): opens the camera or gallery for
 * the row that was waiting. Launched on the main dispatcher in the picker's coroutine scope.
 */
public final class PickerBottomSheetDialogFragment$handlePermissionResult$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PickerBottomSheetDialogFragment fragment;
    public final Action action;

    public PickerBottomSheetDialogFragment$handlePermissionResult$1$1(PickerBottomSheetDialogFragment fragment, Action action, Continuation<? super Unit> completion) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The sheet may have closed while the permission dialog was up.
        if (fragment.isAdded()) {
            fragment.openPicker(action);
        }
        return Unit.INSTANCE;
    }
}
