/*
 * Stand-in for the card library's Card (the library is not on Maven Central): a card with an
 * optional inner layout, header, expand area, background and click listener, drawn by
 * CardCursorAdapter.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import it.gmariotti.cardslib.library.internal.base.BaseCard;

public class Card extends BaseCard {

    public interface OnCardClickListener {
        void onClick(Card card, View view);
    }

    protected int mInnerLayout;
    protected CardHeader mCardHeader;
    protected CardExpand mCardExpand;
    protected int mBackgroundResourceId;
    protected boolean mIsClickable;
    protected OnCardClickListener mOnClickListener;
    protected ViewToClickToExpand mViewToClickToExpand;

    public Card(Context context) {
        this(context, 0);
    }

    public Card(Context context, int innerLayout) {
        super(context);
        mInnerLayout = innerLayout;
    }

    /** Binds the inflated inner layout; parent is the whole card view. */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }

    public void addCardHeader(CardHeader cardHeader) {
        mCardHeader = cardHeader;
    }

    public void addCardExpand(CardExpand cardExpand) {
        mCardExpand = cardExpand;
    }

    public void setBackgroundResourceId(int backgroundResourceId) {
        mBackgroundResourceId = backgroundResourceId;
    }

    public void setOnClickListener(OnCardClickListener onClickListener) {
        mOnClickListener = onClickListener;
        mIsClickable = onClickListener != null;
    }

    public void setClickable(boolean isClickable) {
        mIsClickable = isClickable;
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public void setViewToClickToExpand(ViewToClickToExpand viewToClickToExpand) {
        mViewToClickToExpand = viewToClickToExpand;
    }
}
