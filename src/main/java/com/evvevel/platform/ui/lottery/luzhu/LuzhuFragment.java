/*
 * Base fragment that fetches a lottery's result statistics and fills four grids: rank titles, rank
 * counts, luzhu titles and luzhu columns. Subclasses describe their lottery through the getData
 * map (rankTitles, rankKeys, luzhuKeys, plus rankLabels or rankImages). onCreate reads the
 * arguments, onCreateView binds the layout, and onViewCreated builds the grids before the first
 * fetch, so the adapters exist when a response arrives. Each response stores one keyed block in
 * jsonValue; changeRankLuzhu and changeLuzhuValue then render it according to mSelectionType,
 * mLuzhuRankTitle and mLuzhuTitle, which user selections update.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LuzhuDataAdapter;
import com.evvevel.platform.adapter.LuzhuRankDataAdapter;
import com.evvevel.platform.adapter.LuzhuTitleAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LuzhuRankData;
import com.evvevel.platform.databinding.FragmentLuzhuBinding;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.SSCText;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LuzhuFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, LuzhuTitleAdapter.OnLuzhuTitleChangedListener {
  protected FragmentLuzhuBinding mBinding;

  protected LuzhuTitleAdapter mRankTitleAdapter;
  protected LuzhuTitleAdapter mLuzhuTitleAdapter;

  protected LuzhuRankDataAdapter mRankDataAdapter;
  protected LuzhuDataAdapter mLuzhuDataAdapter;

  /**
   * OUT renders counts from the "count" object; NO_OUT renders the flat map under "wcqs".
   */
  protected SelectionType mSelectionType = SelectionType.OUT;

  protected String lotteryCode;
  protected String lotteryName;

  /**
   * Holds the "value" object of the last accepted block; both render methods return early while it
   * is null.
   */
  protected JSONObject jsonValue;
  protected JSONArray jsonArray;

  /**
   * The key of the most recent request; responses carrying any other key are dropped.
   */
  private String mRequestedKey;

  protected String mLuzhuRankTitle;
  protected String mLuzhuTitle;

  protected enum SelectionType {
    OUT, NO_OUT
  }

  protected static Bundle initialiseBundle(String code, String name) {
    Bundle bundle = new Bundle();
    bundle.putString("lotteryCode", code);
    bundle.putString("lotteryName", name);
    return bundle;
  }

  /**
   * The initialBall entry overrides the "B1" key that onViewCreated uses by default.
   */
  protected static Bundle initialiseBundle(String code, String name, String ball) {
    Bundle bundle = new Bundle();
    bundle.putString("lotteryCode", code);
    bundle.putString("lotteryName", name);
    bundle.putString("initialBall", ball);
    return bundle;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      lotteryCode = getArguments().getString("lotteryCode");
      lotteryName = getArguments().getString("lotteryName");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_luzhu, container, false);
    mBinding = DataBindingUtil.bind(rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();

    String initialBall = getArguments() != null ? getArguments().getString("initialBall", "B1") : "B1";
    getLuZhuData(getActivity(), lotteryCode, initialBall);
  }

  private void initView() {
    // The same two divider instances are added to all four grids.
    DividerItemDecoration dividerRow = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    dividerRow.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bet_row_divider));

    DividerItemDecoration dividerCol = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
    dividerCol.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bet_col_divider));

    // Subclasses must supply rankTitles; a null array would make Arrays.asList throw.
    String[] titles = (String[]) getData().get("rankTitles");

    mRankTitleAdapter = new LuzhuTitleAdapter(Arrays.asList(titles), this);

    // Every grid here returns false from canScrollVertically, so none scrolls by itself.
    mBinding.rankTitleRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    mBinding.rankTitleRecyclerView.addItemDecoration(dividerRow);
    mBinding.rankTitleRecyclerView.addItemDecoration(dividerCol);
    mBinding.rankTitleRecyclerView.setAdapter(mRankTitleAdapter);

    mRankDataAdapter = new LuzhuRankDataAdapter();

    mBinding.rankDataRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 10) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    mBinding.rankDataRecyclerView.addItemDecoration(dividerRow);
    mBinding.rankDataRecyclerView.addItemDecoration(dividerCol);
    mBinding.rankDataRecyclerView.setAdapter(mRankDataAdapter);

    mLuzhuTitleAdapter = new LuzhuTitleAdapter(new ArrayList<String>(), this);

    mBinding.luzhuTitleRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    mBinding.luzhuTitleRecyclerView.addItemDecoration(dividerRow);
    mBinding.luzhuTitleRecyclerView.addItemDecoration(dividerCol);
    mBinding.luzhuTitleRecyclerView.setAdapter(mLuzhuTitleAdapter);

    mLuzhuDataAdapter = new LuzhuDataAdapter();

    mBinding.luzhuDataRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 10) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    mBinding.luzhuDataRecyclerView.addItemDecoration(dividerRow);
    mBinding.luzhuDataRecyclerView.addItemDecoration(dividerCol);
    mBinding.luzhuDataRecyclerView.setAdapter(mLuzhuDataAdapter);

    mBinding.rgChoose.setOnCheckedChangeListener(this);
  }

  /**
   * Installs a whole new manager, because each render may need a different column count.
   */
  private void setSpanCountForRank(int spanCount) {
    mBinding.rankDataRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
  }

  /**
   * Builds the rank count cells from jsonValue. In OUT mode it reads "count", with a special
   * layout for the "斗牛" title; in NO_OUT mode it reads "wcqs.value". Missing counts show "0".
   */
  protected void changeRankLuzhu() {
    if (jsonValue == null)
      return;

    List<LuzhuRankData> datas = new ArrayList<>();
    String[] keys = (String[]) getData().get("rankKeys");

    try {
      if (mSelectionType == SelectionType.OUT) {
        JSONObject countObj = jsonValue.optJSONObject("count");
        // The "斗牛" rank uses the SSCText.str15 labels instead of rankKeys.
        if (mLuzhuRankTitle != null && mLuzhuRankTitle.equalsIgnoreCase("斗牛")) {
          String[] str15 = SSCText.str15;
          for (int i = 0; i < str15.length; i++) {
            // count keys are zero-padded to two digits
            String key = i < 10 ? "0" + i : String.valueOf(i);
            if (countObj.has(key)) {
              JSONObject obj = countObj.optJSONObject(key);
              String value = obj.optString("value");
              datas.add(new LuzhuRankData(str15[i], value));
            } else {
              datas.add(new LuzhuRankData(str15[i], "0"));
            }
          }
          // Six columns for the str15 cells, instead of the usual ten.
          setSpanCountForRank(6);
          mBinding.layoutDouniuSuoha.setVisibility(View.VISIBLE);
          JSONObject countdnsh = jsonValue.optJSONObject("countdnsh");
          // Each hand type shows its value or "0". If the whole countdnsh block is missing, the
          // panel is hidden.
          if (countdnsh != null) {
            mBinding.tvGaoPai.setText(!countdnsh.has("GP") ? "0" : countdnsh.optJSONObject("GP").optString("value"));
            mBinding.tvYiDui.setText(!countdnsh.has("YD") ? "0" : countdnsh.optJSONObject("YD").optString("value"));
            mBinding.tvLiangDui.setText(!countdnsh.has("LD") ? "0" : countdnsh.optJSONObject("LD").optString("value"));
            mBinding.tvSanTiao.setText(!countdnsh.has("SANT") ? "0" : countdnsh.optJSONObject("SANT").optString("value"));
            mBinding.tvShunZi.setText(!countdnsh.has("SHUNZ") ? "0" : countdnsh.optJSONObject("SHUNZ").optString("value"));
            mBinding.tvHuLu.setText(!countdnsh.has("HL") ? "0" : countdnsh.optJSONObject("HL").optString("value"));
            mBinding.tvSiTiao.setText(!countdnsh.has("SIT") ? "0" : countdnsh.optJSONObject("SIT").optString("value"));
            mBinding.tvWuTiao.setText(!countdnsh.has("WT") ? "0" : countdnsh.optJSONObject("WT").optString("value"));
          } else {
            mBinding.layoutDouniuSuoha.setVisibility(View.GONE);
          }
        } else {
          for (int i = 0; i < keys.length; i++) {
            String value = "0";
            if (countObj.has(keys[i])) {
              JSONObject obj = countObj.optJSONObject(keys[i]);
              value = obj.optString("value");
            }

            // Labels take precedence over images. If a subclass supplies neither, no cells are
            // added. Either array must be at least as long as rankKeys.
            if (getData().containsKey("rankLabels")) {
              String[] rankLabels = (String[]) getData().get("rankLabels");
              datas.add(new LuzhuRankData(rankLabels[i], value));
            } else if (getData().containsKey("rankImages")) {
              int[] rankImages = (int[]) getData().get("rankImages");
              datas.add(new LuzhuRankData(rankImages[i], value));
            }
          }
          setSpanCountForRank(10);
          mBinding.layoutDouniuSuoha.setVisibility(View.GONE);
        }
      } else {
        setSpanCountForRank(10);
        JSONObject countObj = jsonValue.optJSONObject("wcqs").optJSONObject("value");
        for (int i = 0; i < keys.length; i++) {
          // Unlike "count", the entries here are plain strings keyed directly by rank key.
          String value = countObj.optString(keys[i], "0");
          if (getData().containsKey("rankLabels")) {
            String[] rankLabels = (String[]) getData().get("rankLabels");
            datas.add(new LuzhuRankData(rankLabels[i], value));
          } else if (getData().containsKey("rankImages")) {
            int[] rankImages = (int[]) getData().get("rankImages");
            datas.add(new LuzhuRankData(rankImages[i], value));
          }
        }
        mBinding.layoutDouniuSuoha.setVisibility(View.GONE);
      }
    } catch (NullPointerException ignored) {
    }

    mRankDataAdapter.setLuzhus(datas);
  }

  /**
   * Rebuilds the luzhu titles from luzhuKeys in order and loads the columns of one series: the one
   * whose title equals mLuzhuTitle, or else the first key's series.
   */
  protected void changeLuzhuValue() {
    if (jsonValue == null)
      return;

    String[] keys = (String[]) getData().get("luzhuKeys");
    List<String> titles = new ArrayList<>();
    List<JSONArray> arraies = new ArrayList<>();
    String title = mLuzhuTitle;

    // Under "斗牛" only its two series are offered. Crossing into or out of "斗牛" titles resets the
    // title highlight to the first entry, matching the fallback to key 0 below.
    boolean isDouniu = mLuzhuRankTitle != null && mLuzhuRankTitle.equalsIgnoreCase("斗牛");
    if (isDouniu) {
      keys = new String[]{"seqdndx", "seqdnds"};
      if (TextUtils.isEmpty(title) || !title.contains("斗牛"))
        mLuzhuTitleAdapter.setSelectedIndex(0);
    } else if (!TextUtils.isEmpty(title) && title.contains("斗牛")) {
      mLuzhuTitleAdapter.setSelectedIndex(0);
    }

    try {
      for (int i = 0; i < keys.length; i++) {
        JSONObject zhuObj = jsonValue.optJSONObject(keys[i]);
        if (zhuObj != null) {
          String zhuTitle = zhuObj.optString("title");
          titles.add(zhuTitle);

          // Key 0 is loaded first, and a later key with a matching title replaces it. If key 0 is
          // absent and nothing matches, the grid is empty. mLuzhuTitle is updated to the series
          // actually shown.
          if (i == 0 || zhuTitle.equals(title)) {
            mLuzhuTitle = zhuTitle;
            arraies.clear();

            JSONArray seqzdx = zhuObj.optJSONArray("value");
            // At most 20 columns are shown, and entries that are not arrays are skipped. A missing
            // "value" array throws NullPointerException, caught below, keeping the titles gathered
            // so far.
            for (int j = 0; j < seqzdx.length() && j < 20; j++) {
              JSONArray array = seqzdx.optJSONArray(j);
              if (array != null)
                arraies.add(array);
            }
          }
        }
      }
    } catch (NullPointerException ignored) {
    }

    // The adapters are updated even after a partial failure, so the grids reflect whatever was
    // collected.
    mLuzhuTitleAdapter.setTitles(titles);
    mLuzhuDataAdapter.setLuzhus(arraies);
  }

  /**
   * Sends a "luzhu"/"view" analytics event tagged with the lottery. Rank and luzhu titles are
   * added only when non-empty, and the checked radio button's text is added only while the
   * selector is visible.
   */
  protected void trackAnalytics() {
    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
        .setCategory("luzhu")
        .setAction("view")
        .setLabel(lotteryName)
        .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"), lotteryCode);

    if (!TextUtils.isEmpty(mLuzhuRankTitle))
      builder.setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("rank"), mLuzhuRankTitle);

    if (!TextUtils.isEmpty(mLuzhuTitle))
      builder.setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("luzhu"), mLuzhuTitle);

    if (mBinding.rgChoose.getVisibility() == View.VISIBLE) {
      RadioButton radioButton = (RadioButton) getView().findViewById(mBinding.rgChoose.getCheckedRadioButtonId());
      String type = radioButton.getText().toString();
      builder.setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("type"), type);
    }

    MyApplication.genInstance().getDefaultTracker().send(builder.build());
  }

  /**
   * Only the two known buttons change the mode and redraw the counts; analytics are sent for any
   * change.
   */
  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    if (i == R.id.rb_the_ball) {
      mSelectionType = SelectionType.OUT;
      changeRankLuzhu();
    } else if (i == R.id.rb_no_periods) {
      mSelectionType = SelectionType.NO_OUT;
      changeRankLuzhu();
    }

    trackAnalytics();
  }

  @Override
  public void onLuzhuTitleChanged(String title, int selection, LuzhuTitleAdapter adapter) {
    // A rank title change refetches data, because each rank is a separate server key. A luzhu
    // title change only redraws from the cached jsonValue.
    adapter.setSelectedIndex(selection);
    if (adapter == mRankTitleAdapter) {
      mLuzhuRankTitle = title;
      if (title.equalsIgnoreCase("斗牛"))
        getLuZhuData(getActivity(), lotteryCode, "DN");
      else
        getLuZhuData(getActivity(), lotteryCode, "B" + (selection + 1));
    } else if (adapter == mLuzhuTitleAdapter) {
      mLuzhuTitle = title;
      changeLuzhuValue();
    }

    trackAnalytics();
  }

  /**
   * POSTs to the resultstat endpoint for this lottery, showing a loading dialog until the reply.
   * The same URL serves every key; the requested key picks a block out of "result".
   */
  protected void getLuZhuData(final Context context, String code, final String key) {
    String url = APIAddress.getApiMain() + "/rest/member/resultstat?lottery=" + code;
    // Recorded before sending, so when requests overlap only the newest one's reply is rendered.
    mRequestedKey = key;
    try {
      final Loading loading = new Loading(context, "正在加载");
      loading.show();
      VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
        @Override
        public void onSuccee(JSONObject response) {
          try {
            // The dialog is dismissed only when the activity is not finishing, and this happens
            // before the stale check so the dialog always closes.
            if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
              loading.dismiss();

            // If the user taps B2 and then B3, the B2 reply finds mRequestedKey is "B3" and is
            // ignored.
            if (!TextUtils.equals(key, mRequestedKey))
              return;

            String status = response.getString("status");

            if ("success".equals(status)) {
              JSONObject resultObj = response.optJSONObject("result");
              if (resultObj != null && resultObj.has(key)) {
                JSONObject dataObj = resultObj.optJSONObject(key);
                // The chosen block's "value" becomes the shared jsonValue used by both render
                // methods.
                jsonValue = dataObj.optJSONObject("value");
                changeRankLuzhu();
                changeLuzhuValue();
              } else {
                // When the key is absent, the render calls below redraw from whatever jsonValue
                // already held.
                jsonArray = response.optJSONArray("result");
                changeRankLuzhu();
                changeLuzhuValue();
              }
            }
          } catch (Exception e) {
            // A missing "status" field throws JSONException here, so the reply is logged and
            // nothing is redrawn.
            e.printStackTrace();
          }
        }

        @Override
        public void onFail(VolleyError error) {
          if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
            loading.dismiss();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called repeatedly during each render, so implementations cache the map. It must hold
   * rankTitles, rankKeys and luzhuKeys as String[], plus rankLabels as String[] or rankImages as
   * int[].
   */
  protected abstract Map<String, Object> getData();
}
