/*
 * Full-screen, portrait-only activity that shows an HTML interstitial ad passed in as the intent
 * extra "data". JavaScript is enabled and caching is turned off. On newer API levels, links tapped
 * inside the ad open in an external app rather than inside the WebView. The close button finishes
 * the activity. Nothing is loaded when the intent has no extras.
 */
package app.drawingapp.onpad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class PotraitWebViewActivity extends Activity {
	
	private WebView web_View;
	private String url=null;
	private String data = null;
	public String defaultAd_ClickUrl="http://www.adclick.example";
    public View.OnTouchListener touch_Listener=new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				try{
					String _url=url;
					if(_url==null){
						_url=defaultAd_ClickUrl;
					}
			    	Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
			    	startActivity(intent);
			    	
			    	finish();
			    	
			    }catch(Exception e){
			    	e.printStackTrace();
			    }
			}
			return true;
		}
	};
    
    public View.OnTouchListener closeListener =new View.OnTouchListener() {		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			finish();
			// Finishes the activity and then still passes the event to the button's own touch
			// handling, returning whatever that handling returns.
			return v.onTouchEvent(event);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature and full-screen flags are applied before super.onCreate and
		// setContentView, because window features must be requested before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
        setContentView(R.layout.vertical_layout);
        
        Bundle extras=getIntent().getExtras();
    	
    	// Without extras the layout is still shown, but no HTML is loaded and no listener is
    	// attached to the close button.
    	if(extras!=null){
    		url=extras.getString("url");
    		data = extras.getString("data");
    		
    		WebView web_View=findViewById(R.id.webView_intertital);
        	web_View.loadDataWithBaseURL(null, data, "text/html", "UTF-8",null);
        	configureInterstitialWebView(web_View);
        	
        	Button close=findViewById(R.id.closebutton);
    		close.setOnTouchListener(closeListener);
    	}
		
	}

	
	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")	
	private void configureInterstitialWebView(WebView webView){
		
		WebSettings web_Settings=webView.getSettings();
		web_Settings.setSupportZoom(false);
		web_Settings.setJavaScriptEnabled(true);
		web_Settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// The client is installed only above KitKat (API 20 and up); on older devices link taps
		// fall back to the WebView's default handling.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
			webView.setWebViewClient(new WViewClient());
		}
		// A transparent background lets the layout behind the WebView show through the ad's HTML;
		// the software layer renders it without hardware acceleration.
		webView.setBackgroundColor(Color.TRANSPARENT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}
	
	// Opens every link clicked inside the ad in an external viewer
	private class WViewClient extends WebViewClient{
		 @Override
	     public boolean shouldOverrideUrlLoading(WebView view, String url){
	     	// If no installed app handles the URI, startActivity throws ActivityNotFoundException,
	     	// and nothing here catches it.
	     	Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
	         startActivity(intent);
	         // Returning true tells the WebView not to load the URL itself.
	         return true;
	     }
	}

}
