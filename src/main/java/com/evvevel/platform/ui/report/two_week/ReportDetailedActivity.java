/*
 * Hosts the paged bet-detail list for one date and type: it sets the title and back button,
 * relabels the amount column for type 3, and places a ReportDetailedFragment in R.id.fragment. The
 * fragment reads date and type from this activity's intent itself, so nothing is passed to it
 * directly.
 */
package com.evvevel.platform.ui.report.two_week;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;

public class ReportDetailedActivity extends AppActivity {

    private TextView tv_title, tv_amount_type;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_week_detail);
        super.initFooter();

        initView();
        initClick();
        initFragment();
    }

    /**
     * replace() means a fragment restored into the container after recreation is swapped for a new
     * one, which loads page 1 again.
     */
    private void initFragment() {
        ReportDetailedFragment toDayKnotFragment = new ReportDetailedFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment, toDayKnotFragment);
        ft.commit();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_amount_type = ((TextView) findViewById(R.id.tv_amount_type));
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_title.setText("两周报表");

        // Type 3 rows carry real amounts, so the header label changes; any other type, including
        // the default 0 for a missing extra, keeps the layout's text.
        int type = getIntent().getIntExtra("type", 0);
        if (3 == type) {
            tv_amount_type.setText(getString(R.string.product_real_amount));
        }
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            default:
                super.onClick(view);
                break;
        }
    }
}
