/*
 * Player actions and screen readers shared by the activity tests. prefs opens the same "quizprefs"
 * file that the tests seed and read back. Answer tiles are found by view ids 0 upward, and the 20
 * pool tiles by ids 20 to 39. spell, poolLetters and rows turn these tiles into taps and strings.
 * `idle` and `answerDialog` advance the main looper so that delayed and posted work runs before a
 * test asserts.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do as a player: taps, dialog answers, waiting, and reading the screen. */
final class QuizPlayer {

    private QuizPlayer() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("quizprefs", Context.MODE_PRIVATE);
    }

    /**
     * Resolves a string resource by its name. If the name is missing, getIdentifier returns 0 and
     * getString throws.
     */
    static String text(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /** The letters of question n's answer, spaces removed. */
    static String answer(int n) {
        return text("odp1_" + n).replace(" ", "");
    }

    /**
     * The answer tile at `index` is the view whose id is that number, so slot(quiz, 0) is the
     * first tile.
     */
    static Button slot(Activity screen, int index) {
        return (Button) screen.findViewById(index);
    }

    static Button pool(Activity screen, int index) {
        // Pool tiles follow the answer tiles at ids 20 and up, so pool(quiz, 0) is view id 20.
        return (Button) screen.findViewById(index + 20);
    }

    /** Taps, for each letter, the first pool tile that shows it. */
    static void spell(Activity quiz, String letters) {
        for (char letter : letters.toCharArray()) {
            Button tile = null;
            // Only the first match is tapped. An emptied tile has empty text, so it never matches
            // a letter.
            for (int k = 0; k < 20 && tile == null; k++) {
                if (pool(quiz, k).getText().toString().equals(String.valueOf(letter))) {
                    tile = pool(quiz, k);
                }
            }
            // The test fails on the first letter that no pool tile shows, and the letters before
            // it have already been tapped by then.
            assertNotNull("no pool tile shows " + letter, tile);
            tile.performClick();
        }
    }

    /** The 20 pool places, "_" for an empty one. */
    static String poolLetters(Activity quiz) {
        StringBuilder letters = new StringBuilder();
        for (int k = 0; k < 20; k++) {
            CharSequence letter = pool(quiz, k).getText();
            letters.append(letter.length() == 0 ? "_" : letter);
        }
        return letters.toString();
    }

    /** Both answer rows as "row1/row2": "_" for an empty tile, a space before a tile with the word gap. */
    static String rows(Activity screen) {
        // The word gap is a left margin of mgr_spacja pixels, cut to an int. Only a tile whose
        // leftMargin is exactly that value gets a space.
        int gap = (int) screen.getResources().getDimension(R.dimen.mgr_spacja);
        StringBuilder text = new StringBuilder();
        for (int row : new int[] {R.id.llAnswerButton1, R.id.llAnswerButton2}) {
            LinearLayout layout = (LinearLayout) screen.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                Button tile = (Button) layout.getChildAt(i);
                if (((LinearLayout.LayoutParams) tile.getLayoutParams()).leftMargin == gap) {
                    text.append(' ');
                }
                text.append(tile.getText().length() == 0 ? "_" : tile.getText());
            }
            // "/" follows row one only, so a one-row answer ends in "/" and a two-row one has it
            // between the rows.
            text.append(row == R.id.llAnswerButton1 ? "/" : "");
        }
        return text.toString();
    }

    static String drawableName(Activity screen, Drawable drawable) {
        // Names the drawable resource the drawable was created from, such as a picture's entry
        // name.
        return screen.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    static void idle(long millis) {
        // Moves the main looper clock forward by `millis` and runs the tasks that become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a button of the dialog on screen. */
    static void answerDialog(int which) {
        // Needs an AlertDialog to have been shown. Idling after the click lets the handler's
        // posted work finish.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
