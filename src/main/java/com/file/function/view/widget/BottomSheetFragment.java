/*
 * Shows a Material bottom sheet dialog whose sheet is resized and opened fully expanded each time
 * the fragment starts. onStart finds the sheet container inside the BottomSheetDialog and sets its
 * height from getSheetHeight. It then keeps its BottomSheetBehavior in behavior and attaches
 * whatever callback a subclass supplies. Subclasses can change the height and callback by
 * overriding getSheetHeight and getBottomSheetCallback.
 */
package com.file.function.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveren.plugin.R;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Nothing in this class assigns offset after its initializer, so getOffset returns 0 and the
     * sheet height is the full display height unless a subclass overrides getOffset.
     */
    private int offset = 0;
    protected BottomSheetBehavior<FrameLayout> behavior;

    public int getOffset() {
        return offset;
    }

    /**
     * Gives the display height minus getOffset, for example 2340 - 0 = 2340. It falls back to a
     * fixed 1920 when there is no context or no window manager.
     */
    protected int getSheetHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                return point.y - getOffset();
            }
        }
        return 1920;
    }

    /**
     * Returning null here means setBottomSheetCallback receives null, so no state or slide events
     * are reported unless a subclass overrides this.
     */
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return null;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Before the fragment has a context, the base dialog is returned instead of a
        // BottomSheetDialog.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // The cast above requires onCreateDialog to have produced a BottomSheetDialog. If the
        // sheet container is not found, the height is left as it is and behavior stays unset.
        FrameLayout layout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (layout != null) {
            CoordinatorLayout.LayoutParams coordinatorLayout = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            // The height is set before the state is set to expanded, so the expanded sheet takes
            // this height.
            coordinatorLayout.height = getSheetHeight();
            behavior = BottomSheetBehavior.from(layout);
            // 展开的底部dialog
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setBottomSheetCallback(getBottomSheetCallback());
        }
    }
}
