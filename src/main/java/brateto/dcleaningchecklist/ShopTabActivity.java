package brateto.dcleaningchecklist;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

/**
 * Shows the shop, info, reviews, deals, vouchers and freebies screens for
 * MainActivity.textfromlist as action bar tabs, one at a time, opening on the tab that
 * tabchoice names.
 */
public class ShopTabActivity extends Activity implements ActionBar.TabListener {

	/**
	 * "shop" or "info": the tab to open on.
	 */
	public static String tabchoice = "shop";

	private static final String[] TABS = { "SHOP", "INFO", "REVIEWS", "DEALS", "VOUCHERS", "FREEBIES" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Any value but "info" opens on SHOP.
		int first = "info".equals(tabchoice) ? 1 : 0;
		for (int i = 0; i < TABS.length; i++) {
			// Only the tab added with true is selected, which calls onTabSelected and shows its
			// screen.
			actionBar.addTab(actionBar.newTab().setText(TABS[i]).setTabListener(this), i == first);
		}
	}

	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		Fragment fragment;
		switch (tab.getPosition()) {
		case 0:
			fragment = new shopFragment();
			break;
		case 1:
			fragment = new InfoFragment();
			break;
		case 2:
			fragment = new ReviewFragment();
			break;
		case 3:
			fragment = new dealscorrect();
			break;
		case 4:
			fragment = new voucherscorrect();
			break;
		default:
			// Position 5, FREEBIES.
			fragment = new freebiescorrect();
		}
		// The action bar commits ft after this returns. Replace leaves a single screen in the
		// content view.
		ft.replace(android.R.id.content, fragment);
	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
