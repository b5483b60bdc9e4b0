/*
 * A cardslib card that inflates a fixed inner layout and keeps the text handed to it. A short
 * toast appears whenever the card is clicked. When the card binds its inner view, it registers the
 * chevron button as the control that expands and collapses the card.
 */
package brateto.dcleaningchecklist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.ViewToClickToExpand;

/**
 * This is a basic card
 */
public class CustomCard extends Card {

	protected TextView mTitle;
	protected TextView mSecondaryTitle;
	protected RatingBar mRatingBar;

	String title;
	String text;

	public CustomCard(Context context, String text) {
		// Chains to the layout constructor, so init() has already attached the click listener
		// before the text field is set.
		this(context,R.layout.carddemo_mycard_inner_content_second);
this.text=text;

		

	}

	/**
	 * Constructor with a custom inner layout
	 * 
	 * @param context
	 * @param innerLayout
	 */
	public CustomCard(Context context, int innerLayout) {
		super(context, innerLayout);
		init();
	}

	/**
	 * Init
	 */
	private void init() {

		// Set a OnClickListener listener
		setOnClickListener(new OnCardClickListener() {
			@Override
			public void onClick(Card card, View view) {
				// The message is a fixed string; neither the card nor the text is appended to it.
				Toast.makeText(getContext(), "Click Listener card=", Toast.LENGTH_LONG).show();
			}
		});
	}

	public void setupInnerViewElements(ViewGroup parent, View view) {

		// Retrieve elements

		ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);
		
		// Only the chevron, not the whole card, toggles expansion, and highlightView(false) stops
		// that button from being highlighted when it is tapped.
		ViewToClickToExpand viewToClickToExpand =
		        ViewToClickToExpand.builder()
		                .highlightView(false)
		                .setupView(chevron);

		setViewToClickToExpand(viewToClickToExpand);
	}
}
