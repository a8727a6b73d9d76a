/*
 * Checks the utilities behind the betting screens: HK6 zodiac and element tables, combination
 * counts, the periodic refresh runnable and PCDD play codes. Each utility is reached through its
 * genInstance accessor. Dates come from day(), which fixes the PRC time zone and noon so a date
 * cannot slip across midnight.
 */
package com.evvevel.platform;

import com.evvevel.platform.utils.CombinationUtils;
import com.evvevel.platform.utils.HK6Utils;
import com.evvevel.platform.utils.PcddUtils;
import com.evvevel.platform.utils.PcddText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the betting jobs rest on, through the first commit's utilities and the text tables. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * m is 1-based while Calendar months are 0-based, hence m - 1. Seconds are set, but
     * milliseconds are left from the current time.
     */
    private static Date day(int y, int m, int d) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("PRC"));
        c.set(y, m - 1, d, 12, 0, 0);
        return c.getTime();
    }

    @Test
    public void hk6ZodiacsFollowTheLunarYear() {
        // 2026 is a 马 year: 01 is 马, 02 the zodiac before it (蛇), and so on backwards.
        List<String> order = HK6Utils.genInstance().getZodiacReverseOrder(day(2026, 6, 1));
        assertEquals("马", order.get(0));
        assertEquals("蛇", order.get(1));
        assertEquals("马", HK6Utils.genInstance().getWhichXiao("49", day(2026, 6, 1)));
        // Before the lunar new year (2026-02-17) the 蛇 year still holds.
        assertEquals("蛇", HK6Utils.genInstance().getWhichXiao("01", day(2026, 1, 20)));
    }

    @Test
    public void hk6ElementsOfTheYearCoverEveryNumberOnce() {
        // Across all elements the list sizes must total 49, one entry per ball. The balls are held
        // as Double, hence 1.0 below.
        Map<String, List<Double>> elements = HK6Utils.genInstance().getWhichElements(RuntimeEnvironment.getApplication(), day(2026, 6, 1));
        int count = 0;
        for (List<Double> numbers : elements.values()) {
            count += numbers.size();
        }
        assertEquals(49, count);
        // 丙午 (2026) is 天河水: ball 01 is water.
        assertTrue(elements.get("water").contains(1.0));
    }

    @Test
    public void combinationsCountAndList() {
        // C(5,2) = 5·4/2 = 10. Choosing 3 of 5 strings also gives 10 lists, since C(5,3) = C(5,2).
        assertEquals(10, CombinationUtils.genInstance().combination(5, 2));
        assertEquals(10, CombinationUtils.genInstance().combine(new String[]{"1", "2", "3", "4", "5"}, 3).size());
    }

    @Test
    public void theRefreshTicksAtOnceThenEveryPeriodUntilStopped() throws Exception {
        // A one-element array, so the lambda can change the count while the captured local stays
        // effectively final.
        int[] ticks = {0};
        com.evvevel.platform.thread.LotteryRefreshRunnable refresh = new com.evvevel.platform.thread.LotteryRefreshRunnable(
                new com.evvevel.platform.thread.SimpleHandler(() -> ticks[0]++), 200);
        Thread worker = new Thread(refresh);
        worker.start();
        // With a tick at once and then one every 200, half a second gives ticks near 0, 200 and
        // 400. That is 3, and the 2 to 4 bound leaves room for thread timing.
        Thread.sleep(500);
        refresh.stopTask();
        worker.join(1000);
        assertTrue(!worker.isAlive());
        // Idles the main looper so anything posted to it runs before counting.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int stopped = ticks[0];
        assertTrue("ticks: " + stopped, stopped >= 2 && stopped <= 4);
        // Two more periods pass after stopping, and the count must not change.
        Thread.sleep(400);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(stopped, ticks[0]);
    }

    @Test
    public void pcddPlaysMapToTheirCodes() {
        PcddUtils u = PcddUtils.genInstance();
        // Entries of PcddText.content2 are looked up by position. getContent and getLMGames map
        // the same table to different codes.
        assertEquals("D", u.getContent(PcddText.content2[4]));
        assertEquals("XS", u.getContent(PcddText.content2[9]));
        assertEquals("JZDX", u.getLMGames(PcddText.content2[5]));
    }
}
