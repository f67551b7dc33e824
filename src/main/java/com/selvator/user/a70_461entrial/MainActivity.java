/*
 * Drives a question trainer screen in three modes: a keypad for choosing questions, a question
 * view with forward and back navigation, and a result view with a score out of 1000. The typed
 * selection, such as "1-5|9|", is checked key by key in setEingabeFeld, which enables only the
 * keys that keep it well formed, and is parsed into the mask fragenSammlung. Start turns that mask
 * into gewaehlteFragen and one FrageContainer per question, while the exam button draws a random
 * set from all questions and starts a two-hour countdown. fragenummer, indexZahlen and
 * frageContainer are shared by every navigation, check and result handler, so a session must be
 * started before any of them runs, and the chronometer tick handler formats the clock and ends a
 * countdown session by itself.
 */
package com.selvator.user.a70_461entrial;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    /**
     * Keypad keys; buttonsFreigeben takes their enabled states in this order, followed by Del and
     * Start.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, btnInterval, btnSeperator;
    Button btnDel, btnStart, btnBeenden, btnTestPruefung;
    /**
     * fragenAnzahl is the size of the current session; fragenummer is one past the zero-based
     * position on screen, so it reads as the 1-based position and the handlers reach the current
     * question through indexZahlen[fragenummer-1].
     */
    int fragenAnzahl, fragenummer;
    CheckBox cbZufallAusgabe;
    Fragen frage;
    TextView tvEingabeBereich, tvFragenIndex, tvErgebnisErklaerung, tvErgebnis, tvTimerinfo, tvEinzelneErgebnisse;
    LinearLayout ll_HauptBereich, llEingabeBereich, llFlexbleBereich;
    RelativeLayout rlObereBereich, rlUntererBereich, rlBewertungsBereich;
    Button btnWeiter, btnZurueck, btnPruefung;
    CheckBox cbFragenMerker;
    /**
     * One container per chosen question in the order of gewaehlteFragen; the display order is
     * applied separately through indexZahlen.
     */
    FrageContainer[] frageContainer;
    ScrollView svFragenErscheinungsBereich;
    /**
     * Maps a display position to an index in frageContainer; it is the identity unless Start
     * shuffled it for random output.
     */
    int[] indexZahlen;
    Chronometer chronometer;

    /**
     * Copied from Fragen.obergrenze when the activity is built; typed question numbers run from 1
     * to this value and every selection array is sized by it.
     */
    int obergrenze = Fragen.obergrenze;
    /**
     * Selection mask: entry i holds i+1 when question i+1 is selected and 0 otherwise, so input
     * "2-3|" gives {0,2,3,0,...}.
     */
    private int[] fragenSammlung = new int[obergrenze];
    /**
     * Zero-based numbers of the questions in the current session, made from the mask by
     * subtracting 1.
     */
    private int[] gewaehlteFragen;
    /**
     * True while the clock counts elapsed time up, false during the exam countdown; the tick
     * handler and einzelneAntworten both branch on it.
     */
    private boolean chronometerRichtung = true;
    /**
     * Starting value in seconds for the countdown; only read while chronometerRichtung is false.
     */
    private int chronometerZaehler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before klickListener attaches handlers to them, so this order is
        // required.
        startEinstellungen();
        klickListener();
    }

    /**
     * Attaches every handler of the screen; all keypad keys funnel into setEingabeFeld, with 'c'
     * standing for delete.
     */
    public void klickListener(){
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('0');
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('1');
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('2');
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('3');
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('4');
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('5');
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('6');
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('7');
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('8');
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('9');
            }
        });
        btnInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('-');
            }
        });
        btnSeperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('|');
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEingabeFeld('c');
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a practice session from the typed selection, with the clock counting up
                // from zero.
                sichtbarkeit(2);
                chronometerZaehler =0;
                chronometerRichtung = true;
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                // Called for its side effect of rebuilding fragenSammlung from the current input;
                // the returned flag is not needed here.
                istFragenSammlungObergrenzeErreicht(tvEingabeBereich.getText().toString());
                gewaehlteFragenBestimmen();
                fragenummer = 0;
                fragenAnzahl = gewaehlteFragen.length;
                // sichtbarkeit(2) has just made Weiter visible, so this check must come after it
                // to hide Weiter when a single question leaves nowhere to go.
                if(fragenAnzahl <2)
                    btnWeiter.setVisibility(View.INVISIBLE);
                frageContainer = new FrageContainer[gewaehlteFragen.length];
                for(int i = 0; i < fragenAnzahl;i++){
                    // Containers stay in ascending question order; the random-output checkbox
                    // state is passed on to each one.
                    frageContainer[i]= new FrageContainer(gewaehlteFragen[i], cbZufallAusgabe.isChecked());
                }

                // Random output shuffles only the display order in indexZahlen, not the containers
                // themselves.
                if(cbZufallAusgabe.isChecked()==true)
                    indexZahlen = reihenFolgeZufaellig(indexZahlen);
                // Shows position 0 and leaves fragenummer at 1, the 1-based position now on
                // screen.
                frageAnzeigen(fragenummer++);
                indexAnzeige();
            }
        });
        btnTestPruefung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragenummer = 0;
                // Countdown of two hours minus one second
                chronometerZaehler =3600*2-1;
                chronometerRichtung = false;
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                // Math.random()*10 truncates to 0..9, so the count is 38 to 47 before it is capped
                // at obergrenze.
                int anzahlDerFragen = (int)(Math.random()*10)+38;
                if(anzahlDerFragen > obergrenze)
                    anzahlDerFragen = obergrenze;
                sichtbarkeit(2);
                // Refills the mask with every question so the shuffle draws from the whole pool;
                // any typed selection is ignored.
                for (int i = 0; i < obergrenze; i++)
                    fragenSammlung[i] = i+1;
                fragenSammlung = reihenFolgeZufaellig(fragenSammlung);
                gewaehlteFragen = new int[anzahlDerFragen];
                indexZahlen = new int[anzahlDerFragen];
                // Takes the first anzahlDerFragen shuffled numbers and makes them zero-based;
                // since they are already in random order, indexZahlen stays the identity.
                for (int i = 0; i< anzahlDerFragen; i++)
                    gewaehlteFragen[i] = fragenSammlung[i]-1;
                fragenAnzahl = gewaehlteFragen.length;
                frageContainer = new FrageContainer[gewaehlteFragen.length];
                for(int i = 0; i < anzahlDerFragen;i++) {
                    frageContainer[i] = new FrageContainer(gewaehlteFragen[i], true);
                    indexZahlen[i]=i;
                }
                frageAnzeigen(fragenummer++);
                indexAnzeige();
                if(fragenAnzahl <2)
                    btnWeiter.setVisibility(View.INVISIBLE);
                // Hides the check button so answers cannot be checked during the exam.
                btnPruefung.setVisibility(View.INVISIBLE);
            }
        });
        cbFragenMerker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The net effect is setIstFrageGemerkt(isChecked()) on the question currently
                // shown.
                frageContainer[indexZahlen[fragenummer-1]].setIstFrageGemerkt(false);
                if(cbFragenMerker.isChecked())
                    frageContainer[indexZahlen[fragenummer-1]].setIstFrageGemerkt(true);
            }
        });
        btnWeiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows position fragenummer, which is the next question, then advances
                // fragenummer to match it.
                frageAnzeigen(fragenummer++);
                indexAnzeige();
                zurueckWeiterButtonSichtbarket(fragenummer);
            }
        });
        btnZurueck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pre-decrement first: with fragenummer 3 (position 2 on screen) it becomes 2 and
                // position 1 is shown.
                frageAnzeigen((--fragenummer)-1);
                indexAnzeige();
                zurueckWeiterButtonSichtbarket(fragenummer);
            }
        });
        btnBeenden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnPruefung.setVisibility(View.VISIBLE);
                // The label doubles as state: "Finish" shows the results and relabels to "Close",
                // and "Close" ends the activity and then the process.
                if(btnBeenden.getText().equals("Finish")) {
                    sichtbarkeit(3);
                    btnBeenden.setText("Close");
                    btnPruefung.setText("To Start");
                    einzelneAntworten();
                }else if(btnBeenden.getText().equals("Close")){
                    finish();
                    System.exit(0);
                }
            }
        });
        btnPruefung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String antwort = "not correct";
                // The label doubles as state: "To Start" returns to the keypad screen, and "Check"
                // grades the question on screen.
                if(btnPruefung.getText().equals("To Start")){
                    sichtbarkeit(1);
                    btnBeenden.setText("Finish");
                    btnPruefung.setText("Check");

                } else if(btnPruefung.getText().equals("Check")){
                    // Grades with true as the last argument, unlike the result screen, which
                    // passes false.
                    if(frageContainer[indexZahlen[fragenummer-1]].istErgebnisRichtig(llFlexbleBereich, MainActivity.this,true)) {
                        antwort = "correct";
                        Toast.makeText(getApplicationContext(), antwort, Toast.LENGTH_SHORT).show();
                    }else
                    {
                        int[] richtigeAntworten=frageContainer[indexZahlen[fragenummer-1]].getRichtigeAntworten();
                        // For answer type 4 the right options are appended with no separator; for
                        // type 3 the spinner entries are appended one per line; any other type
                        // shows only "not correct".
                        if(frageContainer[indexZahlen[fragenummer-1]].getAntwortType()==4) {
                            antwort+="\n";
                            for (int i = 0; i < richtigeAntworten.length; i++)
                                antwort += frageContainer[indexZahlen[fragenummer-1]].getAntwortMoeglichkeiten()[richtigeAntworten[i]];
                        }
                        else
                        {if(frageContainer[indexZahlen[fragenummer-1]].getAntwortType()==3) {
                            antwort+="\n";
                            for (int i = 0; i < richtigeAntworten.length; i++)
                                antwort += frageContainer[indexZahlen[fragenummer-1]].getSpinnerInhalt()[richtigeAntworten[i]]+"\n";
                        }
                        }

                        Toast.makeText(getApplicationContext(), antwort, Toast.LENGTH_LONG).show();


                    }
                }
            }
        });
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // Whole seconds since the base was set; integer division drops the fraction.
                int time = (int)((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
                int anzeigeZeit = 0;
                if(time>=0){
                    // Counting up shows the elapsed seconds; counting down shows
                    // chronometerZaehler minus them, for example 7199-5 = 7194.
                    if(chronometerRichtung)
                        anzeigeZeit=time;
                    else
                    {anzeigeZeit= chronometerZaehler-time;
                        // The countdown reached or passed zero (a late tick), so this ends the
                        // session exactly as "Finish" does. einzelneAntworten stops the chronometer.
                        if(anzeigeZeit<=0){
                            tvTimerinfo.setText("00:00:00");
                            sichtbarkeit(3);
                            btnBeenden.setText("Close");
                            btnPruefung.setText("To Start");
                            btnPruefung.setVisibility(View.VISIBLE);
                            einzelneAntworten();
                        }

                    }

                }
                // Splits seconds into fields: 7194 gives 54 s, then 7194/60 = 119 minutes, which
                // is 59 min and 1 h, shown as "01:59:54"; hours wrap at 24.
                int sekunden = anzeigeZeit %60;
                String stundenText;
                String minutenText;
                String sekundenText;
                anzeigeZeit = anzeigeZeit/60;
                int minuten = anzeigeZeit % 60;
                int stunden = (anzeigeZeit /60)% 24;
                // Each field is padded to two digits because einzelneAntworten reads the text back
                // at fixed positions 0-2, 3-5 and 6-8.
                if(stunden<10)
                    stundenText="0"+stunden;
                else
                    stundenText=""+stunden;
                if(minuten<10)
                    minutenText="0"+minuten;
                else
                    minutenText = ""+minuten;
                if(sekunden<10)
                    sekundenText ="0"+sekunden;
                else
                    sekundenText ="" +sekunden;
                tvTimerinfo.setText(stundenText+":"+minutenText+":"+sekundenText);
            }
        });
    }
    /**
     * Shows a modal alert whose single OK button only dismisses it.
     */
    public void meldung(){
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setTitle("!!!!!!!!");
        alertDialog.setMessage("Buy the full version");
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Grades every question in display order, writes per-question rows as HTML and the summary
     * lines, then stops the clock. Requires fragenAnzahl above zero, since 1000 is divided by it.
     */
    public void einzelneAntworten() {
        String ergebnisText = " RnNr"+tabs(5)+"QNr"+tabs(13)+"    Answer<br>_______________________________________<br>";
        int richtigeAntworten = 0, gesammeltePuunkte=0;
        // Points are split so that a full score sums to exactly 1000: with 42 questions each is
        // worth 23 and the first 34 positions earn one extra, giving 34*24 + 8*23 = 1000.
        int punktProAufgabe = 1000/fragenAnzahl;
        int bonusPunktproAufgabe = 1000 %fragenAnzahl;
        String verstricheneZeitInfo;
        // When counting up, the clock text already is the elapsed time.
        if(chronometerRichtung==true)
            verstricheneZeitInfo= tvTimerinfo.getText().toString();
        else {
            // Countdown: the remaining time is read back from the hh:mm:ss text.
            String  stundenEnd = tvTimerinfo.getText().subSequence(0,2).toString();
            String minutenEnd = tvTimerinfo.getText().subSequence(3,5).toString();
            String sekundenEnd = tvTimerinfo.getText().subSequence(6,8).toString();
             // Elapsed time is 01:59:59 minus the remaining time, field by field; since the
             // countdown starts at 7199 seconds, the remaining time never exceeds 01:59:59 and no
             // field needs a borrow, so remaining 01:59:54 gives 00:00:05.
             int verstricheneStunden = 2-1-Integer.parseInt(stundenEnd);
            int verstricheneMinuten = 60-Integer.parseInt(minutenEnd)-1 ;
            int verstricheneSekunden = 60-Integer.parseInt(sekundenEnd)-1;
            // Hours can only be 0 or 1 here, so a single leading zero is enough.
            stundenEnd = "0"+verstricheneStunden;
            if (verstricheneMinuten<10)
                minutenEnd="0"+verstricheneMinuten;
            else
                minutenEnd=""+verstricheneMinuten;
            if (verstricheneSekunden<10)
                sekundenEnd="0"+verstricheneSekunden;
            else
                sekundenEnd=""+verstricheneSekunden;

              verstricheneZeitInfo=stundenEnd+":"+minutenEnd+":"+sekundenEnd;
        }
        for(int i = 0; i<fragenAnzahl;i++){
            String farbeAnf ;
            String tabs ;
            String farbeEnde ;
            // Grades with false as the last argument and the application context, unlike the Check
            // button.
            if( frageContainer[indexZahlen[i]].istErgebnisRichtig(llFlexbleBereich, getApplicationContext(),false)){
                // Padding shrinks as the shown row number i+1 gains digits: positions below 9 show
                // one digit and positions below 99 show two.
                if(i<9)
                    farbeAnf=tabs(3)+"<font color=\"blue\">";
                else if
                        (i<99) farbeAnf=tabs(2)+"<font color=\"blue\">";
                else farbeAnf=tabs(1)+"<font color=\"blue\">";
                // The same width rule applies to the question column, which shows
                // getFrageNummer()+1.
                if(frageContainer[indexZahlen[i]].getFrageNummer()<9)
                    tabs=tabs(8);
                else if(frageContainer[indexZahlen[i]].getFrageNummer()<99)
                    tabs=tabs(7);
                else tabs=tabs(6);
                farbeEnde =tabs(14)+"correct</font><br>";
                richtigeAntworten++;
                // Only the first bonusPunktproAufgabe positions earn the extra point, whether or
                // not earlier ones were answered correctly.
                if(i<bonusPunktproAufgabe)
                    gesammeltePuunkte+=punktProAufgabe+1;
                else
                    gesammeltePuunkte+=punktProAufgabe;
            }else{
                if(i<9)
                    farbeAnf=tabs(3)+"<font color=\"red\">";
                else if
                        (i<99) farbeAnf=tabs(2)+"<font color=\"red\">";
                else farbeAnf=tabs(1)+"<font color=\"red\">";
                farbeEnde =tabs(14)+"not correct</font><br>";
                if(frageContainer[indexZahlen[i]].getFrageNummer()<9)
                    tabs=tabs(8);
                else if(frageContainer[indexZahlen[i]].getFrageNummer()<99)
                    tabs=tabs(7);
                else tabs=tabs(6);
            }
            // Each row holds the display position, the 1-based question number and the coloured
            // verdict.
            ergebnisText += farbeAnf +(i+1)+tabs+(frageContainer[indexZahlen[i]].getFrageNummer()+1)+farbeEnde;
        }

        // Summary lines: two fixed values, then points, question count, correct, wrong and elapsed
        // time.
        tvErgebnis.setText("1000"+"\n700\n"+gesammeltePuunkte+"\n"+fragenAnzahl+"\n"+richtigeAntworten+"\n"+(fragenAnzahl-richtigeAntworten) +"\n"+verstricheneZeitInfo);
        tvEinzelneErgebnisse.setText(Html.fromHtml(ergebnisText));
         chronometer.stop();
    }

    /**
     * Returns anzahl tab characters; zero or less gives an empty string.
     */
    public String tabs(int anzahl){
        String tabs ="";
        for(int i = 0; i<anzahl;i++){
            tabs+="\t";
        }
        return tabs;
    }

    /**
     * frageNr is a zero-based display position; the question is rendered into the flexible area
     * and the mark checkbox is synced with its stored state.
     */
    public void frageAnzeigen(int frageNr)  {
        frageContainer[indexZahlen[frageNr]].getKomplettFrage ( llFlexbleBereich, this,false);
        cbFragenMerker.setChecked(frageContainer[indexZahlen[frageNr]].istFrageGemerkt());
    }

    public void indexAnzeige(){
        // fragenummer is already the 1-based position, for example "3 of 42".
        tvFragenIndex.setText(fragenummer+" of "+fragenAnzahl);
    }

    /**
     * zaehler is the 1-based position just shown; because navigation moves one step at a time,
     * only the edges change: Back hides at 1 and returns at 2, and Next hides at the last position
     * and returns one before it.
     */
    private void zurueckWeiterButtonSichtbarket(int zaehler){
        // einstellungen bei 1 frage: KEIN  Zurück: --- Weiter: KEIN
        if(zaehler==1){

            btnZurueck.setVisibility(View.INVISIBLE); // Zurück weg
        }
        // Einstellungen bei 2 frage: Zurück JA  Weiter:---
        if(zaehler==2){
            btnZurueck.setVisibility(View.VISIBLE); // Zurück sichtbar
        }
        //einstellungen bei frageAnzahl  Zurück: --- Weiter: nein
        if(zaehler==fragenAnzahl)
            btnWeiter.setVisibility(View.INVISIBLE); // weiter weg
        // einstellung bei frageAnzahl-1 Zurück --- Weiter : ja
        if(zaehler==fragenAnzahl-1)
            btnWeiter.setVisibility(View.VISIBLE); // weiter sichtbar
    }

    /**
     * Turns the mask into gewaehlteFragen in ascending, zero-based order and resets indexZahlen to
     * the identity; mask {0,2,3,0} gives {1,2} and {0,1}.
     */
    private void gewaehlteFragenBestimmen() {
        int anzahlGewagehlteFragen=0;
        for(int i = 0;i<obergrenze;i++){
            if(fragenSammlung[i]!=0)
                anzahlGewagehlteFragen++;
        }
        gewaehlteFragen= new int[anzahlGewagehlteFragen];
        indexZahlen= new int[anzahlGewagehlteFragen];
        for (int k = 0,i = 0; i<obergrenze;i++){
            if(fragenSammlung[i]!=0) {
                indexZahlen[k]=k;
                gewaehlteFragen[k++] = fragenSammlung[i] - 1;
            }
            // Stops once every slot is filled, skipping the rest of the mask.
            if(k>=gewaehlteFragen.length)
                break;
        }
    }

    /**
     * Switches screens: 1 is the keypad, 2 the question view and 3 the results.
     */
    public void sichtbarkeit(int modus) {
        // Made visible first so that modes 2 and 3 show it; mode 1 hides it again.
        ll_HauptBereich.setVisibility(View.VISIBLE);
        if(modus==1){
            llEingabeBereich.setVisibility(View.VISIBLE);
            ll_HauptBereich.setVisibility(View.INVISIBLE);
            btnZurueck.setVisibility(View.INVISIBLE);
            // Mode 1 also creates a fresh Fragen object and resets fragenummer for the next
            // session.
            frage = new Fragen();
            fragenummer=0;
        }else if(modus==2){
            btnWeiter.setVisibility(View.VISIBLE);
            rlObereBereich.setVisibility(View.VISIBLE);
            rlUntererBereich.setVisibility(View.VISIBLE);
            svFragenErscheinungsBereich.setVisibility(View.VISIBLE);
            rlBewertungsBereich.setVisibility(View.INVISIBLE);
            llEingabeBereich.setVisibility(View.INVISIBLE);
        }else if(modus==3){
            rlObereBereich.setVisibility(View.INVISIBLE);
            rlUntererBereich.setVisibility(View.VISIBLE);
            rlBewertungsBereich.setVisibility(View.VISIBLE);
            // Mode 3 clears the question content and puts the result panel in its place.
            llFlexbleBereich.removeAllViews();
            llFlexbleBereich.addView(rlBewertungsBereich);
        }
    }

    public void setEingabeFeld(char eingabe) {

        // 'c' removes the last character; Del is disabled whenever the text is empty, so there is
        // always a character to remove. The key set for the new text is then chosen and the text
        // written back.
        String neuesTextImDisplay;
            // Addiernen des neues Zeichens
        if(eingabe=='c')
            neuesTextImDisplay = (String)tvEingabeBereich.getText().subSequence(0, tvEingabeBereich.getText().length() - 1);
        else
            neuesTextImDisplay = tvEingabeBereich.getText().toString()+(eingabe);
       // Leere Eingabe: nur Ziffern 1-9 erlaubt
     if(neuesTextImDisplay.equals(""))
        buttonsFreigeben(false,true,true,true,true,
                true,true,true,true,true,false,false,false,false);
       //alle Buttons müssen gesperrt bleiben um mehr als 80 Zeichen
        else if(neuesTextImDisplay.length()>80){
         // Beyond 80 characters only Del stays on, plus Start when the text already ends in '|',
         // so the selection cannot grow further.
         buttonsFreigeben(false,false,false,false,false,
                 false,false,false,false,false,false,false,true,false);
         if(neuesTextImDisplay.charAt(neuesTextImDisplay.length()-1)=='|')
             btnStart.setEnabled(true);
         }
        // alle buttons dürfen freigegeben werden unter 81 Zeichen
        else {
            // Everything is enabled first; the branches below switch off what must not follow.
            buttonsFreigeben(true, true, true, true, true,
                    true, true, true, true, true, true, true, true, true);
            // Pürfung ob - oder | zuerst gekommen sind
            // wenn werde im String die gleiche positionsnummer haben bedeutet es das es kein - oder | existiert
            if (neuesTextImDisplay.lastIndexOf('|') == neuesTextImDisplay.lastIndexOf('-')) {
                // Both indexes are -1 here, so the whole text is one number, which is checked
                // against the limit.
                zahlenGrenzePruefen(neuesTextImDisplay);
            }
            // Wenn der hochseparator "|" lezte element war und der - nicht dabei gewesen dann
            else if (neuesTextImDisplay.lastIndexOf('|') > -1 && neuesTextImDisplay.lastIndexOf('-') == -1) {
                // A trailing '|' begins a new number: 0, '-' and '|' are locked so the number
                // cannot start with zero or be empty, and Start is allowed.
                if (neuesTextImDisplay.charAt(neuesTextImDisplay.length() - 1) == '|') {
                    buttonsFreigeben(false, true, true, true, true,
                            true, true, true, true, true, false, false, true, true);
                } else {
                    // Only the digits after the last '|' form the number being typed.
                    int positionEnde = neuesTextImDisplay.length();
                    int indexAfangszahl = neuesTextImDisplay.lastIndexOf('|') > -1 ? neuesTextImDisplay.lastIndexOf('|') : 0;
                    String zahlEnde = neuesTextImDisplay.substring(indexAfangszahl + 1, positionEnde);
                    zahlenGrenzePruefen(zahlEnde);
                }

                // wenn der lezte Separator "-" war und der hochseparator "|" nicht dabei war.
                // wenn der - nicht letzt dann kann man nur mit zurück clearen oder  mit hochseparator weitermachen
            } else if (neuesTextImDisplay.lastIndexOf('|') == -1 && neuesTextImDisplay.lastIndexOf('-') > -1) {
                // After a bare '-' the range end must start with 1-9, and Start stays off.
                if (neuesTextImDisplay.charAt(neuesTextImDisplay.length() - 1) == '-') {
                    buttonsFreigeben(false, true, true, true, true, true, true, true, true,
                            true, false, false, true, false);
                } else {
                    // Range without any '|': "5-3" parses 5 and 3, and since 5 >= 3, '|' is locked
                    // so a non-ascending range cannot be closed.
                    int posEnde = neuesTextImDisplay.lastIndexOf('-');
                    String zahlAnfang = neuesTextImDisplay.substring(0, posEnde);
                    String zahlEnde = neuesTextImDisplay.substring(neuesTextImDisplay.lastIndexOf('-') + 1, neuesTextImDisplay.length());
                    zahlenGrenzePruefen(zahlEnde);
                    // A second '-' cannot follow inside the same range.
                    btnInterval.setEnabled(false);
                    if (Integer.parseInt(zahlAnfang) >= Integer.parseInt(zahlEnde))
                        btnSeperator.setEnabled(false);
                    // Start needs a trailing '|', so it stays off here.
                    btnStart.setEnabled(false);
                }
            }
            //wenn der - als lezt eingaegben war
            else if (neuesTextImDisplay.lastIndexOf('-') > neuesTextImDisplay.lastIndexOf('|')) {

                // After a bare '-' that follows a '|', the same key set applies as for a bare '-'
                // on its own.
                if (neuesTextImDisplay.charAt(neuesTextImDisplay.length() - 1) == '-') {
                    buttonsFreigeben(false, true, true, true, true, true, true, true, true, true,
                            false, false, true, false);
                } else {
                    int posEnde = neuesTextImDisplay.lastIndexOf('-');
                    // The range start is read from just after the last '|', so "2|7-12" gives 7
                    // and 12.
                    String zahlAnfang = neuesTextImDisplay.substring(neuesTextImDisplay.lastIndexOf('|') + 1, posEnde);
                    String zahlEnde = neuesTextImDisplay.substring(neuesTextImDisplay.lastIndexOf('-') + 1, neuesTextImDisplay.length());
                    zahlenGrenzePruefen(zahlEnde);
                    btnInterval.setEnabled(false);
                    // Here Start is switched off only for a non-ascending range.
                    if (Integer.parseInt(zahlAnfang) >= Integer.parseInt(zahlEnde)){
                        btnSeperator.setEnabled(false);
                        btnStart.setEnabled(false);
                    }
                }
                // wenn der hochseparator als lezt eingegeben war
            } else {
                // A trailing '|' gets the same key set as in the branch without '-'.
                if(neuesTextImDisplay.charAt(neuesTextImDisplay.length()-1)=='|') {
                    buttonsFreigeben(false, true, true, true, true,
                            true, true, true, true, true, false, false, true, true);
                }else if (neuesTextImDisplay.lastIndexOf('|') > neuesTextImDisplay.lastIndexOf('-')) {
                    // The number being typed runs from just after the last '|' to the end.
                    int indexende = neuesTextImDisplay.length();
                    int indexAnfang = neuesTextImDisplay.lastIndexOf('|') + 1;
                    String zahlAnfang = neuesTextImDisplay.substring(indexAnfang, indexende);
                    zahlenGrenzePruefen(zahlAnfang);
                }
            }

            // Wenn alle Fragen bereits ausgewählt sind, nur noch Löschen bzw. Abschluss erlauben
            if (istFragenSammlungObergrenzeErreicht(neuesTextImDisplay)) {
                buttonsFreigeben(false, false, false, false, false, false, false, false, false, false, false, false, true, false);
                // Without a trailing '|' the input cannot be started yet, so '|' is offered to
                // close it.
                if (neuesTextImDisplay.charAt(neuesTextImDisplay.length() - 1) == '|')
                    btnStart.setEnabled(true);
                else {
                    btnStart.setEnabled(false);
                    btnSeperator.setEnabled(true);
                }
            }
        }
      // The text is written back whichever branch ran.
      tvEingabeBereich.setText(neuesTextImDisplay);
    }

    /**
     * Limits the next digit so that the number never exceeds obergrenze; with an obergrenze of 47,
     * rest is 7 and zuVergleichendeZahl is 4. An empty number leaves all keys untouched.
     */
    public void zahlenGrenzePruefen(String endZahl){
        int rest=obergrenze%10;
        int zuVergleichendeZahl=obergrenze/10;
        if(!endZahl.equals("")) {
            // Any digit appended to a number above 4 gives at least 50, so all digits lock and
            // only '-', '|' and Del remain.
            if (Integer.parseInt(endZahl) > zuVergleichendeZahl) {
                buttonsFreigeben(false, false, false, false, false, false, false, false,
                        false, false, true, true, true, false);
            } else if (Integer.parseInt(endZahl) == zuVergleichendeZahl) {
                // At exactly 4, digits 8 and 9 lock so 40..47 stay possible; with a limit of 49
                // the call starts at 10 and locks nothing. The other keys keep the states the
                // caller set.
                buttonsFaehigkeit(rest+1,9,false);
            } else {
                // Smaller numbers may take any digit; Start stays off until a '|' closes the
                // number.
                buttonsFreigeben(true, true, true, true, true, true, true, true,
                        true, true, true, true, true, false);
            }
            // A number at the limit cannot begin a range, since nothing above it exists.
            if(Integer.parseInt(endZahl)>=obergrenze) {
                btnInterval.setEnabled(false);
            }
        }
    }

    /**
     * Sets digit keys start to end to schalter by falling through the cases, so (8,9,false)
     * disables 8 and 9. A start outside 0..9 changes nothing, and an end below start runs on to 9.
     */
    public void buttonsFaehigkeit(int start, int end, boolean schalter){
        // Fall-through: schaltet alle Ziffern-Buttons von start bis end
        switch (start){
            case 0:btn0.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 1:btn1.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 2:btn2.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 3:btn3.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 4:btn4.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 5:btn5.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 6:btn6.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 7:btn7.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 8:btn8.setEnabled(schalter);
                if(start==end)
                    break;
                start++;
            case 9:btn9.setEnabled(schalter);
                start++;
        }
    }

    /**
     * Parses the input into a fresh fragenSammlung and reports whether every question is selected.
     * The input must not be empty.
     */
    private boolean istFragenSammlungObergrenzeErreicht(CharSequence  eingabeBereichInEinzelneZeichen) {
        boolean istObergenzeErreicht = false;
        int grenze;
        // A trailing '-' is dropped and a closing '|' added so the last number is processed;
        // "3-5|8" becomes "3-5|8|".
        if (eingabeBereichInEinzelneZeichen.charAt(eingabeBereichInEinzelneZeichen.length() - 1) == '-')
            eingabeBereichInEinzelneZeichen = eingabeBereichInEinzelneZeichen.subSequence(0, eingabeBereichInEinzelneZeichen.length() - 1);
        if(eingabeBereichInEinzelneZeichen.charAt(eingabeBereichInEinzelneZeichen.length() - 1) != '|')
            eingabeBereichInEinzelneZeichen = eingabeBereichInEinzelneZeichen + "|";
        fragenSammlung = new int[obergrenze];
        String zahlAnfang = "", zahlEnde = "";
        grenze = eingabeBereichInEinzelneZeichen.length();
        for (int i = 0; i < grenze; i++) {
            // Digits collect in zahlEnde, and a '-' turns them into the range start.
            if (eingabeBereichInEinzelneZeichen.charAt(i) == '-') {
                zahlAnfang = zahlEnde;
                zahlEnde = "";
            } else if (eingabeBereichInEinzelneZeichen.charAt(i) == '|') {

                // At '|' a lone number marks one slot, while a range marks every slot from start
                // to end: "3-5|" sets slots 2, 3 and 4 to 3, 4 and 5. A descending range marks
                // nothing, and repeated numbers mark the same slot again.
                if (zahlAnfang.equals(""))
                    fragenSammlung[Integer.parseInt(zahlEnde) - 1] = Integer.parseInt(zahlEnde);

                else {
                    for (int j = Integer.parseInt(zahlAnfang); j <= Integer.parseInt(zahlEnde); j++) {
                        fragenSammlung[j - 1] = j;
                    }
                    zahlAnfang = "";
                }
                zahlEnde = "";
            } else
                zahlEnde += eingabeBereichInEinzelneZeichen.charAt(i);
        }
        // Any unselected question means the limit is not reached.
        for (int i = 0; i < obergrenze; i++) {
            if (fragenSammlung[i] == 0)
                return istObergenzeErreicht;
        }
        return true;
    }

    public void startEinstellungen(){
        llEingabeBereich=findViewById(R.id.llEingabeBeriech);

        tvEingabeBereich = findViewById(R.id.tvEingabeBereich);
        // Starts with the full range selected, for example "1-47|" for an obergrenze of 47.
        tvEingabeBereich.setText("1-"+obergrenze+"|");
            btn0 = findViewById(R.id.btn0);
            btn1 = findViewById(R.id.btn1);
            btn2 = findViewById(R.id.btn2);
            btn3 = findViewById(R.id.btn3);
            btn4 = findViewById(R.id.btn4);
            btn5 = findViewById(R.id.btn5);
            btn6 = findViewById(R.id.btn6);
            btn7 = findViewById(R.id.btn7);
            btn8 = findViewById(R.id.btn8);
            btn9 = findViewById(R.id.btn9);
            btnInterval = findViewById(R.id.btnInterval);
            btnSeperator = findViewById(R.id.btnSeperator);
            btnDel = findViewById(R.id.btnDel);
            btnStart = findViewById(R.id.btnStart);
            btnTestPruefung =  findViewById(R.id.btnTestPruefung);
            cbZufallAusgabe = findViewById(R.id.cbZufallAusgabe);
            // Matches the prefilled text, which ends in '|' and covers every question, so only Del
            // and Start are on.
            buttonsFreigeben(false,false,false,false,false,false,false,false,false,false,false,false,true,true);
        // The mask is filled to match the prefilled text.
        for (int i = 0; i < obergrenze; i++)
            fragenSammlung[i] = i+1;
        ll_HauptBereich = findViewById(R.id.ll_HauptBereich);
        rlObereBereich = findViewById(R.id.rlObereBereich);
        btnWeiter = findViewById(R.id.btn_weiter);
        btnZurueck = findViewById(R.id.btn_zurueck);
        cbFragenMerker = findViewById(R.id.cbMerkerD);
        tvFragenIndex = findViewById(R.id.tv_anzahlfragen);
        rlUntererBereich = findViewById(R.id.rlUntererBereich);
        btnBeenden= findViewById(R.id.btnBeenden);
        btnPruefung= findViewById(R.id.btnPruefungD);
        tvTimerinfo = findViewById(R.id.tv_zeit);
        svFragenErscheinungsBereich = findViewById(R.id.scrollview_design);
        llFlexbleBereich = findViewById(R.id.linearlayaout_design);
        rlBewertungsBereich = findViewById(R.id.rlBewertungsBereich);
        tvErgebnisErklaerung = findViewById(R.id.tvErgebnisText);
        tvErgebnis = findViewById(R.id.tvErgebnis);
        tvEinzelneErgebnisse =findViewById(R.id.tvEinzelErgebnis);
        chronometer = findViewById(R.id.chronometer);
        // Mode 1 needs every view bound, so it runs last.
        sichtbarkeit(1);
    }

    /**
     * Sets the enabled state of the fourteen keys in a fixed order; the parameters shadow the
     * fields, so the fields are reached through this.
     */
    public void buttonsFreigeben(boolean btn0, boolean btn1, boolean btn2, boolean btn3, boolean btn4, boolean btn5, boolean btn6, boolean btn7, boolean btn8, boolean btn9, boolean btnInterval, boolean btnSeperator, boolean btnDel, boolean btnStart){
        this.btn0.setEnabled(btn0);
        this.btn1.setEnabled(btn1);
        this.btn2.setEnabled(btn2);
        this.btn3.setEnabled(btn3);
        this.btn4.setEnabled(btn4);
        this.btn5.setEnabled(btn5);
        this.btn6.setEnabled(btn6);
        this.btn7.setEnabled(btn7);
        this.btn8.setEnabled(btn8);
        this.btn9.setEnabled(btn9);
        this.btnInterval.setEnabled(btnInterval);
        this.btnSeperator.setEnabled(btnSeperator);
        this.btnDel.setEnabled(btnDel);
        this.btnStart.setEnabled(btnStart);
    }

   /**
    * Returns a random permutation by repeatedly drawing an index from the shrinking front of
    * basisFeld and closing the gap by shifting left, so each element is taken once: {1,2,3} with a
    * draw at index 1 yields 2 and leaves {1,3} to draw from. The input array is left rearranged,
    * so callers use only the returned array.
    */
   public static int[] reihenFolgeZufaellig(int[] basisFeld){
       int obergrenze= basisFeld.length;
       int[]geaendertesFeld= new int [obergrenze];
       for(int i=0;obergrenze>0;) {
           int random=(int)(Math.random() * obergrenze);
           geaendertesFeld[i++]=basisFeld[random];
           for(int j=random;j<obergrenze-1;j++)
               basisFeld[j]=basisFeld[j+1];
           obergrenze--;
       }

        return geaendertesFeld;
   }
}
