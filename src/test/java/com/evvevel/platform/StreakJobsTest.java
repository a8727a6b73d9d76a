/*
 * Robolectric tests of the streak (长龙) and missing-number (遗漏) betting screens, reached from the
 * BJPK10 lottery's section list for the demo user. streaks opens either screen from that list and
 * polls until rows with the chosen side button exist. bet takes one of those rows through the
 * slip: it checks that an empty amount is refused, then places an 8 stake through the inherited
 * submit helper. The tests compare what the screens show against the server's user record, against
 * the stored "balance" list, or against bet results fed in directly.
 */
package com.evvevel.platform;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.dialog.BetCreditDetailDialog;
import com.evvevel.platform.dialog.CLAmountDialog;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery.CLLotteryActivity;
import com.evvevel.platform.ui.lottery.common.CLBettingFragment;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 长龙 and 遗漏 betting. */
@RunWith(RobolectricTestRunner.class)
public class StreakJobsTest extends JobTest {

    /**
     * Limits the lookup to the R.id.fragment container rather than the whole activity.
     */
    private static List<View> all(Activity a, int id) {
        return shown(a.findViewById(R.id.fragment), id);
    }

    /**
     * dragon true opens section-list entry 0 and waits for btn_left rows; false opens entry 1 and
     * waits for btn_miss rows.
     */
    private CLLotteryActivity streaks(boolean dragon) {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        ListView list = a.findViewById(R.id.section_list_view);
        int pos = dragon ? 0 : 1;
        // Clicks with the adapter's own view for that position, and passes the position as the id
        // too.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        // waitForStart hands back the Intent the click fired, and open builds the
        // CLLotteryActivity from it.
        CLLotteryActivity cl = open(CLLotteryActivity.class, waitForStart(CLLotteryActivity.class));
        int button = dragon ? R.id.btn_left : R.id.btn_miss;
        // The rows are polled for, because they are not yet present when the activity opens.
        waitFor("the rows", () -> !all(cl, button).isEmpty());
        return cl;
    }

    /** Taps the first open side, types the amount and submits; returns the bets placed. */
    private List<Platform.Bet> bet(CLLotteryActivity cl, int button) {
        // Only the first row's side is used, so each call places a single bet.
        View side = all(cl, button).get(0);
        side.performClick();
        waitFor("the slip", () -> cl.findViewById(R.id.betting_button) != null);
        // The slip lies over the foot of the rows, which keep the rest of the screen.
        android.util.DisplayMetrics screen = cl.getResources().getDisplayMetrics();
        // Lays the whole window out at the screen size so the rows get real heights. On a screen
        // 1920 pixels high, the row list must then measure more than 960.
        layout(cl.getWindow().getDecorView(), screen.widthPixels, screen.heightPixels);
        assertTrue(all(cl, R.id.recycler_view).get(0).getHeight() > screen.heightPixels / 2);
        // The first tap comes before any amount is typed, so the 请输入金额 dialog must appear. It is
        // dismissed before submit enters the amount 8.
        click(cl, R.id.betting_button);
        assertEquals("请输入金额", dialogText());
        dialog(FailedDialog.class).dismiss();
        return submit(cl, "demo", null, 8);
    }

    @Test
    public void dragonListBetsAndFiltersByLength() {
        // Every streak label must match 连开 N 期 with N of at least 6: "连开 7 期" passes, "连开 5 期"
        // fails, and a label without the pattern also fails because find() is false.
        CLLotteryActivity cl = streaks(true);
        Pattern streak = Pattern.compile("连开 (\\d+) 期");
        for (View v : all(cl, R.id.period_text_view)) {
            Matcher m = streak.matcher(((TextView) v).getText());
            assertTrue(m.find() && Integer.parseInt(m.group(1)) >= 6);
        }
        // Lottery and game names come from cl_elements.json.
        for (View v : all(cl, R.id.game_text_view)) {
            // An optional position prefix followed by one of the three pair kinds, e.g. 冠军…大小 or
            // just …龙虎.
            assertTrue(((TextView) v).getText().toString().matches("(冠军|亚军|第三名|第[一二三]球|冠亚和|总和)?.*(大小|单双|龙虎)"));
        }
        // balance[0] is read before betting, so the later check shows the stake was taken from
        // that account.
        double before = server.user("demo").balance[0];
        List<Platform.Bet> placed = bet(cl, R.id.btn_left);
        assertEquals(1, placed.size());
        assertTrue(server.user("demo").balance[0] < before);
        // The 3 s refresh brings the bet count of that side back from the server.
        waitFor("the bet count", () -> ((android.widget.SeekBar) all(cl, R.id.sb_pk).get(0)).getProgress() == 100);

        // The length picker is a separate activity.
        click(cl, R.id.layout_amount);
        Intent pickLength = waitForStart(CLAmountDialog.class);
        CLAmountDialog lengths = open(CLAmountDialog.class, pickLength);
        click(lengths, R.id.tv_ten);
        // Robolectric does not hand a started activity's result back by itself, so the picker's
        // result code and intent are delivered to the lottery activity by hand.
        shadowOf(cl).receiveResult(pickLength, shadowOf(lengths).getResultCode(), shadowOf(lengths).getResultIntent());
        // After 十 is picked, every matching label must show at least 10: a "连开 9 期" keeps the poll
        // going. Labels that do not match the pattern pass here, unlike in the first loop.
        waitFor("the longer streaks", () -> {
            for (View v : all(cl, R.id.period_text_view)) {
                Matcher m = streak.matcher(((TextView) v).getText());
                if (m.find() && Integer.parseInt(m.group(1)) < 10) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void dragonNotesTotalOnlyTheAcceptedBets() {
        CLLotteryActivity cl = streaks(true);
        ArrayList<ToDayKnot> knots = new ArrayList<>();
        // One accepted bet (status "0") and one rejected with a failure text, both for 8 on 冠军 大
        // at 1.95.
        for (String status : new String[]{"0", "failed|第1期已封盘"}) {
            ToDayKnot k = new ToDayKnot();
            k.setLottery("BJPK10");
            k.setDrawNumber("1");
            k.setGameText("冠军");
            k.setText("大");
            k.setOddsText("1.95");
            k.setOddsDetail("1.95");
            k.setMultiple("0");
            k.setAmount("8");
            k.setStatus(status);
            // As the slip fills them in: a rejected bet has no possible win.
            k.setDividend(status.equals("0") ? "15.6" : null);
            knots.add(k);
        }
        // onBetSuccess is called directly with the two knots, without going through the server.
        Fragment fragment = cl.getSupportFragmentManager().findFragmentByTag("SimpleLotteryFragment");
        ((CLBettingFragment) fragment).onBetSuccess(null, "", true, knots);
        waitFor("the new notes", () -> fragment.getChildFragmentManager().findFragmentByTag("NewNotesDialogFragment") != null);
        View notes = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("NewNotesDialogFragment")).getDialog().getWindow().getDecorView();
        // Only the accepted bet counts: the total is 8.0, where counting both would give 16.0, and
        // the win is 15.6 alone.
        assertEquals("8.0", ((TextView) notes.findViewById(R.id.money_text_view)).getText().toString());
        assertEquals("15.6", ((TextView) notes.findViewById(R.id.win_text_view)).getText().toString());
    }

    @Test
    public void missingNumbersBet() {
        CLLotteryActivity cl = streaks(false);
        assertTrue(((TextView) all(cl, R.id.btn_hot).get(0)).getText().toString().contains("热"));
        assertEquals(1, bet(cl, R.id.btn_miss).size());
    }

    @Test
    public void creditDetailShowsTheThreeAccounts() {
        CLLotteryActivity cl = streaks(true);
        Object fragment = cl.getSupportFragmentManager().findFragmentByTag("SimpleLotteryFragment");
        // mBinding is read by reflection to reach the top bar that holds the balances.
        android.view.View top = ((com.evvevel.platform.databinding.FragmentClBettingBinding) field(fragment, "mBinding")).layoutTop;
        // The bar must be visible, laid out with a height, and show a non-empty first quota.
        assertTrue("the balances show", top.isShown() && top.getHeight() > 0 && !texts(top, R.id.tv_quota).get(0).isEmpty());
        top.performClick();
        BetCreditDetailDialog detail = open(BetCreditDetailDialog.class, waitForStart(BetCreditDetailDialog.class));
        // The detail's first and third quotas must equal entries 0 and 2 of the stored "balance"
        // list.
        assertEquals(SharePreferencesUtils.getStringList(cl, "balance").get(0), ((TextView) detail.findViewById(R.id.tv_quota)).getText().toString());
        assertEquals(SharePreferencesUtils.getStringList(cl, "balance").get(2), ((TextView) detail.findViewById(R.id.tv_quota3)).getText().toString());
        // The back button must finish the streak screen.
        click(cl, R.id.back_button);
        assertTrue(cl.isFinishing());
    }
}
