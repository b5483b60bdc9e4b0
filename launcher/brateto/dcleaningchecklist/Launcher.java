/*
 * The start: runs the app under Robolectric, its host here. It starts the service stand-in,
 * builds MainActivity with the real classes, prints the tab titles and the items of the first
 * tab's list, and writes a picture of the window to target/start.png.
 */
package brateto.dcleaningchecklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ServiceStandIn;

/**
 * RobolectricTestRunner runs start() as a JUnit test inside a simulated Android, and NATIVE
 * graphics mode makes drawing the decor view produce real pixels for the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // ServiceStandIn is started before the activity is built and stopped only at the very end,
        // so it runs for the whole of this run.
        ServiceStandIn standIn = ServiceStandIn.start();
        // setup() takes the activity through create, start, resume and visible, so the action bar,
        // its tabs and the pager's first page exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        System.out.println("Tabs:");
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            System.out.println("  " + actionBar.getTabAt(i).getText());
        }
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 0 finds the bathrooms page that TabsPagerAdapter makes first.
        bathrooms first = (bathrooms) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        // The list's cursor arrives from a background load, so this waits up to 100 × 50 ms = 5 s,
        // idling the main looper on each pass so that the delivery can run.
        for (int i = 0; i < 100 && first.mAdapter.getCursor() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(actionBar.getSelectedTab().getText() + " list:");
        Cursor cursor = first.mAdapter.getCursor();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Index 1 is read as the name and index 4 as the checkbox value, as in
            // ALL_PROJECTION's order; a leading 'y' prints [x] and anything else prints [ ].
            System.out.println("  [" + (cursor.getString(4).charAt(0) == 'y' ? "x" : " ") + "] " + cursor.getString(1));
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress fails, and PNG ignores the quality
        // of 100 because it is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: target/start.png");
        standIn.stop();
    }
}
