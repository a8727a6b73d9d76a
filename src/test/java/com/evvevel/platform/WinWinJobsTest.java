/*
 * Robolectric tests of the WinWin games tab and of transfers between the main account (balance[3])
 * and the game wallet (syBalance) of the server's demo user. games switches the home pager to page
 * 1 and polls for the WinWin fragment's list. startDialog taps the first game and returns its
 * WinStartDialog. convertScreen opens the transfer screen from the drawer, and out picks the
 * source account there. The tests compare screen texts and hint colours with the user record
 * before and after each action.
 */
package com.evvevel.platform;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvevel.platform.dialog.ListDialog;
import com.evvevel.platform.dialog.WinStartDialog;
import com.evvevel.platform.ui.convert_money.ConvertHistoryDetailedActivity;
import com.evvevel.platform.ui.convert_money.ConvertMoneyActivity;
import com.evvevel.platform.ui.lottery.WinWinActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The WinWin games and the money transfer. */
@RunWith(RobolectricTestRunner.class)
public class WinWinJobsTest extends JobTest {

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The WinWin tab's games, after its list arrived. */
    private static RecyclerView games(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Polls until the fragment has a view and its list has more than one item, as one item
        // alone does not show the games have arrived.
        waitFor("the games", () -> {
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.evvevel.platform.ui.main.MainWinWinFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                    return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1;
                }
            }
            return false;
        });
        // After the wait the fragment's view is known to be non-null. The list is laid out so that
        // findViewHolderForAdapterPosition finds bound rows.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evvevel.platform.ui.main.MainWinWinFragment) {
                RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                layout(rv);
                return rv;
            }
        }
        // Reached only if no WinWin fragment is found.
        throw new AssertionError();
    }

    private WinStartDialog startDialog(MainActivity main) {
        RecyclerView games = games(main);
        // The adapter holds one item more than the server's game count: with 4 games, 5 items.
        assertEquals(server.winGameCount() + 1, games.getAdapter().getItemCount());
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the start dialog", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WinStartDialog));
        // The start dialog is picked out of the activity's fragments by type.
        return (WinStartDialog) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WinStartDialog).findFirst().get();
    }

    @Test
    public void aGameStartsAfterATopUp() {
        MainActivity main = home("demo");
        WinStartDialog start = startDialog(main);
        android.app.Dialog d = start.getDialog();
        // "%.1f" prints one decimal, so a wallet of 12 must read "12.0".
        assertEquals(String.format("%.1f", server.user("demo").syBalance), ((TextView) d.findViewById(R.id.win_money_text_view)).getText().toString());
        // The two shortcut buttons fill the amount field with 5000 and 500; the second one
        // replaces the first.
        d.findViewById(R.id.convert_all_button).performClick();
        assertEquals("5000", ((TextView) d.findViewById(R.id.money_edit_text)).getText().toString());
        d.findViewById(R.id.convert2_button).performClick();
        assertEquals("500", ((TextView) d.findViewById(R.id.money_edit_text)).getText().toString());
        // Both balances are read before converting so each side can be checked to move by exactly
        // 500.
        double main3 = server.user("demo").balance[3];
        double sy = server.user("demo").syBalance;
        d.findViewById(R.id.convert_button).performClick();
        Intent game = waitForStart(WinWinActivity.class);
        assertEquals(main3 - 500, server.user("demo").balance[3], 0.001);
        assertEquals(sy + 500, server.user("demo").syBalance, 0.001);

        // The game page loads, and its home link returns to the home screen.
        WinWinActivity play = open(WinWinActivity.class, game);
        WebView web = play.findViewById(R.id.web_view);
        // The web view must have loaded the gameUrl extra unchanged.
        assertEquals(game.getStringExtra("gameUrl"), shadowOf(web).getLastLoadedUrl());
        // The homeUrl query parameter of the game URL is fed to the page's WebViewClient, which
        // must start MainActivity.
        String home = android.net.Uri.parse(game.getStringExtra("gameUrl")).getQueryParameter("homeUrl");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, home);
        waitForStart(MainActivity.class);
        // The other screens are gone: back leads home, not out of the app.
        click(play, R.id.btn_back);
        waitForStart(MainActivity.class);
    }

    @Test
    public void anEmptyAmountIsRefusedAndAGameStartsWithoutTopUp() {
        MainActivity main = home("demo");
        android.app.Dialog d = startDialog(main).getDialog();
        double sy = server.user("demo").syBalance;
        // With no amount entered, converting only turns the hint red and moves no money.
        d.findViewById(R.id.convert_button).performClick();
        assertEquals(main.getResources().getColor(R.color.red), ((TextView) d.findViewById(R.id.money_edit_text)).getCurrentHintTextColor());
        // The go-game button starts the game with syBalance unchanged.
        d.findViewById(R.id.go_game_button).performClick();
        waitForStart(WinWinActivity.class);
        assertEquals(sy, server.user("demo").syBalance, 0.001);
    }

    private ConvertMoneyActivity convertScreen() {
        MainActivity main = home("demo");
        ConvertMoneyActivity c = drawer(main, R.id.layout_convert_money, ConvertMoneyActivity.class);
        // Polls until both balance texts are non-empty and the game balance reads something other
        // than "0".
        waitFor("both balances", () -> text(c, R.id.main_money_text_view).length() > 0 && text(c, R.id.win_money_text_view).length() > 0
                && !"0".equals(text(c, R.id.win_money_text_view)));
        return c;
    }

    /** Picks the out account in its list dialog; the in account follows. */
    private static void out(ConvertMoneyActivity c, int position) {
        click(c, R.id.out_money_edit_text);
        // The list dialog is a child fragment of the activity's first fragment.
        ListDialog list = (ListDialog) c.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListDialog).findFirst().get();
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) list.getDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        waitFor("", () -> true);
    }

    @Test
    public void transfersBothWaysWithTheirChecksAndHistory() {
        ConvertMoneyActivity c = convertScreen();
        // Confirming before an out account is picked only marks that field's hint red.
        click(c, R.id.confirm_button);
        assertEquals(c.getResources().getColor(R.color.red), ((TextView) c.findViewById(R.id.out_money_edit_text)).getCurrentHintTextColor());
        out(c, 0);
        assertEquals("彩金账户", text(c, R.id.in_money_edit_text));
        // Three refusals in turn: no amount, 99999999 (over the balance) and 0 (under the
        // minimum). Each dialog is confirmed before the next try.
        click(c, R.id.confirm_button);
        assertEquals(c.getString(R.string.convert_amount_empty), dialogText());
        confirmDialog();
        type(c, R.id.money_edit_text, "99999999");
        click(c, R.id.confirm_button);
        assertEquals(c.getString(R.string.insufficient_amt), dialogText());
        confirmDialog();
        type(c, R.id.money_edit_text, "0");
        click(c, R.id.confirm_button);
        assertEquals(c.getString(R.string.min_transfer_amt), dialogText());
        confirmDialog();

        double sy = server.user("demo").syBalance;
        // Moving 100 in must raise the shown game balance to sy + 100.
        type(c, R.id.money_edit_text, "100");
        click(c, R.id.confirm_button);
        waitFor("the new game balance", () -> Double.parseDouble(text(c, R.id.win_money_text_view)) == sy + 100 && dialogText() != null);
        confirmDialog();

        out(c, 1);
        // Moving 40 back leaves sy + 60.
        type(c, R.id.money_edit_text, "40");
        click(c, R.id.confirm_button);
        waitFor("the transfer back", () -> Double.parseDouble(text(c, R.id.win_money_text_view)) == sy + 60 && dialogText() != null);
        confirmDialog();

        // The wallet is changed on the server only, so the screen shows sy + 61 only after the
        // refresh icon is tapped.
        server.user("demo").syBalance += 1;
        click(c, R.id.refresh_win_image_view);
        waitFor("the refreshed game wallet", () -> Double.parseDouble(text(c, R.id.win_money_text_view)) == sy + 61);

        // All of it back to the main account.
        click(c, R.id.recovery_button);
        waitFor("the empty game wallet", () -> c.getString(R.string.convert_success_all).equals(dialogText()));
        assertEquals(0, server.user("demo").syBalance, 0.001);
        confirmDialog();
        // A second recovery with an empty wallet must be refused with no_win_balance.
        click(c, R.id.recovery_button);
        waitFor("the refusal", () -> c.getString(R.string.no_win_balance).equals(dialogText()));
        confirmDialog();

        // The success dialogs' refresh of the main balance comes back before the tab changes.
        waitFor("the main balance", () -> Double.parseDouble(text(c, R.id.main_money_text_view)) == server.user("demo").balance[3]);
        // Spins for 500 ms of wall time before switching tabs.
        long until = System.currentTimeMillis() + 500;
        waitFor("the last answers", () -> System.currentTimeMillis() > until);

        // The history lists the transfers, newest first, and a row opens its detail.
        click(c, R.id.history_radio_button);
        // At least three rows are needed: the 100 in, the 40 out and the recovery.
        waitFor("the history", () -> {
            RecyclerView rv = c.findViewById(R.id.recyclerView);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3;
        });
        RecyclerView history = c.findViewById(R.id.recyclerView);
        // Laid out so that row 0 has a view holder to click.
        layout(history);
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        ConvertHistoryDetailedActivity detail = open(ConvertHistoryDetailedActivity.class, waitForStart(ConvertHistoryDetailedActivity.class));
        assertTrue(text(detail, R.id.money_text_view).length() > 0);
    }
}
