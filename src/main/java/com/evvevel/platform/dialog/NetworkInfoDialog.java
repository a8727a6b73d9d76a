/*
 * Shows whether the device has an active connection, the main API address, and ping results for
 * that address's host. onCreateView inflates the layout, fills in the connection and host text,
 * and puts a placeholder in the ping text. It then starts a PingNetworkTask with this fragment as
 * listener, and onPingFinished later replaces the placeholder with one line per result. The
 * binding field is shared between the two methods.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.databinding.DialogNetworkInfoBinding;
import com.evvevel.platform.thread.PingNetworkTask;
import com.stealthcopter.networktools.ping.PingResult;

import java.util.List;

/**
 * Network information: the device's connection state, the API host and a ping of it.
 */
public class NetworkInfoDialog extends DialogFragment implements PingNetworkTask.OnPingFinishedListener {

    private DialogNetworkInfoBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_network_info, container, false);
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as not
        // connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        mBinding.connectionTextView.setText(info != null && info.isConnected() ? "网络已连接：" + info.getTypeName() : "网络未连接");
        // Only the host part of the address is pinged, while the full address is what gets
        // displayed.
        String host = Uri.parse(APIAddress.getApiMain()).getHost();
        mBinding.hostTextView.setText(APIAddress.getApiMain());
        mBinding.pingTextView.setText("正在检测…");
        new PingNetworkTask(this).execute(host);
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onPingFinished(List<PingResult> pingResult) {
        // The binding is null only before onCreateView has run.
        if (mBinding == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (PingResult result : pingResult) {
            text.append(result.getAddress().getHostAddress()).append(result.isReachable()
                    ? String.format(" %.0f ms", result.getTimeTaken()) : " 无法连接").append('\n');
        }
        // An empty result list shows the cannot-resolve message instead. Otherwise the trailing
        // newline is trimmed; for example, one reachable address at 23.4 ms shows as that address
        // followed by " 23 ms".
        mBinding.pingTextView.setText(text.length() == 0 ? "无法解析主机" : text.toString().trim());
    }
}
