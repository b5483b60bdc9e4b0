package brateto.dcleaningchecklist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.gmariotti.cardslib.library.internal.CardExpand;

public class CustomExpandCard extends CardExpand {

	Context mContext;
	public TextView getTx1() {
		return tx1;
	}

	public void setTx1(TextView tx1) {
		this.tx1 = tx1;
	}

	TextView tx1;
	String text;



	public CustomExpandCard(Context context) {
		// The inner expand layout is fixed; the context is kept in mContext for later use.
		super(context, R.layout.carddemo_example_inner_expand);		mContext=context;

	}



	public void setupInnerViewElements(ViewGroup parent, View view) {

	
		// tx1 is null until the expand view has been inflated and this method called, so callers
		// of getTx1() must allow for null.
		tx1 = (TextView) view.findViewById(R.id.carddemo_expand_text3);
		
		
		
	}
 

}
