/*
 * Stand-in for the card library's CardListView (the library is not on Maven Central): a ListView
 * that shows the cards of a CardCursorAdapter.
 */
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CardListView extends ListView {

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
