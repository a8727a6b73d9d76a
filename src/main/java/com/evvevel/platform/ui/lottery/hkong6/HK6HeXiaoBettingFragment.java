/*
 * Switches a HeXiao bet group between its hit and no-hit forms. The first play bet of the given
 * bet decides the form: its game gets a trailing "BZ" when not hit. Every other bet in mBets from
 * index 1 onward gets its sub odd keys re-prefixed with that game, a max selection of 11 or 10,
 * and a "不中" name suffix. The selections are then cleared, the odds reloaded, and the parent sent
 * an empty order list.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.SelectionBettingFragment;

import java.util.ArrayList;

/**
 * 六合彩---合肖betting
 */

public class HK6HeXiaoBettingFragment extends SelectionBettingFragment {
	/**
	 * 六合彩---合肖betting
	 * @param title this betting item
	 * @param pln parent lottery name
	 * @param bets play bet
	 * @return betting
	 */
	public static HK6HeXiaoBettingFragment newInstance(String title, String pln, ArrayList<Bet> bets) {
		Bundle args = new Bundle();
		args.putString("name", title);
		args.putString("lotteryName", pln);
		args.putParcelableArrayList("bets", bets);
		HK6HeXiaoBettingFragment fragment = new HK6HeXiaoBettingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onBetHitChanged(Bet bet) {
		if (bet.getPlayBets().size() <= 0)
			return;
		String game;
		PlayBet playBet1 = bet.getPlayBets().get(0);
		// Strips any "BZ" before the optional append, so repeated toggles never stack suffixes.
		game = playBet1.getGame().replace("BZ", "") + (playBet1.isHitSelected() ? "" : "BZ");
		playBet1.setGame(game);
		playBet1.setOddKey(game + "_" + playBet1.getContents());

		for (int i = 1; i < mBets.size(); i++) {
			Bet b = mBets.get(i);
			for (PlayBet playBet2 : b.getPlayBets()) {
				if (!TextUtils.isEmpty(playBet2.getSubOddKey())) {
					String[] split = playBet2.getSubOddKey().split("_");
					// Keeps only the part after the first underscore, e.g. "X_05" becomes game +
					// "_05". Later segments are dropped.
					if (split.length >= 2) playBet2.setSubOddKey(game + "_" + split[1]);
				}
			}
			// The hit form allows 11 selections and the no-hit form allows 10.
			b.setMaxSelection(playBet1.isHitSelected() ? 11 : 10);
			String newName = b.getName().replace("不中", "") + (playBet1.isHitSelected() ? "" : "不中");
			b.setName(newName);
		}
		clearBets(false);
		updateOdds(mOddsJson);
		if (mParentFragment != null)
			mParentFragment.updateBet(new ArrayList<Order>(), mName, true);
	}
}
