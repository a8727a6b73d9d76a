/*
 * Shows a list of bet groups, each as a card with a header and its own grid of play items, and
 * ends with one extra blank row. Each BetCell owns a nested PlayBetsAdapter and a grid layout
 * manager, which are set up again from the Bet on every bind. Item toggles, hit changes, minimise
 * clicks and info clicks are all reported to one BetListener. The adapter keeps the list given to
 * its constructor, and setBets refills that same list in place.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellBet2Binding;

import java.util.ArrayList;
import java.util.List;

public class BetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, so it cannot match the view type 0 that super.getItemViewType returns by default
     * for bet rows.
     */
    private static final int BOTTOM_SPACE = -10;
    private List<Bet> mBets;
    private BetListener mListener;

    public interface BetListener {
        void onBetUpdated(Bet parentBet, int parentBetPosition, int betPosition);

        void onBetHitChanged(Bet bet);

        void onMinimiseChanged(int position);

        void onInfoClicked(Bet bet);
    }

    /**
     * The list is kept, not copied, so changes made by the caller and by setBets act on the same
     * instance.
     */
    public BetsAdapter(List<Bet> bets, BetListener listener) {
        mBets = bets;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BOTTOM_SPACE) {
            return new BetBottomSpaceCell(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_bet_bottom_space, parent, false));
        }
        return new BetCell(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_bet2, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bottom space row sits at position mBets.size() and has no bet; this type check keeps
        // mBets.get from being called past the end of the list.
        if (holder instanceof BetCell) {
            ((BetCell) holder).setBet(mBets.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 bets, positions 0 to 3 are bets and position 4 is the bottom space.
        if (position < mBets.size()) {
            return super.getItemViewType(position);
        }
        return BOTTOM_SPACE;
    }

    @Override
    public int getItemCount() {
        // one extra row for the bottom space cell
        return mBets.size() + 1;
    }

    public void setBets(List<Bet> bets) {
        // The argument must be a different list from the one held here, because the held list is
        // cleared before the copy.
        mBets.clear();
        mBets.addAll(bets);
        notifyDataSetChanged();
    }

    /**
     * One holder per bet card. The nested adapter, layout manager and click handlers are built
     * once here and reused for every bet the holder is later bound to.
     */
    static class BetCell extends RecyclerView.ViewHolder {
        private CellBet2Binding mBinding;
        private PlayBetsAdapter mAdapter;
        private GridLayoutManager mLayoutManager;
        /**
         * The bet currently bound, which the callbacks read when an event happens; it is null
         * until setBet first runs.
         */
        private Bet mBet;

        public BetCell(View itemView, BetListener listener) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            mAdapter = new PlayBetsAdapter(new ArrayList<>(), new PlayBetsAdapter.PlayBetListener() {
                @Override
                public void onHitChanged(boolean isHit) {
                    if (listener != null) {
                        listener.onBetHitChanged(mBet);
                    }
                }

                @Override
                public void onPlayBetSelected(PlayBet playBet, int position, PlayBetsAdapter adapter) {
                    if (position >= 0) {
                        // Deselecting is always allowed. Selecting is allowed when the limit is
                        // Integer.MAX_VALUE or isMax() is false, so with a lower limit and isMax()
                        // true, only items already selected can change.
                        if (playBet.isSelected() || mBet.getMaxSelection() >= Integer.MAX_VALUE || !mBet.isMax()) {
                            playBet.reverseSelected();
                            mAdapter.notifyItemChanged(position);
                            if (listener != null) {
                                // Passes both this card's adapter position and the item's position
                                // within the card.
                                listener.onBetUpdated(mBet, getAdapterPosition(), position);
                            }
                        }
                    }
                }
            });
            mLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
            mBinding.recyclerView.setLayoutManager(mLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(itemView.getContext(),
                    DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.space_divider));
            DividerItemDecoration itemDecoration2 = new DividerItemDecoration(itemView.getContext(),
                    DividerItemDecoration.VERTICAL);
            itemDecoration2.setDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.space_divider));
            mBinding.recyclerView.addItemDecoration(itemDecoration);
            mBinding.recyclerView.addItemDecoration(itemDecoration2);
            // With no item animator, notifyItemChanged redraws the toggled item at once, without
            // the default change animation.
            mBinding.recyclerView.setItemAnimator(null);
            mBinding.recyclerView.setAdapter(mAdapter);
            // The listener is told first, and only then is the minimised flag flipped and the grid
            // hidden or shown, so the listener sees the state from before the toggle.
            mBinding.arrowImageView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onMinimiseChanged(getAdapterPosition());
                }
                if (mBet != null) {
                    mBet.setMinimised(!mBet.isMinimised());
                    updateMinimisedView(mBet);
                }
            });
            mBinding.infoButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onInfoClicked(mBet);
                }
            });
        }

        public void setBet(Bet bet) {
            mBet = bet;
            mBinding.nameTextView.setText(bet.getName());
            mBinding.headLayout.setVisibility(bet.isShowHeader() ? View.VISIBLE : View.GONE);
            updateMinimisedView(bet);
            mBinding.arrowImageView.setVisibility(bet.getViewType() == PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal()
                    && bet.getSpanCount() == 1 ? View.GONE : View.VISIBLE);
            mBinding.infoButton.setVisibility(bet.getViewType() == PlayBetsAdapter.ViewType.TITLE_ONLY.ordinal()
                    ? View.VISIBLE : View.GONE);
            // A positive span count from the bet wins. Otherwise HEADER_ODDS, HEADER_ONLY and
            // HK6_COLOR get 1 column, HK6_ANIMAL gets 2 and all other types get 3. For example,
            // spanCount 0 with HK6_ANIMAL gives 2.
            if (bet.getSpanCount() > 0) {
                mLayoutManager.setSpanCount(bet.getSpanCount());
            } else if (bet.getViewType() == PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal()
                    || bet.getViewType() == PlayBetsAdapter.ViewType.HEADER_ONLY.ordinal()
                    || bet.getViewType() == PlayBetsAdapter.ViewType.HK6_COLOR.ordinal()) {
                mLayoutManager.setSpanCount(1);
            } else if (bet.getViewType() == PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal()) {
                mLayoutManager.setSpanCount(2);
            } else {
                mLayoutManager.setSpanCount(3);
            }
            // The bet's name must not be null, since equals is called on it.
            if (bet.getName().equals("LIAN_MA_HEAD")) {
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
            }
            mAdapter.setViewType(bet.getViewType());
            // Applies the same lower-limit and isMax() test as the selection check in the
            // constructor.
            mAdapter.setMax(bet.getMaxSelection() < Integer.MAX_VALUE && bet.isMax());
            mAdapter.setPlayBets(bet.getPlayBets());
        }

        /**
         * The arrow icon and the grid's visibility both follow the same flag, so they always
         * match.
         */
        private void updateMinimisedView(Bet bet) {
            mBinding.arrowImageView.setImageResource(bet.isMinimised() ? R.drawable.ic_bottom : R.drawable.ic_top);
            mBinding.recyclerView.setVisibility(bet.isMinimised() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A blank last row that is never bound; its layout alone provides the space.
     */
    static class BetBottomSpaceCell extends RecyclerView.ViewHolder {

        public BetBottomSpaceCell(View itemView) {
            super(itemView);
        }
    }
}
