/*
 * Backs a swipeable list of pending orders where each row shows the lottery name, sequence, bet
 * type, current and old odds, and an editable bet amount. The adapter stores the caller's
 * ArrayList itself, so removeOrder changes that same list. User actions go out through
 * SaveEditListener: the delete button reports the order and its position, and every edit of the
 * amount writes the number into the Order before calling updateView and orderMoneyChanged. The
 * swipe item manager from RecyclerSwipeAdapter tracks which rows are open, and the open/close
 * helpers and the delete handler act on it.
 */
package com.evvevel.platform.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.evvevel.platform.R;
import com.evvevel.platform.bean.Order;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerSwipeAdapter<OrderAdapter.ViewHolder> {

    private static final String TAG = "log";
    /**
     * This is the list given by the caller, not a copy, and it may be null until setOrders is
     * called.
     */
    private ArrayList<Order> orders;
    private SaveEditListener mListener;

    public OrderAdapter(ArrayList<Order> orders,  SaveEditListener mListener) {
        this.orders = orders;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false);
        return new ViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Order order = orders.get(position);
        if (order != null) {
            holder.setOrder(order);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (orders == null || orders.size() == 0) {
            return 0;
        }
        return orders.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    public void setOrders(ArrayList<Order> orders) {
        // The new list replaces the old reference outright and every row is redrawn.
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * The row is removed from the shared list, and then the rows from pos onward are rebound so
     * their positions match the shortened list; with five orders, removing index 1 leaves four,
     * and the rows from index 1 onward are refreshed.
     */
    public void removeOrder(int pos) {
        orders.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, orders.size());
    }

    public void closeLayout(){
        mItemManger.closeAllItems();
    }
    public void openAllLayout() {
        // Opens the swipe layout of each row that exists at call time, counting from getItemCount.
        for (int i = 0; i < getItemCount(); i++) {
            mItemManger.openItem(i);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout_all;
        public TextView tv_lottery_name,tv_sequence_name, tv_sequence_type, tv_sequence_number, tv_old_odds;
        public ImageView iv_delete;
        public EditText et_bet_money;
        private SwipeLayout swipeLayout;

        /**
         * This is the order bound last; it stays null until the first setOrder, and both listeners
         * ignore events until then.
         */
        private Order mOrder;

        public ViewHolder(View itemView, final SaveEditListener listener) {
            super(itemView);

            layout_all = (RelativeLayout) itemView.findViewById(R.id.layout_all);
            tv_lottery_name = (TextView) itemView.findViewById(R.id.tv_lottery_name);
            tv_sequence_name = (TextView) itemView.findViewById(R.id.tv_sequence_name);
            tv_sequence_type = (TextView) itemView.findViewById(R.id.tv_sequence_type);
            tv_sequence_number = (TextView) itemView.findViewById(R.id.tv_sequence_number);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            et_bet_money = (EditText) itemView.findViewById(R.id.et_bet_money);
            tv_old_odds = (TextView) itemView.findViewById(R.id.tv_old_odds);
            // The old odds are always drawn struck through, next to the current odds.
            tv_old_odds.setPaintFlags(tv_old_odds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addSwipeListener(new SimpleSwipeListener());

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOrder == null) {
                        return;
                    }
                    // The delete handler does not remove the row itself; it detaches the open
                    // layout from the swipe manager and leaves removal to the listener, which gets
                    // the order and its current adapter position.
                    mItemManger.removeShownLayouts(swipeLayout);
                    listener.orderDeleted(mOrder, getAdapterPosition());
                    if (mItemManger.getMode() == Attributes.Mode.Single) {
                        mItemManger.closeAllItems();
                    }
                }
            });

            et_bet_money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (mOrder == null) {
                        return;
                    }
                    // Empty text means an amount of 0; other text is parsed as a whole number, so
                    // "25" stores 25.
                    int amount;
                    if (!TextUtils.isEmpty(charSequence)) {
                        amount = Integer.parseInt(charSequence.toString());
                    } else {
                        amount = 0;
                    }
                    mOrder.setAmount(amount);
                    listener.updateView();
                    listener.orderMoneyChanged(mOrder);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });

        }

        void setOrder(Order order) {
            // mOrder must be set before the text is changed below, because setText fires
            // onTextChanged, which writes the shown amount back into the order that is now bound
            // and calls the listener.
            mOrder = order;

            // Only the part before the first "---" is shown as the lottery name; a name such as
            // "A---B" shows "A", and a name made only of separators splits into an empty array, so
            // the old text stays.
            String[] names = order.getMapName().split("---");
            if (names.length >= 1) {
                tv_lottery_name.setText(names[0]);
            }
            tv_sequence_name.setText(!TextUtils.isEmpty(order.getDisplayName()) ? order.getDisplayName() : order.getSequenceName());
            tv_sequence_type.setText(!TextUtils.isEmpty(order.getBetType()) ? order.getBetType() : order.getContents());
            tv_sequence_number.setText(order.getOdds());
            // An amount of 0 is shown as an empty field rather than "0", and the text watcher maps
            // the empty field back to 0.
            if (order.getAmount() == 0) {
                et_bet_money.setText("");
            } else {
                et_bet_money.setText(String.valueOf(order.getAmount()));
            }
            tv_old_odds.setText(order.getOldOdds());
            // Registers this row with the swipe manager at its current position so that open and
            // close state follows the row when it is recycled.
            mItemManger.bindView(itemView, getAdapterPosition());
            // In Multiple mode the row can neither be swiped nor edited.
            if (mItemManger.getMode() == Attributes.Mode.Multiple){
                swipeLayout.setSwipeEnabled(false);
                et_bet_money.setEnabled(false);
            }
        }


    }

    /**
     * Callbacks the hosting screen implements to react to deletions, amount edits and the refresh
     * needed after each amount change.
     */
    public interface SaveEditListener {
        void orderDeleted(Order order, int position);
        void orderMoneyChanged(Order order);
        void updateView();
    }
}
