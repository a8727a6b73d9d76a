/*
 * Shows the two-sided long-streak list for one lottery code. initView sets the title from
 * lotteryName and, when lotteryCode is present, requests /rest/member/freqresult. The response
 * goes through filterQueues, which accepts two shapes of result. A non-empty outcome is handed to
 * QueueAdapter on the list view. The back button is handled here, and other clicks fall through to
 * the parent onClick.
 */
package com.evvevel.platform.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.QueueAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Queue;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.NiuNiuText;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 两面长龙界面
 */
public class QueueActivity extends AppActivity {
    private static final String TAG = "log";
    private QueueAdapter adapter;
    private ListView listView;
    private TextView tv_title;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue);
        super.initFooter();
        initView();
        initClick();
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
    }

    private void initView() {
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listView);
        if(!TextUtils.isEmpty(lotteryName)) {
            tv_title.setText(lotteryName + "-两面长龙");
        }
        if(!TextUtils.isEmpty(lotteryCode)){
            // Without a lottery code no request is made and the list stays empty.
            getFreQreSult(this, lotteryCode);
        }
    }

    private void initAdapter(ArrayList<Queue> datas){
        adapter = new QueueAdapter(this, datas);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                QueueActivity.this.onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 过滤长龙数据
     * @param result
     * @param freqResult
     * @return 过滤好的数据
     */
    private ArrayList<Queue> filterQueues(String result, String freqResult) {
        // With an empty freqResult, result is parsed as a JSON array of Queue objects, and each
        // one whose key ends in a digit is dropped, so key "ab1" is skipped while "ab" is kept.
        // Otherwise freqResult is read as a sequence of small JSON objects, and each entry becomes
        // a Queue whose title comes from NiuNiuText.content2.
        Gson gson = new Gson();
        ArrayList<Queue> queues = new ArrayList<>();
        if(TextUtils.isEmpty(freqResult)){
            ArrayList<Queue> queueInfos = gson.fromJson(result, new TypeToken<ArrayList<Queue>>() {}.getType());
            for (Queue queue : queueInfos){
                String key = queue.getKey();
                if(key.matches(".*\\d")){//去除以数字结尾的元素
                    continue;
                }
                queues.add(queue);
            }
        } else {
            // Removing the brackets and splitting on commas produces the pieces parsed one at a
            // time below; for example "[{"a1":2},{"a2":5}]" becomes "{"a1":2}" and "{"a2":5}".
            freqResult = freqResult.replace("[", "");
            freqResult = freqResult.replace("]", "");
            String [] infos = freqResult.split(",");
            for(String data : infos){
                Map<String, Object> queuesMap = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
                Set<Map.Entry<String, Object>> entrySet = queuesMap.entrySet();
                for (Map.Entry<String, Object> entry : entrySet){
                    Queue queue = new Queue();
                    // 取key的最后一位数字作为标题下标
                    int index = Integer.parseInt(entry.getKey().charAt(entry.getKey().length() - 1) + "") - 1;
                    if(index >= 0 && index < NiuNiuText.content2.length) {
                        queue.setTitle(NiuNiuText.content2[index]);
                        // Gson reads JSON numbers into an Object map as Double, so a value of 5 is
                        // stored as the string "5.0".
                        queue.setValue(entry.getValue().toString());
                        queues.add(queue);
                    }
                }
            }
        }
        return queues;
    }

    /**
     * 获取两面长龙
     */
    private void getFreQreSult(final Context context, String lotteryCode) {
        String url = APIAddress.getApiMain() + "/rest/member/freqresult" + "?lottery=" + lotteryCode;
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject datas) {
                    Log.d(TAG, "两面长龙:" + datas.toString());
                    // The dialog is dismissed only while the activity is not finishing, so late
                    // responses do not touch a closed window.
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        String status = datas.getString("status");
                        if ("success".equals(status)) {
                            String result = datas.getString("result");
                            String freqResult = "";
                            // If result is a JSON array, freqResult stays empty and filterQueues
                            // parses result as the list. Otherwise result is an object whose
                            // freqResult field supplies the data, and a missing field throws into
                            // the catch below.
                            JSONArray jsonArray = datas.optJSONArray("result");
                            if(jsonArray == null) {
                                JSONObject jsonObject = new JSONObject(result);
                                freqResult = jsonObject.getString("freqResult");
                            }
                            ArrayList<Queue> queueInfos = filterQueues(result, freqResult);
                            // An empty filtered list leaves any earlier adapter in place, and
                            // non-success statuses are ignored without a message.
                            if (queueInfos != null && queueInfos.size() > 0) {
                                initAdapter(queueInfos);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }
                    // Only a failure that carries a response body shows the server's error text;
                    // any other failure just closes the dialog.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String errorinfo = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, errorinfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
