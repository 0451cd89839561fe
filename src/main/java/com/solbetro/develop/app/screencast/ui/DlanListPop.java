/*
 * Centred popup that lists UPnP renderers on the network and lets the user pick one to cast to.
 * onCreate connects a ClingDeviceAdapter to a RendererDiscoveryListener on the CastManager
 * registry and starts a search. The listener is removed on dismiss and re-added on each show, and
 * each show also puts the current selection in the list. Tapping a device stores it in
 * DeviceManager, shows its friendly name and calls refresh, which notifies the optional
 * OnDeviceSelectedLisener. Help opens the system Wi-Fi settings.
 */
package com.solbetro.develop.app.screencast.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.ui.adapter.ClingDeviceAdapter;

import app.listener.ItemClickHandler;
import app.listener.RendererDiscoveryListener;
import app.toast.ToastUtils;

import display.ScreenUtils;

import cast.CastManager;
import cast.DeviceManager;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

/**
 * 设备列表pop
 */
public class DlanListPop extends CenterPopupView {


    private RecyclerView         list;
    private View                 cancle;
    private View                 help;
    private ClingDeviceAdapter   adapter;
    private TextView             refresh;
    private OnDeviceSelectedLisener  lisener;
    private RendererDiscoveryListener discoveryListener;


    public DlanListPop(@NonNull Context context) {
        super(context);
    }

    public DlanListPop(@NonNull Context context, OnDeviceSelectedLisener event) {
        super(context);

        this.lisener = event;

    }

    private void cacheDivece(Device<?, ?, ?> currentRender) {
        String result = currentRender.toString() + "";


    }

    public void clearAndrefresh() {
        if (adapter != null) {
            adapter.clearAndRefresh();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dlan_ui_device_pop_layout;
    }

    @Override
    protected int getMaxWidth() {
        // The default width is 83% of the screen width unless popupInfo sets a nonzero maxWidth.
        // For a 1080 px screen that gives (int) 896.4 = 896 px.
        return popupInfo.maxWidth == 0
                ? (int) (ScreenUtils.getScreenWidth(getContext()) * 0.83f)
                : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        list = findViewById(R.id.device_list);
        cancle = findViewById(R.id.dlan_to_cancel);
        help = findViewById(R.id.dlan_to_help);
        refresh = findViewById(R.id.refresh);
        View loading = findViewById(R.id.loading);

        LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new ClingDeviceAdapter();

        list.setLayoutManager(lm);
        list.setAdapter(adapter);

        RendererDiscoveryListener discoveryListener;

        discoveryListener = new RendererDiscoveryListener(adapter);
        this.discoveryListener = discoveryListener;

        Registry registry = CastManager.getInstance().getRegistry();

        // With no registry, the listener is not added and no search starts.
        if (registry != null && !registry.getListeners().contains(discoveryListener)) {

            registry.addListener(discoveryListener);
            CastManager.getInstance().search();
        }

        adapter.setItemClickListener(new ItemClickHandler() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter passes the device as data; a value that is not a Device would throw
                // ClassCastException.
                Device device = (Device) data;
                DeviceManager.getInstance().setSelectedDevice(device);

                Toast.makeText(getContext(), "选择了设备 " + device.getDetails().getFriendlyName(), Toast.LENGTH_LONG).show();
                refresh();
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }

        });
        // Tapping the loading view clears and redraws the list without a new search, unlike the
        // refresh button.
        loading.setOnClickListener(view -> adapter.clearAndRefresh());
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search starts before the list is cleared, so devices it finds can be added
                // back through the discovery listener.
                CastManager.getInstance().search();
                ToastUtils.showAppToast("正在搜索设备，请稍后");
                adapter.clearAndRefresh();
            }
        });
        cancle.setOnClickListener(view -> dismiss());
        help.setOnClickListener(view -> getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

    }

    @Override
    protected void onShow() {
        super.onShow();
        Registry registry = CastManager.getInstance().getRegistry();
        // discoveryListener is null if onShow runs before onCreate; the contains check keeps the
        // listener from being added twice.
        if (registry != null && discoveryListener != null && !registry.getListeners().contains(discoveryListener)) {
            registry.addListener(discoveryListener);
        }
        Device selectedDevice = DeviceManager.getInstance().getSelectedDevice();
        if (selectedDevice != null) {
            // Adds the remembered selection to the list so it appears before discovery reports it,
            // then marks it as current.
            adapter.onDeviceAdded(selectedDevice);
            adapter.setCurrDevice(selectedDevice);

        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Registry registry = CastManager.getInstance().getRegistry();
        if (registry != null && discoveryListener != null) {
            // Stops discovery callbacks to the adapter while the popup is hidden.
            registry.removeListener(discoveryListener);
        }
    }

    public void refresh() {
        // Creates the adapter if refresh runs before onCreate; list must already be set, or this
        // throws NullPointerException.
        if (adapter == null) {
            adapter = new ClingDeviceAdapter();
            list.setAdapter(adapter);
        }
        if (lisener != null) {
            lisener.onRefresh();
        }

        adapter.refresh();
    }


    /**
     * Callback told of every refresh, including the one after a device is picked.
     */
    public interface OnDeviceSelectedLisener {
        void onRefresh();
    }


}
