/*
 * Shows the rules page of the current lottery in a WebView, with the lottery name as the title.
 * Tapping the title toggles the lottery drawer. Picking a lottery with a non-empty id stores its
 * code and name, toggles the drawer and reloads the page. The inherited lotteryCode and
 * lotteryName are the state that onCreate, the picker and loadRules share.
 */
package com.evvevel.platform.ui.rule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.ui.base.LotteryListActivity;

/**
 * 规则页: the rules of the current lottery, a page of the API host loaded with the session token.
 * The lottery drawer (the title) switches the lottery.
 */
public class RuleExplainActivity extends LotteryListActivity {

    private TextView tv_title;
    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        initDrawer();
        initFooter();
        changeLotteryGame();
        // The base-class setup above runs before loadRules, which reads the inherited lotteryCode
        // and lotteryName.
        initLotteryDrawer(false, true);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setOnClickListener(this);
        web_view = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        web_view.setWebViewClient(new WebViewClient());
        loadRules();
    }

    private void loadRules() {
        tv_title.setText(lotteryName);
        // The URL is API host + "/rule/" + lotteryCode + "?token=" + token, so the page is
        // requested for the signed-in session.
        web_view.loadUrl(String.format("%s/rule/%s?token=%s", APIAddress.getApiMain(), lotteryCode,
                MyApplication.genInstance().getToken()));
    }

    @Override
    public void onClick(View v) {
        // Every other click, such as drawer or footer items, goes to the base class.
        if (v.getId() == R.id.tv_title) {
            toggleLotteryDrawer();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onLotterySelected(Lottery lottery) {
        // A null lottery, or one with an empty id, is ignored, leaving the drawer and page as they
        // were.
        if (lottery == null || TextUtils.isEmpty(lottery.getId())) {
            return;
        }
        lotteryCode = lottery.getId();
        lotteryName = lottery.getName();
        toggleLotteryDrawer();
        loadRules();
    }
}
