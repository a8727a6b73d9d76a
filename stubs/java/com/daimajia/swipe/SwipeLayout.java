/*
 * Moves the surface in one step, setting its translation to minus the bottom view's width on open
 * and back to 0 on close, with no drag animation. The library's SwipeLayout, by contrast, moves
 * the surface with the finger and settles it animated.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe layout library (not served by any registry here). The first child is the
 * bottom view, the last child the surface. A horizontal drag to the left opens the layout: the
 * surface slides aside and shows the bottom view; a drag to the right closes it. Listeners hear
 * each open and close.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    /**
     * Has no Middle state, unlike the library, where a partly dragged layout reports Middle.
     */
    public enum Status { Open, Close }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    private Status mStatus = Status.Close;
    private float mDownX;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The mode is only stored and layout ignores it, whereas the library lays out the bottom view
     * differently for LayDown and PullOut.
     */
    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        mListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    public Status getOpenStatus() {
        return mStatus;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public void open() {
        open(true);
    }

    public void open(boolean notify) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) return;
        surface.setTranslationX(-bottom.getWidth());
        bottom.setVisibility(VISIBLE);
        setStatus(Status.Open, notify);
    }

    public void close() {
        close(true);
    }

    public void close(boolean notify) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface != null) surface.setTranslationX(0);
        if (bottom != null) bottom.setVisibility(INVISIBLE);
        setStatus(Status.Close, notify);
    }

    private void setStatus(Status status, boolean notify) {
        boolean changed = mStatus != status;
        mStatus = status;
        if (!notify || !changed) return;
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            if (status == Status.Open) l.onOpen(this);
            else l.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The bottom view sits at the right edge, under the surface.
            int w = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - w, 0, right - left, bottom - top);
            if (mStatus == Status.Close) bottomView.setVisibility(INVISIBLE);
            else getSurfaceView().setTranslationX(-w);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = ev.getX() - mDownX;
                if (dx < -mTouchSlop) open();
                else if (dx > mTouchSlop) close();
                mDragging = false;
                return true;
        }
        return true;
    }
}
