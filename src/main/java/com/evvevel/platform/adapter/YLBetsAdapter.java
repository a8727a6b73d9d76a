/*
 * Shows a scrolling list of lottery periods with one header row followed by one row per
 * YLGamePeriod, where each row can toggle a miss, hot or cold bet and shows a per-second countdown
 * to the period's close. The adapter and its row holders share the mBets list and the
 * YLBetListener: button clicks change each bet's selection flags and report them through the
 * listener, while the adapter's remove and update methods change the list and refresh rows. Each
 * bound row owns at most one PeriodTimer, which is started on bind or on attach and cancelled on
 * rebind, detach or finish. The timer writes the remaining time back into the bet's updatedTime,
 * so a later bind resumes the countdown rather than restarting it.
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
import com.evvevel.platform.bean.YLGamePeriod;
import com.evvevel.platform.databinding.CellYlBetBinding;
import com.evvevel.platform.ui.lottery.common.cells.YLBetHeaderCell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class YLBetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 101;
    private static final int CELL = 102;
    /**
     * Number of header rows before the data rows; adapter position = list index + OFF_SET, so list
     * index 2 is shown at adapter position 3.
     */
    public static final int OFF_SET = 1;
    /**
     * Holds the same list object passed to the constructor, so clear, add and remove here also
     * change the caller's list.
     */
    private List<YLGamePeriod> mBets;
    private YLBetListener mListener;

    public YLBetsAdapter(List<YLGamePeriod> mBets, YLBetListener listener) {
        this.mBets = mBets;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            // The empty flag is taken once, when the header holder is created; onBindViewHolder
            // updates the no-data layout again on every bind.
            return new YLBetHeaderCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_yl_bet,
                    parent, false), parent.getContext(), mListener, mBets.size() <= 0);
        } else {
            return new YLBetCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_yl_bet, parent, false),
                    mListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int itemPosition) {
        // Position 0 is the header; every later position maps to a list index by subtracting
        // OFF_SET.
        if (itemPosition >= OFF_SET) {
            final int position = itemPosition - OFF_SET;
            Log.v("YL Array Position", "Position : " + position);
            if (mBets.get(position) != null) {
                if (viewHolder instanceof YLBetCell) {
                    YLBetCell cell = (YLBetCell) viewHolder;
                    // Holders are recycled, so a timer left from an earlier binding is cancelled
                    // first; otherwise two timers would write to the same timer text.
                    if (cell.mPeriodTimer != null) {
                        cell.mPeriodTimer.cancel();
                        cell.mPeriodTimer = null;
                    }
                    if (!mBets.get(position).isGameClosed()) {
                        // A positive updatedTime is the remaining time saved by an earlier timer;
                        // otherwise it is derived, e.g. closeTime 120000 minus currentTime 90000
                        // gives 30000 ms.
                        long timerInMillis = mBets.get(position).getUpdatedTime() > 0 ? mBets.get(position).getUpdatedTime() :
                                mBets.get(position).getCloseTime() - mBets.get(position).getCurrentTime();
                        final PeriodTimer timer = new PeriodTimer(timerInMillis, 1000, mBets.get(position), position,
                                viewHolder);
                        cell.mPeriodTimer = timer;
                        timer.start();
                    }
                    cell.setBet(mBets.get(position), position);
                }
            }
        } else {
            if (viewHolder instanceof YLBetHeaderCell) {
                YLBetHeaderCell cell = (YLBetHeaderCell) viewHolder;
                cell.setBetHeader();
                cell.mBinding.noDataLayout.setVisibility(mBets.size() <= 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so an empty list still yields one item.
        return mBets.size() + OFF_SET;
    }

    /**
     * Replaces the contents in place and rebinds every row, which restarts each visible row's
     * timer from the stored times.
     */
    public void updateChilds(ArrayList<YLGamePeriod> newItems) {
        mBets.clear();
        mBets.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first bet whose lottery and game match, ignoring case; the range change
     * makes the remaining rows rebind with their shifted indexes. The listener hears
     * onNoGameActive whenever the list ends up empty, even if nothing matched.
     */
    public void removeGame(String gameTypeId, String seriesName) {
        int position = 0;
        for (Iterator<YLGamePeriod> iterator = mBets.iterator(); iterator.hasNext(); ) {
            YLGamePeriod bet = iterator.next();
            if (bet.getLottery().equalsIgnoreCase(gameTypeId) && bet.getGame().equalsIgnoreCase(seriesName)) {
                iterator.remove();
                notifyItemRemoved(position + OFF_SET);
                notifyItemRangeChanged(OFF_SET, mBets.size());
                break;
            }
            position++;
        }
        if (mBets.size() <= 0) {
            mListener.onNoGameActive();
        }
    }

    /**
     * The game is compared with the part of gameSelection before the first "_", e.g. "abc_1"
     * matches game "abc"; the full selection then picks miss (0), hot (1) or cold (2). If none of
     * the three equals it, type keeps 0 and the miss flag is cleared.
     */
    public void removeOrder(String gameTypeId, String gameSelection) {
        boolean found = false;
        int position = 0, type = 0;
        for (int i = 0; i < mBets.size(); i++) {
            if (mBets.get(i).getLottery().equalsIgnoreCase(gameTypeId) &&
                    mBets.get(i).getGame().equalsIgnoreCase(gameSelection.split("_")[0])) {
                if (mBets.get(i).getMiss().equalsIgnoreCase(gameSelection)) {
                    type = 0;
                } else if (mBets.get(i).getHot().equalsIgnoreCase(gameSelection)) {
                    type = 1;
                } else if (mBets.get(i).getCold().equalsIgnoreCase(gameSelection)) {
                    type = 2;
                }
                position = i;
                found = true;
                break;
            }
        }
        if (found) {
            switch (type) {
                case 0:
                    mBets.get(position).setMissSelected(false);
                    break;
                case 1:
                    mBets.get(position).setHotSelected(false);
                    break;
                case 2:
                    mBets.get(position).setColdSelected(false);
                    break;
            }
            notifyItemChanged(position + OFF_SET);
        }
    }

    /**
     * Swaps the item at position for bet: once the old item is removed, a position past the new
     * end is appended, e.g. size 3 and position 2 leaves size 2, so bet is added at the end, back
     * at index 2.
     */
    public void updateSingleChild(YLGamePeriod bet, int position) {
        mBets.remove(position);
        if (position > mBets.size() - 1) {
            mBets.add(bet);
        } else {
            mBets.add(position, bet);
        }
        notifyItemChanged(position + OFF_SET);
    }

    /**
     * Clears all three selection flags on every bet and rebinds only the data rows, so the header
     * is left as it is.
     */
    public void removeAllOrders() {
        for (YLGamePeriod child : mBets) {
            child.setMissSelected(false);
            child.setHotSelected(false);
            child.setColdSelected(false);
        }
        notifyItemRangeChanged(OFF_SET, mBets.size());
    }

    /**
     * Emptying the list and rebinding lets the header bind show the no-data layout.
     */
    public void setNoData() {
        mBets.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one row's binding and listener, plus the timer now counting for it, which the adapter
     * and PeriodTimer set and clear directly.
     */
    static class YLBetCell extends RecyclerView.ViewHolder {

        private View itemView;
        private CellYlBetBinding mBinding;
        private YLBetListener mListener;
        private PeriodTimer mPeriodTimer;

        public YLBetCell(View itemView, YLBetListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.mBinding = (CellYlBetBinding) DataBindingUtil.bind(itemView);
            this.mListener = listener;
        }

        public void setBet(final YLGamePeriod bet, final int pos) {
            // Only a status that reads as the number 1 allows the row; a non-numeric status makes
            // Integer.valueOf throw NumberFormatException.
            boolean allowed = bet.getStatus() != null && !bet.getStatus().equalsIgnoreCase("")
                    && Integer.valueOf(bet.getStatus()) == 1;

            if (!allowed) {
                // A bet that is not allowed is reported as closed and the row's views are left
                // unchanged.
                mListener.onGameClosed(bet.getLottery(), bet.getGame());
                return;
            }

            // Odds are shown only when they parse above 1.00, otherwise "--"; the same threshold
            // decides below whether a click does anything.
            String missText = String.format("%1$s / %2$s %3$s", bet.getMissDesc(), itemView.getResources().getString(R.string.yl_miss_text),
                    Double.valueOf(bet.getMissOdds()) > 1.00 ? bet.getMissOdds() : "--");
            String hotText = String.format("%1$s / %2$s %3$s", bet.getHotDesc(), itemView.getResources().getString(R.string.yl_hot_text),
                    Double.valueOf(bet.getHotOdds()) > 1.00 ? bet.getHotOdds() : "--");
            String coldText = String.format("%1$s / %2$s %3$s", bet.getColdDesc(), itemView.getResources().getString(R.string.yl_cold_text),
                    Double.valueOf(bet.getColdOdds()) > 1.00 ? bet.getColdOdds() : "--");

            mBinding.lotteryTextView.setText(TextUtils.isEmpty(bet.getLotteryDesc()) ? bet.getLottery() : bet.getLotteryDesc());
            mBinding.periodTextView.setText(String.format(itemView.getContext().getString(R.string.yl_period_text_title),
                    bet.getMissDesc(), bet.getRank()));
            mBinding.drawNumberTextView.setText(String.format(itemView.getContext().getString(R.string.cl_draw_number_title),
                    bet.getDrawNumber()));
            mBinding.gameTextView.setText(TextUtils.isEmpty(bet.getGameDesc()) ? bet.getGame() : bet.getGameDesc());
            mBinding.btnMiss.setText(missText);
            mBinding.btnHot.setText(hotText);
            mBinding.btnCold.setText(coldText);
            // Clicks toggle the miss selection: an unselected bet calls placeBet with type 0 and
            // is highlighted, a selected one calls stopAllSales with the miss selection id and
            // isClicked false and returns to the normal background.
            mBinding.btnMiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Double.valueOf(bet.getMissOdds()) > 1.00) {
                        if (!bet.isMissSelected()) {
                            mListener.placeBet(bet, 0);
                            mBinding.btnMiss.setBackgroundResource(R.drawable.ic_bet_select_bg);
                            bet.setMissSelected(true);
                        } else if (bet.isMissSelected()) {
                            mListener.stopAllSales(bet.getLottery(), bet.getMiss(), false);
                            mBinding.btnMiss.setBackgroundResource(R.drawable.cl_button_layout);
                            bet.setMissSelected(false);
                        }
                    }
                }
            });
            // Same toggle as the miss button, with type 1 and the hot selection id.
            mBinding.btnHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Double.valueOf(bet.getHotOdds()) > 1.00) {
                        if (!bet.isHotSelected()) {
                            mListener.placeBet(bet, 1);
                            mBinding.btnHot.setBackgroundResource(R.drawable.ic_bet_select_bg);
                            bet.setHotSelected(true);
                        } else if (bet.isHotSelected()) {
                            mListener.stopAllSales(bet.getLottery(), bet.getHot(), false);
                            mBinding.btnHot.setBackgroundResource(R.drawable.cl_button_layout);
                            bet.setHotSelected(false);
                        }
                    }
                }
            });
            // Same toggle as the miss button, with type 2 and the cold selection id.
            mBinding.btnCold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Double.valueOf(bet.getColdOdds()) > 1.00) {
                        if (!bet.isColdSelected()) {
                            mListener.placeBet(bet, 2);
                            mBinding.btnCold.setBackgroundResource(R.drawable.ic_bet_select_bg);
                            bet.setColdSelected(true);
                        } else if (bet.isColdSelected()) {
                            mListener.stopAllSales(bet.getLottery(), bet.getCold(), false);
                            mBinding.btnCold.setBackgroundResource(R.drawable.cl_button_layout);
                            bet.setColdSelected(false);
                        }
                    }
                }
            });

            // Backgrounds are set from the flags on every bind because a recycled holder keeps the
            // background of the bet it showed before.
            mBinding.btnMiss.setBackgroundResource(bet.isMissSelected() ? R.drawable.ic_bet_select_bg : R.drawable.cl_button_layout);
            mBinding.btnHot.setBackgroundResource(bet.isHotSelected() ? R.drawable.ic_bet_select_bg : R.drawable.cl_button_layout);
            mBinding.btnCold.setBackgroundResource(bet.isColdSelected() ? R.drawable.ic_bet_select_bg : R.drawable.cl_button_layout);

            if (!bet.isGameClosed()) {
                // Shows the remaining time at once, in whole seconds, e.g. 125000 ms gives 125 s
                // and "02:05"; minutes do not wrap at 60, so 3700 s gives "61:40".
                long timerInSeconds = bet.getUpdatedTime() > 0 ? bet.getUpdatedTime() / 1000 :
                        (bet.getCloseTime() - bet.getCurrentTime()) / 1000;
                long minute = (timerInSeconds / 60);
                long secs = (timerInSeconds % 60);
                String timer = String.format(Locale.CHINA, "%02d:", minute) +
                        String.format(Locale.CHINA, "%02d", secs);
                mBinding.timerTextView.setText(timer);
            } else if (bet.isGameClosed() && mBinding != null) {
                // A bet already closed does not get a timer and is reported through
                // onChildItemsChanged instead.
                mListener.onChildItemsChanged(bet.getLottery(), bet.getGame());
            }
        }

        public void updateTime(String timer) {
            mBinding.timerTextView.setText(timer);
        }
    }

    /**
     * Inner (non-static) so a running timer can read mBets and mListener; position is the list
     * index fixed when the timer was created.
     */
    class PeriodTimer extends CountDownTimer {

        private YLGamePeriod bet;
        private int position;
        private RecyclerView.ViewHolder holder;

        public PeriodTimer(long millisInFuture, long countDownInterval, YLGamePeriod bet, int position, RecyclerView.ViewHolder holder) {
            // The extra 500 ms means a tick arriving slightly late still rounds down to the
            // intended second, e.g. 30000 ms starts the timer at 30500 and the first tick shows
            // 00:30.
            super(millisInFuture + 500, countDownInterval);
            this.bet = bet;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long timerInSeconds = millisUntilFinished / 1000;
            long minute = (timerInSeconds / 60);
            long secs = (timerInSeconds % 60);
            String timer = String.format(Locale.CHINA, "%02d:", minute) +
                    String.format(Locale.CHINA, "%02d", secs);
            ((YLBetCell) holder).updateTime(timer);
            // Lowering updatedTime by one second per tick keeps the stored remaining time current,
            // so onViewAttachedToWindow or the next bind resumes from it.
            try {
                if (mBets.get(position) != null)
                    mBets.get(position).updatedTime -= 1000;
            } catch (IndexOutOfBoundsException e) {
                // When the list has shrunk past this timer's fixed index, the timer stops itself
                // and the row shows "--:--".
                if ((position >= mBets.size()) && ((YLBetCell) holder).mPeriodTimer != null) {
                    ((YLBetCell) holder).mPeriodTimer.cancel();
                    ((YLBetCell) holder).mPeriodTimer = null;
                    ((YLBetCell) holder).updateTime("--:--");
                }
            }

        }

        @Override
        public void onFinish() {
            // Clearing the holder's reference lets a later attach or bind start a fresh timer if
            // the bet is open again.
            if (((YLBetCell) holder).mPeriodTimer != null) {
                ((YLBetCell) holder).mPeriodTimer.cancel();
                ((YLBetCell) holder).mPeriodTimer = null;
            }
            ((YLBetCell) holder).updateTime("--:--");
            mListener.onGameClosed(bet.getLottery(), bet.getGame());
        }
    }

    /**
     * Off-screen holders stop ticking. Reattaching, or the next bind, starts a new timer from the
     * stored updatedTime.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof YLBetCell) {
            if (((YLBetCell) holder).mPeriodTimer != null) {
                ((YLBetCell) holder).mPeriodTimer.cancel();
                ((YLBetCell) holder).mPeriodTimer = null;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A timer is started only when none is running, since onBindViewHolder may already have
        // started one for this holder.
        if (holder instanceof YLBetCell && ((YLBetCell) holder).mPeriodTimer == null) {
            // getAdapterPosition returns NO_POSITION (-1) for a holder not yet laid out, giving
            // -2, which the range check below rejects.
            int position = holder.getAdapterPosition() - OFF_SET;
            if (position >= 0 && position < mBets.size() && mBets.get(position) != null
                    && !mBets.get(position).isGameClosed()) {
                YLGamePeriod bet = mBets.get(position);
                long timerInMillis = bet.getUpdatedTime() > 0 ? bet.getUpdatedTime() :
                        bet.getCloseTime() - bet.getCurrentTime();
                PeriodTimer timer = new PeriodTimer(timerInMillis, 1000, bet, position, holder);
                ((YLBetCell) holder).mPeriodTimer = timer;
                timer.start();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Adapter positions below OFF_SET are header rows; every other position is a bet row.
        return position >= OFF_SET ? CELL : HEADER;
    }

    /**
     * Callbacks from the rows and the adapter; in placeBet the second argument is the selection
     * type the cell passes, 0 for miss, 1 for hot and 2 for cold, not a list position.
     */
    public interface YLBetListener {

        void onGameClosed(String gameTypeId, String seriesName);

        void onNoGameActive();

        void onChildItemsChanged(String gameTypeId, String seriesName);

        void placeBet(YLGamePeriod betInfo, int position);

        void stopAllSales(String gameTypeId, String gameSelection, boolean isClicked);
    }
}
