/*
 * Lists lotteries as image cells, followed by one footer line with a hint text. The item count is
 * the list size plus one, getItemViewType marks the extra last position as the footer, and
 * onCreateViewHolder picks the layout from that type. A tap on a lottery cell sends its bound
 * Lottery to the adapter's own OnLotterySelectedListener interface, declared at the end.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;

import java.util.List;

public class LotteryMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and read by the footer bind, which works because
     * RecyclerView creates a holder before binding it.
     */
    public Context mContext;
    public static final int LOTTERY_VIEW = 1;
    public static final int FOOTER_VIEW = 0;
    /**
     * Held by reference; changes to the caller's list show after a refresh.
     */
    private List<Lottery> mLotteries;
    private OnLotterySelectedListener mListener;


    public LotteryMainAdapter(List<Lottery> lotteries, OnLotterySelectedListener listener) {
        mLotteries = lotteries;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOTTERY_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_main_image, parent, false);
            return new LotteryMainCell(view, mListener);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_footer, parent, false);
        return new FooterCell(view);
    }


    @Override
    public int getItemViewType(int position) {
        // Any position that is the last + 1 is a FOOTER_VIEW
        // and all else are LOTTERY_VIEW
        if (position == mLotteries.size()) {
            return FOOTER_VIEW;
        }

        return LOTTERY_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof LotteryMainCell) {
                ((LotteryMainCell) holder).setLottery(mLotteries.get(position));
            }
            // The hint is formatted with 公司 for one app type and with the app name for all others.
            if (holder instanceof FooterCell) {
                ((FooterCell) holder).tvFooter.setText(String.format(mContext.getString(R.string.main_hint), APIAddress.getAppType().equals("sgwin") ? "公司" : mContext.getString(R.string.app_name)));
            }
        } catch (Exception e) {
            // Any exception while binding is only printed, and the cell then shows whatever it
            // held before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 lotteries give 6 items, with positions 0 to 4 for lotteries and 5 for the
        // footer; an empty list still shows the footer.
        return mLotteries.size() + 1;
    }

    static class LotteryMainCell extends RecyclerView.ViewHolder {
        private Lottery mLottery;
        private ImageView iv_image;

        public LotteryMainCell(View view, OnLotterySelectedListener listener) {
            super(view);
            iv_image = (ImageView) view.findViewById(R.id.iv_image);

            // mLottery is read when the tap happens, so the tap reports the lottery this cell was
            // last bound to.
            view.getRootView().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLotterySelected(mLottery);
                }
            });
        }

        void setLottery(Lottery lottery) {
            mLottery = lottery;
            // Ids of 0 or below clear the image, so a recycled cell does not keep its previous image.
            if (lottery.getImage() > 0) {
                iv_image.setImageResource(lottery.getImage());
            } else {
                iv_image.setImageDrawable(null);
            }
            try {
                LotteryEnum.getEnum(lottery.getId() + "_C");
            } catch (IllegalArgumentException e) {
            }
        }
    }

    static class FooterCell extends RecyclerView.ViewHolder {
        private TextView tvFooter;

        public FooterCell(View view) {
            super(view);
            tvFooter = (TextView) view.findViewById(R.id.tv_footer);
        }
    }

    public interface OnLotterySelectedListener {
        void onLotterySelected(Lottery lottery);
    }
}
