/*
 * Activity shown as a dialog that lists the strings passed in the "numberList" extra and returns
 * the tapped one. The "text" extra marks the preselected entry, and the "type" extra is echoed
 * back. The caller's onActivityResult then receives "number" and "numType" under result code
 * 0x0111.
 */
package com.evvevel.platform.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PcddListAdapter;
import com.evvevel.platform.utils.PixelUtils;

import java.util.ArrayList;

/**
 * @Description: PC蛋蛋的彈出視窗
 */
public class PcddListDialog extends AppCompatActivity {

    private ListView listView;
    private PcddListAdapter adapter;
    /**
     * 0x0111 is 273, so callers must match this code, not RESULT_OK, to read the pick.
     */
    private final int result_code = 0x0111;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list);
        setFinishOnTouchOutside(true);
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.listView);
        // The list is fixed at 100 by 400 dp, converted to pixels for the current density; the
        // params assume a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PixelUtils.dpToPx(this, 100), PixelUtils.dpToPx(this, 400));
        listView.setLayoutParams(layoutParams);
        ArrayList<String> list = getIntent().getStringArrayListExtra("numberList");
        type = getIntent().getStringExtra("type");
        String text = getIntent().getStringExtra("text");
        if (list != null && list.size() > 0) {
            adapter = new PcddListAdapter(this, list);
            listView.setAdapter(adapter);
            if (!TextUtils.isEmpty(text)) {
                adapter.setSelectName(text);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty or missing list skips the click listener, so a tap returns nothing and the
            // dialog closes only by an outside touch or back.
            return;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("number", list.get(i));
                intent.putExtra("numType", type);
                setResult(result_code, intent);
                finish();
            }
        });
    }

}
