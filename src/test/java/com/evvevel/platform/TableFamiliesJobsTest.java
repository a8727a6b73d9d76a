/*
 * Robolectric tests that place bets in the lottery families listed below, as the demo user with
 * amount 5. family picks the first cell of the opening section and expects exactly one bet. When
 * otherSection is 0 or more, it waits for the slip to empty, switches to that section and requires
 * at least one more bet. The remaining tests drive special play types (two taps on a radio button,
 * three number fields, a category spinner) and check the game code on the first bet returned.
 */
package com.evvevel.platform;

import com.evvevel.platform.ui.lottery.BaseLotteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The families whose text tables were missing. */
@RunWith(RobolectricTestRunner.class)
public class TableFamiliesJobsTest extends JobTest {

    /**
     * Pass -1 to test only the opening section, as pcdd does.
     */
    private void family(String code, int otherSection) {
        BaseLotteryActivity a = lottery("demo", code);
        pick(a, 0, 1);
        assertEquals(1, submit(a, "demo", code, 5).size());
        if (otherSection >= 0) {
            // Waiting for an empty slip keeps the first round's order out of the second submit.
            waitFor("the slip to clear", () -> orderCount(a) == 0);
            section(a, otherSection);
            pick(a, 0, 1);
            assertFalse(submit(a, "demo", code, 5).isEmpty());
        }
    }

    @Test
    public void hk6() {
        family("HK6", 6);
    }

    @Test
    public void hk6HeXiaoNotHitTappedTwiceAndZodiacTailCombos() {
        BaseLotteryActivity a = lottery("demo", "HK6");
        section(a, 6);
        android.view.View tab = a.findViewById(R.id.child_fragment);
        // The no-hit radio button is tapped twice in a row before the pick, and the bet must still
        // come out as HXBZ.
        tap(tab, R.id.no_hit_radio_button);
        tap(tab, R.id.no_hit_radio_button);
        pick(a, 0, 1);
        assertEquals("HXBZ", submit(a, "demo", "HK6", 5).get(0).game);
        waitFor("the slip to clear", () -> orderCount(a) == 0);
        // Section 15 must yield the LX2 game code.
        section(a, 15);
        pick(a, 0, 1);
        assertEquals("LX2", submit(a, "demo", "HK6", 5).get(0).game);
    }

    @Test
    public void hk6Lianma() {
        family("HK6JSC", 13);
    }

    @Test
    public void gdklsf() {
        family("GDKLSF", 13);
    }

    @Test
    public void xync() {
        family("XYNC", 4);
    }

    @Test
    public void pcdd() {
        family("PCEGG", -1);
    }

    @Test
    public void pcddTeMaBaoSanTakesThreeNumbers() {
        BaseLotteryActivity a = lottery("demo", "PCEGG");
        // Scrolls to the last row so that its number fields (tv_one…tv_three) get bound.
        android.support.v7.widget.RecyclerView rows = a.findViewById(R.id.child_fragment).findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor("the 特码包三 row", () -> a.findViewById(R.id.child_fragment).findViewById(R.id.tv_one) != null);
        int[] fields = {R.id.tv_one, R.id.tv_two, R.id.tv_three};
        // Field i takes list item i. With taken numbers left out, the lists run 0,1,2… then 1,2,3…
        // then 1,3,4…, so the picks are 0, 2 and 4.
        for (int i = 0; i < 3; i++) {
            android.view.View field = a.findViewById(R.id.child_fragment).findViewById(fields[i]);
            field.performClick();
            android.app.AlertDialog choose = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            android.widget.ListView numbers = choose.getListView();
            int n = i;
            numbers.performItemClick(numbers.getAdapter().getView(n, null, numbers), n, n);
            waitFor("", () -> true);
        }
        // With the three numbers chosen, a tap on the cell picks it.
        android.view.View cell = a.findViewById(R.id.child_fragment).findViewById(R.id.tv_one);
        // Climbs from the tv_one field to the nearest ancestor that has a click listener and is
        // not that field; this ancestor is the cell.
        while (!cell.hasOnClickListeners() || cell.getId() == R.id.tv_one) {
            cell = (android.view.View) cell.getParent();
        }
        cell.performClick();
        // Exactly one order must exist before submitting, so the single bet is the TMB3 one.
        waitFor("the 特码包三 order", () -> orderCount(a) == 1);
        java.util.List<standin.Platform.Bet> placed = submit(a, "demo", "PCEGG", 5);
        assertEquals("TMB3", placed.get(0).game);
        // Each field offers only the numbers the other two have not taken.
        assertEquals("0,2,4", placed.get(0).contents);
    }

    @Test
    public void f3dTwoWordPositions() {
        BaseLotteryActivity a = lottery("demo", "F3D");
        section(a, 6);
        // Opens the category list of section 6; entry 1 leads to the 佰拾定位 rows.
        click(a, R.id.spinner_textView);
        android.app.AlertDialog categories = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView items = categories.getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        waitFor("the 佰拾定位 rows", () -> !cells(a).isEmpty());
        pick(a, 0, 1);
        java.util.List<standin.Platform.Bet> placed = submit(a, "demo", "F3D", 5);
        // The bet from those rows must carry the DW12 code.
        assertEquals("DW12", placed.get(0).game);
    }

    @Test
    public void f3d() {
        family("F3D", 10);
    }
}
