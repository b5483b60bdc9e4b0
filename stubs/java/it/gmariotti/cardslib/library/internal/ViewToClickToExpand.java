/*
 * Stand-in for the card library's ViewToClickToExpand (the library is not on Maven Central): the
 * view whose tap shows or hides a card's expand area.
 */
package it.gmariotti.cardslib.library.internal;

import android.view.View;

public class ViewToClickToExpand {

    View mView;
    boolean mHighlightView = true;

    public static ViewToClickToExpand builder() {
        return new ViewToClickToExpand();
    }

    /**
     * Never read in this stub, unlike the library.
     */
    public ViewToClickToExpand highlightView(boolean highlightView) {
        mHighlightView = highlightView;
        return this;
    }

    public ViewToClickToExpand setupView(View view) {
        mView = view;
        return this;
    }
}
