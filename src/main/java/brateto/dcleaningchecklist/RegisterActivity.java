/*
 * Dialog for adding a checklist item. onCreateView inflates the form, sends an analytics event,
 * and wires the done button to insert a row through the content resolver and the cancel button to
 * close the dialog. The new row's grouping is the title of the tab selected in MainActivity when
 * the button is clicked, so MainActivity.onCreate must already have set actionBar. The connection
 * callbacks have empty bodies.
 */
package brateto.dcleaningchecklist;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

@SuppressLint("NewApi")
public class RegisterActivity extends DialogFragment implements
GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener   {

    /**
     * Static, so it refers to the text box of the most recently inflated dialog.
     */
    public static EditText et;
	
	Context mContext = getActivity();
	
	
	public static RegisterActivity newInstance() {
	    RegisterActivity f = new RegisterActivity();
	    return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		View v = inflater.inflate(R.layout.activity_register, container, false);
        getDialog().setTitle("Add New Checklist Item");
        Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
    	t.send(new HitBuilders.EventBuilder().setCategory("user on add screen")
                .setAction("user on add screen").setLabel("user on add screen").build());
        
		Button button = (Button) v.findViewById(R.id.done);
	    et = (EditText) v.findViewById(R.id.editText1);
		button.setOnClickListener(new View.OnClickListener() {
          
			            public void onClick(View v) {
                            // save the new item and close the dialog
                Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                        AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
                t.send(new HitBuilders.EventBuilder().setCategory("user added new item")
                        .setAction("item name: "+et.getText().toString()).setLabel("user viewing subscribe").build());

                // The row gets the box text as its name (an empty box still inserts a row), an
                // amount of 0, the selected tab title as its grouping, and a checkbox of "n" plus
                // one more than selectmax returns; if selectmax returns 7, checkbox is "n8".
                ContentValues values = new ContentValues();
                values.put("name", et.getText().toString());
                values.put("amount", 0);
                values.put("grouping", MainActivity.actionBar.getSelectedTab().getText().toString());
                int s = CardCursorProvider1.selectmax("dummy");
                //+1
                s = s+1;
                String columncheckedvalue = "n" + String.valueOf(s);
                values.put("checkbox", columncheckedvalue);
                // Inserts at BASE_CONTENT_URI, the same URI the reset dialog in MainActivity
                // notifies.
                getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);
                Toast.makeText(RegisterActivity.this.getActivity(), "Item added to the end", Toast.LENGTH_LONG).show();
                getDialog().dismiss();

				
				}
		});
		
		ImageButton button1 = (ImageButton) v.findViewById(R.id.cancel);
		button1.setOnClickListener(new View.OnClickListener() {
	          
			            public void onClick(View v) {
			            	getDialog().dismiss();
			            }
		});
		return v;
		}
			 
	  @Override
	  public void onConnected(Bundle connectionHint) {

	  }
	 
	  @Override
	  public void onConnectionSuspended(int cause) {

	  }
	 
	
	  @Override
	  public void onConnectionFailed(ConnectionResult result)  {
	 
	  }

}
