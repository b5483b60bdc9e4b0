/*
 * Stand-in for the card library's CardHeader (the library is not on Maven Central): the title
 * shown at the top of a card.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;

import it.gmariotti.cardslib.library.internal.base.BaseCard;

public class CardHeader extends BaseCard {

    public CardHeader(Context context) {
        super(context);
    }
}
