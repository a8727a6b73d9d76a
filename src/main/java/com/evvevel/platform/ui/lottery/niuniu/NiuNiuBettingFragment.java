/*
 * Hosts niuniu betting on top of SimpleLotteryFragment, using NiuNiuText.content as the tab names.
 * onViewCreated adds a non-scrolling 3-column result grid backed by a new PeriodResultAdapter.
 * getBettingFragments creates its NiuNiuBeiFragment pages once and caches them. They are fed one
 * bet list holding an "FB" bet and a "PB" bet, each with five play bets.
 */
package com.evvevel.platform.ui.lottery.niuniu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.adapter.PeriodResultAdapter;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.NiuNiuText;

import java.util.ArrayList;

public class NiuNiuBettingFragment extends SimpleLotteryFragment {

    private AbsBettingFragment[] mBettingFragments;

    public static NiuNiuBettingFragment newInstance(String type) {
        Bundle args = SimpleLotteryFragment.initialiseBundle(type, NiuNiuText.content);
        NiuNiuBettingFragment fragment = new NiuNiuBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPeriodResultAdapter = new PeriodResultAdapter();
        mBinding.result2RecyclerView.setVisibility(View.VISIBLE);
        mBinding.result2RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.result2RecyclerView.setAdapter(mPeriodResultAdapter);
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            // The lottery name is an empty string when no enum is resolved.
            String lotteryName = lotteryEnum == null ? "" : lotteryEnum.getName();
            mBettingFragments = new AbsBettingFragment[NiuNiuText.content.length];
            // betData has one entry, so the loop relies on NiuNiuText.content having at most one
            // entry.
            @SuppressWarnings("unchecked")
            ArrayList<Bet>[] betData = new ArrayList[]{getNiuBets()};
            for (int i = 0; i < mBettingFragments.length; i++) {
                mBettingFragments[i] = NiuNiuBeiFragment.newInstance(NiuNiuText.content[i], lotteryName, betData[i]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getNiuBets() {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getNiuTypeBet("FB"));
        betList.add(getNiuTypeBet("PB"));
        return betList;
    }

    private Bet getNiuTypeBet(String type) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each type gets five play bets with values "1" to "5", all sharing the code
            // type+"_1_1". For example, "FB" at i=2 gives code "FB_1_1" and value "3".
            // NiuNiuText.content2 needs at least five entries.
            playBets.add(new PlayBet(NiuNiuText.content2[i], type + "_1_1", type, String.valueOf(i + 1)));
        }
        // The title is content1[0] for "FB" and content1[1] for any other type.
        Bet bet = new Bet(NiuNiuText.content1[type.equals("FB") ? 0 : 1], playBets);
        // The bet shows as TITLE_ONLY with a span count of 2.
        bet.setViewType(PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal());
        bet.setSpanCount(2);
        return bet;
    }
}
