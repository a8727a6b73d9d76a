/*
 * Handles a combined bet whose odds depend on the numbers chosen. The group named LIAN_MA_HEAD
 * holds the play types. Picking one through onBetUpdated makes a head order, and updateSubBets
 * rewrites every other group's selection limits, odd keys and numbers for that play's game.
 * Selecting numbers in another group then produces child orders, one per selection or per
 * combination, each priced by createChildOrder at the lowest odds among its numbers. Child orders
 * need an existing head order, and removeOrder expects the head group at index 0.
 */
package com.evvevel.platform.ui.lottery.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.utils.CombinationUtils;
import com.evvevel.platform.utils.HK6Text;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DiffOddLianMaBettingFragment extends BettingFragment {

    /**
     * Name of the head group. clearBets and onBetUpdated compare group names against it to tell
     * the head apart from the number groups.
     */
    public static final String LIAN_MA_HEAD = "LIAN_MA_HEAD";
    public PlayBet selectedHeadBet;

    public DiffOddLianMaBettingFragment() {

    }

    public static DiffOddLianMaBettingFragment newInstance(String lotteryKey, String lotteryName, ArrayList<Bet> data) {
        Bundle args = new Bundle();
        args.putString("name", lotteryKey);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", data);
        DiffOddLianMaBettingFragment fragment = new DiffOddLianMaBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The head order takes the head play's name as bet type, its odds and game, state "0" and this
     * fragment's map name. It is kept in mOrderMap and is not sent to the parent.
     */
    protected Order createHeadOrder(PlayBet headPlay) {

        Order headOrder = new Order();
        headOrder.setBetType(headPlay.getName());
        headOrder.setOdds(headPlay.getNumber());
        headOrder.setGame(headPlay.getGame());
        headOrder.setState("0");
        headOrder.setMapName(mName);

        return headOrder;
    }

    /**
     * Returns the smallest entry. The array must hold at least one value, because numbers[0] is
     * read first. For {2.1, 1.9, 3} the result is 1.9.
     */
    public static double getMinValue(double[] numbers) {
        double minValue = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] < minValue) {
                minValue = numbers[i];
            }
        }
        return minValue;
    }


    /**
     * Prices a comma-joined combination such as "3,7" by finding, for each part, the play in the
     * group whose contents match it.
     */
    protected Order createChildOrder(Order headOrder, String content, Bet bet) {
        Order childOrder = new Order();
        childOrder.setPlayName(this.mLotteryName);
        childOrder.setSequenceName(bet.getName());
        String[] splits = content.split(",");
        double[] numbers = new double[splits.length];
        double[] subNumbers = new double[splits.length];

        for (String s : splits) {
            for (PlayBet p : bet.getPlayBets()) {
                String[] cs = p.getContents().split(",");
                for (int i = 0; i < cs.length; i++) {
                    // A play with per-number odds supplies subNumbers[i] for the part equal to its
                    // i-th number. Any other play supplies its own number and, along the way, has
                    // its odd key set to its game plus the part.
                    if (p.getSubNumbers() != null) {
                        for (int j = 0; j < splits.length; j++) {
                            if (splits[j].equalsIgnoreCase(cs[i]))
                                numbers[j] = Double.parseDouble(p.getSubNumbers()[i]);
                        }

                    } else {
                        for (int j = 0; j < splits.length; j++) {
                            if (s.equalsIgnoreCase(splits[j]) && s.equalsIgnoreCase(cs[i])) {
                                p.setOddKey(p.getGame() + "_" + s);
                                numbers[j] = Double.parseDouble(p.getNumber());
                                if (!TextUtils.isEmpty(p.getSubNumber())) {
                                    subNumbers[j] = Double.parseDouble(p.getSubNumber());
                                }
                            }
                        }
                    }
                }
            }
        }
        // A part that no play matches keeps 0.0, which then becomes the minimum.
        double val = getMinValue(numbers);
        DecimalFormat df = new DecimalFormat("#.###");
        String newVal;
        // Whole values print without decimals and others with up to three: 8.0 becomes "8" and
        // 1.98765 becomes "1.988".
        if ((val % 1) == 0) {  // It's a whole number
            newVal = String.format("%.0f", val);
        } else {
            newVal = df.format(val);
        }
        childOrder.setOdds(newVal);
        childOrder.setGame(headOrder.getGame());
        childOrder.setContents(content);
        childOrder.setArrNum(0);
        childOrder.setBetType(String.format("%s%n", childOrder.getContents(), childOrder.getArrNum()));
        childOrder.setMapName(mName);
        childOrder.setState("0");
        childOrder.setMultiple(1);
        // The title joins the second "---" part of the map name with the head's bet type. Map name
        // "a---b" with head type "X" gives "b:X". Without a second part the title is just "X".
        String[] titleNames = childOrder.getMapName().split("---");
        String title = "";
        if (titleNames.length >= 2)
            title = titleNames[1] + ":";
        title = title + headOrder.getBetType();
        childOrder.setTitle(title);
        childOrder.setDisplayName(childOrder.getTitle());
        // Each child order covers exactly one combination, so contentsSize is 1.
        childOrder.setContentsSize(1);
        return childOrder;
    }

    /**
     * Resets every group after index 0 for a newly chosen head play. It copies the selection
     * limits, clears selections and disables, and empties stored orders. With a head play, each
     * play takes the head's game and rebuilds its odd keys from it before reading odds from
     * mOddsJson. Without one, every play just shows headNumber.
     */
    protected void updateSubBets(int minSelection, int maxSelect, String headNumber, PlayBet playBet) {
        for (int i = 1; i < mBets.size(); i++) {
            Bet b = mBets.get(i);
            b.setMinSelection(minSelection);
            b.setMaxSelection(maxSelect);
            for (PlayBet p : b.getPlayBets()) {
                if (playBet != null) {
                    p.setGame(playBet.getGame());
                    if (p.getContents() != null) {
                        String[] splits = p.getContents().split(",");
                        String[] subNumbers = new String[splits.length];
                        // For game "G" and contents "1,2", subNumbers gets the odds under "G_1"
                        // and "G_2", and the keys end as "G_2" and "G_2_1". A single-number play
                        // with contents "5" gets "G_5" and "G_5_1".
                        if (splits.length > 1) {
                            for (int j = 0; j < splits.length; j++) {

                                p.setOddKey(playBet.getGame() + "_" + splits[j]);
                                p.setSubOddKey(playBet.getGame() + "_" + splits[j] + "_1");
                                try {
                                    subNumbers[j] = this.mOddsJson.optString(p.getOddKey());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            p.updateNumber(mOddsJson);
                            p.setSubNumbers(subNumbers);

                        } else {
                            p.setOddKey(playBet.getGame() + "_" + p.getContents());
                            p.setSubOddKey(playBet.getGame() + "_" + p.getContents() + "_1");

                        }
                        p.updateNumber(mOddsJson);
                        p.setNumber(p.getNumber());
                        if (!TextUtils.isEmpty(p.getSubNumber())) {
                            p.setSubNumber(p.getSubNumber());
                        } else {
                            p.setSubNumber(null);
                        }
                    }
                } else {
                    p.setNumber(headNumber);
                }
                p.setSelected(false);
                p.setDisable(false);
            }
            if (mOrderMap.containsKey(b.getName())) {
                List<Order> orders = mOrderMap.get(b.getName());
                orders.clear();
            }
        }
        // mAdapter is used without a null check, so this must run after onViewCreated.
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearBets(boolean clearNumbers) {
        for (Bet bet : mBets) {
            for (PlayBet play : bet.getPlayBets()) {
                // Head numbers survive unless clearNumbers is set. Numbers in the other groups are
                // always cleared, because they are derived from the chosen head.
                if (clearNumbers || !bet.getName().equals(LIAN_MA_HEAD)) {
                    play.setNumber(null);
                    play.setSubNumber(null);
                }
                play.setSelected(false);
                // Unlike the base class, every play is re-enabled, whatever its view type.
                play.setDisable(false);

            }
            if (mOrderMap.containsKey(bet.getName())) {
                List<Order> orders = mOrderMap.get(bet.getName());
                orders.clear();
            }
            // The number groups also lose their odd keys, so they have no odds until a head play
            // is chosen again.
            if (!bet.getName().equals(LIAN_MA_HEAD)) {
                for (int i = 0; i < bet.getPlayBets().size(); i++) {
                    bet.getPlayBets().get(i).setOddKey(null);
                    bet.getPlayBets().get(i).setNumber(null);
                    bet.getPlayBets().get(i).setSubOddKey(null);
                    bet.getPlayBets().get(i).setSubNumber(null);

                }
            }
        }
        if (this.mAdapter != null)
            this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeOrder(Order order) {
        // The order argument is not used. Every head play is deselected and onBetUpdated runs for
        // the head group with index 0. That drops the head order, resets the other groups and
        // sends an empty list to the parent.
        if (mBets.size() > 0) {
            Bet bet = mBets.get(0);
            for (PlayBet playBet : bet.getPlayBets()) {
                playBet.setSelected(false);
                playBet.setDisable(false);
            }
            this.onBetUpdated(bet, 0, 0);
        }
    }

    @Override
    public void onBetUpdated(Bet bet, int position, int playBetIndex) {
        List<Order> headOrders = mOrderMap.get(LIAN_MA_HEAD);
        if (bet.getName().equals(LIAN_MA_HEAD)) {
            if (headOrders == null) {
                headOrders = new ArrayList<>();
            }
            headOrders.clear();
            // An index outside the group leaves the head orders empty and the other groups
            // untouched.
            if (playBetIndex >= 0 && playBetIndex < bet.getPlayBets().size()) {
                PlayBet headPlay = bet.getPlayBets().get(playBetIndex);
                String headNumber = null;
                if (headPlay.isSelected()) {
                    headNumber = headPlay.getNumber();
                    headOrders.add(createHeadOrder(headPlay));
                }
                // The head plays act as a single choice: every play except the touched one is
                // deselected.
                for (int j = 0; j < bet.getPlayBets().size(); j++) {
                    if (j != playBetIndex)
                        bet.getPlayBets().get(j).setSelected(false);
                }
                this.updateSubBets(headPlay.getMinSelection(), headPlay.getMaxSelection(), headNumber, headPlay);
            }
            mOrderMap.put(bet.getName(), headOrders);
            if (this.mParentFragment != null) {
                // A new head choice makes earlier child orders invalid, so the parent receives an
                // empty list for this fragment.
                this.mParentFragment.updateBet(new ArrayList<>(), this.mName, true);
            }

        } else if (headOrders != null && headOrders.size() > 0) {
            List<Order> childOrders;
            if (mOrderMap.containsKey(bet.getName())) {
                childOrders = mOrderMap.get(bet.getName());
            } else {
                childOrders = new ArrayList<>();
            }
            Order prevChildOrder = childOrders.size() > 0 ? childOrders.get(0) : null;
            childOrders.clear();
            Order headOrder = headOrders.get(0);
            List<String> selectedCombinations = new ArrayList<>();
            for (PlayBet play : bet.getPlayBets()) {
                if (play.isSelected())
                    selectedCombinations.add(play.getContents());
            }
            // Reaching the maximum disables every unselected play. Dropping below it enables all
            // plays again.
            if (selectedCombinations.size() >= bet.getMaxSelection()) {
                for (int j = 0; j < bet.getPlayBets().size(); j++) {
                    if (!bet.getPlayBets().get(j).isSelected())
                        bet.getPlayBets().get(j).setDisable(true);
                }
            } else {
                for (int j = 0; j < bet.getPlayBets().size(); j++) {
                    bet.getPlayBets().get(j).setDisable(false);
                }
            }
            this.mAdapter.notifyDataSetChanged();
            if (selectedCombinations.size() >= bet.getMinSelection()) {
                // The head's map name must contain "---", because headNames[1] is read. When that
                // part equals HK6Text.str13[0], the selections are replaced by the list
                // CombinationUtils.combine returns for them at the minimum size. Otherwise each
                // selection becomes one child order.
                String[] headNames = headOrder.getMapName().split("---");
                if (headNames[1].equalsIgnoreCase(HK6Text.str13[0])) {
                    CombinationUtils cu = CombinationUtils.genInstance();
                    ArrayList<String> combinations = cu.combine(selectedCombinations, bet.getMinSelection());
                    selectedCombinations.clear();
                    selectedCombinations.addAll(combinations);
                }
                for (int k = 0; k < selectedCombinations.size(); k++) {
                    Order childOrder = createChildOrder(headOrder, selectedCombinations.get(k), bet);
                    if (childOrder != null)
                        childOrders.add(childOrder);
                }

            }
            mOrderMap.put(bet.getName(), childOrders);
            // The row is redrawn when the selection count equals the maximum, or when the previous
            // first child order had a contents size equal to the maximum.
            if (position >= 0 && ((selectedCombinations.size() == bet.getMaxSelection()) || (prevChildOrder != null && prevChildOrder.getContentsSize() == bet.getMaxSelection()))) {
                this.mAdapter.notifyItemChanged(position);
            }
            // The parent is told when there are orders, or when earlier orders existed, so that
            // their removal is reported.
            if (this.mParentFragment != null && (childOrders.size() > 0 || prevChildOrder != null)) {
                this.mParentFragment.updateBet(childOrders, this.mName, true);
            }
        }
    }

}
