/*
 * The activity class is found from the package manager's launch intent rather than named in code,
 * then built under Robolectric and given time for its list to fill. The decor view is then
 * measured, laid out and drawn at a fixed pixel size into a bitmap.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (README: mvn -B test -Dtest=LaunchApp): opens the activity
 * the manifest names MAIN/LAUNCHER, prints the toolbar title and the home rows, and saves the
 * screen to target/home.png. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity declares MAIN with LAUNCHER.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the views exist when looked up.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();

        RecyclerView list = activity.findViewById(R.id.myRecycler);
        // The list fills only after its data arrives, so the test waits for at least one adapter
        // row before printing rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());

        View screen = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's scale of 2; EXACTLY forces
        // that size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Without measure and layout the views have no size and draw nothing into the bitmap.
        screen.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are printed counting from 1.
            System.out.println("Row " + (i + 1) + ": " + rowText(list, i, R.id.tvTitle));
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws
        // FileNotFoundException if target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/home.png");
    }
}
