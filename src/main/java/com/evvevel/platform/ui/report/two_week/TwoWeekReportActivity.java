/*
 * Shows a two-week report screen with two tabs, labelled "本周" and "上周", each backed by a
 * TwoWeekReportFragment. onCreate builds the views, the drawer and the tabs first, and only then
 * starts a single POST request for the report history. The success callback parses the server's
 * JSON into a list of TwoWeekReport and gives seven-row slices of it to the two fragments by
 * index. The fragments list is the state shared between tab setup and the network callback. Error
 * statuses and network failures are shown through dialogs.
 */
package com.evvevel.platform.ui.report.two_week;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.ViewPagerAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.TwoWeekReport;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

public class TwoWeekReportActivity extends AppActivity{

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can be used through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private ImageView btn_back;//返回
    private TextView tv_title;//标题

    private DrawerLayout drawerLayout;//抽屉
    private LinearLayout side_slip;//抽屉内容

    private TabLayout tab_layout;
    private ViewPager viewPager;

    /**
     * Index 0 is the "本周" tab and index 1 the "上周" tab; getReportData addresses the fragments by
     * these indexes.
     */
    private ArrayList<TwoWeekReportFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before the base drawer, the footer and initView
        // look up views, initClick needs btn_back from initView, and the request goes out last so
        // the fragments it fills already exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_report);
        super.initDrawer();
        super.initFooter();
        initView();//初始化view
        initClick();
        initViewPager();
        getReportData(TwoWeekReportActivity.this);//online查询
    }

    //初始化view
    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_back = (ImageView) findViewById(R.id.btn_back);

        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        tv_title.setText("两周报表");
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
    }

    private void initViewPager() {
        // Both pages use TWO_WEEK_TYPE with no date, so tapping any row opens DayReportActivity
        // for that row's date.
        fragments.add(TwoWeekReportFragment.newInstance(TwoWeekReportFragment.TWO_WEEK_TYPE,null));
        fragments.add(TwoWeekReportFragment.newInstance(TwoWeekReportFragment.TWO_WEEK_TYPE,null));

        // Linking the tabs before setting the adapter lets TabLayout build one tab per page when
        // the adapter arrives; getTabAt(0) and getTabAt(1) depend on those tabs, and the titles
        // set here replace the adapter's page titles.
        tab_layout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),fragments));

        tab_layout.getTabAt(0).setText("本周");
        tab_layout.getTabAt(1).setText("上周");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The back icon toggles the side drawer instead of leaving the screen.
            case R.id.btn_back://返回
                if(drawerLayout.isDrawerOpen(side_slip)){
                    drawerLayout.closeDrawer(side_slip);
                }else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.layout_report_form://关闭抽屉
                drawerLayout.closeDrawer(side_slip);
                break;
            default:
                // Any other id is passed to AppActivity's click handling.
                super.onClick(view);
                break;
        }
    }

    private void trackAnalytics() {}

    /**
     * 查询两周报表
     * */
    public void getReportData(final Context context) {
        // Sends a POST with no body; the loading dialog stays up until either callback runs.
        String url = APIAddress.getApiMain() + "/rest/member/history";
        try {
            final Loading loading = new Loading(context, "正在查询");
            loading.show();

            VolleyPostHeader.postJsonData(context, url, null,
                    new VolleyPostHeader.PostJsonListener() {

                        @Override
                        public void onSuccee(JSONObject jsonObject) {
                            // The dialog is dismissed only while the activity is still alive, so a
                            // late response does not touch a finished window.
                            if(context != null && !isFinishing()) {
                                loading.dismiss();
                            }
                            try {
                                String status = jsonObject.getString("status");
                                if ("success".equals(status)) {
                                    //获取返回的数据
                                    String result = jsonObject.getString("result");
                                    ArrayList<TwoWeekReport> list = new Gson().fromJson(
                                            result,
                                            new TypeToken<ArrayList<TwoWeekReport>>() {
                                            }.getType()
                                    );
                                    // The first seven rows go to "上周" (index 1) and rows 7 to 13
                                    // to "本周" (index 0). With 14 rows both tabs update; with 10
                                    // rows only "上周" updates and "本周" keeps what it showed before.
                                    // subList returns views backed by the parsed list.
                                    if (list.size() >= 7 && fragments.size() >= 2) {
                                        fragments.get(1).updateData(list.subList(0, 7));
                                    }
                                    if (list.size() >= 14 && fragments.size() >= 1) {
                                        fragments.get(0).updateData(list.subList(7, 14));
                                    }

                                } else if (MainUtils.unauthor.equals(status)) {//不合法的操作
                                    new UnAuthorDialog(context, jsonObject.getString("message")).show();
                                } else {
                                    new FailedDialog(context, jsonObject.getString("message")).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(VolleyError volleyError) {
                            if(context != null && !isFinishing()) {
                                loading.dismiss();
                            }
                            // A message is shown only when the server sent a body, which is
                            // decoded with the platform default charset; a failure with no
                            // response just closes the loader.
                            if (volleyError.networkResponse != null) {
                                if (volleyError.networkResponse.data != null) {
                                    byte[]  htmlBodyBytes =  volleyError.networkResponse.data;
                                    String response = new String(htmlBodyBytes);
                                    MainUtils.genInstance().requestFailShow(context, response);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super.onKeyDown is skipped, so the base class's back handling at this
        // step does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
