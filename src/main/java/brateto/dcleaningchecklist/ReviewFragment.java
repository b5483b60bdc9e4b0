/*
 * Shows a Bing search for reviews of MainActivity.textfromlist in a WebView and hands every link
 * the user follows to another app through ACTION_VIEW. The search URL is rebuilt from that static
 * phrase each time onCreateView runs.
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

public class ReviewFragment extends Fragment {
	private String curURL;
	private String[] arry={"https://www.google.co.uk/#q=swaddle+blanket",
			"cellular blanket","baby thermometer","swaddle"};
	 private AdView adView;
	   private static final String LOG_TAG = "BannerAdListener";
	    public static ListView listView;


	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {	
		 // Uri.encode escapes the phrase: "baby" gives q=baby+reviews, while "bath mat" becomes
		 // bath%20mat+reviews, where the literal + separates the word reviews.
		 curURL="http://www.bing.com/search?q="+Uri.encode(MainActivity.textfromlist)+"+reviews";
	        
	        View view = inflater.inflate(R.layout.web, container, false);

	        if (curURL != null) {
	            WebView webview = (WebView) view.findViewById(R.id.webView1);
	            webview.setWebViewClient(new webClient4());
	            webview.loadUrl(curURL);

	        }
	        
	        return view;
	}
	 
	 public void updateUrl(String url) {
	        curURL = url;
	 }
	 // opens every clicked link in an external viewer
	 private class webClient4 extends WebViewClient {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	// Returning true stops the WebView from loading the link itself; startActivity
	        	// throws ActivityNotFoundException if no app can handle the URL.
	        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            startActivity(i);
	            return true;
	        }
	    }
	 /**
	  * Maps the four AdRequest error codes to text; any other code gives an empty string.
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
	
	 @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	    }

}
