/*
 * The intent built here matches the launcher entries within the app's own package. Each match
 * becomes an explicit intent to the entry's class and is run through the full activity setup. The
 * counters are then compared in the order the package manager returned them.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: resolves the launcher entries of the manifest, launches each one and prints what its
 * screen shows. README: mvn -B -q test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherEntriesOpenBothScreens() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> counters = new ArrayList<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            // The activity class is loaded from the name in the manifest entry and has to extend
            // Activity.
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start and resume, so the screen has its views and values before
            // they are read.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            String counter = ((TextView) screen.findViewById(R.id.tvLicznik)).getText().toString();
            // Only the quiz screen has tvCoins. On the gallery it is null, and the coin and pool
            // lines are left out.
            TextView coins = (TextView) screen.findViewById(R.id.tvCoins);
            System.out.println(entry.loadLabel(screen.getPackageManager()) + " (" + type.getSimpleName() + ")"
                    + "\n  counter: " + counter
                    + (coins != null ? "\n  coins: " + coins.getText() : "")
                    + "\n  picture: " + QuizPlayer.drawableName(screen, ((ImageView) screen.findViewById(R.id.ivFoto)).getDrawable())
                    + "\n  answer tiles: " + QuizPlayer.rows(screen)
                    + (coins != null ? "\n  pool letters: " + QuizPlayer.poolLetters(screen) : ""));
            counters.add(type.getSimpleName() + " " + counter + (coins != null ? " " + coins.getText() : ""));
        }
        // With empty preferences the quiz opens on 1/51 with 250 coins and the gallery shows 1/1.
        // The list order is the order in which the entries were resolved.
        assertEquals(List.of("GrajActivity 1/51 250", "ZdobyteActivity 1/1"), counters);
    }
}
