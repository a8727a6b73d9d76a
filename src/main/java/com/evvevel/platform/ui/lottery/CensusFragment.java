/*
 * Shows the trend statistics menu for one lottery. Its name and code arrive as fragment arguments
 * built by newInstance and are read back in onCreate. onCreateView inflates the menu, binds both
 * entries to onClick, and hides the road-bead entry for lotteries that do not have it. onClick
 * passes the name and code as extras to either QueueActivity or LuzhuActivity.
 */
package com.evvevel.platform.ui.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.ui.lottery.luzhu.LuzhuActivity;

/**
 * 走势统计Fragment
 */
public class CensusFragment extends Fragment implements View.OnClickListener{
    private TextView tv_two_queue, tv_lu_zhu;
    private String lotteryName, lotteryCode;

    /**
     * The values go into the arguments Bundle rather than constructor fields so they survive the
     * system recreating the fragment.
     */
    public static CensusFragment newInstance(String lotteryName, String lotteryCode) {
        CensusFragment fragment = new CensusFragment();
        Bundle args = new Bundle();
        args.putString("lotteryName", lotteryName);
        args.putString("lotteryCode", lotteryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if(b != null) {
            // Missing keys fall back to empty strings. If no arguments were set at all, both
            // fields stay null and reach the started activities as null extras.
            lotteryName = b.getString("lotteryName", "");
            lotteryCode = b.getString("lotteryCode", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_census, null);
        // initView must run first, because initClick and visibleLuzhu dereference the views it
        // looks up.
        initView(view);
        initClick();
        visibleLuzhu(lotteryCode);//部分彩种没有路珠，不显示路珠
        return view;
    }

    private void initClick(){
        tv_two_queue.setOnClickListener(this);
        tv_lu_zhu.setOnClickListener(this);
    }

    private void initView(View view){
        tv_two_queue = (TextView) view.findViewById(R.id.tv_two_queue);
        tv_lu_zhu = (TextView) view.findViewById(R.id.tv_lu_zhu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_two_queue://两面长龙
                Intent intent1 = new Intent(getActivity(), QueueActivity.class);
                intent1.putExtra("lotteryName", lotteryName);
                intent1.putExtra("lotteryCode", lotteryCode);
                startActivity(intent1);
                break;
            case R.id.tv_lu_zhu://路珠
                Intent intent2 = new Intent(getActivity(), LuzhuActivity.class);
                intent2.putExtra("lotteryName", lotteryName);
                intent2.putExtra("lotteryCode", lotteryCode);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 判断走势统计菜单是否有路珠
     * 部分彩种没有路珠，不显示路珠
     * @param lotteryCode
     */
    private void visibleLuzhu(String lotteryCode) {
        // Hides the road-bead entry for PL5 and for the F3DPL3, HK6, GXK3 and PCDD types, and
        // shows it for every other type. The PL5 check comes first and returns, so the type of PL5
        // is never consulted.
        try {
            LotteryEnum lottery = LotteryEnum.getEnum(lotteryCode);
            if(lottery == LotteryEnum.PL5){//排列五
                tv_lu_zhu.setVisibility(View.GONE);//隐藏
                return;
            }
            LotteryEnum.Type type = lottery.getType();
            switch (type) {
                case F3DPL3:
                case HK6:
                case GXK3:
                case PCDD:
                    tv_lu_zhu.setVisibility(View.GONE);//隐藏
                    break;
                default:
                    tv_lu_zhu.setVisibility(View.VISIBLE);//显示
                    break;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from getEnum leaves the entry at whatever visibility the
            // layout gives it.
            e.printStackTrace();
        }
    }
}
