/*
 * Robolectric tests that play the quiz screen by tapping its views. Each test seeds the shared
 * preferences, sets up the activity, acts through the QuizPlayer helpers and then reads the tiles,
 * coin counter, dialogs and toasts back. The tests cover letter placement, payment for answers,
 * the hint, bomb and reset dialogs, the delay before the next question, sound, zoom, leaving and
 * restarting. Timing depends on `idle`, which moves the main looper clock, and dialog answers are
 * run through `answerDialog` so that their posted work completes before the asserts.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solberex.warzywaquiz.QuizPlayer.answer;
import static solberex.warzywaquiz.QuizPlayer.answerDialog;
import static solberex.warzywaquiz.QuizPlayer.drawableName;
import static solberex.warzywaquiz.QuizPlayer.idle;
import static solberex.warzywaquiz.QuizPlayer.pool;
import static solberex.warzywaquiz.QuizPlayer.poolLetters;
import static solberex.warzywaquiz.QuizPlayer.prefs;
import static solberex.warzywaquiz.QuizPlayer.rows;
import static solberex.warzywaquiz.QuizPlayer.slot;
import static solberex.warzywaquiz.QuizPlayer.spell;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrajActivityTest {

    /**
     * Stores question − 1 under "poz", so quizAt(1, …) writes 0 and the screen opens on question
     * 1, together with the coin balance. The commit happens before setup so the new activity reads
     * both values.
     */
    private static GrajActivity quizAt(int question, int coins) {
        prefs().edit().putInt("poz", question - 1).putInt("coins", coins).commit();
        return Robolectric.setupActivity(GrajActivity.class);
    }

    private static String shown(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void poolTileGoesToTheLeftmostEmptySlotAndComesBack() {
        // Question 1 is MARCHEW, which has seven letters, so its answer fits in row one and rows
        // shows seven tiles followed by "/".
        GrajActivity quiz = quizAt(1, 250);
        String dealt = poolLetters(quiz);
        spell(quiz, "CH");
        assertEquals("CH_____/", rows(quiz));
        // 18 = 20 pool places − the 2 tiles that moved into the answer.
        assertEquals(18, poolLetters(quiz).replace("_", "").length());

        // Emptying slot 0 leaves H in slot 1, so tiles are not shifted left. Returning both tiles
        // restores the pool string exactly, which means each letter goes back to the place it came
        // from.
        slot(quiz, 0).performClick();
        assertEquals("_H_____/", rows(quiz));
        slot(quiz, 1).performClick();
        assertEquals(dealt, poolLetters(quiz));
    }

    @Test
    public void fullAnswerIsCheckedAndPaid() {
        GrajActivity quiz = quizAt(1, 250);
        // A full but reversed answer is not paid and does not show the next button.
        spell(quiz, new StringBuilder(answer(1)).reverse().toString());
        assertEquals("250", shown(quiz, R.id.tvCoins));
        assertEquals(View.GONE, quiz.findViewById(R.id.btnDalej).getVisibility());

        // Tapping every slot returns the wrong letters to the pool, so the correct spelling can be
        // tapped afterwards.
        for (int i = 0; i < answer(1).length(); i++) {
            slot(quiz, i).performClick();
        }
        spell(quiz, answer(1));
        // A correct answer pays 10 (250 → 260) and records poz 1 in the preferences.
        assertEquals("260", shown(quiz, R.id.tvCoins));
        assertEquals(1, prefs().getInt("poz", 0));
        View next = quiz.findViewById(R.id.btnDalej);
        assertEquals(View.VISIBLE, next.getVisibility());
        // The button is visible but disabled. A tap in that state leaves the counter at 1/51, and
        // it becomes enabled after 930 ms of looper time.
        assertFalse(next.isEnabled());
        next.performClick();
        assertEquals("1/51", shown(quiz, R.id.tvLicznik));
        idle(930);
        assertTrue(next.isEnabled());

        // 253 = 250 − 5 for the hint + 8 paid for an answer that was completed with one revealed
        // letter.
        quiz = quizAt(2, 250);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        spell(quiz, answer(2).substring(1));
        assertEquals("253", shown(quiz, R.id.tvCoins));
    }

    @Test
    public void nextOpensTheFollowingQuestionAndTheLastOneEndsTheGame() {
        GrajActivity quiz = quizAt(1, 250);
        spell(quiz, answer(1));
        idle(930);
        quiz.findViewById(R.id.btnDalej).performClick();
        assertEquals("2/51", shown(quiz, R.id.tvLicznik));
        // The next question starts with all tiles empty. The underscores match answer(2) and are
        // followed by "/", so it fits one row.
        assertEquals(answer(2).replaceAll(".", "_") + "/", rows(quiz));
        assertEquals(View.GONE, quiz.findViewById(R.id.btnDalej).getVisibility());
        assertEquals(20, poolLetters(quiz).replace("_", "").length());
        // At 900 ms a pool tap still leaves 20 letters, but after 30 ms more a tap moves one. Pool
        // tiles therefore start to respond somewhere between 900 and 930 ms after the next tap.
        idle(900);
        pool(quiz, 0).performClick();
        assertEquals(20, poolLetters(quiz).replace("_", "").length());
        idle(30);
        pool(quiz, 0).performClick();
        assertEquals(19, poolLetters(quiz).replace("_", "").length());

        // On question 51 the next tap shows the game-over picture instead of a question. Only a
        // second tap finishes the activity.
        quiz = quizAt(51, 250);
        spell(quiz, answer(51));
        idle(930);
        quiz.findViewById(R.id.btnDalej).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ivGameOver).getVisibility());
        assertFalse(quiz.isFinishing());
        quiz.findViewById(R.id.btnDalej).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void hintCostsFiveAndRevealsTheFirstMissingLetter() {
        // Four coins are one short of the hint's price of 5. The toast appears and no dialog is
        // opened.
        GrajActivity quiz = quizAt(1, 4);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        assertEquals(quiz.getString(R.string.sBrakMonet), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        quiz = quizAt(1, 250);
        spell(quiz, "A");
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        // Declining the dialog leaves the placed A and the coins as they were.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("A______/", rows(quiz));
        assertEquals("250", shown(quiz, R.id.tvCoins));

        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // Accepting the hint puts M, the first answer letter, in slot 0 in place of the placed A.
        // The revealed tile is blue and cannot be clicked. The pool keeps 19 = 20 − M, because the
        // A went back to it.
        assertEquals("M______/", rows(quiz));
        assertEquals(quiz.getResources().getColor(R.color.niebieski), slot(quiz, 0).getCurrentTextColor());
        assertFalse(slot(quiz, 0).isClickable());
        assertEquals(19, poolLetters(quiz).replace("_", "").length());
        assertEquals("245", shown(quiz, R.id.tvCoins));
        assertEquals(245, prefs().getInt("coins", 0));
    }

    @Test
    public void bombCostsThreeAndRemovesOneFillerForGood() {
        // Two coins are one short of the bomb's price of 3.
        GrajActivity quiz = quizAt(1, 2);
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        assertEquals(quiz.getString(R.string.sBrakMonet), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Question 45 has 19 letters and so one filler; deal until that filler is also an answer letter.
        String answer = answer(45);
        String filler;
        do {
            quiz = quizAt(45, 250);
            filler = poolLetters(quiz);
            for (char letter : answer.toCharArray()) {
                filler = filler.replaceFirst(String.valueOf(letter), "");
            }
        } while (answer.indexOf(filler) < 0);
        // A second answer letter is placed before the bomb so the test can check that the bomb
        // also clears it.
        spell(quiz, answer.substring(1, 2));
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // After the bomb every tile is empty, split 10/9 across the rows, and 3 coins are taken
        // (250 → 247). The 19 remaining pool letters, once sorted, equal the answer's letters, so
        // only the filler was removed even though the same letter also belongs to the answer.
        assertEquals("__________/_________", rows(quiz).replace(" ", ""));
        assertEquals("247", shown(quiz, R.id.tvCoins));
        char[] left = poolLetters(quiz).replace("_", "").toCharArray();
        char[] letters = answer.toCharArray();
        Arrays.sort(left);
        Arrays.sort(letters);
        assertEquals(new String(letters), new String(left));
        // Records the pool place the filler was removed from.
        int removed = poolLetters(quiz).indexOf('_');

        // With no filler left, a second bomb shows sZleLiterki and charges nothing.
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(quiz.getString(R.string.sZleLiterki), ShadowToast.getTextOfLatestToast());
        assertEquals("247", shown(quiz, R.id.tvCoins));

        // The reversed spelling fills all 19 slots, and reset returns them. The bombed place stays
        // empty and the pool holds 19 letters, so the removal outlasts a reset.
        spell(quiz, new StringBuilder(answer).reverse().toString());
        quiz.findViewById(R.id.btnResetLeft).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(removed, poolLetters(quiz).indexOf('_'));
        assertEquals(19, poolLetters(quiz).replace("_", "").length());
    }

    @Test
    public void clearReturnsPlacedLettersAndKeepsRevealedOnes() {
        GrajActivity quiz = quizAt(1, 250);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // Reset returns A and R to the pool but keeps the revealed M. The pool then has 19 = 20 −
        // M.
        spell(quiz, "AR");
        quiz.findViewById(R.id.btnResetLeft).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("M______/", rows(quiz));
        assertEquals(19, poolLetters(quiz).replace("_", "").length());
    }

    @Test
    public void soundToggleIsShownSavedAndKept() {
        GrajActivity quiz = quizAt(1, 250);
        View sound = quiz.findViewById(R.id.btnSound);
        // Sound starts on. The tap switches the background and saves false under "sound", and a
        // new activity shows the saved state.
        assertEquals("case_sound_on", drawableName(quiz, sound.getBackground()));
        sound.performClick();
        assertEquals("case_sound_off", drawableName(quiz, sound.getBackground()));
        assertFalse(prefs().getBoolean("sound", true));

        quiz = Robolectric.setupActivity(GrajActivity.class);
        assertEquals("case_sound_off", drawableName(quiz, quiz.findViewById(R.id.btnSound).getBackground()));
    }

    @Test
    public void pictureZoomsAndTheZoomClosesOnTapInBothScreens() {
        // In the quiz, poz 2 means question 3, and in the gallery pozView 3 means question 3, so
        // both screens show picture 3. The picture's name is kept in the string pytanie1_3.
        prefs().edit().putInt("poz", 2).putInt("pozView", 3).commit();
        for (Activity screen : new Activity[] {
                Robolectric.setupActivity(GrajActivity.class), Robolectric.setupActivity(ZdobyteActivity.class)}) {
            screen.findViewById(R.id.ivFoto).performClick();
            Dialog zoom = ShadowDialog.getLatestDialog();
            ImageView picture = (ImageView) zoom.findViewById(R.id.ivZoom);
            // The zoom dialog shows the same picture, and a tap on it closes the dialog.
            assertEquals(QuizPlayer.text("pytanie1_3"), drawableName(screen, picture.getDrawable()));
            picture.performClick();
            assertFalse(zoom.isShowing());
        }
    }

    @Test
    public void leavingAsksOnlyAfterCoinsWereSpent() {
        GrajActivity quiz = quizAt(1, 250);
        // Without any coins spent, both the back arrow and the back key finish at once.
        quiz.findViewById(R.id.ivBack).performClick();
        assertTrue(quiz.isFinishing());
        quiz = quizAt(1, 250);
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());

        quiz = quizAt(1, 250);
        // Once a hint has been bought, the back arrow asks first with the sWyjscie title, and
        // declining keeps the screen open.
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        quiz.findViewById(R.id.ivBack).performClick();
        assertEquals(quiz.getString(R.string.sWyjscie), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());

        quiz = quizAt(1, 250);
        // Buying a bomb also makes the back key ask. Accepting the dialog is what finishes the
        // activity.
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        quiz.onBackPressed();
        assertFalse(quiz.isFinishing());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void coinsAndProgressSurviveARestart() {
        // Nothing is seeded, so the quiz starts on question 1 with 250 coins. A new activity
        // reopens on question 2 showing 260, so both values are kept in the preferences.
        GrajActivity quiz = Robolectric.setupActivity(GrajActivity.class);
        spell(quiz, answer(1));
        quiz = Robolectric.setupActivity(GrajActivity.class);
        assertEquals("2/51", shown(quiz, R.id.tvLicznik));
        assertEquals("260", shown(quiz, R.id.tvCoins));
    }
}
