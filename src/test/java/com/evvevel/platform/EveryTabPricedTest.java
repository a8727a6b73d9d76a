/*
 * Opens each listed lottery and visits every section tab except 长龙 and 遗漏. Where a tab has a
 * sub-category picker, it also visits each picker entry from the second one on. plays reads the
 * cells directly from the mBets field of each visible BetsAdapter's RecyclerView, and check waits
 * until some cells appear before recording those that have an odds key, are not disabled and are
 * still not enabled. All misses are collected and asserted together, so a single run reports every
 * one of them.
 */
package com.evvevel.platform;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every cell of every tab and sub-category of every family has its odds. */
@RunWith(RobolectricTestRunner.class)
public class EveryTabPricedTest extends JobTest {

    /**
     * The play bets of the shown tab's rows, whether laid out or not. A header row is no cell: it
     * shows the odds of what is picked below it.
     */
    @SuppressWarnings("unchecked")
    private static List<PlayBet> plays(View tab) {
        List<PlayBet> out = new ArrayList<>();
        // Only RecyclerViews that are shown are read, so only the current tab's rows are
        // collected.
        for (View rows : find(tab, v -> v.isShown() && v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof com.evvevel.platform.adapter.BetsAdapter)) {
            for (Bet b : (List<Bet>) field(((RecyclerView) rows).getAdapter(), "mBets")) {
                // A negative view type has no PlayBetsAdapter.ViewType entry and is kept.
                // Otherwise, rows whose type name begins with HEADER are skipped.
                if (b.getViewType() < 0 || !com.evvevel.platform.adapter.PlayBetsAdapter.ViewType.values()[b.getViewType()].name().startsWith("HEADER")) {
                    out.addAll(b.getPlayBets());
                }
            }
        }
        return out;
    }

    private static void check(BaseLotteryActivity a, String where, List<String> unpriced) {
        waitFor(where, () -> !plays(a.findViewById(R.id.child_fragment)).isEmpty());
        for (PlayBet p : plays(a.findViewById(R.id.child_fragment))) {
            // A cell with no odds key is not checked. A cell that has a key and is neither
            // disabled nor enabled counts as unpriced.
            if (!android.text.TextUtils.isEmpty(p.getOddKey()) && !p.isDisable() && !p.isEnabled()) {
                unpriced.add(where + " " + p.getOddKey());
            }
        }
    }

    @Test
    public void everyCellOfEveryTabHasOdds() {
        List<String> unpriced = new ArrayList<>();
        for (String code : new String[]{"CQSSC", "CQHLSX", "BJPK10", "HK6", "GD11X5", "GDKLSF", "XYNC", "GXKLSF", "GXK3", "KL8", "PCEGG", "F3D", "PK10JSCNN"}) {
            BaseLotteryActivity a = lottery("demo", code);
            ListView list = a.findViewById(R.id.section_list_view);
            for (int s = 0; s < list.getAdapter().getCount(); s++) {
                String tab = String.valueOf(list.getAdapter().getItem(s));
                if (tab.equals("长龙") || tab.equals("遗漏")) {
                    continue;
                }
                list.performItemClick(list.getAdapter().getView(s, null, list), s, s);
                // Idling the main looper runs the work posted by the tab switch before the cells
                // are read.
                shadowOf(Looper.getMainLooper()).idle();
                check(a, code + " " + tab, unpriced);
                // Each sub-category of the tab, from its picker.
                List<View> picker = shown(a.findViewById(R.id.child_fragment), R.id.spinner_textView);
                if (!picker.isEmpty()) {
                    picker.get(0).performClick();
                    ListView items = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView();
                    int count = items.getAdapter().getCount();
                    // Entry 0 is never clicked, because the tab's cells as first shown were
                    // already checked above.
                    for (int k = 1; k < count; k++) {
                        // From the second pick on, the picker is opened again and the newest
                        // dialog's list is used.
                        if (k > 1) {
                            picker.get(0).performClick();
                            items = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView();
                        }
                        items.performItemClick(items.getAdapter().getView(k, null, items), k, k);
                        shadowOf(Looper.getMainLooper()).idle();
                        check(a, code + " " + tab + " " + items.getAdapter().getItem(k), unpriced);
                    }
                }
            }
            // The screens are closed before the next lottery opens.
            closeScreens();
        }
        // The failure message holds the count and the place and key of each unpriced cell.
        assertTrue(unpriced.size() + " cells without odds: " + unpriced, unpriced.isEmpty());
    }
}
