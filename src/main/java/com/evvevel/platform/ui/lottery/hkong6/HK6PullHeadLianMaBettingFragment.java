package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.DiffOddLianMaBettingFragment;

import java.util.ArrayList;

/**
 * 拉头连码betting
 */
public class HK6PullHeadLianMaBettingFragment extends DiffOddLianMaBettingFragment {
	/** 这个不是header的content，而是被选择的content */
	private ArrayList<String> mSelectedChildContents = new ArrayList<>();
	/** 头部的content */
	private ArrayList<String> mHeadContents = new ArrayList<>();

	/**
	 * 拉头连码betting
	 * @param title this betting item
	 * @param pln parent lottery name
	 * @param bets bets[0] is header Bet, following bets are contents
	 * @return betting Fragment
	 */
	public static HK6PullHeadLianMaBettingFragment newInstance(String title, String pln, ArrayList<Bet> bets) {
		Bundle args = new Bundle();
		args.putString("name", title);
		args.putString("lotteryName", pln);
		args.putParcelableArrayList("bets", bets);
		HK6PullHeadLianMaBettingFragment fragment = new HK6PullHeadLianMaBettingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Clearing bets also clears the pick order, so heads are chosen again from scratch.
	 */
	@Override
	public void clearBets(boolean updateUI) {
		super.clearBets(updateUI);
		this.mSelectedChildContents.clear();
	}

	@Override
	public void removeOrder(Order order) {
		super.removeOrder(order);
		this.mSelectedChildContents.clear();
	}

	/**
	 * 更新界面并且更新所对应的bet order
	 * @param updatedBet 更改bet
	 * @param playBetLastIndex 上一个选择的PlayBet在Bet中的Index，负数表示上一个选择的不是PlayBet
	 */
	@Override
	public void onBetUpdated(final Bet updatedBet, final int selected, final int playBetLastIndex) {
		// Only number bets feed the pick order. A negative index means the last tap was not on a
		// play bet.
		if (!updatedBet.getName().equals("LIAN_MA_HEAD")) {
			// 不是header但是都被影响
			if (playBetLastIndex >= 0 && playBetLastIndex < updatedBet.getPlayBets().size()) {
				// 选择的是这个bet的index
				final PlayBet lastSeleceted = updatedBet.getPlayBets().get(playBetLastIndex);
				if (lastSeleceted.isSelected()) {
					this.mSelectedChildContents.add(lastSeleceted.getContents());
				} else {
					// Removes the first matching contents, so the picks made earlier keep their
					// order.
					this.mSelectedChildContents.remove(lastSeleceted.getContents());
				}
			}
		}

		// 重置确认的头部
		this.mHeadContents.clear();
		// 最先选择的 minSelection - 1 个号码作为头部
		for (final PlayBet playBet : updatedBet.getPlayBets()) {
			// The first minSelection - 1 picks become heads. For example, with minSelection 3 and
			// picks "07", "12", "30", the heads are "07" and "12". With minSelection 1 or less no
			// head is set and earlier black flags stay unchanged.
			for (int i = 0; i < updatedBet.getMinSelection() - 1; i++) {
				playBet.setBlackSelected(i < mSelectedChildContents.size()
						&& this.mSelectedChildContents.get(i).equals(playBet.getContents()));
				if (playBet.isBlackSelected()) {
					// 确认这个是头哦
					this.mHeadContents.add(playBet.getContents());
					break;
				}
			}
		}
		// mHeadContents is settled before the superclass rebuilds orders, so createChildOrder sees
		// the current heads.
		super.onBetUpdated(updatedBet, selected, playBetLastIndex);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 首先创建头部order
	 */
	@Override
	protected Order createHeadOrder(PlayBet mTempPlayBet) {
		Order response = super.createHeadOrder(mTempPlayBet);
		// A new head order starts a fresh pick order.
		this.mSelectedChildContents.clear();
		return response;
	}

	/**
	 * @param headOrder head order
	 * @param content child content
	 * @param updatedBet updated bet
	 * @return order, null if the content is a head content
	 */
	@Override
	protected Order createChildOrder(final Order headOrder, final String content, final Bet updatedBet) {
		// Heads are not child orders. Callers get null for them.
		if (mHeadContents.contains(content)) {
			return null;
		}

		Order order = super.createChildOrder(headOrder, content, updatedBet);
		// 加头
		order.setContents(TextUtils.join(".", mHeadContents) + "-" + content);
		order.setMultiple(1);// 单倍
		order.setArrNum(0);
		order.setBetType(String.format("%s%n", order.getContents(), order.getArrNum()));
		return order;
	}
}
