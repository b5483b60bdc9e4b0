/*
 * Lists freebies fetched over the network and opens a freebie's link in the browser when its row
 * is tapped. onCreateView starts MyTask2, which shows a progress dialog, loads the list through
 * NamesParserFreebies on a background thread, then either shows the activity's empty view or binds
 * shoprowadapter to the list. arrayOfList is written by doInBackground and read later by
 * onPostExecute and onItemClick.
 */
package brateto.dcleaningchecklist;

import APIinteraction.Item;
import APIinteraction.NamesParserFreebies;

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

import java.util.List;

public class freebiescorrect extends Fragment implements AdapterView.OnItemClickListener {

    ListView listView;
    List<Item> arrayOfList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main, null);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        MyTask2 task = new MyTask2();
        task.execute();

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes arrayOfList, and the item's desc field is opened as a URL.
        Item item = arrayOfList.get(position);
        String urlstring = item.getDesc();
        Uri uriUrl = Uri.parse(urlstring);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    public void setAdapterToListview() {
        // Any error while building the adapter is logged, and the list stays empty.
        try {
            shoprowadapter objAdapter = new shoprowadapter(getActivity(), R.layout.shoprow, arrayOfList);
            listView.setAdapter(objAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String msg) {
    }

    class MyTask2 extends AsyncTask<String, Void, Void> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("cleaning stuff loading...");
            // Touching outside the progress dialog does not close it, so it stays until
            // onPostExecute dismisses it.
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs off the UI thread and stores the result in the shared field for onPostExecute.
            arrayOfList = new NamesParserFreebies().hotukdealsapiprocess();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.i("arraylistsize", Integer.toString(arrayOfList.size()));
            if (arrayOfList.size() == 0) {
                Log.i("arraylistsizeinside", Integer.toString(arrayOfList.size()));
                // The empty view is looked up in the activity's layout, not in this fragment's
                // view; a fragment left during the load has no activity any more.
                if (getActivity() != null)
                    getActivity().findViewById(R.id.empty01).setVisibility(View.VISIBLE);
            }

            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();

            if (arrayOfList == null || arrayOfList.size() == 0) {

                showToast("No data found from web!!!");
            } else {
                // The adapter is set only when at least one freebie came back.
                setAdapterToListview();
            }
        }
    }
}
