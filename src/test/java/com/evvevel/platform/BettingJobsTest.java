/*
 * Robolectric tests of the lottery betting screen, built on JobTest's helpers and its simulated
 * server. The tests move the server's clock, read its balances, stored bets and sessions, and
 * expire sessions, then compare those with what the screen shows. Because the app's requests
 * complete asynchronously, each check waits with waitFor. A shared family helper places a bet in
 * the opening tab and then in a second tab for each lottery family.
 */
package com.evvevel.platform;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.report.bet.NewNotesDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lottery screen, the bet slip and the families. */
@RunWith(RobolectricTestRunner.class)
public class BettingJobsTest extends JobTest {

    /**
     * Looks up the new-notes dialog among the child fragments of the fragment tagged
     * SimpleLotteryFragment, by its simple class name. It returns null while that child is absent,
     * and the waits below depend on that.
     */
    private static NewNotesDialogFragment notes(BaseLotteryActivity a) {
        Fragment simple = a.getSupportFragmentManager().findFragmentByTag("SimpleLotteryFragment");
        return (NewNotesDialogFragment) simple.getChildFragmentManager().findFragmentByTag(NewNotesDialogFragment.class.getSimpleName());
    }

    @Test
    public void aLotteryClosedForTheDayShowsWhenItOpensAndSellsNothing() {
        // 03:00 of the next day at the server: 天津时时彩 sells from 09:00 to 23:00.
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("PRC"));
        c.setTimeInMillis(server.now());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        c.set(java.util.Calendar.HOUR_OF_DAY, 3);
        // The shift is how far the server clock must move to reach 03:00 on the next day in the
        // PRC zone. The finally block subtracts it again so that later tests see the normal clock.
        long shift = c.getTimeInMillis() - server.now();
        server.advanceClock(shift);
        try {
            BaseLotteryActivity a = lotteryScreen("demo", "TJSSC");
            waitFor("the closed notice", () -> dialog(com.evvevel.platform.dialog.DrawCloseDialog.class) != null);
            android.app.Dialog closed = dialog(com.evvevel.platform.dialog.DrawCloseDialog.class);
            assertEquals("天津时时彩已封盘", ((TextView) closed.findViewById(R.id.lottery_text_view)).getText().toString());
            assertTrue(((TextView) closed.findViewById(R.id.next_draw_time)).getText().length() > 0);
            tap(closed.getWindow().getDecorView(), R.id.close_button);
            // Once the notice is closed, no bet cells are shown.
            assertTrue(cells(a).isEmpty());
        } finally {
            server.advanceClock(-shift);
        }
    }

    @Test
    public void pk10BetsGoToTheServerAndShowInTheNewNotes() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        // The two cells picked at 10 each must take exactly 20 from balance[0].
        double before = server.user("demo").balance[0];
        pick(a, 0, 2);
        List<Platform.Bet> placed = submit(a, "demo", "BJPK10", 10);
        assertEquals(2, placed.size());
        assertEquals(before - 20, server.user("demo").balance[0], 0.001);
        waitFor("the new notes", () -> notes(a) != null && notes(a).getDialog() != null
                && ((TextView) notes(a).getDialog().findViewById(R.id.sum_text_view)).getText().length() > 0);
        assertEquals(a.getString(R.string.report_bottom_sum, 2), ((TextView) notes(a).getDialog().findViewById(R.id.sum_text_view)).getText().toString());
    }

    @Test
    public void newNotesClosedWhileTheirFetchIsPendingSurviveItsFailure() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        pick(a, 0, 1);
        int before = server.bets("demo").size();
        type(a, R.id.money_edit_text, "10");
        shown(a.getWindow().getDecorView(), R.id.betting_button).get(0).performClick();
        java.util.concurrent.atomic.AtomicBoolean fetched = new java.util.concurrent.atomic.AtomicBoolean();
        // The flag becomes true once any finished request's URL contains /rest/member/bets. It
        // then stays true, because compareAndSet only writes while the flag is still false.
        com.android.volley.RequestQueue.RequestFinishedListener<Object> done =
                r -> fetched.compareAndSet(false, r.getUrl().contains("/rest/member/bets"));
        com.evvevel.platform.app.MyApplication.getQueue().addRequestFinishedListener(done);
        try {
            // The app hears back only once the bet is held; the server then answers nothing more
            // until the notes are closed and the login has run out.
            long deadline = System.currentTimeMillis() + 20000;
            // Spins until the server has stored one more bet or 20 seconds have passed.
            while (server.bets("demo").size() == before && System.currentTimeMillis() < deadline) {
                Thread.yield();
            }
            // The server's monitor is held while the notes are closed and the session is expired,
            // so any server code that synchronizes on it sees both steps as one.
            synchronized (server) {
                waitFor("the new notes", () -> notes(a) != null && notes(a).getDialog() != null);
                tap(notes(a).getDialog().getWindow().getDecorView(), R.id.dismiss_button);
                server.expireSessions("demo");
            }
            waitFor("the failed fetch", fetched::get);
            // The dialog is gone and the activity is still open, so the failed fetch neither
            // brought the notes back nor closed the screen.
            assertTrue(notes(a) == null && !a.isFinishing());
        } finally {
            // Removed so that the listener does not outlive this test on the shared queue.
            com.evvevel.platform.app.MyApplication.getQueue().removeRequestFinishedListener(done);
        }
    }

    /** Opens the lottery, bets in the initial tab, then in another tab (a combination one where the family has it). */
    private void family(String code, int otherSection) {
        BaseLotteryActivity a = lottery("demo", code);
        pick(a, 0, 1);
        assertEquals(1, submit(a, "demo", code, 5).size());
        // The slip must be empty before the tab changes, so the second submit carries only the new
        // pick.
        waitFor("the slip to clear", () -> orderCount(a) == 0);
        section(a, otherSection);
        pick(a, 0, 1);
        // The second tab only has to place at least one bet, unlike the exact count of one in the
        // opening tab.
        assertTrue(!submit(a, "demo", code, 5).isEmpty());
    }

    @Test
    public void ssc() {
        // The second argument is the index of the other tab in the section list; each family
        // passes its own index.
        family("CQSSC", 12);
    }

    @Test
    public void cqhlsx() {
        family("CQHLSX", 3);
    }

    @Test
    public void pk10Ranks() {
        family("PK10JSC", 3);
    }

    @Test
    public void gd11x5() {
        family("GD11X5", 4);
    }

    @Test
    public void gxklsf() {
        family("GXKLSF", 3);
    }

    @Test
    public void gxk3() {
        family("GXK3", 3);
    }

    @Test
    public void kl8() {
        family("KL8", 3);
    }
}
