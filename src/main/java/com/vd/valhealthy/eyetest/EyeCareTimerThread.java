/*
 * Sends message 100 through the activity's handler, so the refresh itself runs on the handler's
 * thread and not on this one.
 */
package com.vd.valhealthy.eyetest;

// Polls the current level and asks the activity to refresh when it changes.
final class EyeCareTimerThread extends Thread {

    final EyeCareMainActivity activity;
    public boolean running = true;

    EyeCareTimerThread(EyeCareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts from the level seen when the thread runs, so nothing is posted until the level
        // first changes.
        int lastLevel = SessionState.currentLevel;
        while (running) {
            if(lastLevel!=SessionState.currentLevel.intValue()) {
                lastLevel = SessionState.currentLevel;
                this.activity.handler.sendEmptyMessage(100);
            }
            // An interrupt is only logged; the loop ends only when running is cleared.
            try {
                sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
