/*
 * Hosts the settled-today report screen. It sets the layout, lets AppActivity set up its drawer
 * and footer, and binds the title and back button. It then places a ToDayKnotFragment in the
 * fragment container, and that fragment does all loading and paging. The back button toggles the
 * side drawer, and the hardware back key is held in onKeyDown.
 */
package com.evvevel.platform.ui.report.today;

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

public class ToDayKnotActivity extends AppActivity {
    private DrawerLayout drawerLayout;
    private TextView tv_title;
    private ImageView btn_back;
    private LinearLayout side_slip;
    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables from resources can be used.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init calls below, because initView looks up its views
        // in it.
        setContentView(R.layout.activity_today_knot);
        super.initDrawer();
        super.initFooter();
        initView();
        initClick();
        initFragment();
    }

    private void initFragment() {
        ToDayKnotFragment fragment = new ToDayKnotFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment,fragment);
        transaction.commit();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);// 侧滑
        tv_title=(TextView)findViewById(R.id.tv_title);
        btn_back=(ImageView)findViewById(R.id.btn_back);
        tv_title.setText("今天已结");
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // The back button does not leave the screen: it opens the side drawer when closed
                // and closes it when open.
                if (drawerLayout.isDrawerOpen(side_slip)) {
                    drawerLayout.closeDrawer(side_slip);
                } else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.layout_knot://侧滑的已结注单页面
                drawerLayout.closeDrawer(side_slip);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super.onKeyDown skips whatever the superclass chain does
        // for the back key; other keys pass through unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
