/*
 * Exercises the draw-results screen for several lottery families, the two-sided streak screen and
 * the bead-road screen. resultsScreen opens the results screen from the home drawer once the
 * lottery grid is laid out. choose and showsDraws then switch lottery through the screen's own
 * drawer and wait until the list holds the draw number the server calls latest. Checks read shown
 * texts through the inherited texts and shown helpers. Several wait conditions re-tap a tab or
 * re-lay a list on every try, because arriving draws can rebuild the list. The four bead-road
 * tests share one routine, parameterised by lottery code and by how many values one ball can take.
 */
package com.evvevel.platform;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery.QueueActivity;
import com.evvevel.platform.ui.lottery.luzhu.LuzhuActivity;
import com.evvevel.platform.ui.lottery_result.LotteryResultActivity;
import com.evvevel.platform.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Draw results, 两面长龙 and 路珠. */
@RunWith(RobolectricTestRunner.class)
public class ResultsJobsTest extends JobTest {

    /**
     * Can return null, or a list without an adapter, while the screen is still loading; showsDraws
     * checks both.
     */
    private static RecyclerView results(LotteryResultActivity r) {
        return r.findViewById(R.id.recyclerView);
    }

    /** Picks a lottery in the results screen's lottery drawer. */
    private static void choose(LotteryResultActivity r, String name) {
        // Tapping the lottery name opens the drawer that chooseInDrawer then picks from.
        click(r, R.id.tv_lottery_name);
        chooseInDrawer(r, name);
    }

    private LotteryResultActivity resultsScreen() {
        MainActivity main = home("demo");
        laidOut(main, R.id.recycler_view, "the lottery grid");
        return drawer(main, R.id.layout_lottery_result, LotteryResultActivity.class);
    }

    /** The lottery's latest draw shows: of the screen's date, or of all for the paged families. */
    private void showsDraws(LotteryResultActivity r, String code, String name) {
        choose(r, name);
        // The date is read after choosing, so it is the date the screen shows for the chosen
        // lottery.
        String day = ((TextView) r.findViewById(R.id.tv_date)).getText().toString();
        // HK6 is paged rather than shown per day, so its latest draw overall is expected. Every
        // other code expects its latest draw on the shown date.
        String last = code.equals("HK6") ? server.lastDrawNumber(code) : server.lastDrawNumberOn(code, day);
        waitFor(name + "'s draws", () -> results(r) != null && results(r).getAdapter() != null && results(r).getAdapter().getItemCount() > 0
                && texts(results(r), R.id.tv_periods).contains(last));
    }

    @Test
    public void resultsOfSeveralFamiliesWithTheirTabs() {
        LotteryResultActivity r = resultsScreen();
        showsDraws(r, "CQSSC", "重庆时时彩");
        // A draw that arrives meanwhile rebuilds the list; the tab is then tapped again.
        waitFor("the 大小 tab", () -> {
            // The tap sits inside the condition so it is repeated on each try. The check passes
            // once at least one tv_size1 text exists and every one is 大 or 小.
            click(r, R.id.tv_size);
            List<String> sizes = texts(results(r), R.id.tv_size1);
            return !sizes.isEmpty() && sizes.stream().allMatch(t -> t.equals("大") || t.equals("小"));
        });
        // Each tab shows its own panel only.
        assertTrue(shown(results(r), R.id.iv_one).isEmpty() && shown(results(r), R.id.tv_ds1).isEmpty());
        // The call count before switching, taken as 0 if the endpoint was never called.
        int asked = server.calls.getOrDefault("/rest/member/dresult", 0);
        showsDraws(r, "BJPK10", "北京赛车(PK10)");
        // Waits half a second past loading so that a second request for the same choice would have
        // arrived before counting.
        long until = System.currentTimeMillis() + 500;
        waitFor("a moment", () -> System.currentTimeMillis() > until);
        assertEquals("one choice, one request", asked + 1, (int) server.calls.get("/rest/member/dresult"));
        showsDraws(r, "GD11X5", "广东11选5");
    }

    @Test
    public void theDatePickerShowsTheDrawsOfAnotherDay() {
        LotteryResultActivity r = resultsScreen();
        showsDraws(r, "CQSSC", "重庆时时彩");
        click(r, R.id.tv_date);
        android.view.View panel = r.findViewById(R.id.fragment);
        // Tapping the date shows a picker inside R.id.fragment. The first shown DatePicker there
        // is the one used, and it must have been laid out with a height.
        android.widget.DatePicker picker = (android.widget.DatePicker) find(panel, v -> v instanceof android.widget.DatePicker && v.isShown()).get(0);
        assertTrue(picker.isShown() && picker.getHeight() > 0);
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar.add rolls back across month and year ends. The zero-based MONTH is handed
        // unchanged to updateDate, which uses the same numbering.
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // The first shown Button in the panel must be the 确定 confirm button.
        android.widget.Button confirm = (android.widget.Button) find(panel, v -> v instanceof android.widget.Button && v.isShown()).get(0);
        assertTrue(confirm.isShown() && confirm.getHeight() > 0 && "确定".contentEquals(confirm.getText()));
        confirm.performClick();
        // Formatted in the same default time zone as the Calendar, because tv_date is expected to
        // read the chosen day as yyyy-MM-dd.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(yesterday, ((TextView) r.findViewById(R.id.tv_date)).getText().toString());
        waitFor("yesterday's draws", () -> texts(results(r), R.id.tv_periods).contains(server.lastDrawNumberOn("CQSSC", yesterday)));
    }

    @Test
    public void kl8ResultsShowAllTwentyBallsOnAPhone() {
        LotteryResultActivity r = resultsScreen();
        showsDraws(r, "KL8", "北京快乐8");
        RecyclerView list = results(r);
        // Lays the list out 360 wide, the width every ball must fit within below.
        layout(list, 360, 2000);
        android.view.View row = list.getChildAt(0);
        // The twenty ball ids in reading order, named as in the resources.
        int[] balls = {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six, R.id.iv_seven, R.id.iv_eight, R.id.iv_night, R.id.iv_ten,
                R.id.iv_elven, R.id.iv_twelve, R.id.iv_thirteen, R.id.iv_fourteen, R.id.iv_fifteen, R.id.iv_sixteen, R.id.iv_seventeen, R.id.iv_eighteen, R.id.iv_nineteen, R.id.iv_twenty};
        int lastLeft = -1, lastTop = -1;
        for (int id : balls) {
            android.view.View ball = row.findViewById(id);
            int left = 0, top = 0;
            // Adds each view's offset up the parent chain until the row, giving the ball's
            // position relative to the row.
            for (android.view.View v = ball; v != row; v = (android.view.View) v.getParent()) {
                left += v.getLeft();
                top += v.getTop();
            }
            // At its own size, inside the screen, and after the ball before it in reading order.
            assertTrue(ball.isShown() && ball.getWidth() == ((android.widget.ImageView) ball).getDrawable().getIntrinsicWidth() && left + ball.getWidth() <= 360);
            // Reading order means a lower line, or the same line further right. The first ball
            // passes because both previous values start at -1.
            assertTrue(top > lastTop || top == lastTop && left > lastLeft);
            lastLeft = left;
            lastTop = top;
        }
        // The tv_total_value tab hides the ball images, and the tv_number tab brings them back,
        // checked on the twentieth ball.
        click(r, R.id.tv_total_value);
        assertTrue(shown(results(r), R.id.iv_one).isEmpty());
        click(r, R.id.tv_number);
        assertTrue(!shown(results(r), R.id.iv_twenty).isEmpty());
    }

    /** The shown texts of a result column over the day's rows: words only, no raw codes. */
    private static void showsWords(LotteryResultActivity r, int id, List<String> words) {
        waitFor("the column", () -> {
            // Lays the list out on each try so rows bound since the last try are counted.
            layout(results(r));
            return !texts(results(r), id).isEmpty();
        });
        List<String> shown = texts(results(r), id);
        // The shown texts are the failure message. containsAll lets a day show only some of the
        // allowed words.
        assertTrue(shown.toString(), words.containsAll(shown));
    }

    @Test
    public void tiesAndTriplesShowAsWords() {
        LotteryResultActivity r = resultsScreen();
        showsDraws(r, "GXK3", "广西快3");
        showsWords(r, R.id.tv_total_value, java.util.Arrays.asList("大", "小", "通吃"));
        // Another clock than 广西快3's, so that its own draws are told apart.
        showsDraws(r, "KLSFJSC", "极速快乐十分");
        // This tab's tv_size column may read only 大, 小 or 和.
        click(r, R.id.tv_total_lh);
        showsWords(r, R.id.tv_size, java.util.Arrays.asList("大", "小", "和"));
    }

    @Test
    public void hk6ResultsLoadMoreOnScroll() {
        LotteryResultActivity r = resultsScreen();
        showsDraws(r, "HK6", "香港六合彩");
        int first = results(r).getAdapter().getItemCount();
        // Scrolls to the last item and then 500 pixels further. The wait passes only once the
        // adapter holds more items than the first page had.
        results(r).scrollToPosition(first - 1);
        layout(results(r));
        results(r).scrollBy(0, 500);
        waitFor("the next page", () -> results(r).getAdapter().getItemCount() > first);
    }

    @Test
    public void twoSidedStreaksOfTheLottery() {
        BaseLotteryActivity a = lottery("demo", "CQSSC");
        // The title opens the menu that holds the tv_two_queue entry.
        click(a, R.id.tv_title);
        click(a, R.id.tv_two_queue);
        QueueActivity q = open(QueueActivity.class, waitForStart(QueueActivity.class));
        waitFor("the streaks", () -> {
            ListView list = q.findViewById(R.id.listView);
            return list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        ListView list = q.findViewById(R.id.listView);
        layout(list);
        List<String> periods = texts(list, R.id.tv_periods);
        // The first row must read the part after the first "-" of the server's first streak title,
        // a space, the first streak length, and " 期". For a title "a-大" with length 5 that is "大 5
        // 期". Runs of whitespace in the row are collapsed to one space before comparing.
        assertEquals(server.streakTitles("CQSSC").get(0).split("-")[1] + " " + server.streakLengths("CQSSC").get(0) + " 期", periods.get(0).trim().replaceAll("\\s+", " "));
    }

    @Test
    public void beadRoadOfSsc() {
        beadRoad("CQSSC", 10);
    }

    @Test
    public void beadRoadOfHlsx() {
        beadRoad("CQHLSX", 10);
    }

    @Test
    public void beadRoadOfPk10() {
        beadRoad("BJPK10", 10);
    }

    @Test
    public void beadRoadOf11x5() {
        beadRoad("GD11X5", 11);
    }

    /**
     * numbers is how many count rows the first ball must show, one per value a ball can take: 10
     * for the SSC, HLSX and PK10 codes, 11 for GD11X5.
     */
    private void beadRoad(String code, int numbers) {
        BaseLotteryActivity a = lottery("demo", code);
        click(a, R.id.tv_title);
        click(a, R.id.tv_lu_zhu);
        LuzhuActivity l = open(LuzhuActivity.class, waitForStart(LuzhuActivity.class));
        RecyclerView counts = l.findViewById(R.id.rank_data_recycler_view);
        waitFor("the counts", () -> counts.getAdapter() != null && counts.getAdapter().getItemCount() == numbers);
        layout(counts);
        List<String> ball1 = texts(counts, R.id.value_text_view);
        // parseInt throws if any count cell is not a whole number.
        int total = ball1.stream().mapToInt(Integer::parseInt).sum();
        // Each of the last 100 draws puts one number on the first ball.
        assertEquals(100, total);

        RecyclerView titles = l.findViewById(R.id.rank_title_recycler_view);
        layout(titles);
        // Position 1 of the titles is the second ball. The wait passes only once the counts differ
        // from the first ball's.
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the second ball", () -> {
            layout(counts);
            return !texts(counts, R.id.value_text_view).equals(ball1);
        });
        // After rb_no_periods the column must no longer sum to 100.
        click(l, R.id.rb_no_periods);
        layout(counts);
        assertNotEquals(100, texts(counts, R.id.value_text_view).stream().mapToInt(Integer::parseInt).sum());

        // The 单双 road shows 单 and 双.
        RecyclerView series = l.findViewById(R.id.luzhu_title_recycler_view);
        layout(series);
        // The click goes to the label's parent view, not to the TextView itself.
        for (android.view.View t : shown(series, R.id.text_view)) {
            if ("单双".contentEquals(((android.widget.TextView) t).getText())) {
                ((android.view.View) t.getParent()).performClick();
            }
        }
        RecyclerView road = l.findViewById(R.id.luzhu_data_recycler_view);
        waitFor("the 单双 road", () -> {
            layout(road);
            List<String> columns = texts(road, R.id.text_view);
            // Removing 单, 双 and line breaks from every column must leave nothing, and at least one
            // column must exist.
            return !columns.isEmpty() && columns.stream().allMatch(c -> c.replaceAll("[单双\\n]", "").isEmpty());
        });
    }
}
