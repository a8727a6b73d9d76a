/*
 * Shows a lottery game as a web page in a WebView bound from fragment_game. Once the view exists,
 * initView configures the WebView and its clients, then the URL is built from the main API
 * address, the path of the activity's lotteryCode and the user token. Pause, resume and destroy
 * are forwarded to the WebView so its processing follows the fragment. JavaScript dialogs are
 * dropped once the activity is gone, and load errors are only logged.
 */
package com.evvevel.platform.ui.lottery.game;

import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.databinding.FragmentGameBinding;
import com.evvevel.platform.ui.base.BaseFragment;

public class GameFragment extends BaseFragment {

    private static final String TAG = GameFragment.class.getSimpleName();
    private FragmentGameBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_game, null);
        // Every lifecycle method checks this binding for null before touching the WebView.
        mBinding = (FragmentGameBinding) DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings and clients are applied before loadUrl, so the first load already uses them.
        initView();

        try {
            LotteryEnum e = LotteryEnum.getEnum(getBaseActivity().lotteryCode);
            // Produces apiMain + lottery path + "?token=...&isApp=true&gaId=" with an empty gaId;
            // formatting happens before the path is checked for null.
            String url = String.format("%s%s?token=%s&isApp=true&gaId=%s", APIAddress
                    .getApiMain(), e.getUrl(), MyApplication.genInstance().getToken(), "");
            // With no path for this lottery nothing is loaded and the WebView stays blank.
            if (e.getUrl() != null) {
                mBinding.webView.loadUrl(url);
            }
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException raised in the block is printed and the page is not
            // loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            // Paused before super.onPause, whereas on resume the WebView is resumed after
            // super.onResume.
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // The WebView is released here and must not be used afterwards.
            mBinding.webView.destroy();
        }
    }

    private void initView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setSaveFormData(false);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);

        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // File access is allowed, but the two settings below stop pages from file URLs reading
        // other file URLs or any other origin.
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setAppCacheEnabled(true);

        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some plain HTTP content; the setting exists only from
            // Android 5.0.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Cached resources are used whenever present, even expired ones, and the network only on a
        // cache miss.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Dialogs are swallowed while the hosting activity is gone or going away
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the dialog was handled, so none is shown.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads defer to the default, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                String msg = errorResponse.toString();
                // From Android 5.0 the reason phrase replaces the response's toString in the log.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    msg = errorResponse.getReasonPhrase();
                }
                Log.e(TAG, msg);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                String msg = error.toString();
                // From Android 6.0 the error's description replaces its toString in the log.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    msg = error.getDescription().toString();
                }
                Log.e(TAG, msg);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e(TAG, error.toString());
                // Cancelling refuses the certificate error, so the failing resource is not loaded.
                handler.cancel();
            }
        });
    }

}
