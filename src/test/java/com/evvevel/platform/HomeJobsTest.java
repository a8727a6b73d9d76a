/*
 * Robolectric tests of the home screen, its drawer and the account screens it opens, built on
 * JobTest's helpers and simulated server. Different server accounts (demo, plain, frozen, renew)
 * lead the app down different paths after login. Each test logs in through home, drives views by
 * id, and waits with waitFor for the app's requests to reach the server. Several tests also change
 * server or stored state directly, then check that the screens or preferences follow.
 */
package com.evvevel.platform;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.dialog.ExitDialog;
import com.evvevel.platform.dialog.LoginNoticeDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.modify_password.ModifyPasswordActivity;
import com.evvevel.platform.ui.personal_info.PersonalInfoActivity;
import com.evvevel.platform.ui.phone_set.PhoneSetActivity;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen, the drawer and the account screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the grid holds more than one item and then lays it out, so that
     * findViewHolderForAdapterPosition can return holders.
     */
    private static RecyclerView lotteryGrid(MainActivity main) {
        waitFor("the lottery grid", () -> {
            RecyclerView grid = main.findViewById(R.id.recycler_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1;
        });
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        layout(grid);
        return grid;
    }

    @Test
    public void homeShowsTheUserBalancesTabsAndNotices() {
        MainActivity main = home("demo");
        // The demo account gets two pager pages; the plain account below gets one, and its
        // convert-balance row is hidden.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("demo", text(main, R.id.tv_username));
        waitFor("the notice", () -> main.getSupportFragmentManager().findFragmentByTag(LoginNoticeDialog.class.getSimpleName()) != null);
        click(main, R.id.btn_refresh);
        waitFor("the balances", () -> text(main, R.id.tv_quick_balance).length() > 0);
        // This is the value before the change. Once 7 is added to balance[3], the refreshed
        // tv_convert_balance must read exactly that value plus 7, compared as doubles.
        double before = Double.parseDouble(text(main, R.id.tv_convert_balance));

        server.user("demo").balance[3] += 7;
        click(main, R.id.btn_refresh);
        waitFor("the refreshed balance", () -> Double.parseDouble(text(main, R.id.tv_convert_balance)) == before + 7);
    }

    @Test
    public void withoutWinWinTheHomeHasOneTab() {
        MainActivity main = home("plain");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.layout_convert_money).getVisibility());
    }

    @Test
    public void aLotteryOfTheGridOpensItsBettingScreen() {
        MainActivity main = home("demo");
        RecyclerView grid = lotteryGrid(main);
        // The grid holds one item more than the server has lotteries, and a click on position 1
        // opens BJPK10.
        assertEquals(server.lotteryCount() + 1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent bet = waitForStart(BaseLotteryActivity.class);
        assertEquals("BJPK10", bet.getStringExtra("lotteryCode"));
    }

    @Test
    public void aFrozenAccountIsToldAndCannotBet() {
        MainActivity main = home("frozen");
        waitFor("the freeze dialog", () -> main.getString(R.string.freeze_error).equals(dialogText()));
        // For a frozen account, tapping a lottery shows the betting error in a dialog, and
        // nextStarted stays null because no screen starts.
        confirmDialog();
        lotteryGrid(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(main.getString(R.string.freeze_error_bet), dialogText());
        assertNull(nextStarted());
    }

    @Test
    public void personalInfoShowsTheAccountAndTheLotteryLimits() {
        MainActivity main = home("demo");
        PersonalInfoActivity info = drawer(main, R.id.layout_personal_info, PersonalInfoActivity.class);
        waitFor("the account", () -> text(info, R.id.tv_member_name).length() > 0);
        assertEquals("demo（A 盘）", text(info, R.id.tv_member_account));
        assertEquals("演示会员", text(info, R.id.tv_member_name));
        assertEquals("盘口：A", text(info, R.id.tv_the_position));
        assertTrue(text(info, R.id.tv_quick_balance).startsWith("额度 50000.00"));
        waitFor("the limits list", () -> {
            ListView list = info.findViewById(R.id.listView);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
    }

    @Test
    public void aRequiredPasswordChangeIsCheckedSavedAndUsedAtTheNextLogin() {
        MainActivity main = home("renew");
        waitFor("the change-password notice", () -> main.getString(R.string.username_pwd_same_error).equals(dialogText()));
        confirmDialog();
        ModifyPasswordActivity form = open(ModifyPasswordActivity.class, waitForStart(ModifyPasswordActivity.class));

        // An empty form is refused before any request is sent, and the error is shown as the
        // old-password field's hint.
        click(form, R.id.btn_confirm_modify);
        assertEquals(form.getString(R.string.modify_old_pwd_isnull), ((TextView) form.findViewById(R.id.et_old_pwd)).getHint().toString());
        type(form, R.id.et_old_pwd, "pass1234");
        type(form, R.id.et_new_pwd, "newpass1");
        type(form, R.id.et_confirm_pwd, "other");
        click(form, R.id.btn_confirm_modify);
        assertEquals(form.getString(R.string.modify_new_pwd_compare), ((TextView) form.findViewById(R.id.et_confirm_pwd)).getHint().toString());

        // A wrong old password passes the form's own checks and is then refused by the server with
        // 原密码错误.
        type(form, R.id.et_old_pwd, "wrong");
        type(form, R.id.et_new_pwd, "newpass1");
        type(form, R.id.et_confirm_pwd, "newpass1");
        click(form, R.id.btn_confirm_modify);
        waitFor("the server's refusal", () -> "原密码错误".equals(dialogText()));

        type(form, R.id.et_old_pwd, "pass1234");
        type(form, R.id.et_new_pwd, "newpass1");
        type(form, R.id.et_confirm_pwd, "newpass1");
        click(form, R.id.btn_confirm_modify);
        waitFor("the success notice", () -> form.getString(R.string.modify_password_success).equals(dialogText()));
        // The token is already cleared once the success notice shows, before the dialog is
        // confirmed.
        assertNull(MyApplication.genInstance().getToken());
        confirmDialog();
        LoginActivity login = open(LoginActivity.class, waitForStart(LoginActivity.class));
        // logIn needs the captcha that the server issued for this screen's cryptograph, so the
        // test waits until the server holds one.
        waitFor("the captcha", () -> server.captchaCode(cryptograph(login)) != null);
        logIn(login, "renew", "newpass1");
        waitForStart(MainActivity.class);
    }

    @Test
    public void theHandSettingIsSavedAndOpensBetting() {
        MainActivity main = home("demo");
        PhoneSetActivity set = drawer(main, R.id.layout_phone_set, PhoneSetActivity.class);
        click(set, R.id.rb_right);
        // Picking the right-hand option stores "right" under leftOrRight straight away and then
        // starts the betting screen.
        assertEquals("right", SharePreferencesUtils.getString(set, "leftOrRight", ""));
        waitForStart(BaseLotteryActivity.class);
    }

    @Test
    public void theResultsWebsiteRowOpensTheConfiguredPage() {
        MainActivity main = home("demo");
        waitFor("the drawer", () -> main.findViewById(R.id.layout_lottery_web).getVisibility() == View.VISIBLE);
        assertEquals("开奖网", text(main, R.id.tv_lottery_web));
        drawerRow(main, R.id.layout_lottery_web);
        Intent web = nextStarted();
        // The row starts an ACTION_VIEW intent for the page rather than one of the app's own
        // screens.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://app.platform.example/results", web.getDataString());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        MainActivity main = home("demo");
        String token = MyApplication.genInstance().getToken();
        drawerRow(main, R.id.layout_exit);
        ExitDialog exit = dialog(ExitDialog.class);
        // Cancel only closes the dialog; the session is checked only after the second attempt is
        // confirmed.
        exit.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(exit.isShowing());

        drawerRow(main, R.id.layout_exit);
        dialog(ExitDialog.class).findViewById(R.id.dialog_confirm).performClick();
        waitForStart(LoginActivity.class);
        assertNull(MyApplication.genInstance().getToken());
        // Logout also ends the session on the server, not just the token held by the app.
        assertFalse(server.isSession(token));
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        MainActivity main = home("demo");
        // The session is expired only on the server, and the app learns of it on its next request,
        // the refresh, which shows UnAuthorDialog.
        server.expireSessions("demo");
        click(main, R.id.btn_refresh);
        waitFor("the unauthorized dialog", () -> dialog(UnAuthorDialog.class) != null);
        dialog(UnAuthorDialog.class).findViewById(R.id.btn_confirm).performClick();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void balanceSyncStoresTheAccountsAndTellsTheScreens() {
        home("demo");
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> heard = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(MainUtils.UPDATE_TOP_AMOUNT));
        server.user("demo").balance[1] = 1234.56;
        MainUtils.genInstance().getUserBalance(app);
        waitFor("the broadcast", () -> !heard.isEmpty());
        // Balances are stored as strings with one decimal place, so 1234.56 is stored as "1234.6".
        assertEquals("1234.6", SharePreferencesUtils.getStringList(app, "balance").get(1));
    }

    @Test
    public void resetDataClearsTheSessionAndKeepsTheFlags() {
        home("demo");
        MyApplication app = MyApplication.genInstance();
        // Waiting for the flag first means the check after resetData shows that it was kept, not
        // that it was never set.
        waitFor("the flags", () -> app.isWinWinEnabled());
        app.resetData();
        assertNull(app.getToken());
        // resetData clears the token and the stored balances, but leaves apiMain and the WinWin
        // flag in place.
        assertTrue(SharePreferencesUtils.getStringList(app, "balance").isEmpty());
        assertEquals("app.platform.example", SharePreferencesUtils.getString(app, "apiMain", ""));
        assertTrue(app.isWinWinEnabled());
    }
}
