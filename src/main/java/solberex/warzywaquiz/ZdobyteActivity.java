package solberex.warzywaquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the picture for one position in the range 1 to total, with its answer spelled out on
 * letter buttons. The letters are split over up to two rows of 10, with wider margins where a new
 * word begins. Previous and Next step through the range, and the current position is kept in the
 * quizprefs preferences under pozView, beside the quiz's poz.
 */
public class ZdobyteActivity extends Activity implements View.OnClickListener {

	private ImageView photoView;
	ImageView backView;
	private TextView counterView;
	private Button nextButton, prevButton;
	private String answer = "";
	String[] letters = new String[20];
	AdView adView;
	private int position;
	/**
	 * space1 and space2 are indices, into the answer with its spaces removed, of the letters that
	 * start the second and third word, and 0 when there is no such word. count1 and count2 count
	 * the buttons placed in row one and row two. total is the highest position Next can reach.
	 */
	int savedPosition = 1, clearIndex = 0, space1 = 0, space2=0, total = 1, count1 = 0, count2 = 0;
	SharedPreferences prefs;
	String layoutMode = "";
	Typeface typeface;
	LinearLayout answerRow1, answerRow2;
	/**
	 * One slot per letter of the space-free answer, indexed by letter position. Answers may hold
	 * at most 20 letters, 10 per row.
	 */
	Button [] letterButtons = new Button[20];
	
	
	/**
	 * Reads the saved position, builds the picture, counter and letter rows for it, then starts
	 * the banner ad.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		// Pinning fontScale to 1 makes the letter sizes ignore the system font-size setting.
		// scaledDensity is recomputed to match, so sp dimensions read later through getDimension
		// also use scale 1. This runs before setContentView so the inflated layout already uses
		// it.
		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale = 1; // 0.85 small size, 1 normal size, 1,15 big etc
		//noinspection deprecation
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configuration, metrics);
		
		setContentView(R.layout.activity_zdobyte);
		
		// pozView is the last shown position and poz the upper bound for browsing. Both default to
		// 1, so with no saved values only position 1 is shown and both Previous and Next start
		// disabled.
		prefs = getSharedPreferences("quizprefs", MODE_PRIVATE);
		savedPosition = prefs.getInt("pozView", 1);
		total = prefs.getInt("poz", 1);
		// position is taken from preferences unchecked against total. If it is at or above total,
		// Next simply starts disabled.
		position = savedPosition;
		
		// typeface dla liczników w quizie
		typeface = Typeface.createFromAsset(getAssets(), "fonts/HVD_Comic_Serif_Pro.otf");
		
		backView = findViewById(R.id.ivBack);
		backView.setOnClickListener(this);
		
		nextButton = findViewById(R.id.btnNext);
		nextButton.setOnClickListener(this);
		if(position >= total){ nextButton.setEnabled(false); }
		
		prevButton = findViewById(R.id.btnPrev);
		prevButton.setOnClickListener(this);
		if(position == 1){ prevButton.setEnabled(false); }
		
		counterView = findViewById(R.id.tvLicznik);
		counterView.setTypeface(typeface);
		counterView.setText(position + "/" + total);
		
		// odczytanie aktualnego zdjęcia oraz ustawienie go w ImageView
		String photoName = "pytanie1_" + Integer.toString(position);		
		photoView = findViewById(R.id.ivFoto);
		photoView.setOnClickListener(this);
		// The string resource pytanie1_N holds the name of the drawable, so the picture takes two
		// lookups. getIdentifier returns 0 for an unknown drawable name, and getDrawable(0) then
		// throws Resources.NotFoundException, so every position from 1 to total needs both the
		// string and the drawable.
		int resId = this.getResources().getIdentifier(getStringByName(photoName), "drawable", getPackageName());
		Drawable img = getResources().getDrawable(resId);
		photoView.setImageDrawable(img);
		
		// odczytanie odpowiedzi do aktualnego zdjęcia
		answer = getStringByName("odp1_" + Integer.toString(position));	
		// trim keeps a leading or trailing space from being counted as a word gap.
		answer = answer.trim();
		// Only the first two spaces are located. A third space is still removed below but gets no
		// gap. After the trim no space can sit at index 0, so "> 0" here just means the answer
		// contains a space.
		if(answer.indexOf(" ", 0) > 0){
			// space1 is the index of the first space in the trimmed answer. Once the spaces are
			// removed below, that same index points at the first letter of the second word. The
			// second space moves one place further left after removal, hence the minus one, so
			// space2 points at the first letter of the third word. Example: "AB CD EF" has spaces
			// at 2 and 5, giving space1 = 2 and space2 = 4, which in "ABCDEF" are C and E.
			space1 =  answer.indexOf(" ", 0);
			space2 = answer.indexOf(" ", space1+1);
			space2 = space2 -1;
		};
		// With no second space, indexOf gives -1 and the minus one turns it into -2, so both
		// values are clamped to 0. From here on 0 means "no word gap". This cannot be confused
		// with a real gap, because a gap never comes before the first letter.
		if(space1 < 0){ space1 = 0; };
		if(space2 < 0){ space2 = 0; };

		// kasuj spację
		if(answer.indexOf(" ") > 0){
			answer = answer.replace(" ", "");
		}
		
		// Wyczyść wszystkie litery
		for(int m = 0; m < 20; m++){
			letters[m] ="";
		}
		
		// Hasło zawiarający mniej niż 10 liter
		if((answer.length() <= 10) & (space1 <= 0) & (space2 <= 0)){			
			// layoutMode records which of the nine layouts was chosen. nextQuestion and
			// previousQuestion reset it before choosing again.
			layoutMode = "1";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < answer.length(); l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				// The view id is the letter index, 0 to 19. These buttons have no click listener,
				// so their ids never reach onClick.
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				// COMPLEX_UNIT_PX is used because getDimension has already converted the resource
				// to pixels. Passing it with the sp unit would scale it a second time.
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				// Width and height come from dimension resources, so every letter cell has the
				// same fixed size whatever its character.
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				// The first button in a row has no left margin so the row starts flush. Every
				// later button gets the normal letter spacing.
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			} 
		}
		// Hasło zawiarający mniej niż 10 liter + 1 spacja
		else  if((answer.length() <= 10) & (space1 > 0) & (space1 < 10) & (space2 <= 0)){
			layoutMode = "2";
			
			answerRow1 = findViewById(R.id.llAnswerButton1);			
			for(int l = 0; l < answer.length(); l++){ // przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				letterButtons[l] = new Button(this); //utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 0 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// A letter that starts a new word gets the wider mgr_spacja left margin.
				// setMargins replaces the letter margin set just above, so this check must stay
				// after it or the gap would be overwritten.
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}

				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		}
// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
		else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) > 10) & (space2 <= 0)){
			layoutMode = "3";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// This check only matches when space1 is below 10. With space1 equal to 10, the
				// row break at index 10 is the word boundary.
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				// The test is l > 10 rather than l > 0 because row-two indices start at 10. The
				// button at index 10 is the row's first and gets no left margin.
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		} // Hasło zawiarający więcej niż 10 liter
		else  if((answer.length() > 10) & (space1 <= 0) & (space2 <= 0)){
			layoutMode = "4";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		} // Hasło zawiarający więcej niż 10 liter + 1 spcja w 2 wierszu
		else  if((answer.length() > 10) & (space1 > 10) & (space2 <= 0)){
			layoutMode = "5";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// space1 is above 10 in this branch, so this always replaces the normal letter
				// margin set just above. It never applies to the flush first button of row two.
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		}
// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
		else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) <= 10) & (space2 <= 0)){
			layoutMode = "6";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < space1; l++){
				count1 = count1 + 1; // zwiększ liczbę przycisków

				letterButtons[l] = new Button(this);//utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID				
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = space1; l < answer.length(); l++){
				count2 = count2 + 1; // zwiększ liczbę przycisków
				
				letterButtons[l] = new Button(this); //utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID				
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				// The margin test is relative to space1 because that is the first index in this
				// row. That button stays flush.
				if(l > space1){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
		}// Hasło zawiarający mniej niż 20 liter + 2 spacja
		else  if((answer.length() <= 20) & (space1 > 0) & (space1 <= 10) & (space2 > 0) & (space2 <= 10)){
			layoutMode = "7";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < space2; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie

				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = space2; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				// Relative to space2 because that is this row's first index.
				if(l > space2){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
		}
		// Hasło zawiarający mniej niż 20 liter + 2 spacja
		else  if((answer.length() <= 20) & (space1 > 0) & (space1 < 10) & (space2 > 10) & (space2 < 20)){
			layoutMode = "8";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// space2 is at least 11 here, so the gap always replaces the normal letter margin
				// of a non-first button.
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}				
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		}// Hasło zawiarający mniej niż 20 liter + 2 spacja ale 1 z 10 literami przed
		else  if((answer.length() <= 20) & (space1 >= 10) & (space2 > 10) & (space2 < 20)){
			layoutMode = "9";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// When space1 is exactly 10 it falls on the first button of row two, where the row
				// break already separates the words. Excluding it keeps that button flush with the
				// row start instead of indented by mgr_spacja.
				if((space1 != 10) & (l == space1)){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				
			}
		}
		
		MobileAds.initialize(ZdobyteActivity.this, getResources().getString(R.string.ad_app_id));
		// Wczytywanie AdMob	
		adView = this.findViewById(R.id.ad);
		// The banner request is built only after the picture and answer rows are in place. The
		// AdView comes from the layout under R.id.ad.
		adView.loadAd(new AdRequest.Builder().build());
		
	}

	/**
	 * Moves to the next position and rebuilds the picture and answer rows from scratch. Callers
	 * must first check that position is below total, as onClick does. This method does not stop at
	 * total by itself.
	 */
	public void nextQuestion(){
		position++;
		counterView.setText(position + "/" + total);
		if(position >= total){ nextButton = findViewById(R.id.btnNext); nextButton.setEnabled(false); }
		// After a step forward there is always an earlier position, so Previous is enabled
		// whenever position started at 1 or more.
		if(position >= 1){ prevButton = findViewById(R.id.btnPrev); prevButton.setEnabled(true); }
		
		// usuń wszystkie spacje literki itp.
		answerRow1 = findViewById(R.id.llAnswerButton1);
		// Both rows are emptied first. The chain below only adds views, so without this the new
		// letters would be appended after the old ones.
		answerRow1.removeAllViews();
		answerRow2 = findViewById(R.id.llAnswerButton2);
		answerRow2.removeAllViews();
		clearIndex = 0;
		layoutMode ="";
		// The gap indices must be reset because the detection below only sets them when the new
		// answer has a space. Otherwise stale values from the previous answer would place gaps.
		space1 = 0;
		space2 = 0;
		answer ="";
		for(clearIndex = 0; clearIndex < 20; clearIndex++){
			letters[clearIndex] ="";
		}
		// The per-row button counts restart for the new answer.
		count1 = 0; count2 = 0;		
		// odczytanie aktualnego zdjęcia oraz ustawienie go w ImageView
		String photoName = "pytanie1_" + Integer.toString(position);
		photoView = findViewById(R.id.ivFoto);
		// The current drawable is dropped before the next one is looked up, so the old picture is
		// not left in place while the lookup runs.
		photoView.setImageResource(0);
		photoView.destroyDrawingCache(); 
		int resId = this.getResources().getIdentifier(getStringByName(photoName), "drawable", getPackageName());
		Drawable img = getResources().getDrawable(resId);
		photoView.setImageDrawable(img);
		
		// odczytanie odpowiedzi do aktualnego zdjęcia
		answer = getStringByName("odp1_" + Integer.toString(position));	
		answer = answer.trim();
		
		// Same derivation as in onCreate: space1 is the first letter of word two and space2 the
		// first of word three, both in the space-free answer.
		if(answer.indexOf(" ", 0) > 0){
			space1 =  answer.indexOf(" ", 0);
			space2 = answer.indexOf(" ", space1+1);
			space2 = space2 -1;
		};
		if(space1 < 0){ space1 = 0; };
		if(space2 < 0){ space2 = 0; };
		
		// There is no guard here, unlike in onCreate. replace on a string without spaces returns
		// the same text, so the result is the same.
		answer  = answer.replace( " ", "" );
		
		// pokaż aktualną odpowiedź na przyciskach
		// Hasło zawiarający mniej niż 10 liter
		if((answer.length() <= 10) & (space1 <= 0) & (space2 <= 0)){			
			layoutMode = "1";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < answer.length(); l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			} 
		}
		// Hasło zawiarający mniej niż 10 liter + 1 spacja
		else  if((answer.length() <= 10) & (space1 > 0) & (space1 < 10) & (space2 <= 0)){
			layoutMode = "2";
			
			answerRow1 = findViewById(R.id.llAnswerButton1);			
			for(int l = 0; l < answer.length(); l++){ // przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				letterButtons[l] = new Button(this); //utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 0 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}

				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		}
// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
		else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) > 10) & (space2 <= 0)){
			layoutMode = "3";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		} // Hasło zawiarający więcej niż 10 liter
		else  if((answer.length() > 10) & (space1 <= 0) & (space2 <= 0)){
			layoutMode = "4";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		} // Hasło zawiarający więcej niż 10 liter + 1 spcja w 2 wierszu
		else  if((answer.length() > 10) & (space1 > 10) & (space2 <= 0)){
			layoutMode = "5";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		} 
// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
		else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) <= 10) & (space2 <= 0)){
			layoutMode = "6";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < space1; l++){
				count1 = count1 + 1; // zwiększ liczbę przycisków

				letterButtons[l] = new Button(this);//utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID				
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = space1; l < answer.length(); l++){
				count2 = count2 + 1; // zwiększ liczbę przycisków
				
				letterButtons[l] = new Button(this); //utwórz nowy przycisk				
				letterButtons[l].setId(l); // ustaw przycisk ID				
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > space1){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
		}// Hasło zawiarający mniej niż 20 liter + 2 spacja
		else  if((answer.length() <= 20) & (space1 > 0) & (space1 <= 10) & (space2 > 0) & (space2 <= 10)){
			layoutMode = "7";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < space2; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie

				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = space2; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > space2){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
		}
		// Hasło zawiarający mniej niż 20 liter + 2 spacja
		else  if((answer.length() <= 20) & (space1 > 0) & (space1 < 10) & (space2 > 10) & (space2 < 20)){
			layoutMode = "8";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space1){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}				
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
		}// Hasło zawiarający mniej niż 20 liter + 2 spacja ale 1 z 10 literami przed
		else  if((answer.length() <= 20) & (space1 >= 10) & (space2 > 10) & (space2 < 20)){
			layoutMode = "9";
			// Wczytaj LinearLayout, właściwy dla hasła 1
			answerRow1 = findViewById(R.id.llAnswerButton1);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 0; l < 10; l++){
				letterButtons[l] = new Button(this);//utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count1 = count1 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 0){ // ominięcie 1 litery hasła
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
			}
			
			// Wczytaj LinearLayout, właściwy dla hasła 2
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
			for(int l = 10; l < answer.length(); l++){
				letterButtons[l] = new Button(this); //utwórz nowy przycisk
				letterButtons[l].setId(l); // ustaw przycisk ID
				count2 = count2 + 1; // zwiększ liczbę przycisków
				letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
				letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
				letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
				
				LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
				if(l > 10){ // ominięcie 1 litery w wierszu
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
				}
				if((space1 != 10) & (l == space1)){ // Dodanie spcji jeżeli l == space1
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				if(l == space2){ // Dodanie spcji jeżeli l == space2
					params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
				}
				// Ustaw tło pustego przycisku dla hasła
				letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
				letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
				
				answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku			
			}
		}	
		
	}
	
	/**
	 * Steps back one position and rebuilds everything as nextQuestion does. Callers check that
	 * position is above 1 first. The clamp below still keeps the value used for resource names at
	 * 1 or more.
	 */
	public void previousQuestion(){
		position--;
		counterView.setText(position + "/" + total);
		// Any step back leaves a later position, so Next is enabled whenever position is below
		// total.
		if(position < total){ nextButton = findViewById(R.id.btnNext); nextButton.setEnabled(true); }
		// Reaching 1 disables Previous. The assignment pulls a value below 1 back up to 1 before
		// it is used to build pytanie1_N and odp1_N.
		if(position <= 1){ prevButton = findViewById(R.id.btnPrev); prevButton.setEnabled(false); position = 1;}
		
			// usuń wszystkie spacje literki itp.
			answerRow1 = findViewById(R.id.llAnswerButton1);
			answerRow1.removeAllViews();
			answerRow2 = findViewById(R.id.llAnswerButton2);
			// Both rows must be emptied because the chain below only appends views.
			answerRow2.removeAllViews();
			clearIndex = 0;
			layoutMode ="";
			// These resets matter because the detection below sets space1 and space2 only when the
			// new answer contains a space.
			space1 = 0;
			space2 = 0;
			answer ="";
			for(clearIndex = 0; clearIndex < 20; clearIndex++){
				letters[clearIndex] ="";
			}
			count1 = 0; count2 = 0;		
			// odczytanie aktualnego zdjęcia oraz ustawienie go w ImageView
			String photoName = "pytanie1_" + Integer.toString(position);
			photoView = findViewById(R.id.ivFoto);
			photoView.setImageResource(0);
			photoView.destroyDrawingCache(); 
			int resId = this.getResources().getIdentifier(getStringByName(photoName), "drawable", getPackageName());
			Drawable img = getResources().getDrawable(resId);
			photoView.setImageDrawable(img);
			
			// odczytanie odpowiedzi do aktualnego zdjęcia
			answer = getStringByName("odp1_" + Integer.toString(position));	
			answer = answer.trim();
			
			// Same gap derivation as in onCreate, giving first-letter indices of words two and
			// three in the space-free answer.
			if(answer.indexOf(" ", 0) > 0){
				space1 =  answer.indexOf(" ", 0);
				space2 = answer.indexOf(" ", space1+1);
				space2 = space2 -1;
			};
			if(space1 < 0){ space1 = 0; };
			if(space2 < 0){ space2 = 0; };
			
			answer  = answer.replace( " ", "" );
			
			// pokaż aktualną odpowiedź na przyciskach
			// Hasło zawiarający mniej niż 10 liter
			if((answer.length() <= 10) & (space1 <= 0) & (space2 <= 0)){			
				layoutMode = "1";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < answer.length(); l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				} 
			}
			// Hasło zawiarający mniej niż 10 liter + 1 spacja
			else  if((answer.length() <= 10) & (space1 > 0) & (space1 < 10) & (space2 <= 0)){
				layoutMode = "2";
				
				answerRow1 = findViewById(R.id.llAnswerButton1);			
				for(int l = 0; l < answer.length(); l++){ // przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
					letterButtons[l] = new Button(this); //utwórz nowy przycisk				
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 0 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}

					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
			}
	// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
			else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) > 10) & (space2 <= 0)){
				layoutMode = "3";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < 10; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 10; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 10){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
			} // Hasło zawiarający więcej niż 10 liter
			else  if((answer.length() > 10) & (space1 <= 0) & (space2 <= 0)){
				layoutMode = "4";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < 10; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 10; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 10){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
			} // Hasło zawiarający więcej niż 10 liter + 1 spcja w 2 wierszu
			else  if((answer.length() > 10) & (space1 > 10) & (space2 <= 0)){
				layoutMode = "5";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < 10; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 10; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 10){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
			} 
	// Hasło zawiarający więcej niż 10 liter i litery i 1 spacja przed 10 literą
			else  if((answer.length() > 10) & (space1 > 0) & (space1 <= 10) & ((answer.length() - space1) <= 10) & (space2 <= 0)){
				layoutMode = "6";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// Utwórz jedną lub drugi linię liter i odstępów (jeżeli w haśle więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < space1; l++){
					count1 = count1 + 1; // zwiększ liczbę przycisków

					letterButtons[l] = new Button(this);//utwórz nowy przycisk				
					letterButtons[l].setId(l); // ustaw przycisk ID				
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// Utwórz drugą linię liter i odstępów dopiero wtedy, gdy hasło zawiera więcej niż 10 liter
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = space1; l < answer.length(); l++){
					count2 = count2 + 1; // zwiększ liczbę przycisków
					
					letterButtons[l] = new Button(this); //utwórz nowy przycisk				
					letterButtons[l].setId(l); // ustaw przycisk ID				
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > space1){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
			}// Hasło zawiarający mniej niż 20 liter + 2 spacja
			else  if((answer.length() <= 20) & (space1 > 0) & (space1 <= 10) & (space2 > 0) & (space2 <= 10)){
				layoutMode = "7";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < space2; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					if(l == space2){ // Dodanie spcji jeżeli l == space2
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie

					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = space2; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > space2){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
			}
			// Hasło zawiarający mniej niż 20 liter + 2 spacja
			else  if((answer.length() <= 20) & (space1 > 0) & (space1 < 10) & (space2 > 10) & (space2 < 20)){
				layoutMode = "8";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < 10; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space1){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 10; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 10){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if(l == space2){ // Dodanie spcji jeżeli l == space2
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
			}// Hasło zawiarający mniej niż 20 liter + 2 spacja ale 1 z 10 literami przed
			else  if((answer.length() <= 20) & (space1 >= 10) & (space2 > 10) & (space2 < 20)){
				layoutMode = "9";
				// Wczytaj LinearLayout, właściwy dla hasła 1
				answerRow1 = findViewById(R.id.llAnswerButton1);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 0; l < 10; l++){
					letterButtons[l] = new Button(this);//utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count1 = count1 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 0){ // ominięcie 1 litery hasła
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					
					answerRow1.addView(letterButtons[l], params_btn); // Dodaj button do widoku
				}
				
				// Wczytaj LinearLayout, właściwy dla hasła 2
				answerRow2 = findViewById(R.id.llAnswerButton2);
				// przycisk ID, maksymalnie jest 20 przycisków dla 20 liter
				for(int l = 10; l < answer.length(); l++){
					letterButtons[l] = new Button(this); //utwórz nowy przycisk
					letterButtons[l].setId(l); // ustaw przycisk ID
					count2 = count2 + 1; // zwiększ liczbę przycisków
					letterButtons[l].setTypeface(typeface); //ustaw typeface dla przycisków
					letterButtons[l].setPadding(0, 0, 0, 0); // usuń padding
					letterButtons[l].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // ustaw rozmiar liter na przyciskach
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo)); // ustaw tło hasła - pusty przycisk
					
					LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int) getResources().getDimension(R.dimen.btn_height)); // ustaw parametry pustego buttona
					if(l > 10){ // ominięcie 1 litery w wierszu
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);// ustaw margines między literami
					}
					if((space1 != 10) & (l == space1)){ // Dodanie spcji jeżeli l == space1
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					if(l == space2){ // Dodanie spcji jeżeli l == space2
						params_btn.setMargins((int) getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); 
					}
					// Ustaw tło pustego przycisku dla hasła
					letterButtons[l].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
					letterButtons[l].setText(Character.toString(answer.charAt(l))); // ustaw literę w buttonie
					
					answerRow2.addView(letterButtons[l], params_btn); // Dodaj button do widoku
					
				}
			}	
	}
	
	/**
	 * Looks a string resource up by its name at run time. An unknown name yields identifier 0, and
	 * getText(0) throws Resources.NotFoundException, so every name asked for must exist. getText
	 * returns a CharSequence, and styled text comes back as a Spanned rather than a String, so the
	 * strings read here must be plain text or the cast throws ClassCastException.
	 */
	public String getStringByName(String name) {
	    return (String) getResources().getText(getResources().getIdentifier(name, "string", getPackageName()));
	}
	
	// Obsługa przycisku wstecz (wyjście z activity)
// ZAPISUJE AKTUALNY POZYCJĘ OGLĄDANEGO ZDJĘCIA    
    @Override
    public void onBackPressed () {
    	// Saves the shown position under pozView so the activity reopens there, then finishes
    	// without calling super.onBackPressed. apply updates the in-memory preferences at once and
    	// writes to disk in the background. onPause stores the same key again as the activity
    	// closes.
    	SharedPreferences.Editor ed;
    	ed = prefs.edit ();
    	ed.putInt("pozView", position);
    	ed.apply();
        super.finish();
    }
		
	/**
	 * Handles the photo, Next, Previous and Back views. These are the only views that register
	 * this listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {		
		
		case R.id.ivFoto:
			
			// Tapping the photo opens it enlarged in a dialog with a transparent window aligned to
			// the top. The dialog closes on a tap outside it or on the enlarged image.
			final Dialog dialog = new Dialog(ZdobyteActivity.this, R.style.styl_zooma);
    		(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    		// The gravity is written into the window attributes before show, so the dialog opens
    		// already at the top.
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
            
            // Same two-step lookup as the main picture, so the enlarged view always matches the
            // current position.
            String photoName = "pytanie1_" + Integer.toString(position);
    		int resId = this.getResources().getIdentifier(getStringByName(photoName), "drawable", getPackageName());
    		ivZoom.setImageDrawable(getResources().getDrawable(resId));
            
            dialog.show();			
			
			break;
		
		case R.id.btnNext:			
			// The bounds are checked here as well as through the enabled state of the buttons.
			// nextQuestion and previousQuestion therefore only run from a click when there is a
			// position to move to.
			if(position < total){ nextQuestion(); }			
			break;
		case R.id.btnPrev:
			if(position > 1){ previousQuestion(); }			
			break;
		case R.id.ivBack:			
			// finish here does not pass through onBackPressed. The position is still stored
			// because onPause runs as the activity closes.
			finish(); break;
		default: break;}
	}
	
    /**
     * Saving in onPause covers every way of leaving this screen, including the back arrow and the
     * app going to the background.
     */
    @Override
    protected void onPause() {
    	adView.pause();
    	// Zapisuje aktualnie wybrane zdjęcie
    	SharedPreferences.Editor ed;
    	ed = prefs.edit ();
    	ed.putInt("pozView", position);
    	ed.apply();
    	// Animacja przejścia między activity
    	overridePendingTransition(R.anim.animacja1, R.anim.animacja2);
        // overridePendingTransition, called just above, sets the enter and exit animations for the
        // transition away from this activity.
        super.onPause();
    }
    @Override
    public void onDestroy() {
    adView.destroy();
    super.onDestroy();
	}	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}	
}
