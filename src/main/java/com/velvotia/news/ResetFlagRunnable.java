/*
 * Clears MainActivity's exitPending flag when run.
 */
package com.velvotia.news;

class ResetFlagRunnable implements Runnable {
    final MainActivity mainActivity;

    ResetFlagRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.exitPending = false;
    }
}
