/*
 * Variant of SSCTwoJoinFragment for a three-position tab, with categories from SSCText.str10. It
 * overrides the sum-bet builder and the mapping from position characters to digit codes that the
 * builder uses to form keys.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCThreeJoinFragment extends SSCTwoJoinFragment {

    public static SSCThreeJoinFragment newInstance(String lotteryName, String catName) {
        Bundle args = initialiseBundle(lotteryName, catName, SSCText.str10, false);
        SSCThreeJoinFragment fragment = new SSCThreeJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Bet getNumberFirstBet(String locations) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        // Sixteen sum plays labelled content3[0] to content3[15], with key suffixes 6 to 21. The
        // "HS" prefix and position codes are rebuilt on every pass but come out the same each
        // time.
        for (int j = 0; j < 16; j++) {
            StringBuilder sb = new StringBuilder("HS");
            for (char location : locations.toCharArray()) {
                sb.append(getLocationNumber(location));
            }
            // For example, locations "前" and j = 0 give key "HS543_6"; j = 15 gives "HS543_21".
            sb.append("_").append(j + 6);
            plays.add(new PlayBet(SSCText.content3[j], sb.toString()));
        }
        return new Bet(locations + "和数", plays);
    }

    @Override
    protected String getLocationNumber(char location) {
        String str = "";
        // Only these three characters map to codes; any other character yields an empty string and
        // adds nothing to the key.
        if (location == '前') {
            str = "543";
        } else if (location == '中') {
            str = "432";
        } else if (location == '后') {
            str = "321";
        }
        return str;
    }
}
