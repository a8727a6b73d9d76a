/*
 * Turns the selections in a bet into at most one combined order, and keeps the second bet's odds
 * in step with the first bet. updateOdds reads odds into the first play bet of bet 0 and copies
 * its number to every play bet of bet 1. onBetUpdated joins the selected contents of the bet
 * passed in into one order, priced from that same first play bet, and hands the order list to the
 * parent fragment. removeOrder clears bet 1 and reruns onBetUpdated. None of the overridden
 * methods touches the bets unless there are at least two.
 */
package com.evvevel.platform.ui.lottery.pcdd;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PCDDBaoThirdFragment extends BettingFragment {

	public PCDDBaoThirdFragment() {
	}

	/**
	 * The group is stored under the "lotteryName" key, and the bets list is parcelled into the
	 * arguments.
	 */
	public static PCDDBaoThirdFragment newInstance(String name, String group,
                                                   ArrayList<Bet> bets) {
		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putString("lotteryName", group);
		bundle.putParcelableArrayList("bets", bets);
		PCDDBaoThirdFragment fragment = new PCDDBaoThirdFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void updateOdds(JSONObject odds) {
		if (odds == null)
			return;
		PlayBet playBet;
		// Bet 0 supplies the odds and bet 1 receives them. With fewer than two bets, or an empty
		// first bet, nothing is updated, but the adapter is still refreshed.
		if (mBets.size() > 1 && mBets.get(0).getPlayBets().size() > 0) {
			playBet = mBets.get(0).getPlayBets().get(0);
			playBet.updateNumber(odds);
			for (PlayBet subPlayBet : mBets.get(1).getPlayBets()) {
				subPlayBet.setNumber(playBet.getNumber());
			}
		}

		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void removeOrder(Order order) {
		// The order argument is not consulted. Every selection in bet 1 is cleared and its order
		// list is rebuilt from the empty selection, so with a minimum selection of one or more the
		// list ends up empty and the parent is told the old order is gone.
		if (mBets.size() > 1) {
			Bet bet = mBets.get(1);
			for (PlayBet playBet : bet.getPlayBets()) {
				playBet.setSelected(false);
			}
			onBetUpdated(bet, 0, 0);
		}
	}

	@Override
	public void onBetUpdated(Bet bet, int position, int pos) {
		if (mBets.size() > 1 && mBets.get(0).getPlayBets().size() > 0) {
			List<Order> orders;
			PlayBet playBet = mBets.get(0).getPlayBets().get(0);
			// The previous order is kept before the list is cleared, so later steps can tell
			// whether an order existed and whether it had reached the maximum.
			Order o = null;
			if (mOrderMap.containsKey(bet.getName())) {
				orders = mOrderMap.get(bet.getName());
			} else {
				orders = new ArrayList<>();
			}
			if (orders.size() > 0) {
				o = orders.get(0);
			}

			orders.clear();
			List<String> contents = new ArrayList<>();
			for (PlayBet subPlayBet : bet.getPlayBets()) {
				if (subPlayBet.isSelected()) {
					contents.add(subPlayBet.getContents());
				}
			}
			if (contents.size() >= bet.getMinSelection()) {
				Order order = new Order();
				order.setPlayName(mLotteryName);
				order.setSequenceName(bet.getName());
				order.setDisplayName(bet.getOrderName());
				// Odds and game come from the first play bet of bet 0, not from the bet being
				// updated, so every order carries the odds set by updateOdds.
				order.setOdds(playBet.getNumber());
				order.setGame(playBet.getGame());
				order.setContents(TextUtils.join(",", contents));
				order.setMapName(mName);
				order.setState("0");
				order.setContentsSize(contents.size());
				orders.add(order);
			}

			// The list is stored even when empty, replacing any earlier order for this bet name.
			mOrderMap.put(bet.getName(), orders);
			// The row is redrawn only when the count reaches the maximum or has just left it. With
			// a maximum of 3, picking a third item gives 3 and redraws; unpicking one then gives
			// 2, but the previous order had 3, so it redraws again.
			if (position >= 0
					&& (contents.size() == bet.getMaxSelection() || (o != null && o
							.getContentsSize() == bet.getMaxSelection()))) {
				mAdapter.notifyItemChanged(position);
			}

			// The parent is told when there is a new order or an old one existed, so a removal is
			// still reported; when neither holds, no call is made.
			if (mParentFragment != null && (orders.size() > 0 || o != null)) {
				mParentFragment.updateBet(orders, mName, true);
			}
		}
	}
}
