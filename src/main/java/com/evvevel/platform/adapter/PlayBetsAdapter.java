/*
 * Drives a RecyclerView of PlayBet entries and picks one of many cell ViewHolder classes for each
 * row. getItemViewType maps a row to a ViewType ordinal, taken either from a type forced through
 * setViewType or from the bet's images and name. onCreateViewHolder turns that ordinal back into a
 * cell, and most cells get this adapter and the listener when they are built. Binding passes the
 * bet, plus the shared max flag for cells that implement ConstraintsPlayBetCell. setPlayBets
 * replaces the contents in place and refreshes the list.
 */
package com.evvevel.platform.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.cells.HeaderOddsCell;
import com.evvevel.platform.ui.lottery.common.cells.HeaderOnlyCell;
import com.evvevel.platform.ui.lottery.common.cells.ImageOddsCell;
import com.evvevel.platform.ui.lottery.common.cells.ImageOddsOddsCell;
import com.evvevel.platform.ui.lottery.common.cells.ImageOnlyCell;
import com.evvevel.platform.ui.lottery.common.cells.LianMaHead2Cell;
import com.evvevel.platform.ui.lottery.common.cells.TitleAlignOddsCell;
import com.evvevel.platform.ui.lottery.common.cells.TitleOddsCell;
import com.evvevel.platform.ui.lottery.common.cells.TitleOnlyCell;
import com.evvevel.platform.ui.lottery.common.cells.TripleImageOddsCell;
import com.evvevel.platform.ui.lottery.gxk3.cells.GXK3AnimalCell;
import com.evvevel.platform.ui.lottery.hkong6.cells.CrossLabelCell;
import com.evvevel.platform.ui.lottery.hkong6.cells.HK6AnimalCell;
import com.evvevel.platform.ui.lottery.hkong6.cells.HK6AnimalDiffOddCell;
import com.evvevel.platform.ui.lottery.hkong6.cells.HK6ColorCell;
import com.evvevel.platform.ui.lottery.hkong6.cells.HeaderRadioCell;
import com.evvevel.platform.ui.lottery.pcdd.cells.TeMaCell;

import java.util.ArrayList;
import java.util.List;

public class PlayBetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinal of each constant is the int view type that RecyclerView passes around and that
     * setViewType accepts. Reordering the constants changes which kind every stored or passed int
     * means.
     */
    public enum ViewType {
        TITLE_ODDS, IMAGE_ODDS, IMAGE_ODDS_ODDS, IMAGE_ONLY, TRIPLE_IMAGE_ODDS, GXK3_ANIMAL,
        HEADER_ODDS, HEADER_ONLY, HEADER_RADIO, HK6_COLOR, HK6_ANIMAL,
        HK6_ANIMAL_DIFFODD, LIAN_MA_HEAD, LIAN_MA_HEAD2, TITLE_ONLY, TITLE_ALIGN_ODDS,
        TEMA, CROSS_LABEL
    }
    /**
     * Implemented by cells that need only the bet when bound.
     */
    public interface PlayBetCell {
        void setData(PlayBet data);
    }
    /**
     * Implemented by cells that also need the adapter-wide max flag when bound.
     */
    public interface ConstraintsPlayBetCell {
        void setData(PlayBet data, boolean max);
    }
    public interface PlayBetListener {
        void onHitChanged(boolean hit);
        void onPlayBetSelected(PlayBet playBet, int position, PlayBetsAdapter adapter);
    }

    /**
     * Cached once so the ordinal lookups in onCreateViewHolder and setViewType do not copy the
     * values array on each call.
     */
    private static final ViewType[] mViewTypes = ViewType.values();
    private List<PlayBet> mPlayBets;
    private PlayBetListener mListener;
    /**
     * When non-null, this kind is forced for most rows; null means the kind is worked out from
     * each bet.
     */
    private ViewType mViewType;
    private boolean mMax;

    public PlayBetsAdapter(List<PlayBet> playBets, PlayBetListener listener) {
        // A null argument becomes an empty list, so later calls need no null checks. Otherwise the
        // caller's list is kept, and setPlayBets later clears and refills that same list.
        if (playBets == null) playBets = new ArrayList<>();
        mPlayBets = playBets;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewType type = mViewTypes[viewType];
        switch (type) {
            // LIAN_MA_HEAD has no cell of its own and shares the title/odds cell.
            case LIAN_MA_HEAD:
            case TITLE_ODDS:
                return new TitleOddsCell(parent, this, mListener);
            case IMAGE_ODDS:
                return new ImageOddsCell(parent, this, mListener);
            case IMAGE_ODDS_ODDS:
                return new ImageOddsOddsCell(parent, this, mListener);
            case IMAGE_ONLY:
                return new ImageOnlyCell(parent, this, mListener);
            case TRIPLE_IMAGE_ODDS:
                return new TripleImageOddsCell(parent, this, mListener);
            case GXK3_ANIMAL:
                return new GXK3AnimalCell(parent, this, mListener);
            case HEADER_ODDS:
                return new HeaderOddsCell(parent, this, mListener);
            case HEADER_ONLY:
                return new HeaderOnlyCell(parent, this, mListener);
            case HEADER_RADIO:
                return new HeaderRadioCell(parent, this, mListener);
            case TEMA:
                return new TeMaCell(parent, this, mListener);
            case HK6_COLOR:
                return new HK6ColorCell(parent, this, mListener);
            case HK6_ANIMAL:
                return new HK6AnimalCell(parent, this, mListener);
            case HK6_ANIMAL_DIFFODD:
                return new HK6AnimalDiffOddCell(parent, this, mListener);
            case LIAN_MA_HEAD2:
                return new LianMaHead2Cell(parent, this, mListener);
            case TITLE_ONLY:
                return new TitleOnlyCell(parent, this, mListener);
            case TITLE_ALIGN_ODDS:
                return new TitleAlignOddsCell(parent, this, mListener);
            case CROSS_LABEL:
                // This is the only cell built without the adapter or the listener.
                return new CrossLabelCell(parent);
            default:
                return new TitleOddsCell(parent, this, mListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder that implements neither interface is left unbound.
        if (holder instanceof PlayBetCell) {
            ((PlayBetCell) holder).setData(mPlayBets.get(position));
        } else if (holder instanceof ConstraintsPlayBetCell){
            ((ConstraintsPlayBetCell) holder).setData(mPlayBets.get(position), mMax);
        }
    }

    @Override
    public int getItemViewType(int position) {
        PlayBet playBet = mPlayBets.get(position);
        // A forced type still gives way in two cases. With LIAN_MA_HEAD forced, a bet with a
        // non-empty sub-odd key gets LIAN_MA_HEAD2. With TITLE_ALIGN_ODDS forced, a bet with an
        // empty name and an image id above 0 gets IMAGE_ODDS.
        if (mViewType != null) {
            if (mViewType == ViewType.LIAN_MA_HEAD
                    && !TextUtils.isEmpty(playBet.getSubOddKey()))
                return ViewType.LIAN_MA_HEAD2.ordinal();
            else if (mViewType == ViewType.TITLE_ALIGN_ODDS
                    && TextUtils.isEmpty(playBet.getName()) && playBet.getImage() > 0)
                return ViewType.IMAGE_ODDS.ordinal();
            else return mViewType.ordinal();
        } else if (playBet.getImages().length > 1) {
            // With no forced type, more than one image selects the triple-image cell; getImages()
            // is dereferenced here, so it must not return null.
            return ViewType.TRIPLE_IMAGE_ODDS.ordinal();
        } else if (TextUtils.isEmpty(playBet.getName()) && playBet.getImage() > 0) {
            return ViewType.IMAGE_ODDS.ordinal();
        } else {
            return ViewType.TITLE_ODDS.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return mPlayBets.size();
    }

    /**
     * The list is cleared before it is refilled, so playBets must not be null and must not be the
     * list this adapter already holds, or the adapter would end up empty.
     */
    public void setPlayBets(List<PlayBet> playBets) {
        mPlayBets.clear();
        mPlayBets.addAll(playBets);
        notifyDataSetChanged();
    }

    /**
     * Any out-of-range value, for example -1, clears the forced type. Nothing is notified, so the
     * change shows only when rows are next laid out.
     */
    public void setViewType(int type) {
        if (type < 0 || type >= mViewTypes.length) {
            mViewType = null;
        } else {
            mViewType = mViewTypes[type];
        }
    }

    /**
     * Only stored; cells read it on their next bind.
     */
    public void setMax(boolean max) {
        mMax = max;
    }
}
