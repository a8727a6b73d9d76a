package com.daimajia.swipe;

/**
 * Stand-in for the swipe library's no-op listener (not served by any registry here).
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
