/*
 * Checks the rule-explanation screen and the link screen, both reached from the home drawer. The
 * rules test requires the WebView to load a /rule/<code> page carrying the session token from
 * MyApplication, first for the lottery the screen starts on and then for one chosen in its drawer.
 * The link tests require the drawer row to show only for a user that has a link, and a tap to
 * start an ACTION_VIEW intent for that link.
 */
package com.evvevel.platform;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.rule.RuleExplainActivity;
import com.evvevel.platform.ui.wechat.WechatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules screen and the WeChat screen. */
@RunWith(RobolectricTestRunner.class)
public class RuleWechatJobsTest extends JobTest {

    @Test
    public void rulesOfTheCurrentLotteryAndAnotherFromTheDrawer() {
        MainActivity main = home("demo");
        laidOut(main, R.id.recycler_view, "the lottery grid");
        RuleExplainActivity rules = drawer(main, R.id.layout_rule, RuleExplainActivity.class);
        WebView web = rules.findViewById(R.id.web_view);
        // Read after home, so it is the token of the logged-in "demo" session.
        String token = com.evvevel.platform.app.MyApplication.genInstance().getToken();
        // With no lottery chosen, the rule screen starts on PK10JSC.
        assertEquals("PK10JSC", rules.lotteryCode);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/rule/PK10JSC?token=" + token));

        click(rules, R.id.tv_title);
        chooseInDrawer(rules, "香港六合彩");
        // The same WebView loads the new page, and the title follows the choice.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/rule/HK6?token=" + token));
        assertEquals("香港六合彩", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void wechatShowsTheUsersLink() {
        MainActivity main = home("demo");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_wechat).getVisibility());
        WechatActivity wechat = drawer(main, R.id.layout_wechat, WechatActivity.class);
        waitFor("the link", () -> ((TextView) wechat.findViewById(R.id.tv_wechat_link)).getText().length() > 0);
        assertEquals("weixin://dl/business/?ticket=demo", ((TextView) wechat.findViewById(R.id.tv_wechat_link)).getText().toString());
        click(wechat, R.id.tv_wechat_link);
        // The intent the tap started, carrying the link as its data.
        android.content.Intent view = nextStarted();
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/business/?ticket=demo", view.getDataString());
    }

    @Test
    public void withoutWechatTheRowIsHidden() {
        MainActivity main = home("plain");
        // The "plain" user's row is GONE, not just INVISIBLE, so it takes no space.
        assertEquals(View.GONE, main.findViewById(R.id.layout_wechat).getVisibility());
    }
}
