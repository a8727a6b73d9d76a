/*
 * Drives the report screens under Robolectric: pending bets, today's settled bets, and the
 * two-week report with its drill-down to one day and then to one account type's bets. Each test
 * starts from home(user) and reaches a screen through the drawer or a lottery screen. It then
 * waits until that screen's R.id.listView adapter has rows before asserting. The helpers text,
 * list and rows read a TextView, fetch that list and express the wait.
 */
package com.evvevel.platform;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.report.pending.NotKnotDetailedActivity;
import com.evvevel.platform.ui.report.today.ToDayKnotActivity;
import com.evvevel.platform.ui.report.two_week.DayReportActivity;
import com.evvevel.platform.ui.report.two_week.ReportDetailedActivity;
import com.evvevel.platform.ui.report.two_week.TwoWeekReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity a) {
        return a.findViewById(R.id.listView);
    }

    private static void rows(Activity a, String what) {
        // The list and its adapter are null-checked before counting because the activity may not
        // have built either yet. The wait ends only once at least one row exists.
        waitFor(what, () -> list(a) != null && list(a).getAdapter() != null && list(a).getAdapter().getCount() > 0);
    }

    @Test
    public void pendingBetsListThoseJustPlacedWithTotalsAndPaging() {
        MainActivity main = home("reporter");
        NotKnotDetailedActivity empty = drawer(main, R.id.layout_not_knot, NotKnotDetailedActivity.class);
        // Checked before any bet is placed, so the "reporter" user starts with no pending bets and
        // the counts below come only from this test.
        waitFor("the empty view", () -> empty.findViewById(R.id.layout_not_data).getVisibility() == View.VISIBLE);

        BaseLotteryActivity a = lottery("reporter", "BJPK10");
        pick(a, 0, 16);
        int orders = orderCount(a);
        // Each of the 16 picked items is submitted with 3, so the pending totals must read 16 bets
        // and 16 × 3 = 48.
        List<Platform.Bet> placed = submit(a, "reporter", "BJPK10", 3);
        assertEquals(orders, placed.size());
        click(a, R.id.ll_not_knot);
        NotKnotDetailedActivity pending = open(NotKnotDetailedActivity.class, waitForStart(NotKnotDetailedActivity.class));
        rows(pending, "the pending bets");
        // The 16 pending bets fill a first page of 15 rows, which leaves 1 for page 2. That is why
        // btn_next must be enabled and page 2 must show exactly one row.
        assertEquals(15, list(pending).getAdapter().getCount());
        assertEquals("16", text(pending, R.id.tv_note));
        assertEquals("48", text(pending, R.id.tv_note_money));
        assertTrue(pending.findViewById(R.id.btn_next).isEnabled());
        click(pending, R.id.btn_next);
        waitFor("page 2", () -> list(pending).getAdapter().getCount() == 1);
        assertEquals("2", text(pending, R.id.tv_current));
    }

    @Test
    public void todaysSettledBets() {
        MainActivity main = home("demo");
        ToDayKnotActivity today = drawer(main, R.id.layout_knot, ToDayKnotActivity.class);
        rows(today, "today's settled bets");
        // The expected count comes from the server's own tally for "demo", so the test fixes no
        // number.
        assertEquals(String.valueOf(server.settledToday("demo")), text(today, R.id.tv_note));
    }

    @Test
    public void twoWeekReportOpensTheDayAndItsBets() {
        MainActivity main = home("demo");
        TwoWeekReportActivity weeks = drawer(main, R.id.layout_report_form, TwoWeekReportActivity.class);
        rows(weeks, "the report rows");
        ListView days = list(weeks);
        layout(days);
        assertEquals(7, days.getAdapter().getCount());
        int row = -1;
        // Keeps the last of the 7 day rows whose tv_notes is not "0", that is, a day with bets. If
        // every day shows "0", row stays -1 and the next assertion fails.
        for (int i = 0; i < 7; i++) {
            View v = days.getAdapter().getView(i, null, days);
            if (!"0".equals(((TextView) v.findViewById(R.id.tv_notes)).getText().toString())) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // The click passes the row view built for that position, with the same index as both
        // position and id.
        days.performItemClick(days.getAdapter().getView(row, null, days), row, row);
        Intent dayIntent = waitForStart(DayReportActivity.class);
        DayReportActivity day = open(DayReportActivity.class, dayIntent);
        rows(day, "the day's account types");
        ListView types = list(day);
        int wallet = -1;
        // Finds the account-type row whose tv_date reads 彩金游戏, keeping the last match as in the
        // day loop.
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            View v = types.getAdapter().getView(i, null, types);
            if ("彩金游戏".contentEquals(((TextView) v.findViewById(R.id.tv_date)).getText())) {
                wallet = i;
            }
        }
        assertTrue(wallet >= 0);
        types.performItemClick(types.getAdapter().getView(wallet, null, types), wallet, wallet);
        Intent detailIntent = waitForStart(ReportDetailedActivity.class);
        // This row must hand the detail screen a type extra of 3. The default of -1 makes a
        // missing extra fail.
        assertEquals(3, detailIntent.getIntExtra("type", -1));
        ReportDetailedActivity detail = open(ReportDetailedActivity.class, detailIntent);
        rows(detail, "the day's WinWin product bets");
        // The detail screen must head its amounts with the product_real_amount string and show a
        // non-empty bet count.
        assertEquals(detail.getString(R.string.product_real_amount), text(detail, R.id.tv_amount_type));
        assertFalse(text(detail, R.id.tv_note).isEmpty());
    }
}
