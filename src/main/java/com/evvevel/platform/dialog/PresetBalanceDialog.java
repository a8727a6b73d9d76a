/*
 * Lets the user switch quick bet amounts on or off, edit five of them, and save the choice to the
 * member quickAmount endpoint. Arguments supply the initial switch state ("enabled") and at least
 * five amount strings ("balance"). On confirm, getEditData validates each field and collects the
 * valid ones into moneyList, sorting them ascending once all five pass. updateQuickAmt then posts
 * them as amount1 to amount5, notifies a parent fragment that implements OnChangePresetListener,
 * and dismisses. isPreset is shared by the radio group callback, the submit gate and the request
 * body.
 */
package com.evvevel.platform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心预设金额
 */
public class PresetBalanceDialog extends DialogFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private TextView tv_title;
    private EditText et_preset1,et_preset2,et_preset3,et_preset4,et_preset5;
    private RadioGroup rg_is_start;
    private Button btn_confirm;
    private boolean isPreset = false;
    private RadioButton rb_start,rb_stop;
    private OnChangePresetListener mListener;
    /**
     * Rebuilt on every confirm by getEditData and null before the first one. It holds only the
     * accepted amounts, in ascending order when all five are accepted.
     */
    private ArrayList<String> moneyList;

    public PresetBalanceDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_preset_balance, container,false);
        initView(contentView);
        initClick();
        return contentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //修复Fragment Dialog 标题
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title must happen before the window content is set, which is why it is done
        // here rather than in onCreateView.
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent fragment can be the listener. When the dialog is shown from an activity,
        // mListener stays null and saving just dismisses.
        if (getParentFragment() != null && getParentFragment() instanceof OnChangePresetListener) mListener = (OnChangePresetListener) getParentFragment();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Showing after the host's state is saved throws IllegalStateException, which is
            // logged; the dialog then does not appear.
            super.show(manager, tag);
        } catch (IllegalStateException exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Same guard for dismissing, which covers the dismiss inside updateQuickAmt's
            // callback.
            super.dismiss();
        } catch (IllegalStateException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * 接口
     */
    public interface OnChangePresetListener {
        void onChangePreset();
    }

    private void initClick() {
        btn_confirm.setOnClickListener(this);
        rg_is_start.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化控件
     * @param view
     */
    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        et_preset1 = view.findViewById(R.id.et_preset1);
        et_preset2 = view.findViewById(R.id.et_preset2);
        et_preset3 = view.findViewById(R.id.et_preset3);
        et_preset4 = view.findViewById(R.id.et_preset4);
        et_preset5 = view.findViewById(R.id.et_preset5);
        rg_is_start = view.findViewById(R.id.rg_is_start);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        rb_start = view.findViewById(R.id.rb_start);
        rb_stop = view.findViewById(R.id.rb_stop);

        tv_title.setText("预设金额");
        // Arguments must be set before showing. A missing bundle, or a "balance" list with fewer
        // than five entries, throws here.
        isPreset = getArguments().getBoolean("enabled");
        // These run before initClick attaches the listener, so they do not trigger
        // onCheckedChanged; isPreset already holds the value.
        rb_start.setChecked(isPreset);
        rb_stop.setChecked(!isPreset);

        ArrayList<String> arrayList = getArguments().getStringArrayList("balance");
        et_preset1.setText(arrayList.get(0));
        et_preset2.setText(arrayList.get(1));
        et_preset3.setText(arrayList.get(2));
        et_preset4.setText(arrayList.get(3));
        et_preset5.setText(arrayList.get(4));
    }

    /**
     * 更改个人面板设置
     */
    private void updateQuickAmt(final Context context) {
        String domain = APIAddress.getApiMain()+"/rest/member/quickAmount";

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("enabled",isPreset);
            // When disabled, only enabled:false is sent. Amounts are added only when enabled,
            // which onClick allows only with five valid entries, so moneyList.get stays in range.
            if (isPreset){
                for (int i = 1; i < 6; i++) {
                    jsonObject.put("amount" + i, moneyList.get(i - 1));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyPostHeader.postJsonData(context, domain, jsonObject, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject response) {
                // Any status other than "success" shows the whole response as a failure and keeps
                // the dialog open for another try.
                if (!"success".equals(response.optString("status"))) {
                    MainUtils.genInstance().requestFailShow(context, response.toString());
                    return;
                }

                if(mListener != null)mListener.onChangePreset();

                dismiss();
            }

            @Override
            public void onFail(VolleyError networkResponse) {
                try {
                    // An error without HTTP response data throws here and is only logged.
                    byte[] htmlBodyBytes = networkResponse.networkResponse.data;
                    String s = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(context, s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     *  获取每个EditText里面的值放进去岑列表,并做判断
     */
    private void getEditData() {
        //排序用的
        moneyList = new ArrayList<>();

        EditText[] editText = new EditText[5];
        editText[0] = et_preset1;
        editText[1] = et_preset2;
        editText[2] = et_preset3;
        editText[3] = et_preset4;
        editText[4] = et_preset5;
        Map map_List[] = new Map[5];

        // Example: fields "500", "100", "", "0", "abc" leave moneyList as ["500", "100"]. The
        // empty field gets a red hint, and "0" and "abc" are cleared with red hints, because "abc"
        // parses to Integer.MAX_VALUE.
        for (int i = 0; i < editText.length; i++) {
            EditText eT = editText[i];
            String pEditText = eT.getText().toString().trim();

            // A rejected field is left out of moneyList. Fewer than five entries then blocks
            // submission while enabled. Values that do not parse as an int are rejected as too large.
            if (TextUtils.isEmpty(pEditText)){
                eT.setHint("请输入金额");
                eT.setHintTextColor(ContextCompat.getColor(getContext(),R.color.red));
            }else if ("0".equals(pEditText)){
                eT.setText("");
                eT.setHint("请输入大于0的金额");
                eT.setHintTextColor(ContextCompat.getColor(getContext(),R.color.red));
            }else if (50000 < parseAmount(pEditText)){
                eT.setText("");
                eT.setHint("不能大于50000");
                eT.setHintTextColor(ContextCompat.getColor(getContext(),R.color.red));
            } else{
                Map mapm = new HashMap<>();
                mapm.put("position",String.valueOf(i+1));
                mapm.put("amount",pEditText);
                map_List[i] = mapm;
                moneyList.add(pEditText);
            }
        }

        //为了全部输入完后才能进去List排序
        if (moneyList.size() == 5){
            sortList();
            for (int i = 0; i < map_List.length; i++) {
                Map mapm = map_List[i];
            }
        }
    }

    /**
     * 比较5组数字大小并排序
     */
    private void sortList() {
        // Bubble sort by numeric value, so ["300", "50", "1000", "20", "7"] becomes ["7", "20",
        // "50", "300", "1000"], not the string order that would put "1000" before "20". Every
        // entry passed parseAmount at 50000 or less, so parseInt here cannot fail.
        if(moneyList != null && moneyList.size() >0){
            for (int i = 0; i < moneyList.size()-1; i++) {
                for (int j = 0; j < moneyList.size()-i-1; j++) {
                    if (Integer.parseInt(moneyList.get(j)) > Integer.parseInt(moneyList.get(j + 1))) {
                        String temp = moneyList.get(j);
                        moneyList.set(j, moneyList.get(j+1));
                        moneyList.set(j+1, temp);
                    }
                }
            }
        }
    }

    /**
     * Unparseable text, including values beyond int range, maps to Integer.MAX_VALUE so the 50000
     * limit rejects it.
     */
    private int parseAmount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Returns true only when all entries are distinct, since a set drops equal elements. Any
     * repeat makes the set smaller, and the method returns false.
     */
    private boolean containRepeatChar(CharSequence[] repeatChar){

        Set set = new HashSet<>();

        for (CharSequence str : repeatChar) {
            set.add(str);
        }
        if (set.size() == repeatChar.length){
            return true;
        }else
            return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // Validation runs even when disabled and marks bad fields red, but a disabled switch
            // still submits below.
            getEditData();
            // 启用预设时必须五个金额都有效才提交
            if (!isPreset || moneyList.size() == 5) {
                updateQuickAmt(getContext());
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_start:
                // Only updates the flag; nothing is sent until confirm.
                isPreset = true;
                break;
            case R.id.rb_stop:
                isPreset = false;
                break;
        }
    }
}
