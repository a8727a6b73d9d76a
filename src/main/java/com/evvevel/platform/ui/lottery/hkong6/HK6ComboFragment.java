/*
 * Turns the selections in each Bet into combination orders. onBetUpdated takes every group of
 * minSelection chosen entries and makes one Order per group, priced at the highest or the lowest
 * odds in the group according to the takeMax argument. It also enables or disables the unselected
 * entries, stores the orders in mOrderMap and passes them to the parent fragment. changeHit
 * switches every play bet between its hit and "不中" forms, then clears the selections, reloads the
 * odds and sends the parent an empty order list.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.utils.CombinationUtils;
import com.evvevel.platform.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HK6ComboFragment extends BettingFragment {

	/**
	 * Starts in the hit form. changeHit flips it, and isHit reports it.
	 */
	private boolean isHit = true;
	private boolean isTakeMax;

	public static HK6ComboFragment newInstance(String title, String pln, ArrayList<Bet> bets, boolean isTakeMax) {
		Bundle args = new Bundle();
		args.putString("name", title);
		args.putString("lotteryName", pln);
		args.putParcelableArrayList("bets", bets);
		args.putBoolean("takeMax", isTakeMax);
		HK6ComboFragment fragment = new HK6ComboFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			isTakeMax = getArguments().getBoolean("takeMax");
		}
	}

	public void changeHit(boolean hit) {
		isHit = hit;
		// Relies on mBets and each PlayBet game already being set. Building sb needs a game at
		// least two characters long, even when hit is true.
		for (Bet bet : mBets) {
			for (PlayBet playBet : bet.getPlayBets()) {
				playBet.setHitSelected(hit);
				StringBuilder sb = new StringBuilder(playBet.getGame());
				// Turns the game into its no-hit form by inserting "BZ" after two characters, e.g.
				// "ABCD" becomes "ABBZCD". The hit form removes every "BZ" instead.
				sb.insert(2, "BZ");
				String game = hit ? playBet.getGame().replace("BZ", "") : sb.toString();
				playBet.setGame(game);
				playBet.setOddKey(game + "_" + playBet.getContents());
			}
			String name = bet.getName();
			bet.setName(hit ? name.replace("不中", "") : name + "不中");
		}
		clearBets(false);
		updateOdds(mOddsJson);
		if (mParentFragment != null)
			mParentFragment.updateBet(new ArrayList<Order>(), mName, true);
	}

	/**
	 * Rebuilds the orders of the bet from its selected play bets
	 * 
	 * @param bet
	 *            updated Bet
	 */
	@Override
	public void onBetUpdated(Bet bet, int cntSelected, int playBetIndex) {
		final List<Order> orders;
		// Reuses the stored list and clears it in place, so the map entry is rebuilt rather than
		// duplicated.
		if (mOrderMap.containsKey(bet.getName())) {
			orders = mOrderMap.get(bet.getName());
		} else {
			orders = new ArrayList<>();
		}
		// Keeps the first earlier order so that the parent is still told when a change leaves no
		// orders at all.
		Order order = null;
		if (orders.size() > 0)
			order = orders.get(0);
		orders.clear();

		List<String> contents = new ArrayList<>();
		for (PlayBet playBet : bet.getPlayBets()) {
			if (playBet.isSelected())
				contents.add(playBet.getContents());
		}
		if (contents.size() >= bet.getMinSelection()) {
			List<String> picked = CombinationUtils.genInstance().combine(contents, bet.getMinSelection());
			for (String content : picked) {
				String[] split = content.split(",");// the 0-based indices of selected numbers
				// Seeds the search so that any positive odds replaces it: 0 when taking the
				// maximum, Integer.MAX_VALUE when taking the minimum. Pieces that are not numbers
				// fail the parse and are skipped.
				double toMultiply = isTakeMax ? 0 : Integer.MAX_VALUE;
				List<String> betTypeContents = new ArrayList<>();
				for (String posStr : split) {
					try {
						int pos = Integer.parseInt(posStr);
						betTypeContents.add(bet.getPlayBets().get(pos).getName());
						double odds = Double.parseDouble(bet.getPlayBets().get(pos).getNumber());
						// For odds 2.5 and 3.1, takeMax gives 3.1 and otherwise gives 2.5.
						toMultiply = isTakeMax ? Math.max(odds, toMultiply) : Math.min(odds, toMultiply);
					} catch (NumberFormatException ignored) {
					}
				}
				// Skips a group that is too short, or where no odds were read so toMultiply still
				// holds its seed.
				if (split.length < bet.getMinSelection() || !(toMultiply < Integer.MAX_VALUE && toMultiply > 0))
					continue;

				Order o = new Order();
				o.setPlayName(mLotteryName);
				o.setSequenceName(bet.getName());
				o.setDisplayName(bet.getOrderName());
				o.setOdds(NumberUtils.trimDecimalZero(toMultiply));
				o.setGame(bet.getPlayBets().get(0).getGame());
				o.setContents(content);
				o.setBetType(TextUtils.join(",", betTypeContents));
				o.setMapName(this.mName);
				o.setState("0");
				o.setMultiple(1);
				o.setContentsSize(contents.size());
				orders.add(o);
			}
		}

		// Within the max, an unselected entry is disabled once its contents appear in one of the
		// selected contents. A later content that does not match resets the flag to enabled.
		if (contents.size() <= bet.getMaxSelection()) {
			for (PlayBet playBet : bet.getPlayBets()) {
				if (contents.size() > 0) {
					for (String content : contents) {
						String[] split = content.split(",");
						if (!playBet.isSelected()
								&& Arrays.asList(split).contains(playBet.getContents())) {
							playBet.setDisable(true);
							break;
						} else {
							playBet.setDisable(false);
						}
					}
				} else {
					playBet.setDisable(false);
				}
			}
			mAdapter.notifyDataSetChanged();
		}

		mOrderMap.put(bet.getName(), orders);
		// Sends an empty list only when there had been an order before.
		if (mParentFragment != null && (orders.size() > 0 || order != null))
			mParentFragment.updateBet(orders, mName, true);
	}

	public boolean isHit() {
		return isHit;
	}
}
