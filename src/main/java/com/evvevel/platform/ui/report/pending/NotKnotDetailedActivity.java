/*
 * Shows the pending-bets detail screen. onCreate sets the layout, runs the base class drawer and
 * footer setup, binds the title and back icon, and then places a NotKnotDetailedFragment into the
 * R.id.fragment container, which does all loading and paging. The back icon toggles the side
 * drawer instead of leaving, and the hardware back key is not passed on to the base class.
 */
package com.evvevel.platform.ui.report.pending;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.DateUtils;

public class NotKnotDetailedActivity extends AppActivity {

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can use vector drawables referenced through resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private DrawerLayout drawerLayout;
    private LinearLayout side_slip;
    private TextView tv_title;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_not_knot);
        super.initDrawer();
        super.initFooter();
        initView();
        initClick();
        initFragment();
    }

    private void initFragment() {
        NotKnotDetailedFragment fragment = new NotKnotDetailedFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out whatever already sits in the container. The commit is queued, so the
        // fragment's view is created only after onCreate has returned.
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_title.setText("未结明细");
    }

    private void initClick() {
        // Only the back icon is wired here. Any other view that routes its clicks to this activity
        // falls through to the base class in onClick.
        btn_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String currentDate = DateUtils.currentDate();
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                // The back icon works as a drawer toggle: an open drawer is closed and a closed
                // one is opened.
                if (drawerLayout.isDrawerOpen(side_slip)) {
                    drawerLayout.closeDrawer(side_slip);
                } else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means the base class's back-key handling never
        // runs on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
