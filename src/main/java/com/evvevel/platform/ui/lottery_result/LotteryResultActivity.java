/*
 * Shows draw results for the lottery chosen in the side drawer, on the date shown in the header.
 * checkLottery maps the lottery's enum type to one of several cached BaseLotteryFragment
 * subclasses. It asks that fragment to load data for the current code and date, and swaps it into
 * the fragment container within a shared transaction. Choosing a lottery or a date goes through
 * setResultCode or setResultDate, which update the header and rerun checkLottery. A Handler queues
 * the showing and hiding of the date picker and lottery list fragments, each message in its own
 * transaction.
 */
package com.evvevel.platform.ui.lottery_result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.ui.base.LotteryListActivity;
import com.evvevel.platform.ui.lottery.LotteryListFragment;
import com.evvevel.platform.ui.lottery_result.bjkl10.BJPK10LotteryFragment;
import com.evvevel.platform.ui.lottery_result.bjkl8.BJKL8LotteryFragment;
import com.evvevel.platform.ui.lottery_result.f3d.F3DLotteryFragment;
import com.evvevel.platform.ui.lottery_result.gd11x5.GD11X5LotteryFragment;
import com.evvevel.platform.ui.lottery_result.gdklsf.GDKLSFLotteryFragment;
import com.evvevel.platform.ui.lottery_result.gxk3.GXK3LotteryFragment;
import com.evvevel.platform.ui.lottery_result.gxklsf.GXKLSFLotteryFragment;
import com.evvevel.platform.ui.lottery_result.hk6.HK6LotteryFragment;
import com.evvevel.platform.ui.lottery_result.hlsx.HlsxLotteryFragment;
import com.evvevel.platform.ui.lottery_result.niuniu.NiuNiuLotteryFragment;
import com.evvevel.platform.ui.lottery_result.pcdd.PcddLotteryFragment;
import com.evvevel.platform.ui.lottery_result.ssc.SscLotteryFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.view.MyDialogFragment;
import com.google.android.gms.analytics.HitBuilders;

import java.util.Calendar;

/**
 * 开奖结果
 */
public class LotteryResultActivity extends LotteryListActivity {
    private static final String TAG = "log";

    private DrawerLayout drawerLayout;
    private TextView tv_title, btn_bet;
    private ImageView btn_back;
    private LinearLayout side_slip;

    public TextView tv_lottery_name;
    public TextView tv_date;
    private MyDialogFragment myDialogFragment;
    /**
     * One cached fragment per result layout, created on first use in checkLottery and reused on
     * later switches, so the play type each one holds is read again when it returns.
     */
    private BJPK10LotteryFragment lotteryResult;
    private F3DLotteryFragment f3DLotteryFragment;
    private HlsxLotteryFragment hlsxLotteryFragment;
    private NiuNiuLotteryFragment niuNiuLotteryFragment;
    private GD11X5LotteryFragment gd11X5LotteryFragment;
    private GDKLSFLotteryFragment gdklsfLotteryFragment;
    private SscLotteryFragment sscLotteryFragment;
    private PcddLotteryFragment pcddLotteryFragment;
    private HK6LotteryFragment hk6LotteryFragment;
    private GXKLSFLotteryFragment gxklsfLotteryFragment;
    private GXK3LotteryFragment gxk3LotteryFragment;
    private BJKL8LotteryFragment bjkl8LotteryFragment;

    /**
     * Shared by checkLottery, switchFragment and the handler; switchFragment adds its replace to
     * whatever transaction was last begun here.
     */
    private FragmentTransaction trans;
    private LotteryListFragment resultLotteryFragment;
    /**
     * Web entry read from the application in initView; when non-empty, the bet button opens it
     * instead of the in-app betting page.
     */
    private String mLotteryWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_result);
        super.initDrawer();
        super.initFooter();
        super.changeLotteryGame();
        super.initLotteryDrawer(false,false);
        // initView reads the inherited lotteryName and lotteryCode and ends by loading results;
        // initClick must come after it, since it wires the views initView looks up.
        initView();
        initClick();

    }

    private void initClick() {
        btn_back.setOnClickListener(this);
        btn_bet.setOnClickListener(this);
        tv_lottery_name.setOnClickListener(this);
        tv_date.setOnClickListener(this);
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_bet = (TextView) findViewById(R.id.btn_bet);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_lottery_name = (TextView) findViewById(R.id.tv_lottery_name);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_title.setText("开奖结果");
        tv_lottery_name.setText(lotteryName);

        // 6点前显示前一天的日期
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // At 05:59 the hour is 5, so the header shows yesterday; from 06:00 it shows today. This
        // text is later read as the date for every dated request.
        tv_date.setText(hour < 6 ? DateUtils.formatDate(-1) : DateUtils.formatDate());

        // Hidden when the account state is positive, unless a web entry exists for it to open.
        if (MyApplication.genInstance().getAccState() > 0
                && TextUtils.isEmpty(MyApplication.genInstance().getLotteryWeb())) {
            btn_bet.setVisibility(View.GONE);
        }

        mLotteryWebUrl= MyApplication.genInstance().getLotteryWeb();
        String lotteryName = MyApplication.genInstance().getLotteryWebName();

        // With a web entry, the label is its name, or the lottery_web string when the name is null
        // or blank; a name of only spaces trims to empty and falls back to the string.
        if (!TextUtils.isEmpty(mLotteryWebUrl)){
            btn_bet.setText(R.string.lottery_web);
            btn_bet.setText(lotteryName == null || TextUtils.isEmpty(lotteryName.trim())
                    ? getString(R.string.lottery_web):lotteryName);
        }else if (MyApplication.genInstance().getAccState() > 0) {
            btn_bet.setVisibility(View.GONE);
        }

        // Loads the first results for the lottery the activity opened with, using the date just
        // set in the header.
        checkLottery(lotteryCode);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // The back button toggles the side drawer rather than leaving the screen.
                if (drawerLayout.isDrawerOpen(side_slip)){
                    drawerLayout.closeDrawer(side_slip);
                }else{
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.btn_bet:
                //去投注
                if (!TextUtils.isEmpty(mLotteryWebUrl))
                    gotoWeb(mLotteryWebUrl);
                else
                MainUtils.genInstance().setWhichLottery(this, lotteryCode, lotteryName,"lottery_result");
                break;
            // Closes the drawer when its results entry is tapped.
            case R.id.layout_lottery_result:
                drawerLayout.closeDrawer(side_slip);
                break;
            case R.id.tv_date://显示dialogFragment
                // Two messages are queued in order: 3 toggles the date picker, then 5 removes the
                // lottery list if it is showing, so opening the picker also closes the list.
                handler.sendEmptyMessage(3);
                handler.sendEmptyMessage(5);
                break;
            case R.id.tv_lottery_name://切换彩种抽屉
                toggleLotteryDrawer();
                break;
            default:
                // Any other view is handled by the superclass.
                super.onClick(v);
                break;
        }
    }

    /**
     * 设置彩种代码和名称
     *
     * @param code
     */
    public void setResultCode(String code, String name) {
        // An unknown code makes LotteryEnum.getEnum throw IllegalArgumentException, and the method
        // returns without changing anything.
        try {
            LotteryEnum.getEnum(code);
        } catch (IllegalArgumentException e) {
            return;
        }
        if (!TextUtils.isEmpty(code)&&!TextUtils.isEmpty(name)){
            // The fields are set before checkLottery because switchFragment reads lotteryCode for
            // the request.
            lotteryCode = code;
            lotteryName = name;
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("switch_lottery")
                    .setLabel(lotteryName)
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"),
                            lotteryCode).build());
            tv_lottery_name.setText(name);
            checkLottery(lotteryCode);

        }
    }

    /**
     * 设置日期
     *
     * @param date
     */
    public void setResultDate(String date) {
        // An empty date is ignored. The text view is updated before checkLottery because
        // switchFragment takes the date from tv_date.
        if (!TextUtils.isEmpty(date)) {
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("switch_date")
                    .setLabel(date)
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"),
                            lotteryCode).build());
            tv_date.setText(date);
            checkLottery(lotteryCode);

        }
    }
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity. Each message begins a new transaction in the shared trans field
     * and commits it with state loss allowed. Values 2 and 3 toggle a fragment in the container, 4
     * and 5 only remove one, and any other value commits an empty transaction.
     */
    private  Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            trans = getSupportFragmentManager().beginTransaction();
            switch (msg.what) {
                case 2:// 显示隐藏resultLotteryFragment
                    if (resultLotteryFragment == null) {
                        resultLotteryFragment = LotteryListFragment.newInstance(false);
                        trans.add(R.id.fragment, resultLotteryFragment);
                    } else {
                        trans.remove(resultLotteryFragment);
                        resultLotteryFragment = null;
                    }
                    break;
                case 3:// 显示隐藏myDialogFragment
                    if (myDialogFragment == null) {
                        // The picker opens on the date currently shown in the header.
                        myDialogFragment = MyDialogFragment.newInstance(tv_date.getText().toString());
                        trans.add(R.id.fragment, myDialogFragment);
                    } else {
                        trans.remove(myDialogFragment);
                        myDialogFragment = null;
                    }
                    break;
                case 4://隐藏MyDialogFragment
                    if (myDialogFragment != null) {
                        trans.remove(myDialogFragment);
                        myDialogFragment = null;
                    }
                    break;
                case 5://隐藏resultLotteryFragment
                    if (resultLotteryFragment != null) {
                        trans.remove(resultLotteryFragment);
                        resultLotteryFragment = null;
                    }
                    break;
            }
            trans.commitAllowingStateLoss();
        }
    };

    /**
     * 根据彩种以及日期获取数据
     *
     * @param code
     */
    private void checkLottery(String code) {
        try {
            // Unknown codes throw here and are only logged, so no transaction is begun or
            // committed.
            LotteryEnum e = LotteryEnum.getEnum(code);
            // Filled by switchFragment and committed once after the switch, so a type with no
            // matching case commits an empty transaction.
            trans = getSupportFragmentManager().beginTransaction();
            // The boolean passed to switchFragment says whether results are filtered by date: SSC
            // is dated except for PL5, BJKL8 except for FKL8, and F3DPL3 never is.
            switch (e.getType()) {
                case BJKL10:
                    //北京赛车
                    if (lotteryResult == null) {
                        lotteryResult = new BJPK10LotteryFragment();
                    }
                    switchFragment(lotteryResult, true,lotteryResult.resultType);
                    break;
                case SSC:
                    if (sscLotteryFragment == null){
                        sscLotteryFragment = new SscLotteryFragment();
                    }
                    switchFragment(sscLotteryFragment,e!=LotteryEnum.PL5,sscLotteryFragment.sscResultType);
                    break;
                case ZODIAC:
                    if (hlsxLotteryFragment == null){
                        hlsxLotteryFragment = new HlsxLotteryFragment();
                    }
                    switchFragment(hlsxLotteryFragment, true,hlsxLotteryFragment.sscResultType);
                    break;
                case BJKL8://北京快乐8
                    if (bjkl8LotteryFragment == null){
                        bjkl8LotteryFragment = new BJKL8LotteryFragment();
                    }
                    switchFragment(bjkl8LotteryFragment, e!=LotteryEnum.FKL8,bjkl8LotteryFragment.bjkl8ResultType);
                    break;

                case GXKLSF:
                    if (gxklsfLotteryFragment == null){
                        gxklsfLotteryFragment = new GXKLSFLotteryFragment();
                    }
                    switchFragment(gxklsfLotteryFragment,true,gxklsfLotteryFragment.gxklsfType);
                    break;
                case GXK3:
                    if (gxk3LotteryFragment == null)
                        gxk3LotteryFragment = new GXK3LotteryFragment();
                    switchFragment(gxk3LotteryFragment, true,gxk3LotteryFragment.gxk3Type);
                    break;
                case GD11X5:
                    if (gd11X5LotteryFragment == null){
                        gd11X5LotteryFragment = new GD11X5LotteryFragment();
                    }
                    switchFragment(gd11X5LotteryFragment,true,gd11X5LotteryFragment.gd11x5Type);
                    break;
                case GDKLSF:
                case LUCKY:
                    if (gdklsfLotteryFragment == null)
                        gdklsfLotteryFragment = new GDKLSFLotteryFragment();
                    switchFragment(gdklsfLotteryFragment, true,gdklsfLotteryFragment.gdklsfType);
                    break;
                case F3DPL3:
                    if (f3DLotteryFragment == null){
                        f3DLotteryFragment = new F3DLotteryFragment();
                    }
                    switchFragment(f3DLotteryFragment,false,f3DLotteryFragment.f3dType);
                    break;
                case HK6:
                    if (hk6LotteryFragment == null){
                        hk6LotteryFragment = new HK6LotteryFragment();
                    }
                    // HK6 is dated only for HK6JSC; every other HK6 code loads page 1 with no
                    // date.
                    switchFragment(hk6LotteryFragment,e == LotteryEnum.HK6JSC,hk6LotteryFragment.hk6Type);
                    break;
                case PCDD:
                    if (pcddLotteryFragment == null) {
                        pcddLotteryFragment = new PcddLotteryFragment();

                    }
                    // PCDD passes -1 as the play type, where the other branches pass a value held
                    // by the fragment.
                    switchFragment(pcddLotteryFragment,true,-1);
                    break;
                case  NIUNIU:
                    if (niuNiuLotteryFragment == null) {
                        niuNiuLotteryFragment = new NiuNiuLotteryFragment();
                    }
                    switchFragment(niuNiuLotteryFragment,true,niuNiuLotteryFragment.mType);
                    break;
            }
            trans.commitAllowingStateLoss();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the request before the fragment is attached, passing this activity as the context
     * that the base class casts to Activity. Dated loads take the header text; undated ones fetch
     * page 1 and hide the date with INVISIBLE, which keeps its layout space. A fragment not yet
     * added replaces the container content in the caller's open transaction, which the caller
     * commits. A fragment already shown only reports its current play through
     * trackDetailAnalytics.
     */
    private void switchFragment(BaseLotteryFragment fragment,
                                boolean hasDate,int type){
        if (hasDate)
            fragment.getLotteryResultData(this, lotteryCode, tv_date.getText().toString(),type);
        else
            fragment.getLotteryResultData(this, lotteryCode,type,1);

        tv_date.setVisibility(hasDate ?View.VISIBLE:View.INVISIBLE);

        if (!fragment.isAdded()){
            trans.replace(R.id.fragment, fragment);
        }else {
            fragment.trackDetailAnalytics();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as not handled and the superclass is not called, so its
        // back-key handling does not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLotterySelected(Lottery lottery) {
        // Closes the lottery drawer, then applies the choice; setResultCode ignores unknown codes
        // and empty names.
        toggleLotteryDrawer();
        setResultCode(lottery.getId(), lottery.getName());
    }
}
