/*
 * Renders one option as a row with three number pickers and the option's odds, and turns the three
 * picks into the option's contents. Tapping a picker opens a list dialog of PcddText.temaContent
 * minus the values shown in the other two pickers, so the three picks stay distinct. Once all
 * three hold a value, the play bet's contents and name become the picks joined by commas. Tapping
 * the row itself reports the play bet to the listener, but only after all three picks are made and
 * odds are present. setData supplies the play bet that both paths write to or report.
 */
package com.evvevel.platform.ui.lottery.pcdd.cells;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellTemaBinding;
import com.evvevel.platform.utils.PcddText;

import java.util.ArrayList;

public class TeMaCell extends RecyclerView.ViewHolder implements
        PlayBetsAdapter.PlayBetCell, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Set by setData and rebound as the holder is reused; the dialog writes picks into it and the
     * row click reports it.
     */
    private PlayBet mPlayBet;
    private Order mTemaOrder;
    private CellTemaBinding mBinding;
    private TemaSpinnerAdapter spinnerAdapter;
    private TemaSpinnerAdapter spinnerAdapter1;
    private TemaSpinnerAdapter spinnerAdapter2;
    /**
     * Rebuilt from PcddText.temaContent on every picker tap, trimmed of the other pickers' values,
     * then handed to the dialog.
     */
    private ArrayList<String> numberList = new ArrayList<>();
    private ArrayList<String> numberList1 = new ArrayList<>();
    private ArrayList<String> numberList2 = new ArrayList<>();
    private boolean isTemaCheck = false;
    private final int requst_code = 272;
    private final int result_code = 273;
    /**
     * Set by onItemSelected to "1", "2" or "3" according to which picker fired.
     */
    private String numType = "";

    public TeMaCell(ViewGroup viewGroup, final PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        // The layout is inflated without attaching to the parent, because RecyclerView attaches
        // holder views itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.cell_tema, viewGroup, false));

        mBinding = DataBindingUtil.bind(itemView);

        mBinding.getRoot().setOnClickListener(v -> {
            // All three pickers must show a value, and empty odds also block the callback, so a
            // row without odds cannot be selected.
            boolean hasNumberInput = mBinding.tvOne.getText().length() > 0
                    && mBinding.tvTwo.getText().length() > 0
                    && mBinding.tvThree.getText().length() > 0;
            if (listener != null && mPlayBet != null && hasNumberInput && !TextUtils.isEmpty(mPlayBet.getNumber())) {
                listener.onPlayBetSelected(mPlayBet,getAdapterPosition(),adapter);
            }
        });

        // The three pickers share onClick, which tells them apart by view id.
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.tvThree.setOnClickListener(this);

    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        // A disabled option's row is collapsed to zero width and height rather than hidden.
        if (mPlayBet.isDisable()) {
            mBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        // Selected rows use white text on the pressed background; unselected rows use the normal
        // colors and the line border.
        mBinding.tvPlay.setTextColor(playBet.isSelected() ?
                mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                : mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ?
                mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        // An empty odds value is shown as "--".
        mBinding.oddsTextView.setText(!TextUtils.isEmpty(playBet.getNumber()) ? playBet.getNumber() : "--");
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
    }

    private void getNumber() {
        // Cleared first, so repeated taps do not pile up duplicate entries.
        numberList.clear();
        for (int i = 0; i < PcddText.temaContent.length; i++) {
            numberList.add(PcddText.temaContent[i]);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Maps the firing view's id to numType and pushes each number list into its spinner
        // adapter.
        switch (adapterView.getId()) {
            case R.id.tv_one:
                numType = "1";
                spinnerAdapter.update(numberList);
                spinnerAdapter1.update(numberList1);
                spinnerAdapter2.update(numberList2);
                break;
            case R.id.tv_two:
                numType = "2";
                spinnerAdapter.update(numberList);
                spinnerAdapter1.update(numberList1);
                spinnerAdapter2.update(numberList2);
                break;
            case R.id.tv_three:
                numType = "3";
                spinnerAdapter.update(numberList);
                spinnerAdapter1.update(numberList1);
                spinnerAdapter2.update(numberList2);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                // remove(Object) drops the first entry equal to another picker's text and leaves
                // the list unchanged when that text is not in it. For example, if tvTwo shows X
                // and tvThree shows Y, tvOne's dialog offers every value except X and Y.
                getNumber();
                numberList.remove(mBinding.tvTwo.getText().toString());
                numberList.remove(mBinding.tvThree.getText().toString());
                showDialog(numberList,view);
                break;
            case R.id.tv_two:
                getNumber();
                numberList.remove(mBinding.tvOne.getText().toString());
                numberList.remove(mBinding.tvThree.getText().toString());
                showDialog(numberList,view);
                break;
            case R.id.tv_three:
                getNumber();
                numberList.remove(mBinding.tvOne.getText().toString());
                numberList.remove(mBinding.tvTwo.getText().toString());
                showDialog(numberList,view);
                break;
        }
    }

    private void showDialog(ArrayList<String> list,final View view)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mBinding.getRoot().getContext());
        builder.setTitle("");
        // The adapter wraps the trimmed list, so the dialog shows only the values still free for
        // this picker.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(mBinding.getRoot().getContext() , android.R.layout.simple_list_item_1 ,list);
        builder.setNegativeButton(mBinding.getRoot().getContext().getString(R.string.cancel) , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {  //参数2是点了取消按钮所做的事情，这里只是关闭了对话框
                dialog.dismiss();
            }
        });
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The view is the picker passed in from onClick, so the chosen text lands on that
                // picker; AlertDialog closes itself after an adapter item is picked.
                TextView tvNum = ((TextView) view);
                tvNum.setText((String)arrayAdapter.getItem(which));

                // Contents are written only once all three pickers are filled, in tvOne, tvTwo,
                // tvThree order rather than sorted, so picks X, Y, Z give "X,Y,Z". Picking alone
                // does not select the option; that still needs a row tap.
                if(mBinding.tvOne.getText().length() > 0
                        && mBinding.tvTwo.getText().length() > 0
                        && mBinding.tvThree.getText().length() > 0)
                {
                    mPlayBet.setContents(mBinding.tvOne.getText().toString() + "," +
                            mBinding.tvTwo.getText().toString() + "," +
                            mBinding.tvThree.getText().toString());
                    // The name mirrors the contents, so the play bet's name also reads "X,Y,Z".
                    mPlayBet.setName(mPlayBet.getContents());
                }
            }
        });
        builder.show();
    }
}
