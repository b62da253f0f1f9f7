/*
 * Shows an about page: a title-less window whose shared header carries the about title, with its
 * logo and help icon hidden and its parts resized through the WindowHelper scaling helpers, above
 * a WebView that loads a bundled HTML page with JavaScript on. Only the back button acts,
 * finishing the activity.
 */
package com.vd.valhealthy.eyetest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class AboutActivity extends WindowHelper implements OnClickListener {

	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_about);
		TextView	textView	= (TextView)findViewById(R.id.header_maintext);
		textView.setText( R.string.title_about);
		textView.setTextColor( Color.WHITE);
		findViewById( R.id.header_logo).setVisibility( View.GONE);
		findViewById( R.id.header_helpaction).setVisibility( View.GONE);
		
		scaleViewSize( this, R.id.header_id,0, R.dimen.common_header_height);
		scaleTextSize( this, R.id.header_maintext, R.dimen.common_header_maintext_size);
		scaleViewSize( this, R.id.header_backaction, R.dimen.common_header_btnback_width, R.dimen.common_header_btnback_height);
		scaleViewSize( this, R.id.header_helpaction, R.dimen.common_header_btnhelp_width, R.dimen.common_header_btnhelp_height);
		scaleViewSize( this, R.id.header_logo, R.dimen.common_header_logo_width, R.dimen.common_header_logo_height);
			
		// The help icon and logo get this listener too, but onClick only acts on back, so taps on
		// them do nothing.
		bindClick( R.id.header_backaction, this);
		bindClick( R.id.header_helpaction, this);
		bindClick( R.id.header_logo, this);
			
		webView = (WebView)findViewById( R.id.about_webview);
		webView.getSettings().setJavaScriptEnabled( true);
		
		try {
			webView.loadUrl( "file:///android_asset/about.htm");
		}catch(Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		switch( v.getId()) {
		case R.id.header_backaction:
			finish();
			break;
		}
	}	
		
}
