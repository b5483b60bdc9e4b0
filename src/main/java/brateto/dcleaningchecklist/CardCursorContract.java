/*
 * Holds the provider authority, its base content Uri and the cards Uri below it, plus the
 * five-column projection that callers index by position: 0 id, 1 name, 2 amount, 3 grouping, 4
 * checkbox.
 */
package brateto.dcleaningchecklist;

import android.net.Uri;

/**
 * Addresses and columns of the checklist rows served by CardCursorProvider1.
 */
public final class CardCursorContract {

	public static final String AUTHORITY = "brateto.dcleaningchecklist.cardcursor";
	public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	public static final class CardCursor {
		public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("cards").build();
		public static final String[] ALL_PROJECTION = { SampleTable.COLUMN_ID, SampleTable.COLUMN_NAME,
				SampleTable.COLUMN_AMOUNT, SampleTable.COLUMN_GROUPING, SampleTable.COLUMN_CHECKBOX };
	}
}
