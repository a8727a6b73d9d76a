/*
 * Hosts the six LianMa sub-tabs and builds the Bet lists for each. Every list starts with a header
 * bet named "LIAN_MA_HEAD" that holds the play modes and their min/max selection. After it come
 * one or two grids of numbers 01–49, zodiacs or tails. The two-grid tabs put a cross label bet
 * between the grids. getBettingFragments creates the child fragments once and picks each class by
 * tab index. Zodiac image arrays are built from HK6Text tables and cached per zodiac name.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.DiffOddLianMaBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.HK6Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HK6LianMaFragment extends SubCatBettingFragment {

	private ArrayList<String> mZodiacs = new ArrayList<>();// zodiac order, index matches HK6Text.zodiacNumber
	/**
	 * Caches the image ids built for each zodiac name so that each is looked up once.
	 */
	private Map<String, int[]> mZodiacMap = new HashMap<>();
	private AbsBettingFragment[] mBettingFragments;

	public static HK6LianMaFragment newInstance(String title, String pln, ArrayList<String> zodiacs) {
		// HK6Text.str13 goes to the base bundle; str13[0..3] also title the grids of the first
		// four tabs.
		final Bundle args = SubCatBettingFragment.initialiseBundle(title, pln, HK6Text.str13, false);
		args.putStringArrayList("zodiacs", zodiacs);
		HK6LianMaFragment fragment = new HK6LianMaFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mZodiacs = getArguments().getStringArrayList("zodiacs");
			// Falls back to an empty list so that the indexOf lookups later never meet null.
			if (mZodiacs == null) mZodiacs = new ArrayList<>();
		}
	}

	@Override
	protected AbsBettingFragment[] getBettingFragments() {
		// Built on the first call and reused, so each tab keeps the same child fragment.
		if (mBettingFragments == null) {
			mBettingFragments = new AbsBettingFragment[mCategories.length];

			// These six lists are in tab order and must line up with the index checks below. A
			// category count above six would overrun this array.
			final ArrayList<Bet>[] bets = new ArrayList[]{getFuShiBets(), getPullHeadBets(), getZodiacBets(),
					getTailBets(), getZodiacTailBets(), getRenYiBets()};
			for (int i = 0; i < mCategories.length; i++) {
				final String title = mName + "---" + mCategories[i];
				// Tab 1 is pull-head, tabs 2–3 zodiac and tail, tab 4 zodiac×tail cross, and tab 5
				// any-pick. Tab 0, and any other index, uses the generic differing-odds fragment.
				if (i == 1) mBettingFragments[i] = HK6PullHeadLianMaBettingFragment.newInstance(title, mLotteryName, bets[i]);
				else if (i == 2 || i == 3) mBettingFragments[i] = HK6ZocTailLianMaBettingFragment.newInstance(title, mLotteryName, bets[i]);
				else if (i == 4) mBettingFragments[i] = HK6ZocTailCrossLianMaBettingFragment.newInstance(title, mLotteryName, bets[i], false);
				else if (i == 5) mBettingFragments[i] = HK6RenYiLianMaBettingFragment.newInstance(title, mLotteryName, bets[i], true);
				else mBettingFragments[i] = DiffOddLianMaBettingFragment.newInstance(title, mLotteryName, bets[i]);
			}
		}
		return mBettingFragments;
	}

	/**
	 * 获得生肖对应数字的图片
	 * 
	 * @param zodiac
	 *            生肖animal
	 */
	private int[] getZodiacImages(final String zodiac) {
		if (this.mZodiacMap.containsKey(zodiac)) {
			return this.mZodiacMap.get(zodiac);
		}

		// The position in mZodiacs selects the row of HK6Text.zodiacNumber, so both must share one
		// order.
		int idx = this.mZodiacs.indexOf(zodiac);
		if (idx >= 0) {
			String[] zod = HK6Text.zodiacNumber[idx];
			int[] res = new int[zod.length];
			for (int i = 0; i < zod.length; i++) {
				try {
					int number = Integer.parseInt(zod[i]);
					// Number n maps to image[n-1], e.g. "07" parses to 7 and gives image[6]. A
					// non-numeric entry leaves 0 in that slot.
					res[i] = HK6Text.image[number - 1];
				} catch (NumberFormatException ignored) {
				}
			}
			this.mZodiacMap.put(zodiac, res);
			return res;
		} else
			return new int[0];
	}

	/**
	 * return the contents corresponding to the zodiac
	 * 
	 * @param zodiac
	 *            生肖animal
	 */
	private String getZodiacContents(final String zodiac) {
		int idx = this.mZodiacs.indexOf(zodiac);
		// Joins that zodiac's numbers with commas, or returns "" when the zodiac is not in
		// mZodiacs.
		return idx >= 0 ? TextUtils.join(",", HK6Text.zodiacNumber[idx]) : "";
	}

	/****************************************************************
	 * 各类tab页面Bets
	 *****************************************************************/
	/**
	 * 获取复式连码betting 六合彩
	 */
	private ArrayList<Bet> getFuShiBets() {
		final ArrayList<Bet> bets = new ArrayList<>();
		bets.add(getFuShiHeadBet());
		final Bet bet = getNumberBet(HK6Text.str13[0]);
		bets.add(bet);
		return bets;
	}

	/**
	 * 复式header bet
	 */
	private Bet getFuShiHeadBet() {
		final ArrayList<PlayBet> pbs = new ArrayList<>();
		// Each header entry carries a play code plus its min and max selection. The fu-shi tab
		// allows up to 10 for every mode.
		pbs.add(new PlayBet(HK6Text.str9[0], "LM4QZ_01").setMinMaxSelection(4, 10));
		pbs.add(new PlayBet(HK6Text.str9[1], "LM3QZ_01").setMinMaxSelection(3, 10));
		// The two modes with a second odds rate carry a sub odd key and sub titles.
		pbs.add(new PlayBet(HK6Text.str9[2], "LM3Z2_01").setSubOddKey("LM3Z2_01_1").setSubTitles(HK6Text.str9_1).setMinMaxSelection(3, 10));
		pbs.add(new PlayBet(HK6Text.str9[3], "LM2QZ_01").setMinMaxSelection(2, 10));
		pbs.add(new PlayBet(HK6Text.str9[4], "LM2ZT_01").setSubOddKey("LM2ZT_01_1").setSubTitles(HK6Text.str9_2).setMinMaxSelection(2, 10));
		pbs.add(new PlayBet(HK6Text.str9[5], "LMTC_01").setMinMaxSelection(2, 10));
		// The pull-head fragment tells the header from the content grids by exactly this name.
		final Bet bet = new Bet("LIAN_MA_HEAD", pbs);
		bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
		bet.setShowHeader(false);
		bet.setSpanCount(2);
		return bet;
	}

	private Bet getNumberBet(final String title) {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		// Makes 49 entries with zero-padded contents "01" to "49", each paired with image[i].
		for (int i = 0; i < 49; i++) {
			playBets.add(new PlayBet(HK6Text.image[i], String.format("%02d", i + 1)));
		}
		Bet bet = new Bet(title, playBets);
		bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ODDS_ODDS.ordinal());
		return bet;
	}

	/**
	 * 拉头连码betting
	 * 
	 * @return 拉头连码betting
	 */
	private ArrayList<Bet> getPullHeadBets() {
		ArrayList<Bet> bets = new ArrayList<>();
		bets.add(getPullHeadHeadBet());
		final Bet bet = getNumberBet(HK6Text.str13[1]);
		bets.add(bet);
		return bets;
	}

	/**
	 * 拉头连码 header
	 */
	private Bet getPullHeadHeadBet() {
		ArrayList<PlayBet> playBets = new ArrayList<>();
		// Pull-head uses wider limits than fu-shi: up to 12 for the three-number modes and 11 for
		// the two-number ones.
		playBets.add(new PlayBet(HK6Text.str9[1], "LM3QZ_01").setMinMaxSelection(3, 12));
		playBets.add(new PlayBet(HK6Text.str9[2], "LM3Z2_01").setSubOddKey("LM3Z2_01_1").setMinMaxSelection(3, 12));
		playBets.add(new PlayBet(HK6Text.str9[3], "LM2QZ_01").setMinMaxSelection(2, 11));
		playBets.add(new PlayBet(HK6Text.str9[4], "LM2ZT_01").setSubOddKey("LM2ZT_01_1").setMinMaxSelection(2, 11));
		playBets.add(new PlayBet(HK6Text.str9[5], "LMTC_01").setMinMaxSelection(2, 11));
		final Bet bet = new Bet("LIAN_MA_HEAD", playBets);
		bet.setShowHeader(false);
		bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
		bet.setSpanCount(2);
		return bet;
	}

	/**
	 * 中肖连码betting
	 */
	private ArrayList<Bet> getZodiacBets() {
		final ArrayList<Bet> bets = new ArrayList<>();
		bets.add(getZodiacHeadBet());
		final Bet bet = getZodiacNumberBet(HK6Text.str13[2]);
		bets.add(bet);
		return bets;
	}

	/**
	 * 中肖连码head bet
	 */
	private Bet getZodiacHeadBet() {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		// Min and max are both 2, so each order takes exactly two picks.
		playBets.add(new PlayBet(HK6Text.str9[3], "LM2QZ_01").setMinMaxSelection(2, 2));
		playBets.add(new PlayBet(HK6Text.str9[4], "LM2ZT_01").setSubOddKey("LM2ZT_01_1").setMinMaxSelection(2, 2));
		playBets.add(new PlayBet(HK6Text.str9[5], "LMTC_01").setMinMaxSelection(2, 2));
		final Bet bet = new Bet("LIAN_MA_HEAD", playBets);
		bet.setShowHeader(false);
		bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
		bet.setSpanCount(2);
		return bet;
	}

	/**
	 * 获取生肖bet
	 * 
	 * @param title
	 *            bet title
	 */
	private Bet getZodiacNumberBet(final String title) {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		// Makes twelve zodiac entries. Each entry's contents are the comma-joined numbers of that
		// zodiac, and its images come from the cache.
		for (int i = 0; i < 12; i++) {
			final int[] images = getZodiacImages(HK6Text.content3[i]);
			PlayBet playBet = new PlayBet(HK6Text.content3[i], null, images);
			playBet.setContents(getZodiacContents(HK6Text.content3[i]));
			playBets.add(playBet);
		}
		final Bet bet = new Bet(title, playBets);
		bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL_DIFFODD.ordinal());
		bet.setSpanCount(2);
		return bet;
	}

	/**
	 * 尾数连码betting
	 */
	private ArrayList<Bet> getTailBets() {
		final ArrayList<Bet> bets = new ArrayList<>();
		// The tail tab reuses the zodiac header, with the same three modes and limits.
		bets.add(getZodiacHeadBet());
		final Bet bet = getTailNumberBet(HK6Text.str13[3]);
		bets.add(bet);
		return bets;
	}

	/**
	 * 尾数 bet
	 * 
	 * @param title
	 *            bet title
	 */
	private Bet getTailNumberBet(final String title) {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			// Makes ten tail entries. The contents of each are the comma-joined numbers from
			// HK6Text.mantissaNumber.
			PlayBet playBet = new PlayBet(HK6Text.content9[i], null, HK6Text.mantissa_all[i]);
			playBet.setContents(TextUtils.join(",", HK6Text.mantissaNumber[i]));
			playBets.add(playBet);
		}
		final Bet bet = new Bet(title, playBets);
		bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL_DIFFODD.ordinal());
		bet.setSpanCount(2);
		return bet;
	}

	/**
	 * 中肖中尾连码bet
	 */
	private ArrayList<Bet> getZodiacTailBets() {
		final ArrayList<Bet> bets = new ArrayList<>();
		// Holds four bets in order: the header, the zodiac grid, the cross label and the tail
		// grid.
		bets.add(getZodiacTailHeadBet());
		bets.add(getZodiacNumberBet(HK6Text.str13_1[0]));
		bets.add(getCrossLabelBet());
		bets.add(getTailNumberBet(HK6Text.str13_1[1]));
		return bets;
	}

	/**
	 * 中肖 + 中尾 header bet
	 */
	private Bet getZodiacTailHeadBet() {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		playBets.add(new PlayBet(HK6Text.str9[3], "LM2QZ_01").setMinMaxSelection(2, 1));
		playBets.add(new PlayBet(HK6Text.str9[4], "LM2ZT_01").setSubOddKey("LM2ZT_01_1").setMinMaxSelection(2, 1));
		playBets.add(new PlayBet(HK6Text.str9[5], "LMTC_01").setMinMaxSelection(2, 1));

		final Bet bet = new Bet("LIAN_MA_HEAD", playBets);
		bet.setShowHeader(false);
		bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
		bet.setSpanCount(2);
		return bet;
	}

	/**
	 * 获取对碰（一排） 的bet
	 */
	private Bet getCrossLabelBet() {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		// A single label entry with span 1, so it fills a whole row between the two grids.
		playBets.add(new PlayBet("对碰", null));
		final Bet bet = new Bet("对碰", playBets);
		bet.setShowHeader(false);
		bet.setViewType(PlayBetsAdapter.ViewType.CROSS_LABEL.ordinal());
		bet.setSpanCount(1);
		return bet;
	}

	/**
	 * 任意连码betting
	 */
	private ArrayList<Bet> getRenYiBets() {
		final ArrayList<Bet> bets = new ArrayList<>();
		// Two full 49-number grids, one above and one below the cross label.
		bets.add(getRenYiHeadBet());
		bets.add(getNumberBet(HK6Text.str13_2[0]));
		bets.add(getCrossLabelBet());
		bets.add(getNumberBet(HK6Text.str13_2[1]));
		return bets;
	}

	/**
	 * 任意连码 header bet
	 */
	private Bet getRenYiHeadBet() {
		final ArrayList<PlayBet> playBets = new ArrayList<>();
		// Uses the same three play codes as the zodiac header, but with min 3 and max 10.
		playBets.add(new PlayBet(HK6Text.str9[3], "LM2QZ_01").setMinMaxSelection(3, 10));
		playBets.add(new PlayBet(HK6Text.str9[4], "LM2ZT_01").setSubOddKey("LM2ZT_01_1").setMinMaxSelection(3, 10));
		playBets.add(new PlayBet(HK6Text.str9[5], "LMTC_01").setMinMaxSelection(3, 10));

		final Bet bet = new Bet("LIAN_MA_HEAD", playBets);
		bet.setShowHeader(false);
		bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
		bet.setSpanCount(2);
		return bet;
	}
}
