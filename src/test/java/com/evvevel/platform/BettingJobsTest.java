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

/** Jobs B1–B4, B6–B8, B10, B12–B14, B17, B18, G6: the lottery screen, the bet slip and the families. */
@RunWith(RobolectricTestRunner.class)
public class BettingJobsTest extends JobTest {

    private static NewNotesDialogFragment notes(BaseLotteryActivity a) {
        Fragment simple = a.getSupportFragmentManager().findFragmentByTag("SimpleLotteryFragment");
        return (NewNotesDialogFragment) simple.getChildFragmentManager().findFragmentByTag(NewNotesDialogFragment.class.getSimpleName());
    }

    @Test
    public void pk10BetsGoToTheServerAndShowInTheNewNotes() {
        BaseLotteryActivity a = lottery("demo", "BJPK10");
        double before = server.user("demo").balance[0];
        pick(a, 0, 2);
        List<Platform.Bet> placed = submit(a, "demo", "BJPK10", 10);
        assertEquals(2, placed.size());
        assertEquals(before - 20, server.user("demo").balance[0], 0.001);
        waitFor("the new notes", () -> notes(a) != null && notes(a).getDialog() != null
                && ((TextView) notes(a).getDialog().findViewById(R.id.sum_text_view)).getText().length() > 0);
        assertEquals(a.getString(R.string.report_bottom_sum, 2), ((TextView) notes(a).getDialog().findViewById(R.id.sum_text_view)).getText().toString());
    }
}
