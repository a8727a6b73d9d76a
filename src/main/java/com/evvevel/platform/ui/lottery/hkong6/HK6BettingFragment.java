/*
 * Builds the tabbed betting panels for a 49-ball lottery. getBettingFragments creates one child
 * fragment for each title in HK6Text.listContent. It picks the fragment class by tab index and
 * hands most tabs a list of Bet groups made by the private builder methods below. Each Bet is a
 * titled group of PlayBet options, and each option pairs a label or ball image with an odds key
 * such as "DX_D" or "ZM_01". Zodiac and element ball images are worked out once from the current
 * date and cached in fields. displayFragment restarts the period countdown when the tab fourth
 * from the end is entered or left, and getPeriodGames supplies that tab's game codes.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.LianMaBettingFragment;
import com.evvevel.platform.ui.lottery.common.OverGateBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.HK6Text;
import com.evvevel.platform.utils.HK6Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HK6BettingFragment extends SimpleLotteryFragment {

    /**
     * Child fragments, one per tab title. They are created on the first getBettingFragments call
     * and the same instances are returned afterwards.
     */
    private AbsBettingFragment[] mBettingFragments;
    /**
     * Memo from zodiac name to ball image resource ids, filled by getZodiacImages. The three
     * zodiac panels and the HeXiao panel then share one computed array per zodiac.
     */
    private Map<String, int[]> mZodiacMap = new HashMap<>();
    /**
     * Element name ("gold", "wood", "water", "fire", "earth") to ball numbers stored as doubles.
     * getElementImages loads it for the current date on first use.
     */
    private Map<String, List<Double>> mElements;
    /**
     * Zodiac names in the order given by getZodiacReverseOrder for the date of first use. A name's
     * index in this list selects its row of HK6Text.zodiacNumber.
     */
    private ArrayList<String> mZodiacs;
    /**
     * True when the tab shown last was the one at getCount() - 4. displayFragment uses it to
     * notice that tab being left.
     */
    private boolean mFromLianMa;

    /**
     * Stores the lottery code and the full tab title array as arguments through initialiseBundle,
     * so the base class can read them back.
     */
    public static HK6BettingFragment newInstance(String lotteryCode) {
        Bundle args = initialiseBundle(lotteryCode, HK6Text.listContent);
        HK6BettingFragment fragment = new HK6BettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        // Only the first call builds the fragments. Every builder below runs here, so the zodiac
        // and element caches are filled at this point.
        if (mBettingFragments == null) {
            String lotteryCode;
            LotteryEnum type = getLotteryEnum();
            if (type != null) {
                lotteryCode = type.getName();
            } else {
                lotteryCode = "";
            }
            mBettingFragments = new AbsBettingFragment[HK6Text.listContent.length];
            // Bet groups indexed by tab position, 18 slots from 0 to 17. A null slot marks a tab
            // whose fragment builds its own content or takes the zodiac list. For example, slot 6
            // holds getHeXiaoBets() and slot 17 holds getMiddleOneBets().
            ArrayList<Bet> lists[] = new ArrayList[]{null, null, null,
                    getTwoFaceBets(), getColorBets(), getZodiacColorBets(),
                    getHeXiaoBets(), getZhengMaBets(), null,
                    getZhengMa6Bets(), getOverGateBets(), getZxColorBets(),
                    getZhenTeYiXiaoBets(), getNotHitBets(), null,
                    null, get7MaElementBets(), getMiddleOneBets()};

            // For each title the fragment class is chosen by index. Index 6 gets
            // HK6HeXiaoBettingFragment with lists[6], and 14 and 15 get the zodiac list instead of
            // bets.
            for (int i = 0; i < HK6Text.listContent.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, null);
                } else if (i == 2 || i >= 18) {
                    mBettingFragments[i] = HK6TeMaFragment.newInstance(HK6Text.listContent[i], lotteryCode);
                } else {
                    if (i == 6) {
                        // 合肖
                        mBettingFragments[i] = HK6HeXiaoBettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, lists[i]);
                    } else if (i == 8) {
                        // 正码投注面板比较特殊
                        mBettingFragments[i] = HK6ZhengMaTeFragment.newInstance(HK6Text.listContent[i], lotteryCode);
                    } else if (i == 10) {
                        mBettingFragments[i] = OverGateBettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, lists[i]);
                    } else if (i == 13) {
                        mBettingFragments[i] = HK6NoHitLianMaBettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, lists[i]);
                    } else if (i == 14) {
                        mBettingFragments[i] = HK6LianMaFragment.newInstance(HK6Text.listContent[i], lotteryCode, getZodiacs());
                    } else if (i == 15) {
                        mBettingFragments[i] = HK6ZocTailComboFragment.newInstance(HK6Text.listContent[i], lotteryCode, getZodiacs());
                    } else if (i == HK6Text.listContent.length - 1) {
                        mBettingFragments[i] = LianMaBettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, lists[i]);
                    } else {
                        // With 18 titles, this covers tabs 3, 4, 5, 7, 9, 11, 12 and 16, each a
                        // plain BettingFragment over its own group list.
                        mBettingFragments[i] = BettingFragment.newInstance(HK6Text.listContent[i], lotteryCode, lists[i]);
                    }
                }
            }
        }
        return mBettingFragments;
    }

    @Override
    protected void displayFragment(int position) {
        // The base class switches the page first, and only then is the countdown handled.
        super.displayFragment(position);

        // The countdown restarts both on entering the tab at getCount() - 4 and on leaving it,
        // because mFromLianMa still holds the previous choice. With 20 tabs, moving 3→16 restarts
        // (position matches), 16→5 restarts (flag set) and 5→7 does not. The old timer is
        // cancelled and cleared before getCountDown is called again.
        if (mFromLianMa || position == mLotterySectionAdapter.getCount() - 4) {
            if (mPeriodTimer != null) {
                mPeriodTimer.cancel();
                mPeriodTimer = null;
            }
            getCountDown(getActivity(), mLotteryCode);
        }
        // The flag is set after the check so that the next call can tell whether it is leaving
        // that tab.
        mFromLianMa = position == mLotterySectionAdapter.getCount() - 4;
    }

    @Override
    protected String getPeriodGames() {
        // With no adapter yet, or with any other tab selected, the result is null. Only the tab at
        // getCount() - 4 gets the fixed comma-separated list of game codes.
        boolean isDisplayFragment = mLotterySectionAdapter != null &&
                mLotterySectionAdapter.getSelectItem() == mLotterySectionAdapter.getCount() - 4;
        return isDisplayFragment ? "LM3Z2,LM3Z2_0,LM3QZ,LM2QZ,LM2ZT,LMTC,LM4QZ,LM31,LM32" : null;
    }

    private ArrayList<String> getZodiacs() {
        // The list is computed from the date of the first call and reused for the life of this
        // fragment instance.
        if (mZodiacs == null) {
            mZodiacs = HK6Utils.genInstance().getZodiacReverseOrder(new Date(System.currentTimeMillis()));
        }
        return mZodiacs;
    }

    /**
     * Finds the zodiac's index in getZodiacs(), takes that row of HK6Text.zodiacNumber, and turns
     * each number string n into HK6Text.image[n - 1], so "07" gives image[6]. A name not in the
     * list gives a fresh empty array, which is not cached.
     */
    private int[] getZodiacImages(String key) {
        if (mZodiacMap.containsKey(key)) {
            return mZodiacMap.get(key);
        }
        int index = getZodiacs().indexOf(key);
        if (index >= 0) {
            String[] strings = HK6Text.zodiacNumber[index];
            int[] result = new int[strings.length];
            for (int i = 0; i < strings.length; i++) {
                // A string that fails to parse leaves 0 in that slot instead of stopping the whole
                // row.
                try {
                    String str = strings[i];
                    result[i] = HK6Text.image[Integer.parseInt(str) - 1];
                } catch (NumberFormatException e) {
                    // Nothing to do here
                }
            }
            // The array is cached under the zodiac name, so later callers receive this same
            // instance.
            mZodiacMap.put(key, result);
            return result;
        }
        return new int[0];
    }

    /**
     * Turns the element's ball numbers into image ids, so 12.0 gives image[11]. The key must be
     * present in the map from getWhichElements, since the looked-up list is used without a null
     * check.
     */
    private int[] getElementImages(String key) {
        if (mElements == null) {
            mElements = HK6Utils.genInstance().getWhichElements(getContext(), new Date(System.currentTimeMillis()));
        }

        List<Double> strings = mElements.get(key);
        int[] result = new int[strings.size()];
        for (int i = 0; i < result.length; i++) {
            // The Double is unboxed, cut to an int, then shifted from 1-based ball number to
            // 0-based image index.
            result[i] = HK6Text.image[(int) (double) strings.get(i) - 1];
        }
        return result;
    }

    /**
     * A single group of 24 options. content2[k] pairs with the k-th key, so the label array and
     * the keys must stay in the same order.
     */
    private ArrayList<Bet> getTwoFaceBets() {
        ArrayList<Bet> result = new ArrayList<>();
        ArrayList<PlayBet> list = new ArrayList<>();

        list.add(new PlayBet(HK6Text.content2[0], "DX_D"));
        list.add(new PlayBet(HK6Text.content2[1], "DX_X"));
        list.add(new PlayBet(HK6Text.content2[2], "DS_D"));
        list.add(new PlayBet(HK6Text.content2[3], "DS_S"));
        list.add(new PlayBet(HK6Text.content2[4], "HDX_D"));
        list.add(new PlayBet(HK6Text.content2[5], "HDX_X"));
        list.add(new PlayBet(HK6Text.content2[6], "HDS_D"));
        list.add(new PlayBet(HK6Text.content2[7], "HDS_S"));
        list.add(new PlayBet(HK6Text.content2[8], "TDX_T"));
        list.add(new PlayBet(HK6Text.content2[9], "TDX_D"));
        list.add(new PlayBet(HK6Text.content2[10], "QHX_Q"));
        list.add(new PlayBet(HK6Text.content2[11], "QHX_H"));
        list.add(new PlayBet(HK6Text.content2[12], "JQYS_JQ"));
        list.add(new PlayBet(HK6Text.content2[13], "JQYS_YS"));
        list.add(new PlayBet(HK6Text.content2[14], "WDX_D"));
        list.add(new PlayBet(HK6Text.content2[15], "WDX_X"));
        list.add(new PlayBet(HK6Text.content2[16], "ZDS_D"));
        list.add(new PlayBet(HK6Text.content2[17], "ZDS_S"));
        list.add(new PlayBet(HK6Text.content2[18], "ZDX_D"));
        list.add(new PlayBet(HK6Text.content2[19], "ZDX_X"));
        list.add(new PlayBet(HK6Text.content2[20], "TDXDS_DD"));
        list.add(new PlayBet(HK6Text.content2[21], "TDXDS_XD"));
        list.add(new PlayBet(HK6Text.content2[22], "TDXDS_DS"));
        list.add(new PlayBet(HK6Text.content2[23], "TDXDS_XS"));

        result.add(new Bet("两面", list));
        return result;
    }

    /**
     * Three groups: whole colour with colour swatch images, then half-colour and half-half-colour.
     * Their titles come from str1_1[0] to str1_1[2].
     */
    private ArrayList<Bet> getColorBets() {
        ArrayList<Bet> result = new ArrayList<>();
        result.add(getColorColorBet(HK6Text.str1_1[0]));
        result.add(getColorHalfBet());
        result.add(getColorHalfHalfBet());
        return result;
    }

    private Bet getColorColorBet(String title) {
        ArrayList<PlayBet> list = new ArrayList<>();
        // The keys SB_R, SB_B and SB_G are the same as in getZodiacColorColorBets; only the title
        // and view type differ.
        list.add(new PlayBet(HK6Text.str1[0], "SB_R", HK6Text.redImage));
        list.add(new PlayBet(HK6Text.str1[1], "SB_B", HK6Text.blueImage));
        list.add(new PlayBet(HK6Text.str1[2], "SB_G", HK6Text.greenImage));
        Bet bet = new Bet(title, list);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_COLOR.ordinal());
        return bet;
    }

    /**
     * Twelve options. The first six use BBDS_ keys and the last six use BBDX_ keys, paired by
     * position with content3_1.
     */
    private Bet getColorHalfBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        list.add(new PlayBet(HK6Text.content3_1[0], "BBDS_RD"));
        list.add(new PlayBet(HK6Text.content3_1[1], "BBDS_BD"));
        list.add(new PlayBet(HK6Text.content3_1[2], "BBDS_GD"));
        list.add(new PlayBet(HK6Text.content3_1[3], "BBDS_RS"));
        list.add(new PlayBet(HK6Text.content3_1[4], "BBDS_BS"));
        list.add(new PlayBet(HK6Text.content3_1[5], "BBDS_GS"));
        list.add(new PlayBet(HK6Text.content3_1[6], "BBDX_RD"));
        list.add(new PlayBet(HK6Text.content3_1[7], "BBDX_BD"));
        list.add(new PlayBet(HK6Text.content3_1[8], "BBDX_GD"));
        list.add(new PlayBet(HK6Text.content3_1[9], "BBDX_RX"));
        list.add(new PlayBet(HK6Text.content3_1[10], "BBDX_BX"));
        list.add(new PlayBet(HK6Text.content3_1[11], "BBDX_GX"));
        return new Bet(HK6Text.str1_1[1], list);
    }

    /**
     * Twelve options with BBB_ keys, paired by position with content3_2, titled str1_1[2].
     */
    private Bet getColorHalfHalfBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        list.add(new PlayBet(HK6Text.content3_2[0], "BBB_RDD"));
        list.add(new PlayBet(HK6Text.content3_2[1], "BBB_BDD"));
        list.add(new PlayBet(HK6Text.content3_2[2], "BBB_GDD"));
        list.add(new PlayBet(HK6Text.content3_2[3], "BBB_RDS"));
        list.add(new PlayBet(HK6Text.content3_2[4], "BBB_BDS"));
        list.add(new PlayBet(HK6Text.content3_2[5], "BBB_GDS"));
        list.add(new PlayBet(HK6Text.content3_2[6], "BBB_RXD"));
        list.add(new PlayBet(HK6Text.content3_2[7], "BBB_BXD"));
        list.add(new PlayBet(HK6Text.content3_2[8], "BBB_GXD"));
        list.add(new PlayBet(HK6Text.content3_2[9], "BBB_RXS"));
        list.add(new PlayBet(HK6Text.content3_2[10], "BBB_BXS"));
        list.add(new PlayBet(HK6Text.content3_2[11], "BBB_GXS"));
        return new Bet(HK6Text.str1_1[2], list);
    }

    /**
     * Three groups in display order: zodiac, colour, then head and tail numbers.
     */
    private ArrayList<Bet> getZodiacColorBets() {
        ArrayList<Bet> lists = new ArrayList<>();
        lists.add(getZodiacColorZocBets());
        lists.add(getZodiacColorColorBets());
        lists.add(getZodiacColorHeadTailBet());
        return lists;
    }

    private Bet getZodiacColorZocBets() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Twelve zodiacs keyed SX_0 to SX_11 by position in content3. Each shows that zodiac's
        // ball images in a two-column HK6_ANIMAL layout.
        for (int i = 0; i < 12; i++) {
            PlayBet playBet = new PlayBet(HK6Text.content3[i], "SX_" + i, getZodiacImages(HK6Text.content3[i]));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.str2[0], list);
        bet.setSpanCount(2);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        return bet;
    }

    private Bet getZodiacColorColorBets() {
        ArrayList<PlayBet> list = new ArrayList<>();
        list.add(new PlayBet(HK6Text.str1[0], "SB_R", HK6Text.redImage));
        list.add(new PlayBet(HK6Text.str1[1], "SB_B", HK6Text.blueImage));
        list.add(new PlayBet(HK6Text.str1[2], "SB_G", HK6Text.greenImage));
        Bet bet = new Bet(HK6Text.str2[1], list);
        // Same three colour options as the colour tab, but shown in TITLE_ODDS style under
        // str2[1].
        bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ODDS.ordinal());
        return bet;
    }

    private Bet getZodiacColorHeadTailBet() {
        String key = null;
        ArrayList<PlayBet> list = new ArrayList<>();

        // The key comes from each label's first two characters. A label like "2头" gives "TMTS_2",
        // and "5尾" gives "TMWS_5". The key is only reassigned on those two matches, and every
        // label needs at least two characters.
        for (int i = 0; i < HK6Text.content4.length; i++) {
            if (HK6Text.content4[i].charAt(1) == '头') {
                key = "TMTS_" + HK6Text.content4[i].charAt(0);
            }
            if (HK6Text.content4[i].charAt(1) == '尾') {
                key = "TMWS_" + HK6Text.content4[i].charAt(0);
            }

            PlayBet playBet = new PlayBet(HK6Text.content4[i], key);
            list.add(playBet);
        }
        return new Bet(HK6Text.str2[2], list);
    }

    private ArrayList<Bet> getHeXiaoBets() {
        ArrayList<Bet> lists = new ArrayList<>();

        lists.add(getHeXiaoHeadBet());
        lists.add(getHeXiaoNumberBet());
        return lists;
    }

    /**
     * One radio-style option keyed HX_0 with a hidden header. It heads the HeXiao panel.
     */
    private Bet getHeXiaoHeadBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        list.add(new PlayBet(HK6Text.listContent[6], "HX_0"));
        Bet bet = new Bet(HK6Text.listContent[6], list);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_RADIO.ordinal());
        bet.setShowHeader(false);
        bet.setSpanCount(1);
        return bet;
    }

    /**
     * Twelve zodiac options with no main key. Their odds keys go through setSubOddKey as HX_1 to
     * HX_12, and their contents are the zero-based index as text, so the first zodiac has "HX_1"
     * and "0". The selection is limited to 1 to 11 zodiacs.
     */
    private Bet getHeXiaoNumberBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int imageResources[] = getZodiacImages(HK6Text.content3[i]);
            // At most four ball images are kept per zodiac, and copyOf drops the rest.
            if (imageResources.length > 4) {
                imageResources = Arrays.copyOf(imageResources, 4);
            }
            PlayBet playBet = new PlayBet(HK6Text.content3[i], null, imageResources);
            // The object returned by setSubOddKey replaces playBet, so setContents and add act on
            // that returned object.
            playBet = playBet.setSubOddKey("HX_" + (i + 1));
            playBet.setContents(String.valueOf(i));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.listContent[6], list);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        bet.setSpanCount(2);
        bet.setShowHeader(false);
        bet.setMinSelection(1);
        bet.setMaxSelection(11);
        return bet;
    }

    private ArrayList<Bet> getZhengMaBets() {
        ArrayList<Bet> lists = new ArrayList<>();
        lists.add(getZhengMaNumberBets());
        lists.add(getZhengMaTwoFaceBets());
        return lists;
    }

    private Bet getZhengMaNumberBets() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Forty-nine ball options with no label. The key is zero-padded, so i = 0 gives "ZM_01"
        // and i = 48 gives "ZM_49", each shown with image[i].
        for (int i = 0; i < 49; i++) {
            String key = String.format("ZM_%02d", i + 1);
            PlayBet playBet = new PlayBet(null, key, HK6Text.image[i]);
            list.add(playBet);
        }
        return new Bet(HK6Text.str3[0], list);
    }

    /**
     * Reuses the ZDX_ and ZDS_ keys of the two-face panel, with labels from content5.
     */
    private Bet getZhengMaTwoFaceBets() {
        ArrayList<PlayBet> list = new ArrayList<>();

        list.add(new PlayBet(HK6Text.content5[0], "ZDX_D"));
        list.add(new PlayBet(HK6Text.content5[1], "ZDX_X"));
        list.add(new PlayBet(HK6Text.content5[2], "ZDS_D"));
        list.add(new PlayBet(HK6Text.content5[3], "ZDS_S"));

        return new Bet(HK6Text.str3[1], list);
    }

    private ArrayList<Bet> getZhengMa6Bets() {
        ArrayList<Bet> lists = new ArrayList<>();
        // Six groups, one per ball position p = j + 1, each with 13 options. For j = 0 the keys
        // run from "ZMDX1_D" to "ZMSB1_G", and the title is str5[j].
        for (int j = 0; j < 6; j++) {
            ArrayList<PlayBet> list = new ArrayList<>();
            list.add(new PlayBet(HK6Text.content7[0], "ZMDX" + (j + 1) + "_D"));
            list.add(new PlayBet(HK6Text.content7[1], "ZMDX" + (j + 1) + "_X"));
            list.add(new PlayBet(HK6Text.content7[2], "ZMDS" + (j + 1) + "_D"));
            list.add(new PlayBet(HK6Text.content7[3], "ZMDS" + (j + 1) + "_S"));
            list.add(new PlayBet(HK6Text.content7[4], "ZHDX" + (j + 1) + "_D"));
            list.add(new PlayBet(HK6Text.content7[5], "ZHDX" + (j + 1) + "_X"));
            list.add(new PlayBet(HK6Text.content7[6], "ZHDS" + (j + 1) + "_D"));
            list.add(new PlayBet(HK6Text.content7[7], "ZHDS" + (j + 1) + "_S"));
            list.add(new PlayBet(HK6Text.content7[8], "ZMWDX" + (j + 1) + "_D"));
            list.add(new PlayBet(HK6Text.content7[9], "ZMWDX" + (j + 1) + "_X"));
            list.add(new PlayBet(HK6Text.content7[10], "ZMSB" + (j + 1) + "_R"));
            list.add(new PlayBet(HK6Text.content7[11], "ZMSB" + (j + 1) + "_B"));
            list.add(new PlayBet(HK6Text.content7[12], "ZMSB" + (j + 1) + "_G"));
            lists.add(new Bet(HK6Text.str5[j], list));
        }
        return lists;
    }

    // 过关
    private ArrayList<Bet> getOverGateBets() {
        ArrayList<Bet> lists = new ArrayList<>();
        lists.add(getOverGateHeadBet());
        lists.addAll(getOverGateNumberBet());
        return lists;
    }

    /**
     * The header option has a null key and carries the game code "ZMGG" instead. It is shown in
     * HEADER_ODDS style with a hidden header.
     */
    private Bet getOverGateHeadBet() {
        ArrayList<PlayBet> list = new ArrayList<>();

        PlayBet playBet = new PlayBet(HK6Text.listContent[10], null);
        playBet.setGame("ZMGG");
        list.add(playBet);
        Bet bet = new Bet(HK6Text.listContent[10], list);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private ArrayList<Bet> getOverGateNumberBet() {
        ArrayList<Bet> lists = new ArrayList<>();
        // Six position groups. Each option has an odds key and a contents code built from the
        // position, so for i = 0 the first option gets key "GGDS1_D" and contents "1DSD".
        for (int i = 0; i < 6; i++) {
            ArrayList<PlayBet> list = new ArrayList<>();
            list.add(new PlayBet(HK6Text.content13[0], "GGDS" + (i + 1) + "_D").setContents((i + 1) + "DSD"));
            list.add(new PlayBet(HK6Text.content13[1], "GGDS" + (i + 1) + "_S").setContents((i + 1) + "DSS"));
            list.add(new PlayBet(HK6Text.content13[2], "GGDX" + (i + 1) + "_D").setContents((i + 1) + "DXD"));
            list.add(new PlayBet(HK6Text.content13[3], "GGDX" + (i + 1) + "_X").setContents((i + 1) + "DXX"));
            list.add(new PlayBet(HK6Text.content13[4], "GGHDS" + (i + 1) + "_D").setContents((i + 1) + "HDSD"));
            list.add(new PlayBet(HK6Text.content13[5], "GGHDS" + (i + 1) + "_S").setContents((i + 1) + "HDSS"));
            list.add(new PlayBet(HK6Text.content13[6], "GGHDX" + (i + 1) + "_D").setContents((i + 1) + "HDXD"));
            list.add(new PlayBet(HK6Text.content13[7], "GGHDX" + (i + 1) + "_X").setContents((i + 1) + "HDXX"));
            list.add(new PlayBet(HK6Text.content13[8], "GGWDX" + (i + 1) + "_D").setContents((i + 1) + "WD"));
            list.add(new PlayBet(HK6Text.content13[9], "GGWDX" + (i + 1) + "_X").setContents((i + 1) + "WX"));
            list.add(new PlayBet(HK6Text.content13[10], "GGSB" + (i + 1) + "_R").setContents((i + 1) + "R"));
            list.add(new PlayBet(HK6Text.content13[11], "GGSB" + (i + 1) + "_B").setContents((i + 1) + "B"));
            list.add(new PlayBet(HK6Text.content13[12], "GGSB" + (i + 1) + "_G").setContents((i + 1) + "G"));
            lists.add(new Bet(HK6Text.str10[i], list));
        }
        return lists;
    }

    private ArrayList<Bet> getZxColorBets() {
        ArrayList<Bet> lists = new ArrayList<>();
        lists.add(getZxColorXiaoBet());
        lists.add(getZxColorColorBet());
        return lists;
    }

    private Bet getZxColorXiaoBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Twelve zodiacs keyed ZX_0 to ZX_11, laid out like the zodiac colour panel but titled
        // str7_1[0].
        for (int i = 0; i < 12; i++) {
            PlayBet playBet = new PlayBet(HK6Text.content3[i], "ZX_" + i, getZodiacImages(HK6Text.content3[i]));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.str7_1[0], list);
        bet.setSpanCount(2);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        return bet;
    }

    /**
     * Four options with 7SB_ keys, the last being "7SB_TIE".
     */
    private Bet getZxColorColorBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        list.add(new PlayBet(HK6Text.content10[0], "7SB_R"));
        list.add(new PlayBet(HK6Text.content10[1], "7SB_B"));
        list.add(new PlayBet(HK6Text.content10[2], "7SB_G"));
        list.add(new PlayBet(HK6Text.content10[3], "7SB_TIE"));
        return new Bet(HK6Text.str7_1[1], list);
    }

    private ArrayList<Bet> getZhenTeYiXiaoBets() {
        ArrayList<Bet> betLists = new ArrayList<>();
        betLists.add(getZhenTeYiXiaoZocBet());
        betLists.add(getZhenTeYiXiaoTailBet());
        betLists.add(getZhenTeYiXiaoSumBet());
        return betLists;
    }

    private Bet getZhenTeYiXiaoZocBet() {
        ArrayList<PlayBet> betlist = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            PlayBet playBet = new PlayBet(HK6Text.content3[i], "YX_" + i, getZodiacImages(HK6Text.content3[i]));
            betlist.add(playBet);
        }
        Bet bet = new Bet(HK6Text.str6[0], betlist);
        bet.setSpanCount(2);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        return bet;
    }

    private Bet getZhenTeYiXiaoTailBet() {
        ArrayList<PlayBet> betlist = new ArrayList<>();
        // One option per content9 entry, keyed WS_0, WS_1 and so on by position.
        for (int i = 0; i < HK6Text.content9.length; i++) {
            betlist.add(new PlayBet(HK6Text.content9[i], "WS_" + i));
        }
        return new Bet(HK6Text.str6[1], betlist);
    }

    private Bet getZhenTeYiXiaoSumBet() {
        ArrayList<PlayBet> betlist = new ArrayList<>();
        // The first six entries are keyed by count n = i + 2, so i = 0 gives "2ZSX_2" and i = 5
        // gives "7ZSX_7". Indices 6 and 7 are odd and even, and any entry past 7 is skipped.
        for (int i = 0; i < HK6Text.content11.length; i++) {
            if (i < 6) {
                betlist.add(new PlayBet(HK6Text.content11[i], (i + 2) + "ZSX_" + (i + 2)));
            } else if (i == 6) {
                betlist.add(new PlayBet(HK6Text.content11[i], "ZSXDS_D"));
            } else if (i == 7) {
                betlist.add(new PlayBet(HK6Text.content11[i], "ZSXDS_S"));
            }
        }
        return new Bet(HK6Text.str6[2], betlist);
    }

    //不中
    private ArrayList<Bet> getNotHitBets() {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getNoHitHeadBet());
        betList.add(getNoHitNumberBet());
        return betList;
    }

    private Bet getNoHitHeadBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Eight choices, each with its own min and max number of balls, so "ZXBZ_8" allows 8 to 11
        // picks. The group is titled "LIAN_MA_HEAD" and its header is hidden.
        list.add(new PlayBet(HK6Text.str11[0], "ZXBZ_5").setMinMaxSelection(5, 10));
        list.add(new PlayBet(HK6Text.str11[1], "ZXBZ_6").setMinMaxSelection(6, 10));
        list.add(new PlayBet(HK6Text.str11[2], "ZXBZ_7").setMinMaxSelection(7, 10));
        list.add(new PlayBet(HK6Text.str11[3], "ZXBZ_8").setMinMaxSelection(8, 11));
        list.add(new PlayBet(HK6Text.str11[4], "ZXBZ_9").setMinMaxSelection(9, 12));
        list.add(new PlayBet(HK6Text.str11[5], "ZXBZ_10").setMinMaxSelection(10, 13));
        list.add(new PlayBet(HK6Text.str11[6], "ZXBZ_11").setMinMaxSelection(11, 13));
        list.add(new PlayBet(HK6Text.str11[7], "ZXBZ_12").setMinMaxSelection(12, 13));
        Bet bet = new Bet("LIAN_MA_HEAD", list);
        bet.setViewType(PlayBetsAdapter.ViewType.LIAN_MA_HEAD.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getNoHitNumberBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Forty-nine image-only options. Here the image comes first in the constructor and the key
        // is the two-digit ball number, "01" to "49".
        for (int i = 0; i < 49; i++) {
            PlayBet playBet = new PlayBet(HK6Text.image[i], String.format("%02d", i + 1));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.listContent[13], list);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        return bet;
    }

    private ArrayList<Bet> get7MaElementBets() {
        ArrayList<Bet> betLists = new ArrayList<>();
        betLists.add(get7MaElementSevenBet());
        betLists.add(get7MaElementElementBet());
        return betLists;
    }

    private Bet get7MaElementSevenBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // i runs from 0 to 7 with j = 7 - i, so each pair adds up to seven, and each step adds two
        // options. For i = 2 they are "单2双5" keyed "7MDS3_D2S5" and "大2小5" keyed "7MDX3_D2X5", 16
        // options in all.
        for (int i = 0, j = 7; i < 8; i++, j--) {
            // The 1-based index is concatenated into the pattern before formatting, so
            // String.format fills only the two %d placeholders.
            PlayBet playBet = new PlayBet("单" + i + "双" + j, String.format("7MDS" + (i + 1) + "_D%dS%d", i, j));
            list.add(playBet);

            playBet = new PlayBet("大" + i + "小" + j, String.format("7MDX" + (i + 1) + "_D%dX%d", i, j));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.str5_5[0], list);
        bet.setSpanCount(2);
        return bet;
    }

    private Bet get7MaElementElementBet() {
        ArrayList<PlayBet> elementList = new ArrayList<>();
        // Five element options keyed WX_0 to WX_4. Their images come from getElementImages, whose
        // English keys must match the map returned by getWhichElements.
        elementList.add(new PlayBet(HK6Text.content8[0], "WX_0", getElementImages("gold")));
        elementList.add(new PlayBet(HK6Text.content8[1], "WX_1", getElementImages("wood")));
        elementList.add(new PlayBet(HK6Text.content8[2], "WX_2", getElementImages("water")));
        elementList.add(new PlayBet(HK6Text.content8[3], "WX_3", getElementImages("fire")));
        elementList.add(new PlayBet(HK6Text.content8[4], "WX_4", getElementImages("earth")));
        Bet bet = new Bet(HK6Text.str5_6[0], elementList);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_COLOR.ordinal());
        return bet;
    }

    // 特殊的，中一
    private ArrayList<Bet> getMiddleOneBets() {
        ArrayList<Bet> betLists = new ArrayList<>();
        betLists.add(getMiddleOneHeadBet());
        betLists.add(getMiddleOneNumberBet());
        return betLists;
    }

    private Bet getMiddleOneHeadBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // Six choices keyed 5Z1_0 to 10Z1_0, each with its own pick range, so "8Z1_0" allows 8 to
        // 11 balls.
        list.add(new PlayBet(HK6Text.str12[0], "5Z1_0").setMinMaxSelection(5, 10));
        list.add(new PlayBet(HK6Text.str12[1], "6Z1_0").setMinMaxSelection(6, 10));
        list.add(new PlayBet(HK6Text.str12[2], "7Z1_0").setMinMaxSelection(7, 10));
        list.add(new PlayBet(HK6Text.str12[3], "8Z1_0").setMinMaxSelection(8, 11));
        list.add(new PlayBet(HK6Text.str12[4], "9Z1_0").setMinMaxSelection(9, 12));
        list.add(new PlayBet(HK6Text.str12[5], "10Z1_0").setMinMaxSelection(10, 13));
        Bet bet = new Bet("LIAN_MA_HEAD", list);
        bet.setViewType(PlayBetsAdapter.ViewType.LIAN_MA_HEAD.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getMiddleOneNumberBet() {
        ArrayList<PlayBet> list = new ArrayList<>();
        // The same 49-ball image-only grid as the not-hit tab, titled listContent[17] so it lines
        // up with the last tab when there are 18 titles.
        for (int i = 0; i < 49; i++) {
            PlayBet playBet = new PlayBet(HK6Text.image[i], String.format("%02d", i + 1));
            list.add(playBet);
        }
        Bet bet = new Bet(HK6Text.listContent[17], list);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        return bet;
    }
}
