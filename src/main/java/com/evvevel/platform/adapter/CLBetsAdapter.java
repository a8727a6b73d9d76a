/*
 * Shows a header row at adapter position 0, followed by one row per CLGamePeriod, so subtracting
 * OFF_SET from an adapter position gives the list index. Each bound or reattached open row runs a
 * PeriodTimer that writes mm:ss into the row and counts the period's updatedTime down; when the
 * timer finishes it reports the game closed through CLBetListener. Timers are cancelled when a
 * holder is rebound or detached, so a row never has two counting into it. Row buttons toggle
 * selection on the period's two games, and the adapter's update methods rebind rows using
 * OFF_SET-shifted positions.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.CLGame;
import com.evvevel.platform.bean.CLGamePeriod;
import com.evvevel.platform.databinding.CellClBetBinding;
import com.evvevel.platform.ui.lottery.common.cells.CLBetHeaderCell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CLBetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for adapter position 0 only.
     */
    private static final int HEADER = 101;
    private static final int CELL = 102;
    /**
     * Number of header rows before the first period; every conversion between adapter position and
     * list index adds or subtracts it.
     */
    public static final int OFF_SET = 1;

    private CLBetListener mListener;
    private List<CLGamePeriod> mBets;
    /**
     * Copied into the header's selectedCount on each header bind, and passed to onNoGameActive
     * when removeGame empties the list.
     */
    public int selectedCLAmount = 6;


    /*
    **
        The listener is notified of some events happening to this
        adapter and its children.
    */
    public interface CLBetListener {
        /**
         * Called when an unselected side whose odds are above 1 is tapped; the adapter then marks
         * that side selected itself.
         */
        void placeBet(CLGamePeriod bet, CLGame gameType);

        void onFollowBetAmountChanged(int amount);

        void onChildItemsChanged(String lottery, String game);

        void onGameClosed(String lottery, String game);

        void onNoGameActive(int gameNumberSelected);

        /**
         * Called with isAllSale false when an already selected side is tapped again, before the
         * side is unmarked.
         */
        void stopAllSales(String lottery, String name, boolean isAllSale);
    }

    /**
     * The list reference is stored as given, so clear and add in updateChilds, removeGame and
     * setNoData change the caller's list too.
     */
    public CLBetsAdapter(List<CLGamePeriod> bets, CLBetListener listener) {
        mBets = bets;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header is told whether the list was empty at the moment it was created.
        if (viewType == HEADER) {
            return new CLBetHeaderCell(
                    LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.cell_header_cl_bet, parent, false),
                    parent.getContext(), mListener, mBets.size() > 0 ? false : true);
        } else {
            return new CLBetCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_cl_bet, parent, false), mListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        // Converts the adapter position to a list index, e.g. p = 3 gives index 2; the header at p
        // = 0 would give -1 and is handled in the else branch.
        final int position = p - OFF_SET;

        /*
        **
        * CL Bets View Binder
        **/
        if (p >= 1) {

            Log.v("CL Array Position", "Position : " + position);
            // Null entries are left unbound, keeping whatever the recycled row showed before.
            if (mBets.get(position) == null)
                return;

            if (holder instanceof CLBetCell) {
                // A recycled holder can still carry the timer of the period it showed before;
                // without cancelling, two timers would write into the same row.
                if (((CLBetCell) holder).mPeriodTimer != null) {
                    ((CLBetCell) holder).mPeriodTimer.cancel();
                    ((CLBetCell) holder).mPeriodTimer = null;
                }

                if (!mBets.get(position).isGameClosed()) {
                    long updatedTime = mBets.get(position).getUpdatedTime();
                    long time;

                    // A positive updatedTime is the remaining milliseconds kept by an earlier
                    // timer; otherwise the remaining time is closeTime - currentTime, e.g.
                    // 1,000,000 - 940,000 = 60,000 ms.
                    if (updatedTime > 0) {
                        time = mBets.get(position).getUpdatedTime();

                    } else {
                        time = mBets.get(position).getCloseTime() - mBets.get(position).getCurrentTime();

                    }
                    ((CLBetCell) holder).mPeriodTimer = new PeriodTimer(time, 1000, mBets.get(position), position, holder);
                    ((CLBetCell) holder).mPeriodTimer.start();
                }

                ((CLBetCell) holder).setBet(mBets.get(position), position);
            }

        }

        else {

            if (holder instanceof CLBetHeaderCell) {

                CLBetHeaderCell headerCell = (CLBetHeaderCell) holder;
                headerCell.selectedCount = selectedCLAmount;
                headerCell.setBetHeader();

                // The no-data view shows only when there are no periods.
                headerCell.mBinding.noDataLayout.setVisibility((mBets.size() > 0) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row, which recreates each row's timer.
     */
    public void updateChilds(ArrayList<CLGamePeriod> data) {

        mBets.clear();
        mBets.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first period whose lottery and game match case-insensitively. Then it
     * rebinds from row 1 onward so that each survivor's timer is recreated with its new index,
     * e.g. removing index 2 removes adapter row 3.
     */
    public void removeGame(String lottery, String game) {

        int position = 0;
        Iterator<CLGamePeriod> iterator = mBets.iterator();
        while (iterator.hasNext()) {
            CLGamePeriod client = iterator.next();

            if (client.getLottery().equalsIgnoreCase(lottery) && client.getGame().equalsIgnoreCase(game)) {
                iterator.remove();

                notifyItemRemoved(position + OFF_SET);
                notifyItemRangeChanged(OFF_SET, mBets.size());

                break;
            }
            position++;
        }
        // Checked even when nothing matched, so an already empty list reports again.
        if (mBets.size() <= 0)
            mListener.onNoGameActive(selectedCLAmount);
    }


    /**
     * The game is the part of the order key before the first "_", e.g. "X_Y" matches game "X". If
     * the first game's key is the full order, side 0 is cleared; otherwise side 1 is. Only the
     * first matching period is changed.
     */
    public void removeOrder(String lottery, String order) {

        boolean success = false;
        int position = 0, id = 0;

        for (int i = 0; i < mBets.size(); i++) {

            if (mBets.get(i).getLottery().equalsIgnoreCase(lottery) &&
                    mBets.get(i).getGame().equalsIgnoreCase(order.split("_")[0])) {
                if (!mBets.get(i).getGames().get(0).getKey().equalsIgnoreCase(order)) {
                    id = 1;
                    position = i;
                } else {
                    id = 0;
                    position = i;
                }
                success = true;
                break;
            }

        }

        if (success) {
            mBets.get(position).getGames().get(id).setSelected(false);
            notifyItemChanged(position + 1);
        }
    }

    /**
     * Takes a list index, not an adapter position. After the removal, a position past the new end
     * means the last entry was replaced, e.g. size 3 and position 2 leave size 2, so the client is
     * appended back at index 2.
     */
    public void updateSingleChild(CLGamePeriod client, int position, boolean isTimeOut) {

        mBets.remove(position);

        if (position > mBets.size() - 1) {
            mBets.add(client);
        } else {

            mBets.add(position, client);

        }

        notifyItemChanged(position + OFF_SET);
        // On a timeout the header is rebound as well.
        if (isTimeOut)
            notifyItemChanged(0);

    }


    /**
     * Assumes every period has at least two games; both sides of each are cleared and all period
     * rows are rebound.
     */
    public void removeAllOrders() {

        for (CLGamePeriod times : mBets) {

            times.getGames().get(0).setSelected(false);
            times.getGames().get(1).setSelected(false);
        }

        notifyItemRangeChanged(OFF_SET, mBets.size());

    }

    /**
     * Leaves only the header, which then shows its no-data layout.
     */
    public void setNoData() {
        mBets.clear();
        notifyDataSetChanged();

    }

    class PeriodTimer extends CountDownTimer {

        private CLGamePeriod bet;
        private int position;
        private RecyclerView.ViewHolder holder;

        public PeriodTimer(long millisInFuture, long countDownInterval, CLGamePeriod bet, int position, RecyclerView.ViewHolder holder) {
            // Adds 500 ms to the duration, so a 60,000 ms countdown's first tick reads about
            // 60,500 / 1000 = 60 seconds, shown as "01:00".
            super(millisInFuture + 500, countDownInterval);
            this.bet = bet;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            millisUntilFinished = millisUntilFinished / 1000;

            // E.g. 125 seconds gives 2 minutes and 5 seconds, shown as "02:05".
            long minutes = (millisUntilFinished / 60);
            long seconds = (millisUntilFinished % 60);
            String timeString = String.format(Locale.CHINA, "%02d:", minutes) + String.format(Locale.CHINA, "%02d", seconds);
            ((CLBetCell) holder).updateTime(timeString);
            try {
                if (mBets.get(position) != null) {
                    // Counts the stored remaining time down by one tick; binding reads updatedTime
                    // only while it is above zero.
                    mBets.get(position).updatedTime -= 1000;
                }
            } catch (IndexOutOfBoundsException ex) {
                // The stored index no longer exists in the shrunken list, so this timer stops
                // itself and the row shows "--:--".
                if (position >= mBets.size()) {
                    if (((CLBetCell) holder).mPeriodTimer != null) {
                        ((CLBetCell) holder).mPeriodTimer.cancel();
                        ((CLBetCell) holder).mPeriodTimer = null;
                        ((CLBetCell) holder).updateTime("--:--");
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            if (((CLBetCell) holder).mPeriodTimer != null) {
                ((CLBetCell) holder).mPeriodTimer.cancel();
                ((CLBetCell) holder).mPeriodTimer = null;
            }

            ((CLBetCell) holder).updateTime("--:--");
            // Reports the period captured at construction, not whatever is now at that index.
            mListener.onGameClosed(bet.getLottery(), bet.getGame());

        }
    }


    @Override
    public int getItemCount() {
        // One header row plus one row per period; an empty list still shows the header.
        return mBets.size() + OFF_SET;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops counting once the row leaves the screen. The next bind or reattach starts a fresh
        // timer from updatedTime.
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof CLBetCell) {
            if (((CLBetCell) holder).mPeriodTimer != null) {
                ((CLBetCell) holder).mPeriodTimer.cancel();
                ((CLBetCell) holder).mPeriodTimer = null;
            }
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Skips holders that a bind has just given a timer. getAdapterPosition can be NO_POSITION
        // (-1), which gives -2 here and is rejected by the bounds check.
        if (holder instanceof CLBetCell && ((CLBetCell) holder).mPeriodTimer == null) {
            int position = holder.getAdapterPosition() - OFF_SET;
            if (position >= 0 && position < mBets.size() && mBets.get(position) != null
                    && !mBets.get(position).isGameClosed()) {
                CLGamePeriod bet = mBets.get(position);
                // Same remaining-time rule as onBindViewHolder.
                long time = bet.getUpdatedTime() > 0 ? bet.getUpdatedTime() : bet.getCloseTime() - bet.getCurrentTime();
                ((CLBetCell) holder).mPeriodTimer = new PeriodTimer(time, 1000, bet, position, holder);
                ((CLBetCell) holder).mPeriodTimer.start();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; every other position is a period row.
        return (position >= OFF_SET) ? CELL : HEADER;
    }

    static class CLBetCell extends RecyclerView.ViewHolder {

        /**
         * Set and cleared by the adapter and PeriodTimer; null means no countdown is running for
         * this row.
         */
        private PeriodTimer mPeriodTimer;
        private CellClBetBinding mBinding;
        private View itemView;
        private CLBetListener mListener;


        public CLBetCell(final View itemView, CLBetListener listener) {
            super(itemView);
            this.itemView = itemView;
            mBinding = DataBindingUtil.bind(itemView);
            mListener = listener;
        }

        public void setBet(final CLGamePeriod bet, int position) {

            // A status that is missing, empty or not 1 reports the game closed and leaves the row
            // unrendered; a non-numeric status makes Integer.valueOf throw.
            if (bet.getStatus() == null || bet.getStatus().equalsIgnoreCase("") || Integer.valueOf(bet.getStatus()) != 1) {

                mListener.onGameClosed(bet.getLottery(), bet.getGame());
                return;
            }

            // The first game is treated as the current side when its key equals
            // "<game>_<contents>"; that choice sets the name in the period text and the tag image.
            boolean isLeft = bet.getGames().get(0).getKey().equalsIgnoreCase(String.format("%1$s_%2$s", bet.getGame(), bet.getContents()));
            // Odds are shown only when above 1, otherwise "--"; the same threshold gates the click
            // handlers below.
            String leftOdd = String.format("%1$s %2$s", bet.getGames().get(0).getName(), Double.valueOf(bet.getGames().get(0).getOdds()) > 1 ? bet.getGames().get(0).getOdds() : "--");
            String rightOdd = String.format("%1$s %2$s", bet.getGames().get(1).getName(), Double.valueOf(bet.getGames().get(1).getOdds()) > 1 ? bet.getGames().get(1).getOdds() : "--");
            String name = isLeft ? bet.getGames().get(0).getName() : bet.getGames().get(1).getName();

            mBinding.lotteryTextView.setText(TextUtils.isEmpty(bet.getLotteryDesc()) ? bet.getLottery() : bet.getLotteryDesc());
            mBinding.periodTextView.setText(String.format(itemView.getContext().getString(R.string.cl_period_text_title), name, bet.getRank()));
            mBinding.drawNumberTextView.setText(String.format(itemView.getContext().getString(R.string.cl_draw_number_title), bet.getDrawNumber()));
            mBinding.betImageView.setImageResource(isLeft ? R.drawable.ic_cl_red_tag1 : R.drawable.ic_cl_blue_tag1);

            mBinding.gameTextView.setText(TextUtils.isEmpty(bet.getGameDesc()) ? bet.getGame() : bet.getGameDesc());
            mBinding.leftTextView.setText(bet.getGames().get(0).getName());
            mBinding.rightTextView.setText(bet.getGames().get(1).getName());
            mBinding.btnLeft.setText(leftOdd);
            mBinding.btnRight.setText(rightOdd);

            mBinding.sbPk.setMax(100);
            mBinding.sbPk.setEnabled(false);
            // When both sides have zero bets the bar sits at 50, avoiding a division by zero.
            // Otherwise it shows the first side's share, e.g. 3 and 1 bets give 3 / 4 * 100 = 75.
            if (bet.getGames().get(0).getBetsCount() == 0 && bet.getGames().get(1).getBetsCount() == 0) {
                mBinding.sbPk.setProgress(50);
            } else {
                float triangleTotal = (bet.getGames().get(0).getBetsCount() + bet.getGames().get(1).getBetsCount());
                float calculated = (Float.valueOf(bet.getGames().get(0).getBetsCount()) / triangleTotal) * 100;
                mBinding.sbPk.setProgress(Math.round(calculated));
            }

            // The handlers close over this bet, and each bind installs new ones, so a recycled row
            // acts on the period it now shows.
            mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Double.valueOf(bet.getGames().get(0).getOdds()) > 1) {
                        if (!bet.getGames().get(0).isSelected()) {
                            mListener.placeBet(bet, bet.getGames().get(0));
                            mBinding.btnLeft.setBackgroundResource(R.drawable.ic_bet_select_bg);
                            bet.getGames().get(0).setSelected(true);

                        } else {
                            mListener.stopAllSales(bet.getLottery(), bet.getGames().get(0).getKey(), false);
                            mBinding.btnLeft.setBackgroundResource(R.drawable.cl_button_layout);
                            bet.getGames().get(0).setSelected(false);

                        }


                    }
                }
            });
            mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Double.valueOf(bet.getGames().get(1).getOdds()) > 1) {
                        if (!bet.getGames().get(1).isSelected()) {
                            mListener.placeBet(bet, bet.getGames().get(1));
                            mBinding.btnRight.setBackgroundResource(R.drawable.ic_bet_select_bg);
                            bet.getGames().get(1).setSelected(true);
                        } else {

                            mListener.stopAllSales(bet.getLottery(), bet.getGames().get(1).getKey(), false);
                            mBinding.btnRight.setBackgroundResource(R.drawable.cl_button_layout);
                            bet.getGames().get(1).setSelected(false);
                        }
                    }
                }
            });

            // Background comes from the stored selection state, so a recycled row does not keep
            // the previous row's highlight.
            mBinding.btnLeft.setBackgroundResource(bet.getGames().get(0).isSelected() ? R.drawable.ic_bet_select_bg : R.drawable.cl_button_layout);
            mBinding.btnRight.setBackgroundResource(bet.getGames().get(1).isSelected() ? R.drawable.ic_bet_select_bg : R.drawable.cl_button_layout);
            // Writes the first mm:ss at once, before the timer's first tick, using the same
            // remaining-time rule in seconds, e.g. 90,000 ms gives "01:30".
            if (!bet.isGameClosed()) {
                long time;
                if (bet.getUpdatedTime() > 0) {
                    time = bet.getUpdatedTime() / 1000;

                } else {
                    time = (bet.getCloseTime() - bet.getCurrentTime()) / 1000;

                }
                long minutes = (time / 60);
                long seconds = (time % 60);
                String timeString = String.format(Locale.CHINA, "%02d:", minutes) + String.format(Locale.CHINA, "%02d", seconds);
                mBinding.timerTextView.setText(timeString);
            } else if (bet.isGameClosed()) {
                mBinding.timerTextView.setText("--:--");
                if (mBinding != null) {
                    mListener.onChildItemsChanged(bet.getLottery(), bet.getGame());
                }
            }
        }

        public void updateTime(String string) {
            mBinding.timerTextView.setText(string);
        }


    }

}
