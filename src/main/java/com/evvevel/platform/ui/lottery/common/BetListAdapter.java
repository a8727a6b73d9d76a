/*
 * Adapter for the betting lists: it shows one cell per Bet group, with the group name, a collapse
 * toggle and a grid of its plays. Tapping a play flips its selection in both the checkbox and the
 * PlayBet, then rebuilds the orders from every selected play in that group and reports them to the
 * OrderUpdateListener with the cell position. The collapse toggle flips the Bet's minimised flag
 * and reports the position, and the grid visibility is applied when the cell is bound again.
 */
package com.evvevel.platform.ui.lottery.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellBetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private adapter; each row is one Bet, and its plays are shown in a nested grid.
 */
class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.BetCell> {

    /**
     * Holds the list passed to the constructor, so setBets also changes the caller's list.
     */
    private List<Bet> mBets;
    private String mPlayName;
    private OrderUpdateListener mListener;

    public BetListAdapter(List<Bet> bets, String playName, OrderUpdateListener listener) {
        mBets = bets;
        mPlayName = playName;
        mListener = listener;
    }

    @Override
    public BetCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bet, parent, false);
        return new BetCell(v, mPlayName, mListener);
    }

    @Override
    public void onBindViewHolder(BetCell holder, int position) {
        holder.setBet(mBets.get(position));
    }

    @Override
    public int getItemCount() {
        return mBets.size();
    }

    public interface OrderUpdateListener {
        void onOrderUpdated(ArrayList<Order> orders, int position);

        void onMinimiseChanged(int position);
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void setBets(List<Bet> bets) {
        mBets.clear();
        mBets.addAll(bets);
        notifyDataSetChanged();
    }

    static class BetCell extends RecyclerView.ViewHolder {
        private CellBetBinding mBinding;

        private Bet mBet;
        private String mPlayName;
        private OrderUpdateListener mListener;
        private PlayBetListAdapter mAdapter;

        /**
         * Listeners are attached once per holder and read mBet when they run, so they follow
         * whichever Bet was bound last.
         */
        public BetCell(final View itemView, String playName, final OrderUpdateListener listener) {
            super(itemView);
            mBinding = CellBetBinding.bind(itemView);
            mPlayName = playName;
            mListener = listener;
            mBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mBet != null) {
                        PlayBet playBet = mBet.getPlayBets().get(position);
                        // A play whose number is "--" cannot be selected, and tapping it only
                        // clears its flag.
                        if (playBet.getNumber().equals("--")) {
                            // 号码不存在。
                            playBet.setSelected(false);
                        } else {
                            // The grid's item views carry a PlayBetListAdapter.ViewHolder as their
                            // tag; the checkbox is toggled directly to match the data.
                            PlayBetListAdapter.ViewHolder holder = (PlayBetListAdapter.ViewHolder) view.getTag();
                            holder.cb_text.toggle();
                            // 反选真实数据。
                            playBet.reverseSelected();
                            // Rebuilt from scratch on each tap, so the listener always receives
                            // the full selection for this group, not a difference.
                            ArrayList<Order> currentOrder = new ArrayList<>();
                            for (int i = 0; i < mBet.getPlayBets().size(); i++) {
                                PlayBet patBet = mBet.getPlayBets().get(i);
                                if (patBet.isSelected()) {
                                    Order order = new Order();
                                    // 位置从1开始
                                    order.setContents((i + 1) + "");
                                    // The odds are taken from the play's current number, so they
                                    // reflect the latest odds set on that PlayBet.
                                    order.setBetType("");
                                    order.setOdds(patBet.getNumber());
                                    order.setSequenceName(mBet.getName());
                                    order.setPlayName(mPlayName);
                                    order.setGame(mBet.getPkName());
                                    currentOrder.add(order);
                                }
                            }
                            // Redraws the grid so every cell reflects the updated selection flags.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            if (mListener != null) {
                                // Reports the row position of this holder, so the listener can
                                // replace the orders kept for that group.
                                mListener.onOrderUpdated(currentOrder, getAdapterPosition());
                            }
                        }
                    }
                }
            });
            mBinding.upDownCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBet != null) {
                        // Only the flag changes here; the view is updated when the listener causes
                        // the row to be bound again.
                        mBet.setMinimised(!mBet.isMinimised());
                        if (mListener != null) {
                            mListener.onMinimiseChanged(getAdapterPosition());
                        }
                    }
                }
            });
        }

        /**
         * Applies the name, the collapse state and the grid visibility from the Bet on every bind.
         */
        public void setBet(Bet bet) {
            mBet = bet;
            mBinding.nameTextView.setText(bet.getName());
            mBinding.upDownCheckBox.setChecked(bet.isMinimised());
            mBinding.gridView.setVisibility(bet.isMinimised() ? View.GONE : View.VISIBLE);
            // A new grid adapter is created on each bind over the Bet's own PlayBet list, so
            // selection flags live in the Bet data, not in the views.
            mAdapter = new PlayBetListAdapter(itemView.getContext(), mBet.getPlayBets());
            mBinding.gridView.setAdapter(mAdapter);
        }
    }
}
