/*
 * Hosts a web game in a WebView. newInstance stores the game URL, onCreate pulls its homeUrl query
 * parameter, and onViewCreated configures the WebView and then loads the URL. The WebView follows
 * the fragment lifecycle through onPause, onResume and onDestroy. While the page runs, a
 * navigation to the home URL starts the app's main activity instead, JavaScript dialogs are
 * dropped once the hosting activity is gone, and load and certificate errors are logged.
 */
package com.evvevel.platform.ui.lottery.win_win;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.evvevel.platform.databinding.FragmentGameBinding;
import com.evvevel.platform.ui.base.BaseFragment;

public class WinWinFragment extends BaseFragment {
    private static final String TAG = WinWinFragment.class.getSimpleName();
    private FragmentGameBinding mBinding;
    /**
     * Set in onCreate from the arguments; when it is null or empty, nothing is loaded.
     */
    private String mGameUrl;
    /**
     * Value of the homeUrl query parameter of mGameUrl; it stays null when the URL is empty or
     * lacks the parameter, and then the home redirect below never fires.
     */
    private String mHomeUrl;

    public static WinWinFragment newInstance(String gameUrl) {
        Bundle args = new Bundle();
        args.putString("gameUrl", gameUrl);
        WinWinFragment fragment = new WinWinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGameUrl = getArguments().getString("gameUrl");
            if (!TextUtils.isEmpty(mGameUrl)) {
                mHomeUrl = Uri.parse(mGameUrl).getQueryParameter("homeUrl");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and then bound, so mBinding exposes the webView from the
        // fragment_game layout.
        View view = inflater.inflate(R.layout.fragment_game, null);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The settings and clients must be installed before loadUrl so that the first page already
        // uses them.
        initView();
        if (!TextUtils.isEmpty(mGameUrl))
            mBinding.webView.loadUrl(mGameUrl);
    }

    @Override
    public void onPause() {
        // mBinding is null if the view was never created, so each lifecycle forward checks it
        // first.
        if (mBinding != null) {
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
        // The WebView is destroyed only here, after the base fragment's onDestroy.
        super.onDestroy();
        if (mBinding != null) {
            mBinding.webView.destroy();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Enables JavaScript and DOM storage for the page, while file access, including access
        // from file URLs, stays disabled below.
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
        mBinding.webView.getSettings().setAllowFileAccess(false);
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The mixed-content mode only exists from Lollipop on; earlier versions keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Cached resources are used even when expired, and the network is used only when nothing
        // is cached.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                // Returning true tells the WebView the dialog was handled, so no dialog is shown
                // when there is no live activity to attach it to.
                if (getActivity() == null ||
                        getActivity().isFinishing() ||
                        getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                if (getActivity() == null ||
                        getActivity().isFinishing() ||
                        getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (getActivity() == null ||
                        getActivity().isFinishing() ||
                        getActivity().isDestroyed()) {
                    return true;
                }

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        //设置Web视图
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A navigation to the home URL leaves the web page and opens the activity
                // registered under MAIN_ACTIVITY; if none is registered, the WebView loads the URL
                // normally.
                if (request.getUrl().toString().equals(mHomeUrl)) {
                    if (getBaseActivity().getIntentClasses().containsKey("MAIN_ACTIVITY")) {
                        startActivity(new Intent(getActivity(), (Class) getBaseActivity().getIntentClasses().get("MAIN_ACTIVITY")));
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Older form of the same callback, for WebView versions that don't call the
            // request-based one; it applies the same home URL rule.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.equals(mHomeUrl)) {
                    if (getBaseActivity().getIntentClasses().containsKey("MAIN_ACTIVITY")) {
                        startActivity(new Intent(getActivity(), (Class) getBaseActivity().getIntentClasses().get("MAIN_ACTIVITY")));
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // The reason phrase needs Lollipop; older versions fall back to the response's
                // toString.
                String error = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? errorResponse.getReasonPhrase() : errorResponse.toString();
                Log.e(TAG, error);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // getDescription needs Android M; earlier versions log the error object's
                // toString.
                String errorReason = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? error.getDescription().toString() : error.toString();
                Log.e(TAG, errorReason);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e(TAG, error.toString());
                // Cancelling refuses the page after a certificate error, so such pages never load,
                // and the error is only logged.
                handler.cancel();
            }
        });
    }
}
