package ir.mimedex.stocktutorial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs a test under Robolectric with the app's own database, seeded by the app on first open, and
 * closes that database afterwards: it is a static singleton that would outlive the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void closeDatabase() throws Exception {
        Field field = RoomDatabase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        RoomDatabase db = (RoomDatabase) field.get(null);
        if (db != null) {
            // tblCurrency is seeded last: wait for the seeding task before closing under it.
            waitFor(() -> count("SELECT count(*) FROM tblCurrency") > 0);
            db.close();
            field.set(null, null);
        }
    }

    /**
     * Runs the main looper until the condition holds, while Room's and AsyncTask's threads work.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met within 10 s");
    }

    /**
     * Runs the steps while Room's queries wait, then runs those queries newest first, as a busy
     * device may finish them, and lets their results reach the screen.
     */
    protected static void queriesFinishNewestFirst(Runnable steps) {
        List<Runnable> held = new ArrayList<>();
        DefaultTaskExecutor main = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                synchronized (held) {
                    held.add(runnable);
                }
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                main.postToMainThread(runnable);
            }

            @Override
            public boolean isMainThread() {
                return main.isMainThread();
            }
        });
        try {
            steps.run();
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        Collections.reverse(held);
        Thread worker = new Thread(() -> held.forEach(Runnable::run));
        worker.start();
        try {
            worker.join(10000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out in a window one row high, scrolled to its last row, as a small screen shows
     * it: the first rows then have no view.
     */
    protected static void showOnlyTheEnd(RecyclerView recycler) {
        int height = row(recycler, 0).getHeight();
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, height);
    }

    /**
     * The first non-empty list that a read delivers; every read here is meant to find rows.
     */
    protected static <T> List<T> value(LiveData<List<T>> liveData) {
        Object[] holder = new Object[1];
        Observer<List<T>> observer = list -> holder[0] = list;
        liveData.observeForever(observer);
        waitFor(() -> holder[0] != null && !((List<?>) holder[0]).isEmpty());
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") List<T> list = (List<T>) holder[0];
        return list;
    }

    protected static SupportSQLiteDatabase db() {
        return RoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    /**
     * The first column of the first row of a query, as a number.
     */
    protected static int count(String sql, Object... args) {
        try (Cursor cursor = db().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    protected static String text(String sql, Object... args) {
        try (Cursor cursor = db().query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Starts the activity that the given one asked to start, as Android would.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits until the recycler shows the given number of rows and lays them out.
     */
    protected static RecyclerView rows(Activity activity, int recyclerId, int expected) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == expected);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        return recycler;
    }

    /**
     * Taps the toolbar's navigation (back) button.
     */
    protected static void clickNavigation(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                return;
            }
        }
        fail("the toolbar has no navigation button");
    }

    protected static View row(RecyclerView recycler, int position) {
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    protected static String rowText(RecyclerView recycler, int position, int viewId) {
        return ((android.widget.TextView) row(recycler, position).findViewById(viewId)).getText().toString();
    }
}
