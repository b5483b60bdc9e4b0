/*
 * Binds Items into rows of the given layout: each row shows the title and, where a price exists,
 * that price after EbayDriver.currency, which is read at bind time.
 */
package brateto.dcleaningchecklist;

import APIinteraction.EbayDriver;
import APIinteraction.Item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each item's title and, when it has one, its price after EbayDriver.currency.
 */
public class shoprowadapter extends ArrayAdapter<Item> {

	private final int resource;

	public shoprowadapter(Context context, int resource, List<Item> items) {
		super(context, resource, items);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row where the list passes one, and otherwise inflates with
		// attachToRoot false, since the ListView adds the row itself.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false);
		Item item = getItem(position);
		((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) view.findViewById(R.id.price))
				.setText(item.getPrice() == null ? "" : EbayDriver.currency + item.getPrice());
		return view;
	}
}
