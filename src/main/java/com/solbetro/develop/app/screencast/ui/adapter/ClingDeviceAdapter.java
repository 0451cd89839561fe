/*
 * Lists the UPnP devices found by Cling discovery in a RecyclerView, marks the chosen one with an
 * icon, and reports taps to an ItemClickHandler. Discovery reaches the adapter through the
 * DeviceCallback methods, which may run off the UI thread. Each of them re-posts itself to the
 * main looper before touching the list, so clingDevices changes only on the main thread. Binding
 * reads that list and compares each row with mSelectedDevice, which a tap or setCurrDevice sets.
 * Neither of those notifies the adapter, so the icon moves on the next refresh or list change.
 */
package com.solbetro.develop.app.screencast.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetro.develop.app.screencast.R;

import java.util.ArrayList;
import java.util.List;

import cast.CastManager;

import app.listener.ItemClickHandler;
import app.listener.DeviceCallback;

import org.fourthline.cling.model.meta.Device;

public class ClingDeviceAdapter extends RecyclerView.Adapter<ClingDeviceAdapter.ClingHolder> implements DeviceCallback {

    /**
     * Backing list for the rows. onDeviceAdded, onDeviceRemoved and clearAndRefresh change it, and
     * each notifies the adapter afterwards.
     */
    private final List<Device<?, ?, ?>> clingDevices = new ArrayList<>();

    private ItemClickHandler clickListener;

    /**
     * Device whose row shows the icon. isSelected matches it by UDN, not by object identity.
     */
    private Device<?, ?, ?> mSelectedDevice;

    /**
     * Bound to the main looper so that calls arriving on other threads can be replayed where
     * RecyclerView updates are allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Bounds-checked lookup that returns null for a position outside 0..size-1 instead of
     * throwing; isSelected relies on this.
     */
    private Device<?, ?, ?> getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return clingDevices.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public ClingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_common_layout, parent, false);
        return new ClingHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final ClingHolder viewHolder, final int position) {
        final Device device = clingDevices.get(position);
        // The icon is VISIBLE only on the selected row and INVISIBLE elsewhere, so it keeps its
        // space and names stay aligned.
        viewHolder.iconView.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        // A row with no details or an empty friendly name gets blank text and no click listener,
        // so a recycled view keeps neither an earlier device's name nor its click target.
        if (device != null && device.getDetails() != null && !TextUtils.isEmpty(device.getDetails().getFriendlyName())) {
            viewHolder.nameView.setText(device.getDetails().getFriendlyName());
            viewHolder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    // The selection is recorded only when a listener is set. The listener receives
                    // the position captured at bind time.
                    clickListener.onItemClick(position, device);
                    mSelectedDevice = device;
                }
            });
        } else {
            viewHolder.nameView.setText("");
            viewHolder.itemView.setOnClickListener(null);
        }
        String tag = device.getIdentity() + "";
    }

    @Override
    public int getItemCount() {
        return clingDevices.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearAndRefresh() {
        if (clingDevices.size() > 0) {
            clingDevices.clear();
        }
        // Also empties CastManager's device list, so the adapter and the manager both start empty
        // before discovery fills them again.
        CastManager.getInstance().clearDevices();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private boolean isSelected(int position) {
        Device<?, ?, ?> device = getItem(position);
        if (device == null || mSelectedDevice == null) {
            return false;
        }
        // Comparing UDN identifier strings means a Device object rediscovered under the same UDN
        // still counts as selected. For example, two separate instances carrying the same UDN
        // string give true.
        String deviceId = device.getIdentity().getUdn().getIdentifierString();
        String selectedId = mSelectedDevice.getIdentity().getUdn().getIdentifierString();
        return deviceId.equals(selectedId);
    }

    public void setCurrDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        // Off the main thread, the call re-runs itself through mHandler and returns, so the rest
        // of the method runs on the main thread and notifies directly.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(() -> onDeviceAdded(device));
            return;
        }
        // Duplicates, judged by the device's equals, are ignored so that one renderer appears
        // once.
        if (clingDevices.contains(device)) {
            return;
        }
        clingDevices.add(device);
        // 同步主线程更新
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(this::notifyDataSetChanged);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(() -> onDeviceRemoved(device));
            return;
        }
        // Removing a device that is not listed does nothing and skips the notify.
        if (!clingDevices.contains(device)) {
            return;
        }
        clingDevices.remove(device);
        // 同步主线程更新
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(this::notifyDataSetChanged);
        } else {
            notifyDataSetChanged();
        }
    }

    public void onDeviceUpdated(Device<?, ?, ?> device) {
    }

    static class ClingHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView iconView;

        public ClingHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.text_name);
            iconView = view.findViewById(R.id.img_icon);
        }
    }

    public void setItemClickListener(ItemClickHandler clickListener) {
        this.clickListener = clickListener;
    }
}
