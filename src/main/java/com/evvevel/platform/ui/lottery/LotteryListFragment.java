/*
 * Lists lotteries in a grid and reports the tapped one to the host activity through
 * OnLotterySelectListener. onCreateView first tries the list cached under the "playlist"
 * preference key. It fetches /rest/member/lotteries only when that cache is null or empty. Either
 * source ends in initAdapter, which filters or renames entries according to the fromBetting
 * argument. The host receives selections only if it implements the listener, which is checked in
 * onAttach.
 */
package com.evvevel.platform.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 彩种列表Fragment
 */
public class LotteryListFragment extends BaseFragment {
    /**
     * Chooses initAdapter's mode: true keeps every lottery and tags those that have a simplified
     * variant, while false drops unknown and GAME lotteries.
     */
    private boolean fromBetting = false;
    /**
     * Stays null when the host activity does not implement the interface, in which case grid taps
     * are ignored.
     */
    private OnLotterySelectListener mListener;
    private LotteryAdapter lotteryAdapter;
    private GridView gridView;
    public static LotteryListFragment newInstance(boolean fromBetting) {
        LotteryListFragment fragment = new LotteryListFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromBetting", fromBetting);
        fragment.setArguments(args);
        return fragment;
    }

    public LotteryListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if(b != null) {
            fromBetting = b.getBoolean("fromBetting", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gridview_lottery, null);
        initView(view);
        ArrayList<Lottery> playLotteries = SharePreferencesUtils.getArrayList(getActivity(),
                "playlist", Lottery.class);
        // The network request runs only when the cache is empty, and its result is shown but not
        // written back to the cache here.
        if (playLotteries == null || playLotteries.size() <= 0) {
            getLottery(getActivity());
        } else {
            initAdapter(playLotteries);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OnLotterySelectListener) {
            mListener = (OnLotterySelectListener) getActivity();
        }
    }

    /**
     * Builds the visible list from datas and wires the grid to it. The click handler reads from
     * the same myLotteries list the adapter was built on, so the position index matches the shown
     * item.
     */
    private void initAdapter(final ArrayList<Lottery> datas){
        final ArrayList<Lottery> myLotteries = new ArrayList<>();
        for (Lottery lottery : datas) {
            //不显示游戏
            if (fromBetting) {
                // A lottery has a simplified variant when an enum exists for its id plus "_C"; for
                // id "X" that is "X_C". When getEnum throws, the name is left unchanged. The
                // finally block adds the lottery in both cases.
                try {
                    LotteryEnum.getEnum(lottery.getId() + "_C");
                    //有简约玩法的彩种 追加(简约)
                    lottery.setName(lottery.getName() + "(简约)");
                } catch (IllegalArgumentException e) {
                } finally {
                    myLotteries.add(lottery);
                }
            } else {
                try {
                    // Lotteries whose id has no enum entry throw here and are skipped, and so are
                    // those of type GAME.
                    LotteryEnum lotteryEnum = LotteryEnum.getEnum(lottery.getId());
                    if (lotteryEnum.getType() == LotteryEnum.Type.GAME) {
                        continue;
                    }
                    myLotteries.add(lottery);
                } catch (IllegalArgumentException e) {
                }
            }
        }

        lotteryAdapter = new LotteryAdapter(getActivity(), myLotteries);
        gridView.setAdapter(lotteryAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mListener != null) {
                    mListener.onLotterySelect(myLotteries.get(i));
                }
            }
        });
    }

    /**
     * 获取彩种的大类
     */
    private void getLottery(final Context context ){
        // Fetches the lottery list and passes it to initAdapter when the status is "success". The
        // unauthorized status shows UnAuthorDialog, and any other status shows FailedDialog with
        // the server's message.
        String url = APIAddress.getApiMain() + "/rest/member/lotteries";
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject datas) {
                    try {
                        // The loading dialog is dismissed only while the host activity is attached
                        // and not finishing, so a response that arrives after the screen closed
                        // does not touch a dead window.
                        if (context != null && getActivity() != null && !getActivity().isFinishing()) {
                            loading.dismiss();
                        }
                        String status = datas.getString("status");
                        if ("success".equals(status)) {
                            String result = datas.getString("result");
                            Gson gson = new Gson();
                            // Gson maps the result string to a list of Lottery objects. A null
                            // outcome, such as a JSON null, skips initAdapter and leaves the grid
                            // empty.
                            ArrayList<Lottery> billBeanInfos = gson.fromJson(result,
                                    new TypeToken<ArrayList<Lottery>>() {}.getType());
                            if(billBeanInfos != null){
                                initAdapter(billBeanInfos);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            UnAuthorDialog unAuthorDialog = new UnAuthorDialog(context, datas.getString("message"));
                            unAuthorDialog.show();
                        } else {
                            FailedDialog failedDialog = new FailedDialog(context, datas.getString("message"));
                            failedDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        // When the failure carries no network response, this dereference throws
                        // and the catch below absorbs it, so no message is shown.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String errorinfo = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, errorinfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View view){
        gridView = (GridView) view.findViewById(R.id.gridView);
    }

    public interface OnLotterySelectListener{
        void onLotterySelect(Lottery queue);
    }
}
