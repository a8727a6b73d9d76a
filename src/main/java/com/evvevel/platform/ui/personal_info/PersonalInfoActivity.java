/*
 * Shows a member's account details and a per-lottery limit list, with a side drawer and a lottery
 * picker. onCreate builds the views and posts message 1 to the handler. The handler puts a
 * SequenceListFragment into R.id.fragment and has it request data for the current lotteryCode. The
 * fragment passes the reply back through updateAccountData to fill the account fields. A picked
 * lottery arrives at onLotterySelected, which goes through setTitleData to store the new code and
 * name, update the label and ask the same fragment to reload.
 */
package com.evvevel.platform.ui.personal_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.ui.base.LotteryListActivity;
import com.evvevel.platform.ui.lottery.LotteryListFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.google.android.gms.analytics.HitBuilders;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalInfoActivity extends LotteryListActivity {

	/**
	 * Created once by handler message 1 and reused afterwards; setTitleData calls into it, so it
	 * must exist before a lottery is picked.
	 */
	private SequenceListFragment sequenceList;// 投注详细fragment
	/**
	 * Non-null only while the picker fragment is added; handler message 2 uses it as its toggle
	 * state.
	 */
	private LotteryListFragment perInfoLottery;// 投注详细选择彩种fragment

	private DrawerLayout drawerLayout;
	private LinearLayout side_slip;

	private TextView tv_title;
	private ImageView btn_back;
	private CheckBox iv_more_sequence;

	private TextView tv_member_account;// 账号
	private TextView tv_member_name;// 姓名
	private TextView tv_the_position;// 会员职位
	private TextView tv_status;// 状态
	private TextView tv_quick_balance;// 快线余额
	private TextView tv_country_balance;
	private TextView tv_hk_balance;
	private TextView tv_convert_balance;// 资金转换余额
	private TextView tv_sequence;

	/**
	 * Holds the transaction most recently begun by the handler; each message begins a new one.
	 */
	private FragmentTransaction trans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_info);
		initDrawer();

		initFooter();
		changeLotteryGame();
		initLotteryDrawer(false, true);

		initView();
		initClick();

		// lotteryName and lotteryCode are base-class fields; the label here and the first fetch
		// started by message 1 both use their current values.
		tv_sequence.setText(lotteryName);
		handler.sendEmptyMessage(1);
	}

	private void initView() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		side_slip = (LinearLayout) findViewById(R.id.side_slip);

		tv_title = (TextView) findViewById(R.id.tv_title);
		btn_back = (ImageView) findViewById(R.id.btn_back);
		iv_more_sequence = (CheckBox) findViewById(R.id.iv_more_sequence);
		tv_title.setText("个人资讯");
		tv_member_account = (TextView) findViewById(R.id.tv_member_account);
		tv_member_name = (TextView) findViewById(R.id.tv_member_name);
		tv_the_position = (TextView) findViewById(R.id.tv_the_position);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_quick_balance = (TextView) findViewById(R.id.tv_quick_balance);
		tv_country_balance = (TextView) findViewById(R.id.tv_country_balance);
		tv_hk_balance = (TextView) findViewById(R.id.tv_hk_balance);
		tv_sequence = (TextView) findViewById(R.id.tv_sequence);
		tv_convert_balance = (TextView) findViewById(R.id.tv_convert_balance);

		// Without WinWin enabled, both the label row and the value of the conversion balance are
		// hidden; updateAccountData may still set text on the hidden view.
		if (!MyApplication.genInstance().isWinWinEnabled()) {
			findViewById(R.id.convert_balance).setVisibility(View.GONE);
			tv_convert_balance.setVisibility(View.GONE);
		}
	}

	private void initClick() {
		btn_back.setOnClickListener(this);
		iv_more_sequence.setOnClickListener(this);
	}

	private android.os.Handler handler = new android.os.Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			// A fresh transaction for every message; it is committed after the switch even for
			// unknown message codes, which then commit nothing.
			trans = getSupportFragmentManager().beginTransaction();
			switch (msg.what) {
			case 1:
				if (sequenceList == null) {
					sequenceList = new SequenceListFragment();
					// The fetch starts right after creation, so this path loads data once per
					// fragment instance; later loads come from setTitleData.
					sequenceList.getLotteryData(PersonalInfoActivity.this, lotteryCode);
				}
				// replace removes whatever sits in R.id.fragment, including an added picker
				// fragment, before showing the list.
				trans.replace(R.id.fragment, sequenceList);
				break;

			case 2:
				// Toggle: one message adds the picker over the list and checks the icon; the next
				// removes it and clears the field, so a later message adds a fresh instance.
				if (perInfoLottery == null) {
					iv_more_sequence.setChecked(true);
					perInfoLottery = LotteryListFragment.newInstance(false);
					trans.add(R.id.fragment, perInfoLottery);
				} else {
					iv_more_sequence.setChecked(false);
					trans.remove(perInfoLottery);
					perInfoLottery = null;
				}

			default:
				break;
			}

			// commitAllowingStateLoss lets the commit proceed even after the activity has saved
			// its state, at the cost of the change possibly being lost on restore.
			trans.commitAllowingStateLoss();
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 新版彩种列表
		case R.id.iv_more_sequence:
			toggleLotteryDrawer();
			break;

		case R.id.btn_back:
			// The back icon opens or closes the side drawer rather than leaving the screen.
			if (drawerLayout.isDrawerOpen(side_slip)) {
				drawerLayout.closeDrawer(side_slip);
			} else {
				drawerLayout.openDrawer(side_slip);
			}
			break;

		// A tap on the personal info layout only closes the drawer; unmatched ids go to the base
		// class.
		case R.id.layout_personal_info:
			drawerLayout.closeDrawer(side_slip);
			break;

		default:
			super.onClick(v);
			break;
		}

	}

	/**
	 * @Description 侧滑彩种列表接口
	 */
	public void setTitleData(String id, String name) {
		// getEnum serves as a check here: an id it rejects with IllegalArgumentException is
		// dropped before any state changes.
		try {
			LotteryEnum.getEnum(id);
		} catch (IllegalArgumentException e) {
			return;
		}

		// Code and name are stored before the empty check, so an empty pair still overwrites them
		// but triggers no event, label update or reload.
		this.lotteryCode = id;
		this.lotteryName = name;
		if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
			return;
		}

		// Logs the switch to Google Analytics with the name as label and the id in the lottery_id
		// custom dimension.
		getTracker().send(
				new HitBuilders.EventBuilder().setCategory(AnalyticsUtils.getCategory(this)).setAction("switch_lottery")
						.setLabel(name).setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"), id).build());

		tv_sequence.setText(name);

		toggleLotteryDrawer();
		// Reloads both the list and the account data for the new id through the fragment created
		// by message 1.
		sequenceList.getLotteryData(this,id);
	}

	/**
	 * @Description 刷新账户信息
	 */
	public void updateAccountData(JSONObject response) {
		// A missing user object or accounts array leaves the matching views untouched; the two
		// parts are applied independently.
		JSONObject user = response.optJSONObject("user");
		if (user != null) {
			tv_member_account.setText(getString(R.string.info_username, user.optString("username"), user.optString("range")));
			tv_member_name.setText(user.optString("name"));
			tv_the_position.setText(getString(R.string.info_position, user.optString("range")));
			tv_status.setText(getUserStatus(user.optInt("status")));
		}

		JSONArray accounts = response.optJSONArray("accounts");
		JSONObject acc;
		if (accounts != null) {
			for (int i = 0; i < accounts.length(); i++) {
				acc = accounts.optJSONObject(i);
				if (acc != null) {
					// The type picks the view: 0 quick, 1 country, 2 HK, 3 conversion. A missing
					// type gives -1 and, like any other value, is skipped; repeated types
					// overwrite, so the last one wins.
					int type = acc.optInt("type", -1);
					switch (type) {
					case 0:
						// info_balance receives maxLimit then balance; optDouble yields NaN when a
						// key is absent.
						tv_quick_balance.setText(getString(R.string.info_balance, acc.optDouble("maxLimit"),
								acc.optDouble("balance")));
						break;

					case 1:
						tv_country_balance.setText(getString(R.string.info_balance, acc.optDouble("maxLimit"),
								acc.optDouble("balance")));
						break;

					case 2:
						tv_hk_balance.setText(getString(R.string.info_balance, acc.optDouble("maxLimit"), acc.optDouble("balance")));
						break;

					case 3:
						tv_convert_balance.setText(getString(R.string.info_balance, acc.optDouble("maxLimit"),
								acc.optDouble("balance")));
						break;
					}
				}
			}
		}
	}

	/**
	 * @Description 转换用户状态：1冻结，0启用，2停用
	 */
	private String getUserStatus(int status) {
		// Known codes map to labels; any other code is shown as its number, e.g. 5 becomes "5".
		String str = "";
		switch (status) {
		case 1:
			str = "冻结";
			break;
		case 0:
			str = "启用";
			break;
		case 2:
			str = "停用";
			break;
		default:
			str = String.valueOf(status);
			break;
		}
		return str;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is the Android back key; returning false without calling super skips the
		// superclass handling of that key-down.
		if (keyCode == 4) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLotterySelected(Lottery lottery) {
		// Picker callback; all validation and reload logic lives in setTitleData.
		setTitleData(lottery.getId(), lottery.getName());
	}

}
