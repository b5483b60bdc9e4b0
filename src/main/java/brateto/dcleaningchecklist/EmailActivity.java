/*
 * A "Subscribe" dialog that collects an email address with the keyboard shown. OK sends an
 * analytics event made of the typed text and the locale country. It then inserts a
 * "registrationcomplete" row under grouping REGISTERED through the content resolver and dismisses
 * the dialog. Cancel only dismisses. The GoogleApiClient callbacks are empty.
 */
package brateto.dcleaningchecklist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

@SuppressLint("NewApi")
public class EmailActivity extends DialogFragment implements
GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	Context mContext = getActivity();
	/**
	 * Static, so every instance shares one reference, and each onCreateView points it at the
	 * newest dialog's field.
	 */
	public static EditText et;
	public static  EmailActivity newInstance() {
		EmailActivity f = new EmailActivity();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	

			View v = inflater.inflate(R.layout.activity_email, container, false);

		Dialog g=getDialog();
		// Keeps the soft keyboard visible whenever the dialog window takes focus, so typing can
		// start at once.
		g.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		getDialog().setTitle("Subscribe");

		TextView title = new TextView(getActivity());
		title.setText("Due Alert");
		title.setGravity(Gravity.CENTER);
		title.setTextSize(10);
		title.setBackgroundColor(Color.GRAY);
		title.setTextColor(Color.WHITE);

		
		
		Button button = (Button) v.findViewById(R.id.okdone);
		et=((EditText) v.findViewById(R.id.editText1));
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The cast needs the host app's Application to be an AnalyticsHelper; any other
				// type throws ClassCastException on tap.
				Tracker t = ((AnalyticsHelper)getActivity().getApplication()).getTracker(
						AnalyticsHelper.TrackerName.GLOBAL_TRACKER);

				// Build and send an Event.
				t.send(new HitBuilders.EventBuilder().setCategory("register cleaning")
						.setAction(et.getText().toString()+" "+MainActivity.localecountry).setLabel("register")
						.build()); 
				
				ContentValues values = new ContentValues();
				values.put("amount",0);
			    // The number returned by selectmax is incremented and prefixed with "n" to form
			    // the checkbox value; for example, 7 gives "n8".
			    int s=CardCursorProvider1.selectmax("dummy");
		    	s++;
		    	String columncheckedvalue = "n"+s;

				values.put("checkbox",columncheckedvalue);
				values.put("name","registrationcomplete");
				values.put("grouping","REGISTERED");
				// The insert completes before the dismiss, so the row is handed to the content
				// resolver even though the dialog then closes.
				getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);
				EmailActivity.this.getDialog().dismiss();

			}
		});

		Button button1 = (Button) v.findViewById(R.id.cancel);

		button1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				EmailActivity.this.getDialog().dismiss();
			}
		});


		return v;
	}
	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onConnected(Bundle connectionHint) {

	}



	@Override
	public void onConnectionSuspended(int cause) {

	}

}
