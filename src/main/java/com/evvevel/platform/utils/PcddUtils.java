/*
 * Translates a title, matched by its position in PcddText.content2 or content3, into short game
 * and content codes. A null or empty title always yields an empty string.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

public class PcddUtils {
    public String HZ = "HZ";
    public String TMB3 = "TMB3";
    private static PcddUtils pcddUtils;

    public static PcddUtils genInstance() {
        if (null == pcddUtils)
            pcddUtils = new PcddUtils();
        return pcddUtils;
    }
    /**
     * Pairs of content2 entries share a code: entries 0 and 1 give DX, 2 and 3 give DS, and 4 and
     * 5 give JZDX. Any other non-empty title, even one not in the table, gives DXDS.
     */
    public String getLMGames(String title){

        String gameName= "";
        if(!TextUtils.isEmpty(title)){


            if(PcddText.content2[0].equals(title) || PcddText.content2[1].equals(title)){

                gameName = "DX";

            }else if(PcddText.content2[2].equals(title) || PcddText.content2[3].equals(title)){

                gameName = "DS";

            }else if(PcddText.content2[4].equals(title) || PcddText.content2[5].equals(title)){

                gameName = "JZDX";

            }else{
                gameName = "DXDS";
            }

        }
        return gameName;
    }
    /**
     * Example: content2[3] gives "S" here and "DS" from getLMGames. Titles that match no listed
     * entry give an empty string.
     */
    public String getContent(String title) {
        String mcontent = "";
        if (!TextUtils.isEmpty(title)) {


            if (PcddText.content2[0].equals(title) || PcddText.content2[2].equals(title) || PcddText.content2[4].equals(title)){

                mcontent = "D";

            }else if (PcddText.content2[1].equals(title) || PcddText.content2[5].equals(title)){

                mcontent = "X";

            }
            else if (PcddText.content2[3].equals(title)){

                mcontent = "S";

            }

            else if (PcddText.content2[6].equals(title)){

                mcontent = "DD";

            }
            else if (PcddText.content2[7].equals(title)){

                mcontent = "XD";

            }
            else if (PcddText.content2[8].equals(title)){

                mcontent = "DS";

            }
            else if (PcddText.content2[9].equals(title)){

                mcontent = "XS";

            }


        }
        return mcontent;
    }

    /**
     * Only content3[3] gives BZ; every other non-empty title gives SB.
     */
    public String getSBGames(String title){
        String gameName= "";
        if(!TextUtils.isEmpty(title)){

            if(PcddText.content3[3].equals(title)){

                gameName = "BZ";

            }else{
                gameName = "SB";
            }

        }
        return gameName;
    }

    /**
     * content3[0] through content3[3] map to R, G, B and "0"; anything else gives an empty string.
     */
    public String getSBContent(String title) {
        String mcontent = "";
        if (!TextUtils.isEmpty(title)) {

            if (PcddText.content3[0].equals(title))

                mcontent = "R";

            else if (PcddText.content3[1].equals(title))

                mcontent = "G";

            else if (PcddText.content3[2].equals(title))

                mcontent = "B";

            else if (PcddText.content3[3].equals(title)){

                mcontent = "0";

            }

        }
        return mcontent;
    }
}
