/*
 * Repeatedly asks a handler to refresh: each pass sends empty message 0 and then sleeps for
 * refreshCountdown milliseconds, and the first message goes out at once. stopTask clears the flag
 * and interrupts the worker, so the loop ends at the next check or by breaking out of an
 * interrupted sleep.
 */
package com.evvevel.platform.thread;

public class LotteryRefreshRunnable implements Runnable{


    private SimpleHandler handler;
    private long refreshCountdown;
    private volatile boolean running = true;
    // Thread executing run(), so stopTask can wake it from its sleep
    private volatile Thread worker;
    public LotteryRefreshRunnable(SimpleHandler handler, long refreshCountdown) {
        this.handler = handler;
        this.refreshCountdown = refreshCountdown;
    }


    @Override
    public void run() {
        worker = Thread.currentThread();
        while (running) {
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(refreshCountdown);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    public void stopTask() {
        running = false;
        Thread runner = worker;
        if (runner != null) {
            runner.interrupt();
        }
    }
}
