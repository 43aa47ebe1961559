/*
 * Runs one screen of a picture quiz in which the player rebuilds a hidden word from letter tiles.
 * For each question the code loads a picture and an answer string from resources by question
 * number and removes the spaces from the answer. It lays out one answer slot per letter in one or
 * two rows and scatters the answer letters among 20 pool tiles, padding the rest with random
 * filler letters. Taps move letters between the pool and the slots through onClick; once every
 * slot is filled, the joined letters are compared with the answer, which either shakes the rows or
 * pays coins, saves progress and offers the next question. Paid hints and a bomb spend coins, and
 * the balance, sound switch and last solved question persist in SharedPreferences; many methods
 * share the index field i and the flag losowanie, resetting them before use.
 */
package solberex.warzywaquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * The activity is its own click listener, so the picture and every generated slot and tile route
 * to onClick, which tells them apart by view id.
 */
public class GrajActivity extends Activity implements View.OnClickListener {

    /**
     * Rows holding the answer slot buttons; both are emptied and refilled for each question, and
     * the second one receives buttons only in layouts that split the answer.
     */
    LinearLayout llAnswerButton1;
    LinearLayout llAnswerButton2;
    /**
     * Rows holding the 20 pool tiles, ten in each row.
     */
    LinearLayout llLettersButton1;
    LinearLayout llLettersButton2;
    private ImageView ivFoto;
    private TextView tvLicznik;
    private TextView tvCoins;

    /**
     * Thirty Cyrillic capitals used as filler letters when the Jezyk string resource is "ru";
     * fillers pick an index with nextInt(30), so the array length and that bound must stay equal.
     */
    private char[] LETTERS = new char[] {
            'А','Б','В','Г','Д','Е','Ж','З','И','К','Л','М','Н','О','П','Р','С','Т','У','Ф','Х','Ц','Ч','Ш','Щ','Ъ','Ь','Э','Ю','Я'
    };
    private SharedPreferences preferences;
    private Button btnDalej;
    private Button btn_volume;
    MediaPlayer dzwiek_dobra;
    private AdView mAdView;
    /**
     * Coin price of a revealed letter; the hint button opens its dialog only when the balance
     * covers it.
     */
    private final int KOSZT_DOBREJ = 5;
    /**
     * Coin price of the bomb, charged only when the bomb actually removes a filler tile.
     */
    private final int KOSZT_BOMBY = 3;
    /**
     * Number of the last question: resources pytanie1_N and odp1_N are looked up for N up to this
     * value, and solving it leads to the game-over view instead of another question.
     */
    private final int KOLEJ_KONCA = 51;
    /**
     * Sound switch, loaded from and saved under the "sound" key; the two sound helpers are called
     * only while it is true.
     */
    private boolean wlaczony_dzwiek = true;

    /**
     * Gate that onClick checks before any letter moves; nextQuestion clears it for 930 ms while
     * the hint bar animates in, and onResume sets it again.
     */
    boolean litery_aktywne = true;
    /**
     * Code "1" to "9" naming which row layout was built for the current answer.
     */
    String odpowiedz_rzad = "";
    /**
     * Letter currently shown in each answer slot, or "" for an empty slot; joined in order these
     * entries form poskladane, the string the solved check compares.
     */
    String [] linki = new String[20];
    /**
     * Letter owned by each of the 20 pool tiles. A tile with blank button text but a set entry
     * here has its letter sitting in an answer slot, and letters being returned look for exactly
     * that pair; the bomb clears an entry to retire a tile for good.
     */
    String [] literki = new String[20];
    /**
     * Filler letters in the order they were generated, so the bomb can find them on the board; a
     * used entry is overwritten with a space, which no tile text ever equals.
     */
    char [] litery_losowo = new char[20];
    /**
     * Answer slot buttons, indexed and given view ids from 0 up to the answer length minus one.
     */
    Button[] linkibtn = new Button[20];
    /**
     * Pool tile buttons; tile k gets view id k + 20, which is how onClick tells a tile from a
     * slot.
     */
    Button[] literybtn = new Button[20];
    Random generator_liczb = new Random();
    /**
     * View id of the last clicked view, read by i_kasuj_odpowiedz as a slot index and by
     * i_przeloz_do_linkow as a tile id from which 20 is subtracted.
     */
    int kliknieto = 0;
    int losowa_literka = 0;
    int polozono_literke = 0;
    /**
     * Tiles left after the answer letters are placed: 20 minus the answer length.
     */
    int liczba_pustych_liter= 0;
    /**
     * Number of filler letters generated, the bound the bomb uses when it scans litery_losowo.
     */
    int losowo_ile = 0;
    /**
     * Index in the space-free answer where the second word starts, or 0 when there is no space;
     * for "AB CD EF" it is 2, where C lands once the spaces are removed.
     */
    int spacja_rzad1 = 0;
    /**
     * Index in the space-free answer where the third word starts, or 0 without a second space; for
     * "AB CD EF" the second space is at 5, and 5 - 1 = 4 is where E lands once both spaces are
     * removed.
     */
    int spacja_rzad2 = 0;
    /**
     * Buttons placed in the first and second answer rows for the current question.
     */
    int dlugosc_rzad1 = 0;
    int dlugosc_rzad2 = 0;
    /**
     * Shared flag: the random placement loop repeats while it is true, while sprawdzOdpowiedz and
     * uzyjBomby set it once one letter or tile has been handled so that no second one is.
     */
    Boolean losowanie = true;
    /**
     * Answer for the current question, trimmed and with every space removed, so its length equals
     * the number of slots.
     */
    private String odpowiedz = "";
    /**
     * Slot letters joined in order; empty slots add nothing, so its length equals the answer
     * length only when every slot is filled.
     */
    private String poskladane = "";
    /**
     * Coin balance, loaded from "coins" with 250 on a first run and saved after each change.
     */
    private int zdrapki = 0;
    /**
     * Tile index the bomb scans when it looks for a filler to remove.
     */
    private int nr_przycisku = 0;
    /**
     * Current question number; it builds the resource names and is saved as "poz" only when a
     * question is solved.
     */
    private int nrpytania;
    /**
     * Set once a hint has revealed a letter in this question; the reward then drops from 10 to 8
     * coins.
     */
    private Boolean czy_podpowiedz = false;
    /**
     * Set after a paid hint or bomb in the current question; while it is true, the back arrow and
     * the back key ask for confirmation before leaving. Solving or moving to a new question clears
     * it.
     */
    private Boolean czy_suplement = false;
    ImageView btnCofnij;
    MediaPlayer dzwiek_zla;

    /**
     * Custom font loaded in onCreate; slots and labels use it, pool tiles only when the language
     * is not "ru".
     */
    Typeface tf;

    /**
     * Persists only the coin balance; apply writes in the background, so the call returns before
     * the value reaches storage.
     */
    private void zapiszMoney(){
        SharedPreferences.Editor edytor_zapisu = preferences.edit();
        edytor_zapisu.putInt("coins", zdrapki);
        edytor_zapisu.apply();
    }

    /**
     * Persists the sound switch under the same key loadPreferences reads.
     */
    private void zapiszSound(){
        SharedPreferences.Editor edytor_zapisu = preferences.edit();
        edytor_zapisu.putBoolean("sound", wlaczony_dzwiek);
        edytor_zapisu.apply();
    }

    /**
     * Saves the balance together with the question number as "poz". onCreate resumes at poz + 1,
     * and this is called only after a solve, so a restart continues with the next question.
     */
    private void zapiszPreferences(){
        SharedPreferences.Editor edytor_zapisu = preferences.edit();
        edytor_zapisu.putInt("coins",zdrapki);
        edytor_zapisu.putInt("poz",nrpytania);
        edytor_zapisu.apply();
    }

    /**
     * Signals a full but wrong answer: plays the error clip when sound is on and shakes the answer
     * rows.
     */
    private void shakeAnimation ( ){

        if (wlaczony_dzwiek){
            playErrorSound();
        }

        Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake1);
        llAnswerButton1.startAnimation(shakeAnim);

        // The second row is shaken only for answers longer than ten letters; one loaded Animation
        // drives both rows.
        if (odpowiedz.length() > 10){
            llAnswerButton2.startAnimation(shakeAnim);

        }
    }

    /**
     * Paid hint: first sends every wrongly placed letter back to its tile, then fills the first
     * slot that is not yet correct with its right letter, marks it blue and locked, and takes one
     * tile with that letter out of the pool. Afterwards it shakes when the slots are full but
     * wrong, or on a solve pays 8 or 10 coins, saves, and shows the next button.
     */
    private void sprawdzOdpowiedz(){

        // Clearing the flag lets the reveal loop below run until it changes one slot.
        losowanie =false;
        i=0;
        // Pass one returns a slot when its letter differs from the answer letter at that position;
        // for answer KOT with slots K, T, O, slots 1 and 2 go back to their tiles and K stays.
        for (int j=0;j<odpowiedz.length();j++) {
            if (!linkibtn[j].getText().toString().equals(Character.toString(odpowiedz.charAt(j)))) {
                if (!linkibtn[j].getText().toString().equals("")) {
                    for (int k = 0; k < 20; k++) {
                        if (linkibtn[j].getText().toString().equals(literki[k]) && literybtn[k].getText().toString().equals("")) {
                            // Once the slot is cleared its text is "", which equals the entry of a
                            // tile retired by the bomb; this check keeps the loop, which does not
                            // break, from restoring such a tile's look and listener.
                            if (!linkibtn[j].getText().toString().equals("")) {
                                literybtn[k].setText(linkibtn[j].getText().toString());
                                literybtn[k].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                                literybtn[k].setOnClickListener(this);
                                linkibtn[j].setText("");
                                linkibtn[j].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                                linki[j] = "";
                            }
                        }
                    }
                }
            }
        }

        i = 0;
        // Pass two walks the slots from the left and stops after the first one it changes, so each
        // hint reveals exactly one letter.
        while (!losowanie && i<odpowiedz.length()){

            // pole ma juz poprawna literke
            if (!linki[i].isEmpty() && linki[i].equals(Character.toString(odpowiedz.charAt(i))))
            {
                // nic do zrobienia
            }
            else{
                // ja ustawiam literke na dobrym miejscu
                linki[i] = odpowiedz.substring(i,i + 1);
                if (i < 20){
                    // Blue text marks a revealed letter: wyczyscOdpRzad compares against this
                    // colour to leave such slots alone, and setClickable(false) stops taps on the
                    // slot from returning the letter.
                    linkibtn[i].setTextColor(getResources().getColor(R.color.niebieski));
                    linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo_dodaj));
                    linkibtn[i].setText(linki[i]);
                    linki[i] = Character.toString(odpowiedz.charAt(i));
                    linkibtn[i].setClickable(false);


                    // The first tile whose text equals the revealed letter is blanked, given the
                    // empty background and stripped of its listener, so the pool keeps one fewer
                    // copy of that letter.
                    for (int k=0;k<20;k++){
                        if (linki[i].equals(literybtn[k].getText().toString())){
                            literybtn[k].setText("");
                            literybtn[k].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));
                            literybtn[k].setOnClickListener(null);
                            break;
                        }
                    }

                }
                losowanie = true;
            }
            i++;
        }

        // Only a reveal lowers the reward; czy_podpowiedz stays set until nextQuestion clears it.
        if (losowanie){
            czy_podpowiedz = true;}

        losowanie = false;

        if (!isSolved()) {

            poskladane = "";

            i = 0;
            while (i < 20 ) {
                poskladane = poskladane.concat(linki[i]);
                i++;
            }

            // The lengths match only when no slot is empty; with a 6-letter answer and 5 filled
            // slots the join has 5 letters and nothing happens.
            if (odpowiedz.length() == poskladane.length()){
                shakeAnimation();
            }

        }
        else{

            // Reward: 10 coins for a solve without a revealed letter, 8 after one; for example 20
            // coins, minus 5 for the hint, plus 8 for the solve leaves 23.
            zdrapki = (czy_podpowiedz) ?
                    zdrapki + 8 :
                    zdrapki + 10;

            // Saving the balance and the question number together means a restart continues with
            // the next question.
            coinsAnimation();
            zapiszPreferences();
            showNextButton();
        }
    }

    /**
     * Plays the coin animation on the balance label, which is looked up again on each call.
     */
    public void coinsAnimation(){

        tvCoins = findViewById(R.id.tvCoins);
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.monety);
        tvCoins.startAnimation(anim);
    }

    /**
     * Asks before leaving: Yes finishes the activity with its custom transition, and No only
     * closes the dialog. Touches outside the dialog and the back key cannot dismiss it.
     */
    public void showExitDialog(){

        AlertDialog.Builder builder = null;
        AlertDialog alert = null;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sWyjscie))
                .setMessage(getResources().getString(R.string.sCzwyjscieGra))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }).setNegativeButton(getResources().getString(R.string.sNie),

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();

    }

    /**
     * Shared index for most loops in this class, including the one in isSolved; a method that
     * called another while looping on i would see its value replaced, so each loop sets it before
     * use.
     */
    int i = 0;

    /**
     * Returns the letter in the tapped slot, whose index is kliknieto, to the first blank tile
     * that owns the same letter, restoring that tile's background and listener, and then empties
     * the slot.
     */
    public void i_kasuj_odpowiedz(){

        i=0;

        while (i < 20){
            // Matching by letter rather than by tile of origin means that with two tiles of the
            // same letter the first blank one receives it, which keeps the count of each letter in
            // the pool the same.
            if (linki[kliknieto].equals(literki[i]) && literybtn[i].getText().toString().equals(""))
            {
                literybtn[i].setText(linki[kliknieto]);
                linkibtn[kliknieto].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                literybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                literybtn[i].setOnClickListener(this);

                break;
            }
            i++;
        }


        linki[kliknieto] = "";
        linkibtn[kliknieto].setText("");

    }

    /**
     * Looks up a string resource by name at run time; a name with no resource gives id 0, and
     * getText then throws Resources.NotFoundException.
     */
    public String getStringByName(String name){
        int resId = getResources().getIdentifier(name, "string", this.getPackageName());
        return (String) getResources().getText(resId);
    }

    /**
     * Pays the solve reward, animates the balance and saves, but only when the slots spell the
     * answer. onClick calls it just before showNextButton when a full answer is right.
     */
    public void i_animacja_dobra_odp(){

        if (isSolved()){

            zdrapki = (czy_podpowiedz) ?
                    zdrapki + 8 :
                    zdrapki + 10;

            coinsAnimation();
            zapiszPreferences();
        }
    }

    /**
     * Moves the letter of the tapped tile, index kliknieto - 20, into the leftmost empty slot and
     * blanks the tile but keeps its literki entry, so the letter can come back later. With every
     * slot filled, nothing changes.
     */
    public void i_przeloz_do_linkow(){
        i=0;

        while (i < odpowiedz.length()){
            if (linki[i].equals("")){
                // The letter is copied from literki rather than from the button text; onClick gets
                // here only for a tile that still shows text, and that text is its literki letter.
                linki[i] = literki[kliknieto-20];
                linkibtn[i].setText(linki[i]);
                literybtn[kliknieto-20].setText("");
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                literybtn[kliknieto-20].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));
                literybtn[kliknieto-20].setOnClickListener(null);

                break;
            }
            i++;
        }
    }

    /**
     * Confirmation for the paid letter hint. Yes charges KOSZT_DOBREJ, marks the question as
     * helped, saves and shows the new balance, then runs sprawdzOdpowiedz; the hint button checks
     * the balance before opening this dialog.
     */
    public void i_dialog_hint(){

        AlertDialog.Builder builder = null;
        AlertDialog alert = null;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sLiterka))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak),

        new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            tvCoins = findViewById(R.id.tvCoins);

            // The charge is taken and saved before the hint runs, so the stored balance already
            // includes it even if the hint completes the answer.
            zdrapki = zdrapki - KOSZT_DOBREJ;
            czy_suplement = true;

            zapiszMoney();
            tvCoins.setText(String.valueOf(zdrapki));

            sprawdzOdpowiedz();
        } }

        )   .setNegativeButton(getResources().getString(R.string.sNie),

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();

    }
    /**
     * Every exit path of this screen goes through here, so the custom leave animation is applied
     * after super.finish().
     */
    @Override
    public void finish()
    {

        super.finish();
        overridePendingTransition(R.anim.animacja1, R.anim.animacja2);

    }
    /**
     * The back key follows the same rule as the on-screen back arrow: a confirmation appears only
     * after coins were spent on this question.
     */
    @Override
    public void onBackPressed() {

        if (czy_suplement){
            showExitDialog();
        }
        else {
            finish();
        }
    }

    /**
     * Plays the error clip from its start. A clip still playing is stopped and its player
     * replaced, because a stopped MediaPlayer cannot start again without being prepared, while
     * create returns one that is ready. Exceptions are printed and swallowed, so a sound problem
     * does not break the game.
     */
    public void playErrorSound(){
        try {
            if (dzwiek_zla != null){
                if(dzwiek_zla.isPlaying()) {
                    dzwiek_zla.stop();
                    dzwiek_zla.release();
                    // musi byc ponowny create
                    dzwiek_zla = MediaPlayer.create(this, R.raw.zla);
                }
                // A clip that has finished playing starts again from the beginning on start(), so
                // only a clip still playing needs a new player.
                dzwiek_zla.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }}

    /**
     * Confirmation for the bomb. uzyjBomby decides whether anything is charged.
     */
    public void i_dialog_bomba(){

        // On Yes, uzyjBomby runs before the label is updated, so the label shows the balance after
        // any charge.
        AlertDialog.Builder builder = null;
        AlertDialog alert = null;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sCzyBomba))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                tvCoins = findViewById(R.id.tvCoins);

                                uzyjBomby();
                                czy_suplement = true;

                                tvCoins.setText(String.valueOf(zdrapki));


                            } }

                ).setNegativeButton(getResources().getString(R.string.sNie),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        });
        alert = builder.create();
        alert.show();

    }

    /**
     * Bomb: first sends back the first wrongly placed letter found from the left, then retires the
     * first tile that shows one of the generated filler letters and charges KOSZT_BOMBY. When no
     * filler is left on the board, a toast says so and no coins are taken.
     */
    private void uzyjBomby(){

        i=0;
        nr_przycisku = 0;
        boolean oddano = false;
        losowanie = false;

        // najpierw oddaj jedna zle ulozona literke z pola odpowiedzi
        for (int j=0;j<odpowiedz.length();j++) {

            // Only a slot holding a letter that differs from the answer at its position qualifies;
            // oddano ends both loops after one letter has been sent back.
            if (!linkibtn[j].getText().toString().equals(Character.toString(odpowiedz.charAt(j)))
                    && !linkibtn[j].getText().toString().equals("")) {

                for (int k = 0; k < 20; k++) {

                    if (linkibtn[j].getText().toString().equals(literki[k]) && literybtn[k].getText().toString().equals("")
                            && !linkibtn[j].getText().toString().equals("")) {
                        literybtn[k].setText(linkibtn[j].getText().toString());
                        literybtn[k].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                        literybtn[k].setOnClickListener(this);
                        linkibtn[j].setText("");
                        linkibtn[j].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                        linki[j] = "";

                        oddano = true;
                        break;
                    }
                }
            }
            if (oddano)
                break;

        }

        // usun jedna z dolosowanych, zbednych literek
        i = 0;
        // For each generated filler in order, all 20 tiles are scanned, and the !losowanie test
        // lets only the first match count; with litery_losowo starting ' ', 'Z' after one earlier
        // use, the Z tile is the one removed.
        while (i < losowo_ile){
            nr_przycisku = 0;
            while (nr_przycisku < 20){

                // The match is on tile text, so a filler whose tile is already blank is skipped
                // and the search moves to the next filler.
                if (!losowanie && literybtn[nr_przycisku].getText().toString().equals(Character.toString(litery_losowo[i]))){
                    litery_losowo[i] = ' ';
                    literybtn[nr_przycisku].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));
                    literybtn[nr_przycisku].setOnClickListener(null);
                    literybtn[nr_przycisku].setText("");
                    // An empty literki entry retires the tile: returning letters need a slot text
                    // equal to that entry, and slot text is never empty when a letter is returned.
                    literki[nr_przycisku] = "";
                    losowanie = true;
                }

                nr_przycisku++;
            }
            i++;
        }



        // losowanie is true only when a filler tile was removed, which is the sole condition for
        // the charge.
        if (losowanie == false){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.sZleLiterki), Toast.LENGTH_SHORT).show();
        }
        else{
            zdrapki -= KOSZT_BOMBY;
            zapiszMoney();

        }


    }

    /**
     * Sends every slot letter whose colour is not the hint blue back to a blank tile that owns the
     * same letter; revealed letters stay in place and remain locked.
     */
    private void wyczyscOdpRzad(){

        // oddaj wszystkie literki z odpowiedzi procz tych z podpowiedzi (niebieskich)
        for (int j=0;j<odpowiedz.length();j++) {
            if (linkibtn[j].getTextColors().getDefaultColor() != getResources().getColor(R.color.niebieski)
                    && !linkibtn[j].getText().toString().equals(""))
            {
                for (int k=0;k<20;k++){
                    // After the first transfer the slot is empty, and the trailing check keeps
                    // retired tiles, whose entry is also "", from matching it in later loop
                    // passes.
                    if (linkibtn[j].getText().toString().equals(literki[k]) && literybtn[k].getText().toString().equals("")
                            && !linkibtn[j].getText().toString().equals("")){
                        literybtn[k].setText(linkibtn[j].getText().toString());
                        if (!literybtn[k].getText().toString().equals("")){
                            literybtn[k].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                            literybtn[k].setOnClickListener(this);
                        }
                        linkibtn[j].setText("");
                        linkibtn[j].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                        linki[j] = "";
                    }
                }
            }
        }
    }

    /**
     * Confirmation before clearing the player's letters from the slots; this action costs nothing.
     */
    public void i_dialog_wyczysc(){


        AlertDialog.Builder builder = null;
        AlertDialog alert = null;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sResetWpis))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                wyczyscOdpRzad();
                            } }

                ).setNegativeButton(getResources().getString(R.string.sNie),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        alert = builder.create();
        alert.show();

    }

    /**
     * Finishes a solved question: plays the success clip when sound is on, locks all slots, hides
     * the hint and reset bars, and shows the next button, disabled while its entry animation
     * plays.
     */
    public void showNextButton(){

        if (wlaczony_dzwiek){
            playGoodSound();
        }

        for (i=0;i<odpowiedz.length();i++)
        {
            // Locking the slots keeps a solved answer from being taken apart before moving on.
            linkibtn[i].setClickable(false);
        }

        czy_suplement = false;

        LinearLayout ll = findViewById(R.id.btnRight);
        ll.setVisibility(View.GONE);
        ll = findViewById(R.id.llButtonDown);
        ll.setVisibility(View.GONE);

        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        btnDalej = findViewById(R.id.btnDalej);

        btnDalej.setVisibility(View.VISIBLE);
        btnDalej.setEnabled(false);
        btnDalej.setTypeface(tf);
        btnDalej.startAnimation(anim);

        // After 930 ms the button is enabled and given its listener, so taps during the animation
        // do nothing; a question below KOLEJ_KONCA advances, and the last one opens the game-over
        // view.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnDalej.setEnabled(true);

                btnDalej.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (nrpytania < KOLEJ_KONCA){
                            nextQuestion();
                        }
                        else{
                            showGameOver();
                        }
                    }
                });

            }
        }, 930);

        // The balance label is refreshed here because the reward was already added before this
        // call.
        tvCoins = findViewById(R.id.tvCoins);
        tvCoins.setText(String.valueOf(zdrapki));

    }

    /**
     * The game-over view reuses btnDalej: its background changes and the new listener replaces the
     * advancing one, so the next tap closes the activity.
     */
    private void showGameOver(){

        RelativeLayout logo = findViewById(R.id.llLogo);
        logo.setVisibility(View.GONE);
        LinearLayout llButtonUp = findViewById(R.id.llButtonUp);
        llButtonUp.setVisibility(View.GONE);
        ImageView go = findViewById(R.id.ivGameOver);
        go.setVisibility(View.VISIBLE);

        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        Button btn_koniec = findViewById(R.id.btnDalej);
        btn_koniec.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_btn_koniec));
        btn_koniec.startAnimation(anim);
        btn_koniec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Same restart scheme as playErrorSound, applied to the success clip.
     */
    public void playGoodSound(){
        try
        {if (dzwiek_dobra != null){
            if(dzwiek_dobra.isPlaying()) {
                dzwiek_dobra.stop();
                dzwiek_dobra.release();
                // musi byc ponowny create
                dzwiek_dobra = MediaPlayer.create(this, R.raw.dobra);
            }
            dzwiek_dobra.start();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Advances to the next question and rebuilds the whole board in place: counter, per-question
     * state, picture, answer, slot rows and pool tiles. The same building steps appear at the end
     * of onCreate, so a change to one copy needs the same change in the other.
     */
    public void nextQuestion(){

        nrpytania++;
        tvLicznik.setText(String.valueOf(nrpytania) + "/" + String.valueOf(KOLEJ_KONCA));

        llAnswerButton1 = findViewById(R.id.llAnswerButton1);
        llAnswerButton1.removeAllViews();
        llAnswerButton2 = findViewById(R.id.llAnswerButton2);
        llAnswerButton2.removeAllViews();

        // Each per-question field is reset first, because the layout choice below relies on
        // spacja_rzad1 and spacja_rzad2 being 0 when the answer has no space.
        i=0;
        losowa_literka = 0;
        odpowiedz_rzad = "";
        polozono_literke = 0;
        liczba_pustych_liter = 0;
        spacja_rzad1 = 0;
        spacja_rzad2 = 0;
        nr_przycisku = 0;
        losowo_ile = 0;
        czy_suplement = false;
        czy_podpowiedz = false;
        odpowiedz = "";
        poskladane = "";

        i=0;
        // "" is the empty state that every other method tests for in slots and tiles.
        while (i<20){linki[i] = "";i++;}

        i=0;
        while (i<20){literki[i] = "";i++;}

        dlugosc_rzad1 = 0;
        dlugosc_rzad2 = 0;


        LinearLayout ll = findViewById(R.id.btnRight);
        ll.setVisibility(View.VISIBLE);
        ll = findViewById(R.id.llButtonDown);
        ll.setVisibility(View.VISIBLE);
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        ll.startAnimation(anim);
        // Letter taps are ignored for 930 ms while the hint bar slides in; the Handler is created
        // on the main thread, so the flag is only changed there.
        litery_aktywne = false;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                litery_aktywne = true;
            }
        }, 930);

        // The next button stays hidden and disabled until the next solve calls showNextButton.
        btnDalej = findViewById(R.id.btnDalej);
        btnDalej.setVisibility(View.GONE);
        btnDalej.setEnabled(false);

        // Two-step lookup: the string resource pytanie1_N holds the name of the drawable, which is
        // then resolved by name; for question 8 the string named pytanie1_8 supplies the drawable
        // name.
        String nazwaFoto = "pytanie1_" + Integer.toString(nrpytania);
        ivFoto = findViewById(R.id.ivFoto);

        // The old image is cleared from the view before the new drawable is set.
        ivFoto.setImageResource(0);
        ivFoto.destroyDrawingCache();

        int id_pytanie = getResources().getIdentifier(getStringByName(nazwaFoto), "drawable", this.getPackageName());
        Drawable myDrawable = getResources().getDrawable(id_pytanie);
        ivFoto.setImageDrawable(myDrawable);

        // The answer comes from the string odp1_N; trimming first means a leading or trailing
        // space cannot count as a break between words.
        odpowiedz = getStringByName("odp1_" + Integer.toString(nrpytania));
        odpowiedz = odpowiedz.trim();

        // znajdowanie spacji
        if (odpowiedz.indexOf(" ",0) > 0){
            spacja_rzad1 = odpowiedz.indexOf(" ",0);
            // For "AB CD EF" the spaces are at 2 and 5; with both removed, CD starts at 2 and EF
            // at 4, which is why one is subtracted from the second position.
            spacja_rzad2 = odpowiedz.indexOf(" ",spacja_rzad1 +1);
            spacja_rzad2 = spacja_rzad2 - 1;
        }

        // Without a second space indexOf gives -1, so spacja_rzad2 becomes -2; clamping it to 0
        // gives the value the layout tests read as no space.
        if (spacja_rzad1<0){spacja_rzad1 = 0;}
        if (spacja_rzad2<0){spacja_rzad2 = 0;}

        // zastepowanie spacji
        if (odpowiedz.indexOf(" ") > 0){
            // replace removes every space, so an answer with two spaces becomes one run of letters
            // as well.
            odpowiedz = odpowiedz.replace(" ", "");
        }

        // <= 10 znaków
        // brak spacji
        if (odpowiedz.length() <= 10 && spacja_rzad1<= 0 && spacja_rzad2 <= 0){

            // Layout 1: up to ten letters and no space, so every slot sits in the first row with
            // the regular margin between slots.
            odpowiedz_rzad = "1";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);

                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                // The first button of a row gets no left margin; each later one gets mgr_literki.
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }
        }
        else
        // <= 10 i spacja < 10
        if (odpowiedz.length() <= 10 && spacja_rzad1 > 0 && spacja_rzad1 < 10 && spacja_rzad2 <= 0){

            // Layout 2: up to ten letters with one space before index 10; for "AB CDE" one row of
            // five slots has a wider mgr_spacja gap before index 2, where the second word starts.
            odpowiedz_rzad = "2";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);

                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                // This check follows the regular margin so the wider gap replaces it at the start
                // of the word.
                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }
        }
        else
            // > 10 i spacja w rzedzie 0-10 i w rzedzie 2 >10
            if (odpowiedz.length() > 10 && spacja_rzad1 > 0 && spacja_rzad1 <= 10 && odpowiedz.length() - spacja_rzad1 > 10 && spacja_rzad2 <= 0){

                // Layout 3: more than ten letters, one space at index 10 or earlier, and a second
                // word longer than ten letters. The rows split at index 10 whatever the space
                // position, and the word break gets a gap only when it falls inside the first row.
                odpowiedz_rzad = "3";

                llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                for(i=0;i<10;i++)
                {
                    linkibtn[i] = new Button(this);
                    linkibtn[i].setId(i);
                    dlugosc_rzad1++;
                    linkibtn[i].setTypeface(tf);
                    linkibtn[i].setPadding(0,0,0,0);

                    linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                    linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                    if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                    if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                    linkibtn[i].setOnClickListener(this);
                    llAnswerButton1.addView(linkibtn[i],lp);
                }

                llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                for(i=10;i<odpowiedz.length();i++)
                {
                    linkibtn[i] = new Button(this);
                    linkibtn[i].setId(i);
                    dlugosc_rzad2++;
                    linkibtn[i].setTypeface(tf);
                    linkibtn[i].setPadding(0,0,0,0);
                    linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                    linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                    // Row two starts at index 10, so the button at index 10 has no left margin.
                    if (i>10){
                        lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                    linkibtn[i].setOnClickListener(this);
                    llAnswerButton2.addView(linkibtn[i],lp);
                }
            }
            else
                // > 10 i spacja == 0 i spacja == 0
                if (odpowiedz.length() > 10 && spacja_rzad1 <= 0 && spacja_rzad2 <= 0)
                {
                    // Layout 4: more than ten letters and no space; the first ten slots go in row
                    // one and the rest in row two.
                    odpowiedz_rzad = "4";

                    llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                    for(i=0;i<10;i++)
                    {
                        linkibtn[i] = new Button(this);
                        linkibtn[i].setId(i);
                        dlugosc_rzad1++;
                        linkibtn[i].setTypeface(tf);
                        linkibtn[i].setPadding(0,0,0,0);

                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                        if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                        linkibtn[i].setOnClickListener(this);
                        llAnswerButton1.addView(linkibtn[i],lp);
                    }

                    llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                    for(i=10;i<odpowiedz.length();i++)
                    {
                        linkibtn[i] = new Button(this);
                        linkibtn[i].setId(i);
                        dlugosc_rzad2++;
                        linkibtn[i].setTypeface(tf);
                        linkibtn[i].setPadding(0,0,0,0);
                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                        if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                        linkibtn[i].setOnClickListener(this);
                        llAnswerButton2.addView(linkibtn[i],lp);
                    }
                }
                else
                // > 10 i spacja > 10 i spacja2 == 0
                if (odpowiedz.length() > 10 && spacja_rzad1 > 10 && spacja_rzad2 <= 0)
                {
                    // Layout 5: one space past index 10. The rows split at 10 and the gap goes
                    // into row two; for 12 letters plus 3, spacja_rzad1 is 12 and the gap sits
                    // before index 12.
                    odpowiedz_rzad = "5";

                    llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                    for(i=0;i<10;i++)
                    {
                        linkibtn[i] = new Button(this);
                        linkibtn[i].setId(i);
                        dlugosc_rzad1++;
                        linkibtn[i].setTypeface(tf);
                        linkibtn[i].setPadding(0,0,0,0);
                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                        if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                        linkibtn[i].setOnClickListener(this);
                        llAnswerButton1.addView(linkibtn[i],lp);
                    }

                    llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                    for(i=10;i<odpowiedz.length();i++)
                    {
                        linkibtn[i] = new Button(this);
                        linkibtn[i].setId(i);
                        dlugosc_rzad2++;
                        linkibtn[i].setTypeface(tf);
                        linkibtn[i].setPadding(0,0,0,0);
                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                        if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                        if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                        linkibtn[i].setOnClickListener(this);
                        llAnswerButton2.addView(linkibtn[i],lp);
                    }
                }
                else
                    // > 10 i spacja > 0 / spacja <= 10 i spacja2 == 0
                    if (odpowiedz.length() > 10 && spacja_rzad1 > 0 && spacja_rzad1 <= 10  && odpowiedz.length() - spacja_rzad1 <= 10 && spacja_rzad2 <= 0)
                    {
                        // Layout 6: one space at index 10 or earlier and a second word of ten
                        // letters or fewer, so each word gets its own row; 6 plus 8 letters splits
                        // at index 6. The gap test in the first loop never fires, because that
                        // loop stops before spacja_rzad1.
                        odpowiedz_rzad = "6";

                        llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                        for(i=0;i<spacja_rzad1;i++)
                        {
                            linkibtn[i] = new Button(this);
                            linkibtn[i].setId(i);
                            dlugosc_rzad1++;
                            linkibtn[i].setTypeface(tf);
                            linkibtn[i].setPadding(0,0,0,0);
                            linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                            linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                            if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                            if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                            linkibtn[i].setOnClickListener(this);
                            llAnswerButton1.addView(linkibtn[i],lp);
                        }

                        llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                        for(i=spacja_rzad1;i<odpowiedz.length();i++)
                        {
                            linkibtn[i] = new Button(this);
                            linkibtn[i].setId(i);
                            dlugosc_rzad2++;
                            linkibtn[i].setTypeface(tf);
                            linkibtn[i].setPadding(0,0,0,0);
                            linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                            linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                            // Row two starts at the word break, so only the buttons after its
                            // first get the regular margin.
                            if (i>spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                            linkibtn[i].setOnClickListener(this);
                            llAnswerButton2.addView(linkibtn[i],lp);
                        }
                    }
                    else
                        // <=20 , spacja >0 i spacja <= 10 , spacja2 >0 i spacja2 <= 10
                        if (odpowiedz.length() <= 20 && spacja_rzad1 > 0  && spacja_rzad1 <= 10 && spacja_rzad2 > 0 && spacja_rzad2 <= 10)
                        {
                            // Layout 7: two spaces with both later words starting at index 10 or
                            // earlier. Row one holds the first two words with a gap before the
                            // second, and row two the third word; for "AB CD EFGH" the starts are
                            // 2 and 4, giving row one indices 0 to 3 and row two 4 to 7.
                            odpowiedz_rzad = "7";

                            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                            for(i=0;i<spacja_rzad2;i++)
                            {
                                linkibtn[i] = new Button(this);
                                linkibtn[i].setId(i);
                                dlugosc_rzad1++;
                                linkibtn[i].setTypeface(tf);
                                linkibtn[i].setPadding(0,0,0,0);
                                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}
                                if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                                linkibtn[i].setOnClickListener(this);
                                llAnswerButton1.addView(linkibtn[i],lp);
                            }

                            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                            for(i=spacja_rzad2;i<odpowiedz.length();i++)
                            {
                                linkibtn[i] = new Button(this);
                                linkibtn[i].setId(i);
                                dlugosc_rzad2++;
                                linkibtn[i].setTypeface(tf);
                                linkibtn[i].setPadding(0,0,0,0);
                                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                                if (i>spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                                linkibtn[i].setOnClickListener(this);
                                llAnswerButton2.addView(linkibtn[i],lp);
                            }
                        }
                        else
                            // <=20 , spacja >0 i spacja < 10 i spacja2 > 10 i < 20
                            if (odpowiedz.length() <= 20 && spacja_rzad1 > 0  && spacja_rzad1 < 10 && spacja_rzad2 > 10 && spacja_rzad2 < 20)
                            {
                                // Layout 8: second word starting before index 10 and third word
                                // starting between 11 and 19. The rows split at 10, with a gap in
                                // row one before spacja_rzad1 and one in row two before
                                // spacja_rzad2.
                                odpowiedz_rzad = "8";

                                llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                                for(i=0;i<10;i++)
                                {
                                    linkibtn[i] = new Button(this);
                                    linkibtn[i].setId(i);
                                    dlugosc_rzad1++;
                                    linkibtn[i].setTypeface(tf);
                                    linkibtn[i].setPadding(0,0,0,0);
                                    linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                                    linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                                    if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                                    if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                                    linkibtn[i].setOnClickListener(this);
                                    llAnswerButton1.addView(linkibtn[i],lp);
                                }

                                llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                                for(i=10;i<odpowiedz.length();i++)
                                {
                                    linkibtn[i] = new Button(this);
                                    linkibtn[i].setId(i);
                                    dlugosc_rzad2++;
                                    linkibtn[i].setTypeface(tf);
                                    linkibtn[i].setPadding(0,0,0,0);
                                    linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                                    linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                                    if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                                    if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                                    linkibtn[i].setOnClickListener(this);
                                    llAnswerButton2.addView(linkibtn[i],lp);
                                }
                            }
                            else
                                // <= 20, spacja >= 10,spacja2 > 10 i spacja2 < 20
                                if (odpowiedz.length() <= 20 && spacja_rzad1 >= 10  && spacja_rzad2 > 10 && spacja_rzad2 < 20) {

                                    // Layout 9: second word starting at index 10 or later and
                                    // third word starting between 11 and 19; the rows split at 10,
                                    // so both word breaks fall in row two.
                                    odpowiedz_rzad = "9";

                                    llAnswerButton1 = findViewById(R.id.llAnswerButton1);

                                    for (i = 0; i < 10; i++) {

                                        linkibtn[i] = new Button(this);
                                        linkibtn[i].setId(i);
                                        dlugosc_rzad1++;
                                        linkibtn[i].setTypeface(tf);
                                        linkibtn[i].setPadding(0, 0, 0, 0);
                                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height));
                                        if (i > 0) {
                                            lp.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                                        }

                                        linkibtn[i].setOnClickListener(this);
                                        llAnswerButton1.addView(linkibtn[i], lp);
                                    }

                                    llAnswerButton2 = findViewById(R.id.llAnswerButton2);

                                    for (i = 10; i < odpowiedz.length(); i++) {
                                        linkibtn[i] = new Button(this);
                                        linkibtn[i].setId(i);
                                        dlugosc_rzad2++;
                                        linkibtn[i].setTypeface(tf);
                                        linkibtn[i].setPadding(0, 0, 0, 0);
                                        linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                                        linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height));
                                        if (i > 10) {
                                            lp.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                                        }

                                        // A second word starting exactly at index 10 already opens
                                        // row two, so it gets no extra gap.
                                        if (spacja_rzad1 != 10){
                                            if (i == spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}}

                                        if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                                        linkibtn[i].setOnClickListener(this);
                                        llAnswerButton2.addView(linkibtn[i],lp);
                                    }
                                }

        // Pool build: the answer letters are dropped on random free tiles, and fillers then take
        // the remaining tiles.
        polozono_literke = 0;
        losowa_literka = 0;

        llLettersButton1 = findViewById(R.id.llLettersButton1);

        llLettersButton1.removeAllViews();
        llLettersButton2 = findViewById(R.id.llLettersButton2);
        llLettersButton2.removeAllViews();

        i=0;

        while (i<20){
            literki[i] = "";
            i++;
        }

        i=0;
        // kazda litera odpowiedzi trafia na losowe wolne pole w dolnych rzedach
        while (i < odpowiedz.length())
        {
            // Tile indices are drawn until an empty one turns up, so each answer letter gets its
            // own tile; this relies on the answer having at most 20 letters.
            losowanie = true;
            while (losowanie)
            {
                losowa_literka = generator_liczb.nextInt(20);
                if (literki[losowa_literka].equals(""))
                    losowanie = false;
            }

            polozono_literke = losowa_literka;

            literki[polozono_literke] = Character.toString(odpowiedz.charAt(i));
            i++;
        }


        // if answer is shorter than 20 then fill the remaining 20 - xx letters
        liczba_pustych_liter = 20 - odpowiedz.length();

        i=0;

        losowa_literka = 0;
        // Every free tile receives a filler, so losowo_ile equals the filler count; a 9-letter
        // answer leaves 11 fillers.
        losowo_ile = liczba_pustych_liter;


        // The Jezyk string chooses the filler alphabet: "ru" uses LETTERS, and any other value
        // takes the default branch of Latin capitals.
        if (odpowiedz.length() <= 20 && liczba_pustych_liter > 0){

            String jezyk = getResources().getString(R.string.Jezyk);

            switch (jezyk){

                default:
                    while (i<liczba_pustych_liter){

                        // litery A-Z bez Q i X
                        do {
                            // nextInt(26) + 65 covers the ASCII codes of the 26 capitals; a draw
                            // of either excluded code is repeated.
                            losowa_literka = generator_liczb.nextInt(26) + 65;
                        } while (losowa_literka == 81 || losowa_literka == 88);

                        litery_losowo[i] = (char)losowa_literka;
                        losowanie = true;int aktualna_pozycja_litery_losowo = 0;

                        // Fillers go into the first empty tile counting from index 0, so only
                        // their letters are random, not their positions; the < 20 bound ends the
                        // scan if no tile is free.
                        while (losowanie)
                        {
                            if (aktualna_pozycja_litery_losowo < 20){
                                if (literki[aktualna_pozycja_litery_losowo].equals(""))
                                {
                                    literki[aktualna_pozycja_litery_losowo] = Character.toString((char)losowa_literka);
                                    losowanie = false;
                                }
                            }
                            else{losowanie=false;}
                            aktualna_pozycja_litery_losowo++;
                        }
                        i++;
                    }
                    break;

                case "ru":
                    while (i<liczba_pustych_liter){

                        // Same filling scheme, with a random entry of LETTERS as the letter.
                        losowa_literka = generator_liczb.nextInt(30);
                        litery_losowo[i] = LETTERS[losowa_literka];
                        losowanie = true;int aktualna_pozycja_litery_losowo = 0;

                        while (losowanie)
                        {
                            if (aktualna_pozycja_litery_losowo < 20){
                                if (literki[aktualna_pozycja_litery_losowo].equals(""))
                                {
                                    literki[aktualna_pozycja_litery_losowo] = Character.toString(LETTERS[losowa_literka]);
                                    losowanie = false;
                                }
                            }
                            else{losowanie=false;}
                            aktualna_pozycja_litery_losowo++;
                        }
                        i++;
                    }
                    break;
            }

        }

        llLettersButton1 = findViewById(R.id.llLettersButton1);

        // First ten tiles form the upper pool row; their ids start at 20, so onClick can tell a
        // tile from a slot.
        for(i=0;i<10;i++)
        {
            literybtn[i] = new Button(this);
            // id od 20 w gore oznacza literke z dolnych rzedow
            literybtn[i].setId(i + 20);

            // The custom font is skipped for "ru", so Cyrillic tiles use the default typeface.
            if (!getResources().getString(R.string.Jezyk).equals("ru")){
                literybtn[i].setTypeface(tf);
            }

            literybtn[i].setPadding(0,0,0,0);
            literybtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));

            literybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));

            if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down),0,0,0);}

            literybtn[i].setText(literki[i]);
            literybtn[i].setOnClickListener(this);

            // The system click sound is turned off for tiles.
            literybtn[i].setSoundEffectsEnabled(false);

            llLettersButton1.addView(literybtn[i],lp);
        }

        llLettersButton2 = findViewById(R.id.llLettersButton2);

        // Second pool row with tiles 10 to 19; index 10 starts the row and gets no left margin.
        for(i=10;i<20;i++)
        {
            literybtn[i] = new Button(this);
            literybtn[i].setId(i + 20);

            if (!getResources().getString(R.string.Jezyk).equals("ru")){
                literybtn[i].setTypeface(tf);
            }
            literybtn[i].setPadding(0,0,0,0);

            literybtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));

            literybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));

            if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down),0,0,0);}

            literybtn[i].setText(literki[i]);
            literybtn[i].setOnClickListener(this);

            literybtn[i].setSoundEffectsEnabled(false);

            llLettersButton2.addView(literybtn[i],lp);
        }
    }

    /**
     * Keys used by loadPreferences; the save helpers write the same strings directly.
     */
    private static final String APP_PENDING_COINS =  "coins";

    private static final String APP_PLAY_SOUND =  "sound";

    /**
     * Reads the balance, the sound switch and the last solved question, with 250 coins, sound on
     * and position 0 on a first run. The preferences field must be set before this call.
     */
    private void loadPreferences() {
        zdrapki = preferences.getInt(APP_PENDING_COINS, 250);
        wlaczony_dzwiek = preferences.getBoolean(APP_PLAY_SOUND, true);
        nrpytania = preferences.getInt("poz", 0);

    }

    /**
     * Builds the screen and the first board. Order matters: the layout is set before any view is
     * looked up, and loadPreferences runs before the question number and the board are derived
     * from it. The board building below repeats the steps in nextQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the display on while the quiz is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Font scale is pinned to 1 and scaledDensity recomputed from it, so text sizes ignore the
        // user's system font setting and letters keep fitting the fixed-size slots and tiles.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;//force font scale to 1
        DisplayMetrics metrics = new DisplayMetrics();//get the display metrics value
        getWindowManager().getDefaultDisplay().getMetrics(metrics);//get the display metrics
        metrics.scaledDensity = configuration.fontScale * metrics.density;//assign the new font size, this value will be taken on layout sizes set by using sp
        getBaseContext().getResources().updateConfiguration(configuration, metrics);//sets the screen configuration based on the given metrics

        this.setContentView(R.layout.activity_graj);

        // Loaded once and shared by the slots, tiles, counter, balance label and next button.
        tf = Typeface.createFromAsset(this.getAssets(), "fonts/HVD_Comic_Serif_Pro.otf");

        btnCofnij = findViewById(R.id.ivBack);

        // The back arrow follows the same rule as onBackPressed.
        btnCofnij.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (czy_suplement){
                    showExitDialog();
                }
                else{
                    finish();
                }
            }
        });

        btn_volume = findViewById(R.id.btnSound);
        // Toggles the sound switch, shows the matching icon, and saves the new state.
        btn_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (wlaczony_dzwiek){
                    wlaczony_dzwiek = false;
                    btn_volume.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_off));
                }
                else {
                    wlaczony_dzwiek = true;
                    btn_volume.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_on));
                }
                zapiszSound();
            }
        });

        // Both clips are created up front so the first play needs no loading; onDestroy releases
        // them.
        dzwiek_dobra = MediaPlayer.create(this, R.raw.dobra);
        dzwiek_zla = MediaPlayer.create(this, R.raw.zla);

        final Button btnLiteraRight = findViewById(R.id.btnLiteraRight);
        btnLiteraRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens only when the balance covers KOSZT_DOBREJ; the charge itself
                // happens when the player confirms.
                if (zdrapki>=KOSZT_DOBREJ){
                    i_dialog_hint();isSolved();i_animacja_dobra_odp();
                }
                else{Toast.makeText(getApplicationContext(), getResources().getString(R.string.sBrakMonet), Toast.LENGTH_SHORT).show();}
            }});

        final Button btnResetLeft = findViewById(R.id.btnResetLeft);
        // The reset button only opens its confirmation dialog.
        btnResetLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_dialog_wyczysc();}});

        final Button btnBomba = findViewById(R.id.btnBombaLeft);
        btnBomba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bomb dialog opens only when the balance covers KOSZT_BOMBY.
                if (zdrapki>=KOSZT_BOMBY){
                    i_dialog_bomba();
                }
                else
                {Toast.makeText(getApplicationContext(), getResources().getString(R.string.sBrakMonet), Toast.LENGTH_SHORT).show();
                }
            }});

        // Assigned after the listeners are attached; clicks only arrive once onCreate has
        // returned, so every listener sees it set.
        preferences = getSharedPreferences("quizprefs", Context.MODE_PRIVATE);

        loadPreferences();

        // ustawianie ikony
        if (!wlaczony_dzwiek){
            btn_volume.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_off));
        }
        else{
            btn_volume.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_on));
        }

        // Resume rule: a saved position of 0 means a first run and starts at 1; otherwise the
        // saved number is the last solved question and play continues with the next, so 7 becomes
        // 8.
        if (nrpytania > 0){
            nrpytania = nrpytania + 1;
        }
        if (nrpytania == 0){
            nrpytania = 1;
        }
        // After the last question the quiz reopens on it.
        if (nrpytania > KOLEJ_KONCA){
            nrpytania = KOLEJ_KONCA;
        }

        tvLicznik = findViewById(R.id.tvLicznik);
        tvLicznik.setTypeface(tf);
        // The counter shows current over total, such as 8/51.
        tvLicznik.setText(String.valueOf(nrpytania) + "/" + String.valueOf(KOLEJ_KONCA));

        tvCoins = findViewById(R.id.tvCoins);
        tvCoins.setTypeface(tf);
        tvCoins.setText(String.valueOf(zdrapki));

        String nazwaFoto = "pytanie1_" + Integer.toString(nrpytania);

        ivFoto = findViewById(R.id.ivFoto);
        // Taps on the picture go through onClick, which opens it enlarged.
        ivFoto.setOnClickListener(this);

        // Same two-step picture lookup as in nextQuestion.
        int id_pytanie = getResources().getIdentifier(getStringByName(nazwaFoto), "drawable", this.getPackageName());
        Drawable myDrawable = getResources().getDrawable(id_pytanie);
        ivFoto.setImageDrawable(myDrawable);

        odpowiedz = getStringByName("odp1_" + Integer.toString(nrpytania));

        odpowiedz = odpowiedz.trim();

        // Space handling matches nextQuestion; here the space fields still hold their initial 0.
        if (odpowiedz.indexOf(" ",0) > 0){
            spacja_rzad1 = odpowiedz.indexOf(" ",0);
            spacja_rzad2 = odpowiedz.indexOf(" ",spacja_rzad1+1);

            spacja_rzad2 = spacja_rzad2 -1;
        }

        if (spacja_rzad1<0){spacja_rzad1 = 0;}
        if (spacja_rzad2<0){spacja_rzad2 = 0;}

        if (odpowiedz.indexOf(" ") > 0){
            odpowiedz = odpowiedz.replace(" ", "");
        }

        // Slots start empty; literki is cleared further down, and the freshly inflated rows need
        // no removeAllViews.
        i = 0;
        while (i<20)
        {
            linki[i] = "";
            i++;
        }

        // Layouts 1 to 9 below repeat the nextQuestion cases with the same conditions; layout 1 is
        // a single row with no gaps.
        if (odpowiedz.length() <= 10 && spacja_rzad1<=0 && spacja_rzad2<=0){
            odpowiedz_rzad ="1";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }
        }
        else if (odpowiedz.length() <= 10 && spacja_rzad1>0 && spacja_rzad1<10 && spacja_rzad2<=0){
            // Layout 2: single row with a wider gap where the second word starts.
            odpowiedz_rzad = "2";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);

                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }
        }
        else if (odpowiedz.length() > 10 && spacja_rzad1>0 && spacja_rzad1<=10 && odpowiedz.length()-spacja_rzad1 > 10 && spacja_rzad2<=0){
            // Layout 3: rows split at index 10, and the word break gets a gap only inside the
            // first row.
            odpowiedz_rzad = "3";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<10;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for( i=10;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }
        }

        // > 10 i spacja == 0 i spacja == 0
        else if (odpowiedz.length() > 10 && spacja_rzad1 <= 0 && spacja_rzad2 <= 0){
            // Layout 4: ten slots in row one and the rest in row two, without gaps.
            odpowiedz_rzad = "4";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<10;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=10;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }
        }

        // > 10 i spacja > 10 i spacja2 == 0
        else if (odpowiedz.length() > 10 && spacja_rzad1 > 10 && spacja_rzad2 <=0){

            // Layout 5: rows split at 10, and the gap falls in row two before spacja_rzad1.
            odpowiedz_rzad = "5";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<10;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=10;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }

        }
        // > 10 i spacja > 0 && spacja <= 10 && odpowiedz - spacja <= 10 && spacja2 == 0
        else if (odpowiedz.length() > 10 && spacja_rzad1 > 0 && spacja_rzad1 <= 10 && odpowiedz.length() - spacja_rzad1 <= 10 && spacja_rzad2 <=0){
            // Layout 6: each word gets its own row, split at spacja_rzad1.
            odpowiedz_rzad  = "6";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<spacja_rzad1;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=spacja_rzad1;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }

        }

        // <=20, spacja > 0 i spacja <= 10 , spacja2 > 0 i spacja2 <= 10
        else if (odpowiedz.length() <= 20 && spacja_rzad1 > 0  && spacja_rzad1 <= 10 && spacja_rzad2 > 0 && spacja_rzad2 <= 10){
            // Layout 7: first two words in row one with a gap between them, third word in row two.
            odpowiedz_rzad  = "7";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<spacja_rzad2;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}
                if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=spacja_rzad2;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }
        }

        // <=20, spacja > 0 i spacja < 10 , spacja2 > 10 i spacja2 < 20
        else if (odpowiedz.length() <= 20 && spacja_rzad1 > 0  && spacja_rzad1 < 10 && spacja_rzad2 > 10 && spacja_rzad2 < 20){

            // Layout 8: rows split at 10, with one gap in each row.
            odpowiedz_rzad  = "8";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<10;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=10;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));

                if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }
        }
        // <= 20, spacja >= 10,spacja2 > 10 i spacja2 < 20
        else if (odpowiedz.length() <= 20 && spacja_rzad1 >= 10  && spacja_rzad2 > 10 && spacja_rzad2 < 20){

            // Layout 9: rows split at 10, and both word breaks fall in row two.
            odpowiedz_rzad  = "9";

            llAnswerButton1 = findViewById(R.id.llAnswerButton1);

            for(i=0;i<10;i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad1++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton1.addView(linkibtn[i],lp);
            }

            llAnswerButton2 = findViewById(R.id.llAnswerButton2);

            for(i=10;i<odpowiedz.length();i++)
            {
                linkibtn[i] = new Button(this);
                linkibtn[i].setId(i);
                dlugosc_rzad2++;
                linkibtn[i].setTypeface(tf);
                linkibtn[i].setPadding(0,0,0,0);
                linkibtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));
                linkibtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));
                if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki),0,0,0);}
                // i is at least 10 in this loop, so this test only leaves out a second word that
                // starts the row, matching the spacja_rzad1 != 10 test in nextQuestion.
                if (i!=10){
                    if (i==spacja_rzad1){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}}

                if (i==spacja_rzad2){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja),0,0,0);}

                linkibtn[i].setOnClickListener(this);
                llAnswerButton2.addView(linkibtn[i],lp);
            }

        }

        // Pool construction as in nextQuestion: answer letters on random distinct tiles, then
        // fillers in the first free tiles.
        losowa_literka = 0;
        polozono_literke = 0;

        // czyszczenie literek
        i=0;
        while (i<20)
        {
            literki[i] = "";
            i++;
        }

        // MAIN LOOP - define literki
        i=0;
        while (i < odpowiedz.length())
        {
            losowanie = true;
            while (losowanie)
            {
                // With a 19-letter answer the last letter may take many draws, but one free tile
                // always remains for it.
                losowa_literka = generator_liczb.nextInt(20);
                if (literki[losowa_literka].equals(""))
                    losowanie = false;
            }

            polozono_literke = losowa_literka;
            literki[polozono_literke] = Character.toString(odpowiedz.charAt(i));

            i++;
        }

        liczba_pustych_liter = 20 - odpowiedz.length();

        i=0;
        losowa_literka = 0;

        // The bomb scans this many generated fillers.
        losowo_ile = liczba_pustych_liter;

        if (odpowiedz.length() <= 20 && liczba_pustych_liter > 0){


            String jezyk = getResources().getString(R.string.Jezyk);

            switch (jezyk){

                default:
                    while (i<liczba_pustych_liter){

                        // litery A-Z bez Q i X
                        do {
                            // Same Latin filler draw as in nextQuestion.
                            losowa_literka = generator_liczb.nextInt(26) + 65;
                        } while (losowa_literka == 81 || losowa_literka == 88);

                        litery_losowo[i] = (char)losowa_literka;
                        losowanie = true;int aktualna_pozycja_litery_losowo = 0;

                        while (losowanie)
                        {
                            if (aktualna_pozycja_litery_losowo < 20){
                                if (literki[aktualna_pozycja_litery_losowo].equals(""))
                                {
                                    literki[aktualna_pozycja_litery_losowo] = Character.toString((char)losowa_literka);
                                    losowanie = false;
                                }
                            }
                            else{losowanie=false;}
                            aktualna_pozycja_litery_losowo++;
                        }
                        i++;
                    }
                    break;

                case "ru":
                    while (i<liczba_pustych_liter){
                        // Cyrillic filler drawn from LETTERS.
                        losowa_literka = generator_liczb.nextInt(30);
                        litery_losowo[i] = LETTERS[losowa_literka];
                        losowanie = true;int aktualna_pozycja_litery_losowo = 0;

                        while (losowanie)
                        {
                            if (aktualna_pozycja_litery_losowo < 20){
                                if (literki[aktualna_pozycja_litery_losowo].equals(""))
                                {
                                    literki[aktualna_pozycja_litery_losowo] = Character.toString(LETTERS[losowa_literka]);
                                    losowanie = false;
                                }
                            }
                            else{losowanie=false;}
                            aktualna_pozycja_litery_losowo++;
                        }
                        i++;
                    }
                    break;
            }

        }

        llLettersButton1 = findViewById(R.id.llLettersButton1);

        // Tile rows built as in nextQuestion, with ids 20 to 39.
        for(i=0;i<10;i++)
        {
            literybtn[i] = new Button(this);
            literybtn[i].setId(i+20);

            if (!getResources().getString(R.string.Jezyk).equals("ru")){
                literybtn[i].setTypeface(tf);
            }

            literybtn[i].setPadding(0,0,0,0);

            literybtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));

            literybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));

            if (i>0){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down),0,0,0);}

            literybtn[i].setText(literki[i]);
            literybtn[i].setOnClickListener(this);

            literybtn[i].setSoundEffectsEnabled(false);

            llLettersButton1.addView(literybtn[i],lp);
        }

        llLettersButton2 = findViewById(R.id.llLettersButton2);

        for(i=10;i<20;i++)
        {
            literybtn[i] = new Button(this);
            literybtn[i].setId(i+20);

            if (!getResources().getString(R.string.Jezyk).equals("ru")){
                literybtn[i].setTypeface(tf);
            }

            literybtn[i].setPadding(0,0,0,0);

            literybtn[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.btn_font));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.btn_width),(int)getResources().getDimension(R.dimen.btn_height));

            literybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));

            if (i>10){ lp.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down),0,0,0);}

            literybtn[i].setText(literki[i]);
            literybtn[i].setOnClickListener(this);

            literybtn[i].setSoundEffectsEnabled(false);

            llLettersButton2.addView(literybtn[i],lp);
        }

        String app_id = getResources().getString(R.string.ad_app_id);

        // The app id comes from a string resource, and the banner is set up only after the
        // game screen is built.
        MobileAds.initialize(this, app_id);

        // The banner view is found after setContentView, and each request starts a fresh load;
        // onPause, onResume and onDestroy pass the activity lifecycle on to it.
        mAdView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * True when the slots spell the answer exactly. Empty slots add nothing to the join, so a
     * partly filled answer never matches. It also rewrites poskladane and i.
     */
    public Boolean isSolved(){

        Boolean czy_wygrana = false;

        poskladane = "";

        i=0;
        while (i < 20) {
            poskladane = poskladane.concat(linki[i]);
            i++;
        }

        // odpowiedz has no spaces and slots never hold one, so an answer KOT matches only slots
        // holding K, O, T in that order.
        if (odpowiedz.equals(poskladane)) {
            czy_wygrana = true;
        }

        return czy_wygrana;
    }

    /**
     * One handler serves the picture, every slot and every tile. The picture opens a zoom dialog;
     * otherwise, while letters are active, a tile id moves its letter into the first free slot
     * and, once the slots are full, either shakes or pays and shows the next button, while a slot
     * id below 20 sends its letter back.
     */
    @Override
    public void onClick(View v) {

        losowanie = false;
        kliknieto = v.getId();

        if (v.getId() == R.id.ivFoto) {

            // Zoom dialog: a transparent window pinned to the top, closed by tapping the image or
            // the area outside it.
            final Dialog dialog = new Dialog(this, R.style.styl_zooma);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().gravity = Gravity.TOP;
            dialog.setContentView(R.layout.activity_zoom);
            dialog.setCanceledOnTouchOutside(true);

            ImageView ivZoom = dialog.findViewById(R.id.ivZoom);

            ivZoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The picture is looked up again by question number rather than taken from the main
            // image view.
            String picture = "pytanie1_" + Integer.toString(nrpytania);

            int id_pytanie = getResources().getIdentifier(getStringByName(picture), "drawable", this.getPackageName());
            ivZoom.setImageDrawable(getResources().getDrawable(id_pytanie));

            dialog.show();
        }

        if (litery_aktywne)
        {

            // litera na dole + ix + not empty
            if ( kliknieto>= 20 && kliknieto<=40 && !literybtn[kliknieto-20].getText().toString().equals("")){

                // Only a tile that still shows a letter gets here; blank tiles, whether their
                // letter is in a slot or the tile is retired, are ignored.
                i_przeloz_do_linkow();

                poskladane = "";

                i=0;
                while (i < 20) {
                    poskladane = poskladane.concat(linki[i]);
                    i++;
                }

                // The lengths match only when every slot is filled; a full wrong answer shakes,
                // and a full right one pays through i_animacja_dobra_odp and then shows the next
                // button.
                if (odpowiedz.length() == poskladane.length()) {

                    if (!isSolved()){
                        shakeAnimation();
                    }
                    else {
                        i_animacja_dobra_odp();
                        showNextButton();
                    }


                }


            }
            else if (kliknieto < 20 && !linki[kliknieto].equals("")) {
                // A tap on a filled slot returns its letter; empty slots do nothing, and revealed
                // or solved slots are unclickable and never reach onClick.
                i_kasuj_odpowiedz();
            }

        }

    }

    /**
     * Releases the ad view and both MediaPlayers when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (dzwiek_dobra != null) {
            dzwiek_dobra.release();
        }
        if (dzwiek_zla != null) {
            dzwiek_zla.release();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner while the activity is paused.
     */
    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Letter taps are re-enabled on every resume, independently of the 930 ms timer in
     * nextQuestion, and the banner resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        litery_aktywne = true;
        if (mAdView != null) {
            mAdView.resume();
        }
    }

}
