/*
 * Fetches a list of items in the background, shows them in a ListView, and opens the chosen item's
 * description as a URL in a browser. onCreateView starts MyTask1, which shows a progress dialog
 * and fills arrayOfList off the main thread through NamesParserVouchers. Back on the main thread,
 * the task either reveals the empty view or sets a shoprowadapter on the list. onItemClick reads
 * the same arrayOfList by position, so clicks rely on the task having finished.
 */
package brateto.dcleaningchecklist;

import APIinteraction.Item;
import APIinteraction.NamesParserVouchers;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class voucherscorrect extends Fragment implements AdapterView.OnItemClickListener{
    	private static final String rssFeed="https://www.dropbox.com/s/placeholder0000/imagelistview.xml?dl=1" ;
		ListView listView;
		List<Item> arrayOfList;
	private AdView adView;
	private String[] arry={"travel system","cellular blanket","baby thermometer","swaddle"};
 public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
		{
				View view =inflater.inflate(R.layout.main, null);

				 listView=(ListView)view.findViewById(R.id.listview);

				listView.setOnItemClickListener(this);
				new MyTask1().execute();

				return view;

		}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes arrayOfList directly; no header rows are added to this list, so the
		// positions line up.
		Item item =arrayOfList.get(position);
		// The item's desc field holds the link, which is parsed as a URI and handed to whichever
		// app handles ACTION_VIEW.
		String urlstring=item.getDesc();
		Uri uriUrl = Uri.parse(urlstring);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}

	 class MyTask1 extends AsyncTask<String,Void,Void>
	 	{
		 ProgressDialog pDialog;

		 protected void onPreExecute() {
			 super.onPreExecute();

			 pDialog = new ProgressDialog(getActivity());
			 pDialog.setMessage("cleaning stuff loading...");
			 pDialog.setCanceledOnTouchOutside(false);
			 pDialog.show();
		 }
		 	protected Void doInBackground(String... params) {
				// arrayOfList is written on the worker thread and read afterwards in onPostExecute
				// on the main thread.
				arrayOfList = new NamesParserVouchers().hotukdealsapiprocess();

			
				return null;
			}


				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					Log.i("arraylistsize", Integer.toString(arrayOfList.size()));
					if (arrayOfList.size()==0) {
						// An empty result shows the empty01 view of the activity, if the fragment
						// still has one after the load.
						if (getActivity() != null)
							getActivity().findViewById(R.id.empty01).setVisibility(View.VISIBLE);
					}
					 // The dialog is dismissed before the adapter is set, whether or not any data
					 // came back.
					 if (pDialog != null
							 && pDialog.isShowing()) {
						 pDialog.dismiss();
					 }
					if (arrayOfList != null
						&& arrayOfList.size() != 0)

					setAdapterToListview();
				else
					showToast("No data found from web!!!");
			}

		}
		public void setAdapterToListview() 
		{
			// Any failure while building the adapter is logged, and the list is left without
			// one.
			try
			{
				shoprowadapter objAdapter= new shoprowadapter(getActivity(), R.layout.shoprow,arrayOfList); 
				listView.setAdapter(objAdapter);
			}catch (Exception e) {e.printStackTrace();}

		}
		public void showToast(String msg)
		{

		}


}
