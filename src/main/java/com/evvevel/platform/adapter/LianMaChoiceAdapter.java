/*
 * Binds lianma betting choices to a RecyclerView using two cell kinds: a single cell with one name
 * and one odds value, and a double cell bound through data binding that shows three names and two
 * odds. setPlayBets copies the given bets into the adapter's own list and refreshes.
 * getItemViewType asks each bet whether it is a double type, and onCreateViewHolder inflates the
 * matching cell. Taps go to the LianMaChoiceListener only when the odds are usable. This class
 * only reads each bet's selected flag when painting, so changing a selection means updating the
 * bets and calling setPlayBets again.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellLianmaDoubleBinding;

import java.util.ArrayList;
import java.util.List;

public class LianMaChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; any code other than SINGLE builds a double
     * cell.
     */
    private static final int SINGLE = 1;
    private static final int DOUBLE = 2;
    /**
     * The adapter's own list; the PlayBet objects in it are the caller's, so their selection state
     * is shared.
     */
    private List<PlayBet> mPlayBets = new ArrayList<>();

    /**
     * Receives taps from both cell kinds; each cell captures it at construction.
     */
    private LianMaChoiceListener mListener;

    public LianMaChoiceAdapter(LianMaChoiceListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        switch (viewType) {
            case SINGLE:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.two_sides_list_item, parent, false);
                viewHolder = new SingleCell(itemView, mListener);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_lianma_double, parent, false);
                viewHolder = new DoubleCell(itemView, mListener);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cells are bound by runtime type, so a holder of another class would simply be left
        // unbound.
        if (holder instanceof SingleCell) {
            ((SingleCell) holder).setPlayBet(mPlayBets.get(position));
        } else if (holder instanceof DoubleCell) {
            ((DoubleCell) holder).setPlayBet(mPlayBets.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int cellType;
        if (mPlayBets.get(position).isDoubleType()) {
            cellType = DOUBLE;
        } else {
            cellType = SINGLE;
        }
        return cellType;
    }

    @Override
    public int getItemCount() {
        return mPlayBets.size();
    }

    /**
     * Clearing and refilling, instead of keeping the caller's list, means later edits to that list
     * do not show until setPlayBets is called again.
     */
    public void setPlayBets(List<PlayBet> playBets) {
        mPlayBets.clear();
        mPlayBets.addAll(playBets);
        notifyDataSetChanged();
    }

    public interface LianMaChoiceListener {
        void onChoiceSelected(PlayBet bet);
    }

    public static class SingleCell extends RecyclerView.ViewHolder {
        private RelativeLayout layout_item;

        private CheckBox cb_text;

        private TextView tv_number;

        private PlayBet mPlayBet;

        /**
         * The listener is held only by the click lambda, and mPlayBet is read when the tap
         * happens, so a recycled cell reports the bet it currently shows.
         */
        public SingleCell(View itemView, LianMaChoiceListener listener) {
            super(itemView);
            layout_item = (RelativeLayout) itemView.findViewById(R.id.layout_item);
            cb_text = (CheckBox) itemView.findViewById(R.id.cb_text);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);

            // Null, empty or "0" odds make the tap a no-op, matching the "--" shown by setPlayBet.
            layout_item.setOnClickListener(v->{
                if (listener != null && mPlayBet != null
                        && !TextUtils.isEmpty(mPlayBet.getNumber())
                        && !mPlayBet.getNumber().equals("0")) {
                    listener.onChoiceSelected(mPlayBet);
                }
            });
        }

        public void setPlayBet(PlayBet playBet){
            mPlayBet = playBet;
            if(playBet != null){
                cb_text.setText(playBet.getName());
                // For example, "1.95" is shown as is, while "" or "0" is shown as "--".
                String odds = !TextUtils.isEmpty(playBet.getNumber()) && !playBet.getNumber().equals("0")
                        ? playBet.getNumber() : "--";
                tv_number.setText(odds);
                // Background and both text colors follow isSelected: white on bet_rectangle_press
                // when selected, otherwise main_bottom and red on rectangle_line.
                layout_item.setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press
                        : R.drawable.rectangle_line);
                cb_text.setTextColor(ContextCompat.getColor(cb_text.getContext(),
                        playBet.isSelected() ? R.color.white : R.color.main_bottom));
                tv_number.setTextColor(ContextCompat.getColor(tv_number.getContext(),
                        playBet.isSelected() ?  R.color.white : R.color.red));
            }
        }
    }

    public static class DoubleCell extends RecyclerView.ViewHolder {
        private CellLianmaDoubleBinding mBinding;

        private PlayBet mPlayBet;

        public DoubleCell(View itemView, LianMaChoiceListener listener) {
            super(itemView);
            // Binds the generated CellLianmaDoubleBinding to the inflated cell_lianma_double view
            // once, and it is reused on every rebind.
            mBinding = DataBindingUtil.bind(itemView);

            mBinding.layoutItem.setOnClickListener(v->{
                // 赔率为空或0,0的时候不能点击
                if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber())
                        && !mPlayBet.getNumber().equals("0,0")) {
                    listener.onChoiceSelected(mPlayBet);
                }
            });
        }

        public void setPlayBet(PlayBet playBet){
            mPlayBet = playBet;
            if(playBet != null){
                // Fewer than three names leaves the title views unchanged, so a recycled cell may
                // keep its previous titles.
                final String[] names = playBet.getDoubleNames();
                if (names.length >= 3) {
                    mBinding.tvTitle.setText(names[0]);
                    mBinding.tvTitle1.setText(names[1]);
                    mBinding.tvTitle2.setText(names[2]);
                }

                // Odds slots are filled separately. For example, numbers ["2.1","0"] show "2.1"
                // and "--", and a single entry leaves the second slot "--".
                if (playBet.getNumber() != null) {
                    final String[] numbers = playBet.getDoubleNumbers();
                    String num = "--";
                    if (numbers.length >= 1 && !TextUtils.isEmpty(numbers[0]) && !numbers[0].equals("0")) {
                        num = numbers[0];
                    }
                    mBinding.tvOdds1.setText(num);

                    num = "--";
                    if (numbers.length >= 2 && !TextUtils.isEmpty(numbers[1]) && !numbers[1].equals("0")) {
                        num = numbers[1];
                    }
                    mBinding.tvOdds2.setText(num);
                } else {
                    mBinding.tvOdds1.setText("--");
                    mBinding.tvOdds2.setText("--");
                }

                mBinding.layoutItem.setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press
                        : R.drawable.rectangle_line);
                // Titles and the comma separator share one color, and both odds share another,
                // both chosen by isSelected.
                changeTextColor(playBet.isSelected()? R.color.white : R.color.main_bottom);
                changeOddsColor(playBet.isSelected()? R.color.white: R.color.red);
            }
        }

        /**
         * Resolves the color resource against the bound root's context and applies it to all three
         * titles and the comma.
         */
        private void changeTextColor(int color) {
            mBinding.tvTitle.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
            mBinding.tvTitle1.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
            mBinding.tvTitle2.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
            mBinding.tvComma.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
        }

        /**
         * Applies one resolved color to both odds labels.
         */
        private void changeOddsColor(int color) {
            mBinding.tvOdds1.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
            mBinding.tvOdds2.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(),color));
        }
    }
}
