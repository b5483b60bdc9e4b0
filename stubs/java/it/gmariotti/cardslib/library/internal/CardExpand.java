/*
 * Stand-in for the card library's CardExpand (the library is not on Maven Central): the hidden
 * area under a card, inflated from its inner layout and toggled by the card's
 * ViewToClickToExpand.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CardExpand extends Card {

    public CardExpand(Context context, int innerLayout) {
        super(context, innerLayout);
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }
}
