package brateto.dcleaningchecklist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies the eight room pages in tab order, and gives each room its tab title as the grouping
 * that its loader selects.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
		// These are static, so this adapter must be built before any room page loads. Each value
		// must match the stored grouping text exactly.
		bathrooms.sel = "BATHROOMS";
		kitchen.sel = "KITCHEN/DINING";
		bedrooms.sel = "BEDROOMS";
		livingroom.sel = "LIVING ROOM";
		officeroom.sel = "OFFICE ROOM";
		laundryutility.sel = "LAUNDRY & UTILITY";
		stairsentryhallway.sel = "STAIRS/ENTRY/HALLWAY";
		others.sel = "OTHERS";
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new bathrooms();
		case 1:
			return new kitchen();
		case 2:
			return new bedrooms();
		case 3:
			return new livingroom();
		case 4:
			return new officeroom();
		case 5:
			return new laundryutility();
		case 6:
			return new stairsentryhallway();
		default:
			return new others();
		}
	}

	@Override
	public int getCount() {
		// This must match the eight cases above.
		return 8;
	}
}
