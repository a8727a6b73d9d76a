/*
 * Drives the lottery screen: its header of last draw, next period and balance; the menu and the
 * lottery switcher; the close of sales; the bet slip's delete, clear and resubmission after an
 * odds change; the quick-amount preset dialog's checks; the NiuNiu odds dialog; and the H5 game
 * page. The clock and odds changes made on the server are undone in finally blocks, and the
 * quick-amount flag is reset at the end, so later tests see the defaults.
 */
package com.evvevel.platform;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.evvevel.platform.dialog.NiuNiuOddsDialog;
import com.evvevel.platform.dialog.PresetBalanceDialog;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lottery screen's frame, the bet slip and the presets. */
@RunWith(RobolectricTestRunner.class)
public class SlipJobsTest extends JobTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theFrameShowsTheDrawsPeriodsBalancesAndSwitches() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        // Waits until the header shows the server's last draw, so the assertions below read loaded
        // values.
        waitFor("the header", () -> server.lastDrawNumber("BJPK10").equals(text(a, R.id.period_text_view)));
        assertEquals(10, ((RecyclerView) a.findViewById(R.id.result_recycler_view)).getAdapter().getItemCount());
        assertEquals(server.currentDrawNumber("BJPK10"), text(a, R.id.next_period_text_view));
        // The shown balance is the first entry of the stored "balance" list.
        assertEquals(SharePreferencesUtils.getStringList(a, "balance").get(0), text(a, R.id.tv_quota));
        // The default odds fetched on opening are stored for every lottery.
        assertTrue(SharePreferencesUtils.getString(a, "oddsDefault", "").contains("\"BJPK10\""));

        // A first tap opens the menu and a second closes it, so the bet drawer below opens on a
        // plain screen.
        click(a, R.id.tv_title);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_two_queue).getVisibility());
        click(a, R.id.tv_title);

        click(a, R.id.btn_bet);
        RecyclerView drawer = a.findViewById(R.id.lottery_recycler_view);
        layout(drawer);
        // Each drawer group holds an inner list. Item 2 of the first group must start the lottery
        // screen with lotteryCode CQSSC.
        RecyclerView first = drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        first.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent other = waitForStart(BaseLotteryActivity.class);
        assertEquals("CQSSC", other.getStringExtra("lotteryCode"));
    }

    @Test
    public void salesStopWhenThePeriodCloses() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        // One second past the close, in milliseconds: 30 seconds left gives a shift of 31000.
        long shift = (server.secondsToClose("BJPK10") + 1) * 1000;
        server.advanceClock(shift);
        try {
            // The refresh makes the screen read the period again at the moved clock. The check
            // then requires no bet cells and the period-end notice.
            click(a, R.id.refresh_button);
            waitFor("the closed period", () -> cells(a).isEmpty());
            assertEquals(View.VISIBLE, a.findViewById(R.id.period_end_text_view).getVisibility());
        } finally {
            // Moves the clock back even if an assertion failed.
            server.advanceClock(-shift);
        }
    }

    @Test
    public void ordersAreDeletedClearedAndResubmittedAfterAnOddsChange() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        pick(a, 0, 2);
        click(a, R.id.extend_button);
        RecyclerView orders = a.getSupportFragmentManager().findFragmentByTag("OrderBottomFragment").getView().findViewById(R.id.recycler_view);
        layout(orders);
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        ((SwipeLayout) row.findViewById(R.id.swipe_layout)).open();
        row.findViewById(R.id.iv_delete).performClick();
        waitFor("one order left", () -> orderCount(a) == 1);

        click(a, R.id.dismiss_button);
        waitFor("the slip to close", () -> orderCount(a) == 0);

        pick(a, 0, 1);
        // The odds change after the pick, so the slip still holds the old odds. Betting must then
        // show the change notice, and the resubmitted bet must carry 2.05.
        server.setOdds("BJPK10", "GDX_D", "2.05");
        try {
            type(a, R.id.money_edit_text, "7");
            click(a, R.id.betting_button);
            waitFor("the odds change", () -> a.findViewById(R.id.odds_change_text_view).getVisibility() == View.VISIBLE);
            List<Platform.Bet> placed = submit(a, "demo", "BJPK10", 7);
            assertEquals("2.05", placed.get(0).odds);
        } finally {
            server.setOdds("BJPK10", "GDX_D", "1.98");
        }
    }

    @Test
    public void quickAmountPresetsAreCheckedSavedAndShown() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        pick(a, 0, 1);
        waitFor("the quick amounts", () -> text(a, R.id.bet1_button).length() > 0);
        click(a, R.id.edit_button);
        // The preset dialog is a child fragment of one of the activity's fragments, so the search
        // flattens every child fragment manager.
        waitFor("the presets", () -> a.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).anyMatch(f -> f instanceof PresetBalanceDialog));
        PresetBalanceDialog presets = (PresetBalanceDialog) a.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof PresetBalanceDialog).findFirst().get();
        // Falls back to the dialog window's decor view when the fragment has no view of its own.
        View v = presets.getView() != null ? presets.getView() : presets.getDialog().getWindow().getDecorView();
        v.findViewById(R.id.rb_start).performClick();
        // The first three amounts are each invalid in one way: empty, zero and over the limit. The
        // last two are valid.
        String[] amounts = {"", "0", "60000", "300", "20"};
        int[] ids = {R.id.et_preset1, R.id.et_preset2, R.id.et_preset3, R.id.et_preset4, R.id.et_preset5};
        for (int i = 0; i < 5; i++) {
            ((EditText) v.findViewById(ids[i])).setText(amounts[i]);
        }
        v.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入金额", ((EditText) v.findViewById(R.id.et_preset1)).getHint().toString());
        assertEquals("请输入大于0的金额", ((EditText) v.findViewById(R.id.et_preset2)).getHint().toString());
        assertEquals("不能大于50000", ((EditText) v.findViewById(R.id.et_preset3)).getHint().toString());
        // Past the int range too, rather than failing to parse.
        ((EditText) v.findViewById(R.id.et_preset3)).setText("99999999999");
        v.findViewById(R.id.btn_confirm).performClick();
        assertEquals("", ((EditText) v.findViewById(R.id.et_preset3)).getText().toString());
        // The buttons must show 20 first and 500 fifth, so the saved presets appear in ascending
        // order: 20, 50, 100, 300, 500.
        String[] good = {"500", "50", "100", "300", "20"};
        for (int i = 0; i < 5; i++) {
            ((EditText) v.findViewById(ids[i])).setText(good[i]);
        }
        v.findViewById(R.id.btn_confirm).performClick();
        waitFor("the saved presets", () -> server.user("demo").quickEnabled);
        waitFor("the slip's buttons", () -> "20".equals(text(a, R.id.bet1_button)) && "500".equals(text(a, R.id.bet5_button)));
        // Reset by hand so later tests do not see quick amounts enabled.
        server.user("demo").quickEnabled = false;
    }

    @Test
    public void niuniuBetsAndItsOddsInfo() {
        BaseLotteryActivity a = lottery("demo", "PK10JSCNN");
        pick(a, 0, 1);
        assertEquals(1, submit(a, "demo", "PK10JSCNN", 5).size());
        click(a, R.id.info_button);
        NiuNiuOddsDialog info = open(NiuNiuOddsDialog.class, waitForStart(NiuNiuOddsDialog.class));
        // The odds count as loaded once the first cell is neither "--" nor empty.
        waitFor("the odds", () -> !"--".equals(text(info, R.id.odds1_text_view)) && !text(info, R.id.odds1_text_view).isEmpty());
        click(info, R.id.close_button);
        assertTrue(info.isFinishing());
    }

    @Test
    public void h5GameLoadsTheServersPageWithTheToken() {
        // The H5 variant is opened on the server before the home screen asks for it.
        ensureOpen("PK10JSCNN_C");
        com.evvevel.platform.ui.main.MainActivity main = home("demo");
        // Opens the lottery through the same call the home screen uses, which must start
        // BaseLotteryActivity.
        com.evvevel.platform.utils.MainUtils.genInstance().setWhichLottery(main, "PK10JSCNN_C", "极速牛牛(娱乐)", "main");
        BaseLotteryActivity a = open(BaseLotteryActivity.class, waitForStart(BaseLotteryActivity.class));
        WebView web = a.findViewById(R.id.web_view);
        assertNotNull(web);
        // The page must be the H5 bundle path with the current session token as its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/h5games/PK10JSCNN/dist/index.html?token="
                + com.evvevel.platform.app.MyApplication.genInstance().getToken()));
    }
}
