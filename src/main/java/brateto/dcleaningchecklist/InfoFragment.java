/*
 * Loads a Bing search for the item text stored in MainActivity.textfromlist into an embedded
 * WebView. Any link tapped inside the page is passed to an external viewer, not followed in place.
 * onCreateView reassigns curURL each time, so a value set through updateUrl is replaced when the
 * view is built. A helper turns AdMob request error codes into short labels.
 */
package brateto.dcleaningchecklist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InfoFragment extends Fragment {
	private static final String LOG_TAG = "BannerAdListener";

	public static ListView listView;

	private AdView adView;

	private String curURL;

	private  String[] arry={"https://www.google.co.uk/#q=swaddle+blanket","cellular blanket",
	"baby thermometer", "swaddle"};


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Each of the three assignments replaces the previous one, so only the Bing URL on the
		// last line is loaded.
		curURL = "http://en.wikipedia.org/wiki/"+MainActivity.textfromlist;
		curURL = "https://google.co.uk/#q="+MainActivity.textfromlist+"+guide";
		// The list text is URL-encoded, so spaces or symbols such as & and # stay in the query.
		curURL = "http://www.bing.com/search?q="+Uri.encode(MainActivity.textfromlist)+"+information guide";


		View view = inflater.inflate(R.layout.web, container, false);

		if(curURL!=null){
			WebView webview = (WebView)view.findViewById(R.id.webView1);
			webview.setWebViewClient(new webClient4());
			webview.loadUrl(curURL); }
		return view;
	}

	
	private class webClient4 extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView  view, String url) {
		
		// Returning true after starting this intent keeps the WebView from navigating itself, so
		// every tapped link opens in whatever app handles ACTION_VIEW for that URI.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);

		return true; // webview doesnt intrude

		}
		}
	
	public void updateUrl(String url) {
		curURL = url;
	} 


		/**
		 * Known AdRequest codes map to fixed labels; any other code falls through the switch and
		 * returns the empty string.
		 */
		private String getErrorReason(int errorCode) {
			String errorReason = "";
			switch(errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			}
			return errorReason;
		}

		
	/**
	 * Adds nothing beyond the superclass call; all view setup happens in onCreateView.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	
		super.onActivityCreated(savedInstanceState);
	}

}
