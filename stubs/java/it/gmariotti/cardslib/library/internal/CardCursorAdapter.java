/*
 * Stand-in for the card library's CardCursorAdapter (the library is not on Maven Central): a
 * CursorAdapter that builds one card view per row from getCardFromCursor, showing the header
 * title, the inner layout (or the title when there is none), the background, the expand area and
 * the card's click listener.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardCursorAdapter extends CursorAdapter {

    protected CardCursorAdapter(Context context) {
        super(context, null, 0);
    }

    protected abstract Card getCardFromCursor(Cursor cursor);

    public Context getContext() {
        return mContext;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each row is a vertical LinearLayout made in code, while the card library inflates its
        // own row layout holding a CardView here, so nothing from that layout is present.
        LinearLayout cardView = new LinearLayout(context);
        cardView.setOrientation(LinearLayout.VERTICAL);
        return cardView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final LinearLayout cardView = (LinearLayout) view;
        cardView.removeAllViews();
        final Card card = getCardFromCursor(cursor);
        cardView.setTag(card);
        cardView.setBackgroundResource(card.mBackgroundResourceId);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (card.mCardHeader != null && card.mCardHeader.getTitle() != null) {
            cardView.addView(text(context, card.mCardHeader.getTitle()));
        }
        if (card.mInnerLayout != 0) {
            FrameLayout innerFrame = new FrameLayout(context);
            cardView.addView(innerFrame);
            View inner = inflater.inflate(card.mInnerLayout, innerFrame, false);
            innerFrame.addView(inner);
            card.setupInnerViewElements(cardView, inner);
        } else if (card.getTitle() != null) {
            cardView.addView(text(context, card.getTitle()));
        }
        if (card.mCardExpand != null && card.mCardExpand.mInnerLayout != 0) {
            final FrameLayout expandFrame = new FrameLayout(context);
            View expandInner = inflater.inflate(card.mCardExpand.mInnerLayout, expandFrame, false);
            expandFrame.addView(expandInner);
            card.mCardExpand.setupInnerViewElements(expandFrame, expandInner);
            expandFrame.setVisibility(View.GONE);
            cardView.addView(expandFrame);
            if (card.mViewToClickToExpand != null && card.mViewToClickToExpand.mView != null) {
                card.mViewToClickToExpand.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean shown = expandFrame.getVisibility() == View.VISIBLE;
                        expandFrame.setVisibility(shown ? View.GONE : View.VISIBLE);
                    }
                });
            }
        }
        if (card.isClickable() && card.mOnClickListener != null) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    card.mOnClickListener.onClick(card, v);
                }
            });
        } else {
            cardView.setOnClickListener(null);
            cardView.setClickable(false);
        }
    }

    private static TextView text(Context context, String s) {
        TextView textView = new TextView(context);
        textView.setText(s);
        return textView;
    }
}
