/*
 * Main menu screen. onCreate builds the title bar and four menu buttons, scales them and binds
 * their clicks to onClick, which starts the matching activity or handles back. It then hands an
 * app key and the channel name to com.umeng calls and initialises EyeTestDatabase. The channel
 * name is read from manifest meta-data once and cached in a static field. Back, from the system
 * key or the title button, closes only on a second press within two seconds.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.vd.valhealthy.WindowHelper;

public class MainmenuActivity extends WindowHelper implements View.OnClickListener {
    /**
     * Static cache shared by all instances: null until the first read, then the meta-data value or
     * the text "null".
     */
    public static String channelName = null;
    private long lastBackPressTime = 0;

    private String readChannelName() {
        // A cached value skips the package manager query on every later call.
        if (channelName != null) {
            return channelName;
        }
        try {
            channelName = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("VALDROID_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Replacing a missing value with the string "null" makes the cache non-null, so the lookup
        // is never retried.
        if (channelName == null) {
            channelName = "null";
        }
        return channelName;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system's default back handling never runs; handleBackPress
        // decides alone.
        handleBackPress();
    }

    // A second back press within two seconds closes the activity.
    private boolean handleBackPress() {
        // Example: last press at 0 and now 10000 gives 10000 > 2000, so the time is stored and a
        // warning shown; a press at 11500 gives 1500 and finishes; one at 12500 would restart the
        // warning instead.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            this.lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.exit_warning, Toast.LENGTH_SHORT).show();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
        case R.id.toptitle_button2:
            intent = new Intent();
            intent.setClass(this, AboutActivity.class);
            startActivity(intent);
            break;
        case R.id.toptitle_button:
            // The title button acts as a back press and follows the same two-press rule.
            handleBackPress();
            break;
        case R.id.mainmenu_btn_eyetest:
            intent = new Intent();
            intent.setClass(this, EyetestMenuActivity.class);
            startActivity(intent);
            break;
        case R.id.mainmenu_btn_colorvision:
            intent = new Intent();
            intent.setClass(this, ColorVisionTestActivity.class);
            startActivity(intent);
            break;
        case R.id.mainmenu_btn_eyecare:
            intent = new Intent();
            intent.setClass(this, EyeCareMainActivity.class);
            startActivity(intent);
            break;
        case R.id.mainmenu_btn_eyeprotect:
            intent = new Intent();
            intent.setClass(this, EyeProtectActivity.class);
            startActivity(intent);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_mainmenu);
        TextView titleView = (TextView) findViewById(R.id.toptitle_title);
        titleView.setText(R.string.strTitleMainmenu);
        titleView.setTextColor(0xffffffff);
        // Only button1 is hidden; button2 stays visible and opens AboutActivity.
        findViewById(R.id.toptitle_button1).setVisibility(View.GONE);
        scaleViewSize(this, R.id.toptitle_layout, 0, R.dimen.title_height);
        scaleTextSize(this, R.id.toptitle_title, R.dimen.title_font_size);
        scaleViewSize(this, R.id.toptitle_button, R.dimen.title_button_width, R.dimen.title_button_height);
        scaleViewSize(this, R.id.toptitle_button2, R.dimen.title_button_width2, R.dimen.title_button_height2);
        scaleViewSize(this, R.id.toptitle_button1, R.dimen.title_button_width1, R.dimen.title_button_height1);
        bindClick(R.id.toptitle_button, this);
        bindClick(R.id.toptitle_button2, this);
        bindClick(R.id.toptitle_button1, this);
        scaleViewSize(this, R.id.mainmenu_btn_eyetest, R.dimen.mainmenu_item_width, R.dimen.mainmenu_item_height);
        scaleViewSize(this, R.id.mainmenu_btn_colorvision, R.dimen.mainmenu_item_width, R.dimen.mainmenu_item_height);
        scaleViewSize(this, R.id.mainmenu_btn_eyecare, R.dimen.mainmenu_item_width, R.dimen.mainmenu_item_height);
        scaleViewSize(this, R.id.mainmenu_btn_eyeprotect, R.dimen.mainmenu_item_width, R.dimen.mainmenu_item_height);
        scaleTextSize(this, R.id.mainmenu_btn_eyetest, R.dimen.mainmenu_item_textsize);
        scaleTextSize(this, R.id.mainmenu_btn_colorvision, R.dimen.mainmenu_item_textsize);
        scaleTextSize(this, R.id.mainmenu_btn_eyecare, R.dimen.mainmenu_item_textsize);
        scaleTextSize(this, R.id.mainmenu_btn_eyeprotect, R.dimen.mainmenu_item_textsize);
        scaleViewSize(this, R.id.mainmenu_frame, R.dimen.mainmenu_frame_width, R.dimen.mainmenu_frame_height);
        bindClick(R.id.mainmenu_btn_eyetest, this);
        bindClick(R.id.mainmenu_btn_colorvision, this);
        bindClick(R.id.mainmenu_btn_eyecare, this);
        bindClick(R.id.mainmenu_btn_eyeprotect, this);
        com.umeng.a.a_2.a("YOUR_UMENG_APPKEY");
        // Fills the channel cache on the first menu creation.
        com.umeng.a.a_2.b(readChannelName());
        com.umeng.update.c.a(this);
        // Runs on every onCreate, including recreation after a configuration change.
        EyeTestDatabase.init(this);
    }
}
