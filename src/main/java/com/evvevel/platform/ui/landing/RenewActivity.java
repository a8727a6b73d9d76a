/*
 * Downloads an updated APK with the system DownloadManager and hands it to the package installer
 * when the download finishes. onCreate reads the download base address from the intent, registers
 * a completion receiver and checks the external-storage write permission. The download starts only
 * while that permission is held, either at once from initPermission or later from
 * onRequestPermissionsResult. The id returned by enqueue is kept in mDownloadId so the receiver
 * can ignore other downloads, and mFileName ties the enqueued destination to the file that
 * openFile installs. A browser fallback opens the raw download address, and the back key does
 * nothing on this screen.
 */
package com.evvevel.platform.ui.landing;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.databinding.ActivityRenewBinding;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.ui.base.AppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RenewActivity extends AppActivity {

    /**
     * Request code that onRequestPermissionsResult checks to recognise the storage permission
     * request.
     */
    private static final int PERMISSION_CODE = 101;

    private ActivityRenewBinding mBinding;

    private String mDownloadUrl;

    /**
     * Stays -1 until a download is enqueued. The receiver reads a missing id extra as -2, so a
     * broadcast without an id never matches the unset value.
     */
    private long mDownloadId = -1;

    /**
     * Set in download() and read again in openFile(). Both must name the same file, or the
     * installer is pointed at a path that was never written.
     */
    private String mFileName = "";

    private BroadcastReceiver mReceiver;

    /**
     * Indefinite prompt, shown when the permission was denied with no rationale, whose action
     * opens this app's page in system settings.
     */
    private Snackbar mSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_renew);
        mDownloadUrl = getIntent().getStringExtra("downloadUrl");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast fires for every download on the device. Only the one
                // whose id equals mDownloadId starts installation.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2);
                if (id == mDownloadId) openFile();
            }
        };
        // Registered before any download is enqueued so the completion broadcast cannot be missed.
        // It is unregistered in onDestroy.
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        initView();
        initClick();
        // Must run after initView, because initPermission may call isShown and dismiss on
        // mSnackbar.
        initPermission();
    }

    private void initView() {
        mSnackbar = Snackbar.make(mBinding.getRoot(), R.string.permission_snackbar_message, Snackbar.LENGTH_INDEFINITE);
        mSnackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's detail page in system settings, where a permission the user
                // blocked can be granted by hand.
                Uri packageUri = Uri.fromParts("package", getPackageName(), null);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                startActivity(intent);
            }
        });
    }

    private void initClick() {
        // Redownload goes back through the permission check instead of calling download()
        // directly, so a revoked permission is requested again.
        mBinding.redownloadButton.setOnClickListener(view -> initPermission());
        mBinding.goWebButton.setOnClickListener(view -> gotoWeb());
    }

    private void initPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Collects only the permissions not yet granted. An empty list means all are held and the
        // download can start immediately.
        List<String> never = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                never.add(permission);
        }
        if (never.size() > 0) {
            String[] neverArray = new String[never.size()];
            ActivityCompat.requestPermissions(this, never.toArray(neverArray), PERMISSION_CODE);
        } else {
            // Hides the settings prompt once the permission is held, for example after the user
            // returns from settings and taps redownload.
            if (mSnackbar.isShown()) mSnackbar.dismiss();
            download();
        }
    }

    private void download() {
        // Without a downloadUrl extra nothing is enqueued.
        if (!TextUtils.isEmpty(mDownloadUrl)) {
            String appType = APIAddress.getAppType();
            // Only the "sit" and "uat" types download from the supplied base address. Every other
            // type uses the fixed base address below.
            boolean isDev = appType.equals("sit") || appType.equals("uat");
            // Example: appType "sit", base "B" and folder "F" give "B/download/credit/F/sit.apk".
            // A non-dev type "T" gives the fixed base followed by "/F/T.apk", with no credit/
            // segment.
            String url = String.format((isDev ? mDownloadUrl + "/download" : "https://apk-files.example") + "/%s%s/%s.apk", isDev ? "credit/" : "", APIAddress.getAppFolderName(), appType);
            // Millisecond timestamp in the name, as in "uat_1234.apk", so a repeated download does
            // not collide with an earlier file in Downloads.
            mFileName = appType + "_" + Calendar.getInstance().getTimeInMillis() + ".apk";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(String.format("%s 新版本 %s", getString(R.string.app_name), getIntent().getStringExtra("newVersion")));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            // Writes into the shared public Downloads directory, which is why write permission is
            // requested before this runs.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // If the download service is unavailable, nothing is enqueued and mDownloadId keeps
            // its previous value.
            if (manager != null) {
                mDownloadId = manager.enqueue(request);
                Toast.makeText(this, R.string.start_download, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void gotoWeb() {
        if (!TextUtils.isEmpty(mDownloadUrl)) {
            // If no activity can handle ACTION_VIEW for this address, a toast is shown instead of
            // a crash.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mDownloadUrl));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.no_web_browser, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openFile() {
        try {
            // Rebuilds the same path that download() passed to setDestinationInExternalPublicDir.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkUri = FileProvider.getUriForFile(this, "com.evvevel.credit.sgwin.fileprovider", file);
                Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                installIntent.setData(apkUri);
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(installIntent);
            } else {
                // Older releases accept a plain file URI through ACTION_VIEW, given the APK MIME
                // type.
                Uri apkUri = Uri.fromFile(file);
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(installIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new FailedDialog(this, getString(R.string.open_app_fail)).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE) {
            boolean isGranted = true;
            // Walks the results from last to first. Any denial clears isGranted, so download runs
            // only when every requested permission was granted.
            for (int i = grantResults.length - 1; i >= 0; i--) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A denial with no rationale to show usually means the user chose not to be
                    // asked again. The settings snackbar is then shown and the loop stops.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        isGranted = false;
                        if (!mSnackbar.isShown()) mSnackbar.show();
                        break;
                    }
                    isGranted = false;
                }
            }
            if (isGranted) download();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) unregisterReceiver(mReceiver);
    }

    /**
     * Back key does nothing, so it cannot leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
