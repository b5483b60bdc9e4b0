/*
 * Stand-in for the card library's BaseCard (the library is not on Maven Central): the id, title
 * and context that the app's cards keep.
 */
package it.gmariotti.cardslib.library.internal.base;

import android.content.Context;

public abstract class BaseCard {

    protected Context mContext;
    protected String mId;
    protected String mTitle;

    protected BaseCard(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
