/*
 * Hosts several child betting pages and shows one at a time, chosen by category from a dialog.
 * Subclasses supply the children through getBettingFragments, and array index i pairs with
 * category i. Arguments built by initialiseBundle are read in onCreate, the view is bound in
 * onCreateView, and onViewCreated shows child 0. Calls to clear bets, update odds and remove
 * orders are forwarded to the children. setOdds fills the shared odds label, and nested children
 * call it as well.
 */
package com.evvevel.platform.ui.lottery.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.SubCatAdapter;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.databinding.FragmentSubCatBettingBinding;

import org.json.JSONObject;

public abstract class SubCatBettingFragment extends AbsBettingFragment implements SubCatAdapter.SubCatCell.SubCatListener {
    protected FragmentSubCatBettingBinding mBinding;
    protected int mSelectedIndex;
    protected boolean mDisplayOdds;
    protected String[] mCategories;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    protected static Bundle initialiseBundle(String name, String lotteryName, String[] categories, boolean displayOdds) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putStringArray("categories", categories);
        args.putBoolean("displayOdds", displayOdds);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategories = getArguments().getStringArray("categories");
            mDisplayOdds = getArguments().getBoolean("displayOdds");
        }
        // With no categories the array is empty, but onViewCreated still reads entry 0, so at
        // least one category is required.
        if (mCategories == null) mCategories = new String[0];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_cat_betting, container, false);

        mBinding = DataBindingUtil.bind(view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The odds label and its caption stay in their layout state unless displayOdds was passed
        // as true.
        if (mDisplayOdds) {
            mBinding.labelTextView.setVisibility(View.VISIBLE);
            mBinding.oddsTextView.setVisibility(View.VISIBLE);
        }

        // The first category labels the picker and matches child 0, which is shown below.
        mBinding.spinnerTextView.setText(mCategories[0]);
        mBinding.spinnerTextView.setOnClickListener(button -> showCategoryDialog(button));
        // With a single category there is nothing to choose, so the picker is hidden.
        if (mCategories.length == 1) mBinding.spinnerTextView.setVisibility(View.GONE);

        displayFragment(0);
    }

    private void showCategoryDialog(View view) {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(mBinding.getRoot().getContext());
        builder.setTitle("");

        // add a list
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mBinding.getRoot().getContext(), android.R.layout.simple_list_item_1, mCategories);
        builder.setNegativeButton(mBinding.getRoot().getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((TextView) view).setText(arrayAdapter.getItem(which));
                // The picker text changes before the child is switched, and out-of-range indexes
                // are filtered in onSelectCategory.
                SubCatBettingFragment.this.onSelectCategory(arrayAdapter.getItem(which), which);
            }
        });

        builder.show();
    }

    protected void displayFragment(int index) {
        // The index is recorded before the transaction, so it is set even if both commits fail.
        mSelectedIndex = index;
        AbsBettingFragment f = getBettingFragments()[index];
        // The label takes the chosen child's own odds, so a switch never leaves a sibling's odds
        // on screen.
        setOdds(f.getMyOdds());

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(mBinding.container.getId(), getBettingFragments()[index]);
        // commit throws IllegalStateException once state is saved. The retry allows state loss,
        // and if that also throws, the switch is dropped and only a stack trace is printed.
        try {
            ft.commit();
        } catch (IllegalStateException e) {
            try {
                getChildFragmentManager().beginTransaction()
                        .replace(mBinding.container.getId(), getBettingFragments()[index])
                        .commitAllowingStateLoss();
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
            }
        }
    }

    public void setOdds(String odds) {
        // Empty or "0" odds show as "--". With displayOdds off, the label is left untouched.
        if (mDisplayOdds) mBinding.oddsTextView.setText(!TextUtils.isEmpty(odds) && !odds.equals("0") ? odds : "--");
    }


    /**
     * The order must follow mCategories. Entries may be null and are skipped by the forwarding
     * loops.
     */
    protected abstract AbsBettingFragment[] getBettingFragments();

    @Override
    public void clearBets(boolean resetAll) {
        for (AbsBettingFragment f : getBettingFragments()) {
            // Children that are null or have no name are skipped.
            if (f != null && f.getName() != null) f.clearBets(resetAll);
        }
    }

    @Override
    public void updateOdds(JSONObject oddsJson) {
        for (AbsBettingFragment f : getBettingFragments()) {
            if (f != null && f.getName() != null) f.updateOdds(oddsJson);
        }
    }

    @Override
    public void removeOrder(Order order) {
        // An order is routed to the first child whose getName equals its map name; an order with
        // an empty map name is ignored.
        String mapName = order.getMapName();
        if (!TextUtils.isEmpty(mapName)) {
            for (AbsBettingFragment f : getBettingFragments()) {
                if (mapName.equals(f.getName())) {
                    f.removeOrder(order);
                    return;
                }
            }
        }
    }

    @Override
    public void onSelectCategory(String name, int index) {
        // Indexes outside the child array are ignored.
        if (index >= 0 && index < getBettingFragments().length) {
            displayFragment(index);
        }
    }

}
