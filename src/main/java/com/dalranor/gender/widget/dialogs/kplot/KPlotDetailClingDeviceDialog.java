/*
 * Shows a bottom sheet dialog that lists devices reported by the shared DeviceManager and hands
 * the tapped one to a DeviceSelectListener. onCreate inflates and binds the views, sizes the
 * window, then registers dataObserver, whose callbacks fill the adapter and switch between the
 * loading, empty and list states. Either a successful selection or the Cancel button unregisters
 * the observer and dismisses the dialog; the observer reference is nulled so that this happens at
 * most once.
 */
package com.dalranor.gender.widget.dialogs.kplot;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import aam.ecn.toast.ToastUtils;
import aam.ecn.model.DeviceItem;
import aam.ecn.adapter.DeviceAdapter;
import aam.ecn.network.NetworkUtils;
import aam.ecn.checker.ItemChecker;
import aam.ecn.image.ImageLoader;
import aam.ecn.device.DataObserver;
import aam.ecn.device.DeviceManager;

import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.magiccity.dragon.qxsp.R;

public class KPlotDetailClingDeviceDialog extends AppCompatDialog implements View.OnClickListener {

    public Context context;
    public LinearLayout emptyLayout;
    public TextView tipView;
    public TextView cancelButton;
    public TextView helpButton;
    public ListView listView;
    public DeviceAdapter adapter;
    public DeviceSelectListener listener;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public KPlotDetailActivity activity;

    /**
     * The activity is kept only as a field; device selection is reported through the listener set
     * with setListener.
     */
    public KPlotDetailClingDeviceDialog(Context context, KPlotDetailActivity detailActivity) {
        super(context, R.style.dialog_center);

        // Window features must be requested before setContentView, which onCreate calls later, so
        // this has to stay in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        this.activity = detailActivity;
    }

    @Override
    public void onClick(final View view) {
        // Only the Cancel id is handled, so other clicks routed here, including the help button,
        // do nothing.
        if (view.getId() == R.id.tv_Cancel) {
            if (dataObserver != null) {
                DeviceManager.instance.unregister(dataObserver);
                dataObserver = null;
            }
            this.dismiss();
        }
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup layout = (ViewGroup) View.inflate(context, R.layout.dialog_k_plot_cling_device, null);
        bindViews(layout);
        setContentView(layout);
        configureWindow();
        // A network type of -1 or 1 skips the loading state and shows the empty layout at once,
        // although the observer is still registered below.
        if (NetworkUtils.getNetworkType(context) == -1
                || NetworkUtils.getNetworkType(context) == 1) {
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Registration comes last so that callbacks only reach views that bindViews has already
        // assigned.
        DeviceManager.instance.register(dataObserver);
    }

    public final void bindViews(View layout) {
        listView = (ListView) layout.findViewById(R.id.rv_list);
        emptyLayout = (LinearLayout) layout.findViewById(R.id.llEmpty);
        tipView = (TextView) layout.findViewById(R.id.tv_tig);

        cancelButton = (TextView) layout.findViewById(R.id.tv_Cancel);
        helpButton = (TextView) layout.findViewById(R.id.tv_help);
        loadingLayout = (LinearLayout) layout.findViewById(R.id.ll_loading);
        loadingImage = (ImageView) layout.findViewById(R.id.iv_loading);
        cancelButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        ImageLoader.load(context, R.drawable.ic_k_plot_lelink_loading, loadingImage, true);

        adapter = new DeviceAdapter(context, 1);
        listView.setAdapter(adapter);

        // On tap, the network check is repeated, items that ItemChecker rejects are ignored
        // without closing, and otherwise the listener is told before the observer is released and
        // the dialog dismissed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (NetworkUtils.getNetworkType(context) == -1
                        || NetworkUtils.getNetworkType(context) == 1) {
                    ToastUtils.show("请确定设备和电视处于同一WIFI下");
                    return;
                }

                final DeviceItem item = (DeviceItem) adapter.getItem(position);
                if (ItemChecker.isEmpty(item)) {
                    return;
                }

                if (listener != null) {
                    listener.onDeviceSelected(item);
                }
                if (dataObserver != null) {
                    DeviceManager.instance.unregister(dataObserver);
                    dataObserver = null;
                }
                dismiss();
            }
        });
    }

    /**
     * Created as a field initializer, so the same instance exists before onCreate registers it and
     * can be unregistered by either dismiss path.
     */
    public DataObserver dataObserver = new DataObserver() {
        @Override
        public void onItemAdded(@NonNull DeviceItem<?, ?, ?> item) {
            adapter.add(item);

            // A count of exactly 1 means the first device has just arrived, so the loading or
            // empty views give way to the list once; later additions leave visibility alone.
            if (adapter.getCount() == 1) {
                listView.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemRemoved(@NonNull DeviceItem<?, ?, ?> item) {
            adapter.remove(item);

            // Removing the last device returns to the empty layout rather than to loading.
            if (adapter.getCount() == 0) {
                listView.setVisibility(View.GONE);
                tipView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sizes the dialog to the full screen width at the bottom with height wrapping its content.
     */
    public final void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // With cancelable off, the back key and touches outside do not close the dialog, so the
        // observer is only released through Cancel or a selection.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface DeviceSelectListener {
        void onDeviceSelected(DeviceItem item);
    }
}
