/*
 * Background loop that posts message 100 to the activity's refreshTimeHandler about once a second
 * for as long as running stays true.
 */
package com.vd.valhealthy.eyetest;

//每秒发送一次刷新时间的消息
final class EyeProtectThread extends Thread
{
    final EyeProtectActivity activity;
    /**
     * Read at the top of each pass. Setting it to false ends the loop at a later check.
     */
    public boolean running;

    EyeProtectThread(EyeProtectActivity activity)
    {
        running = true;
        this.activity = activity;
    }

    public final void run()
    {
        while(running)
        {
            activity.refreshTimeHandler.sendEmptyMessage(100);
            try
            {
                sleep(1000L);
            }
            catch(InterruptedException e)
            {
                // An interrupt does not end the loop. Only running does.
                e.printStackTrace();
            }
        }

    }
}
