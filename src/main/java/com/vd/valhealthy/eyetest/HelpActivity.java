/*
 * Shows one bundled HTML help page in a WebView below a title bar. onCreate hides two title
 * buttons, scales the bar sizes, binds clicks, then picks the asset page from the int extra
 * "extra_help_type". Only toptitle_button reacts to clicks, by finishing the activity.
 */
package com.vd.valhealthy.eyetest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class HelpActivity extends WindowHelper implements View.OnClickListener {
    private WebView helpWebView = null;
    private int helpType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_wv_help);
        TextView titleView = (TextView) findViewById(R.id.toptitle_title);
        // The title is the about label whatever page is loaded below it.
        titleView.setText(R.string.strLabelAbout);
        titleView.setTextColor(0xffffffff);
        findViewById(R.id.toptitle_button1).setVisibility(View.GONE);
        findViewById(R.id.toptitle_button2).setVisibility(View.GONE);
        scaleViewSize(this, R.id.toptitle_layout, 0, R.dimen.title_height);
        scaleTextSize(this, R.id.toptitle_title, R.dimen.title_font_size);
        scaleViewSize(this, R.id.toptitle_button, R.dimen.title_button_width, R.dimen.title_button_height);
        scaleViewSize(this, R.id.toptitle_button2, R.dimen.title_button_width2, R.dimen.title_button_height2);
        scaleViewSize(this, R.id.toptitle_button1, R.dimen.title_button_width1, R.dimen.title_button_height1);
        // Buttons 1 and 2 are hidden but still bound; onClick ignores them.
        bindClick(R.id.toptitle_button, this);
        bindClick(R.id.toptitle_button2, this);
        bindClick(R.id.toptitle_button1, this);
        helpWebView = (WebView) findViewById(R.id.wv_help_info);
        // A missing extra gives 0, the about page; any value outside 0 to 3 matches no case and
        // leaves the WebView blank.
        helpType = getIntent().getIntExtra("extra_help_type", 0);
        switch (helpType) {
        case 0:
            // A load failure is only logged, so the screen stays open without content.
            try {
                helpWebView.loadUrl("file:///android_asset/about.htm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case 1:
            try {
                helpWebView.loadUrl("file:///android_asset/eye_test.htm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case 2:
            try {
                helpWebView.loadUrl("file:///android_asset/color_vision.htm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case 3:
            try {
                helpWebView.loadUrl("file:///android_asset/eye_protect.htm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.toptitle_button:
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field so the destroyed activity no longer refers to the WebView.
        helpWebView = null;
    }
}
