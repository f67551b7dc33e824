/*
 * Holds one quiz question loaded from Fragen by number, builds its Android views into a caller's
 * LinearLayout, and records the user's choices so they can be shown again and graded.
 * getKomplettFrage clears the layout and dispatches on antwortType: 1 radio buttons, 2 check
 * boxes, 3 spinners, 4 click-to-order lists, 5 rows of two-button radio groups. Each builder
 * writes the user's choices into geklickteAntworten, where 100 means "no choice", and reads them
 * back when the view is rebuilt. istErgebnisRichtig grades those choices against
 * richtigeAntworten. indexVonOptionen maps display positions to original option indices and is
 * shared by every builder.
 */
package com.selvator.user.a70_461entrial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class FrageContainer {

    /**
     * Each container creates its own Fragen and asks it again by frageNummer whenever it needs
     * question data, rather than only reading the copied fields.
     */
    private Fragen fragen=new Fragen();
    private int frageNummer;
    private String frage;
    private String[] antwortMoeglichkeiten;
    private  int anzahlAntwortMoeglichkeiten;
    /**
     * The general grading path compares this array position by position against the user's sorted
     * choices, so any other order fails even when the right options were picked.
     */
    private int[] richtigeAntworten; // diese muss Sortiert sein
    private boolean istFrageGemerkt;
    private int antwortType;
    private boolean ergebnis;
    private int [] erhalteneBilder;
    /**
     * Sized to the option count and filled with 100 as the "unset" marker; its meaning depends on
     * the type: chosen option indices (1, 2), global spinner list indices per spinner (3), picked
     * order (4), or the button id per original option (5).
     */
    private int[] geklickteAntworten;
    /**
     * Display position to original option index; starts as the identity, may be shuffled, and is
     * rewritten by the ordering view to picked-then-unpicked order.
     */
    private int indexVonOptionen[];
    ArrayList <String> antwortOptionen; //Linke Seite
    ArrayList <String> verschobeneAntwortOptionen; //Rechte seite zum eine position nach oben
    /**
     * Number of leading indexVonOptionen entries already picked in the ordering view; starts at 0
     * and lets getKomplettFrage rebuild type 4 with the earlier picks in place.
     */
    private  int wievieleFragenSindVerschoben;

    FrageContainer(int frageNummer, boolean zufallAusgabe) {
        this.frageNummer=frageNummer;
        this.frage=fragen.getFrageText(frageNummer);
        this.antwortMoeglichkeiten=fragen.getAntwortMoeglichkeiten(frageNummer);
        this.anzahlAntwortMoeglichkeiten=fragen.getAnzahlAntwortMoeglichkeiten(frageNummer);
        // The correct answers are copied element by element into an array of the reported count,
        // so this container owns its own copy.
        richtigeAntworten=new int[fragen.getAnzahlRichtigeAntworten(frageNummer)];
        for (int i = 0; i <richtigeAntworten .length ; i++) {
            richtigeAntworten[i]=fragen.getRichtigeAntworten(frageNummer)[i];
        }



        this.antwortType=fragen.getAntworteType(frageNummer);

        ergebnis=false;
        erhalteneBilder=fragen.getErhalteneBilder(frageNummer);
        //gegebene Antworten
        geklickteAntworten=new int[anzahlAntwortMoeglichkeiten];
        indexVonOptionen = new int[anzahlAntwortMoeglichkeiten];
        for (int i = 0; i <anzahlAntwortMoeglichkeiten ; i++) {
            indexVonOptionen[i]=i;
            // 100 is never a real answer here, so grading and redrawing treat it as "nothing
            // chosen".
            geklickteAntworten[i]=100;
        }
        // The shuffle only changes the display order. Ids and stored answers keep the original
        // option indices. Type 5 shuffles only its first getAnzahlRichtigeAntworten options, the
        // ones with radio groups; the heading after them and the rest keep their place.
        int anzahlGemischt = antwortType == 5 ? richtigeAntworten.length : anzahlAntwortMoeglichkeiten;
        // The shuffled copy is written back only over the first anzahlGemischt slots, so for type
        // 5 the heading index stays unchanged.
        if(zufallAusgabe == true) // Optionen zufällig generieren
            System.arraycopy(MainActivity.reihenFolgeZufaellig(Arrays.copyOf(indexVonOptionen, anzahlGemischt)), 0, indexVonOptionen, 0, anzahlGemischt);
    }


    public String[] getSpinnerInhalt(){
        return fragen.getSpinnerInhalt(frageNummer);
    }

    public String[] getAntwortMoeglichkeiten() {
        return antwortMoeglichkeiten;
    }

    public int[] getRichtigeAntworten() {
        return  richtigeAntworten;
    }

    public boolean istFrageGemerkt() {
        return this.istFrageGemerkt;
    }

    public int getFrageNummer() {
        return frageNummer;
    }

    public void setIstFrageGemerkt(boolean istFrageGemerkt) {
        this.istFrageGemerkt = istFrageGemerkt;
    }

    public int getAntwortType() {
        return antwortType;
    }

    /**
     * Rebuilds the whole question from scratch each call; saved choices reappear because every
     * builder reads geklickteAntworten. With beiPruefung true, correct options of types 1 and 2
     * are drawn green.
     */
    public void getKomplettFrage(LinearLayout ll,final Context con, boolean beiPruefung) { //Für die Ausgabe
        // This red is passed on and used only as the tint of radio buttons and check boxes.
        final int textColor=Color.parseColor("#ff0000");
        ll.removeAllViews();
        TextView tvFragenText= new TextView(con);
        tvFragenText.setText(frage);
        tvFragenText.setTextColor(Color.BLACK);
        ll.addView(tvFragenText);

        // Images go right under the question text and before any answer widgets.
        bilderHinzufuegen(ll,con);

        if (antwortType==1){
            final RadioGroup rg_din= new RadioGroup(con);
            ll.addView(rg_din);
            frageMitRadioButton(textColor,con,rg_din, beiPruefung);

        }
        if (antwortType==2){

            frageMitCheckBox(textColor,con,ll, beiPruefung);
        }

        if (antwortType==3){
            frageMitSpinner(textColor,con,ll);
        }
        if (antwortType==4){
            // Both lists store flat pairs [text, original index as string], so entry i is the text
            // and entry i+1 its index; picked options go right, the rest left, in indexVonOptionen
            // order.
            antwortOptionen=new ArrayList<String>();
            verschobeneAntwortOptionen=new ArrayList<String>();
            for(int i=0;i<anzahlAntwortMoeglichkeiten;i++){ //Damit man später Richtig textView weisen kann
                if(i<wievieleFragenSindVerschoben){//Erste platz wird für verschobene fragen frey
                    verschobeneAntwortOptionen.add(fragen.getAntwortMoeglichkeiten(frageNummer)[indexVonOptionen[i]]);    //die infos wird dem rechten AntwortOption gespeichert
                    verschobeneAntwortOptionen.add(indexVonOptionen[i]+"");    // Ausschneiden
                }else {
                    antwortOptionen.add(fragen.getAntwortMoeglichkeiten(frageNummer)[indexVonOptionen[i]]);     // Wenn erste anwort gelöscht ist muss sie in die rechte schieben
                    antwortOptionen.add(indexVonOptionen[i]+"");     // Ausschneiden
                }
            }
            frageMitSchieberFragen(con,ll);
        }
        if (antwortType==5) { //erweiter von RadioGroup
            // The group count equals the number of correct answers, each row gets two buttons, and
            // the option right after the grouped ones is used as the heading text.
            frageMitMehrerenRadioButtonGrupprn(fragen.getAnzahlRichtigeAntworten(frageNummer),2,fragen.getAntwortMoeglichkeiten(frageNummer)[fragen.getAnzahlRichtigeAntworten(frageNummer)],con,ll);
        }
    }

    private void frageMitSchieberFragen(final Context con, final LinearLayout ll) {
        // Every click moves one pair between the two lists, recomputes geklickteAntworten, removes
        // this inner layout and calls this method again, so the inner layout is rebuilt after each
        // change.
        LinearLayout ll_Intern =new LinearLayout(con);
        ll_Intern.setOrientation(LinearLayout.VERTICAL);

        //Ausgewöhlte Pisitionen:
        for(int i=0;i<verschobeneAntwortOptionen.size();i+=2){
            ll_Intern.addView(modifiziertesTextView(con,"",5,Color.GREEN));
            final TextView tv=new TextView(con);
            tv.setText(verschobeneAntwortOptionen.get(i));
            tv.setTextColor(Color.BLUE);
            // The id is the list index of the text entry, always even, so getId()+1 addresses the
            // matching original index.
            tv.setId(i);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // einfügen
                    antwortOptionen.add(tv.getText().toString());
                    // The pair is appended at the end of the unpicked list, so an option returned
                    // there moves to the bottom.
                    antwortOptionen.add(verschobeneAntwortOptionen.get(tv.getId()+1));

                    //Löschen
                    verschobeneAntwortOptionen.remove(tv.getId());
                    // The same index is removed twice because the first removal shifts the index
                    // entry into that slot. Example: ["B","1","A","0"], id 2: first removal leaves
                    // ["B","1","0"], the second leaves ["B","1"].
                    verschobeneAntwortOptionen.remove(tv.getId());
                    // Picked order is rewritten from scratch: slot k gets the original index of
                    // the k-th picked option, and every later slot goes back to 100.
                    for(int i=0;i<geklickteAntworten.length;i++){
                        geklickteAntworten[i]=100; // löscht alle vor
                    }
                    for(int i=0;i<verschobeneAntwortOptionen.size()/2;i++){
                        geklickteAntworten[i]=Integer.parseInt(verschobeneAntwortOptionen.get(i*2+1));
                    }

                    // Refesh
                    ll.removeView(ll_Intern);
                    frageMitSchieberFragen(con,ll);
                }
            });
            ll_Intern.addView(tv);
        }
        // Label between the picked and unpicked blocks; the -100 is passed as its background
        // color.
        ll_Intern.addView(modifiziertesTextView(con,"        Click the correct order",70,-100));


        //Noch nicht Ausgewählte:
        for(int i=0; i< antwortOptionen.size();i+=2){
            TextView tv=new TextView(con);
            tv.setText(antwortOptionen.get(i));
            tv.setTextColor(Color.RED);
            // Same even-index scheme as the picked list, here pointing into antwortOptionen.
            tv.setId(i);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // einfügen

                    verschobeneAntwortOptionen.add(tv.getText().toString());
                    // geklickteAntworten is recomputed after appending but before removal from the
                    // left, and it reads only the picked list, so the order of these steps does
                    // not change the result.
                    verschobeneAntwortOptionen.add(antwortOptionen.get(tv.getId()+1));

                    for(int i=0;i<geklickteAntworten.length;i++){
                        geklickteAntworten[i]=100;
                    }

                    for(int i=0;i<verschobeneAntwortOptionen.size()/2;i++){
                        geklickteAntworten[i]=Integer.parseInt(verschobeneAntwortOptionen.get(i*2+1));
                    }


                    //Löschen
                    antwortOptionen.remove(tv.getId());
                    // Second removal takes the index entry that slid into the text's slot, as in
                    // the picked list.
                    antwortOptionen.remove(tv.getId());


                    // Refesh
                    ll.removeView(ll_Intern);
                    frageMitSchieberFragen(con,ll);
                }
            });
            ll_Intern.addView(tv);
            if(antwortOptionen.size()>0)
                ll_Intern.addView(modifiziertesTextView(con,"",5,Color.GRAY));
        }
        // Added as one block, so a click can remove it with a single removeView and leave the
        // question text, images and instruction untouched.
        ll.addView(ll_Intern);

        //unten
        wievieleFragenSindVerschoben=verschobeneAntwortOptionen.size()/2;
        // indexVonOptionen is refreshed to picked options first, then unpicked, matching
        // wievieleFragenSindVerschoben, so the next getKomplettFrage splits the lists where they
        // were.
        for (int i = 0; i <verschobeneAntwortOptionen.size()/2 ; i++) {
            indexVonOptionen[i]=Integer.parseInt(verschobeneAntwortOptionen.get(i*2+1));
        }

        for (int i = 0; i < antwortOptionen.size()/2; i++) {
            indexVonOptionen[i+verschobeneAntwortOptionen.size()/2]=Integer.parseInt(antwortOptionen.get(i*2+1));
        }


    }

    /**
     * Helper for spacer and label rows: a height of -1 keeps the default height, the text is
     * always red, and the color goes to the background.
     */
    private TextView modifiziertesTextView(Context con, String text, int hoehe, int color) {
        TextView tv= new TextView(con);
        if(hoehe!=-1) // zum beschreiben einträge
            tv.setHeight(hoehe);
        tv.setBackgroundColor(color);
        tv.setText(text);
        tv.setTextColor(Color.RED);

        return tv;
    }


    /**
     * Each row shows one option whose original index is indexVonOptionen[i], with its own
     * RadioGroup; the answer for that option is stored at geklickteAntworten[original index] as
     * the id of the clicked button.
     */
    public void frageMitMehrerenRadioButtonGrupprn(int anzahlRadioButtonGruppe, int anzahlRadioButtons, String ueberschrift, final Context con, final LinearLayout ll) {
        TextView tvUeberschrift=new TextView(con);
        tvUeberschrift.setText(ueberschrift);
        tvUeberschrift.setBackgroundColor(Color.LTGRAY);
        ll.addView(tvUeberschrift);

        // Group ids come out as 2, 4, 6, so getId()/2-1 gives the row number back: id 4 maps to
        // row 1.
        int rbid = 1;
        for (int i = 0; i < anzahlRadioButtonGruppe; i++) { //Macht  anzahlRadioButtonGruppe Radiogruppen
            final LinearLayout linearLayout=new LinearLayout(con);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView tvInner=new TextView(con);
            final TextView space=new TextView(con); //für höhne
            tvInner.setText(fragen.getAntwortMoeglichkeiten(frageNummer)[indexVonOptionen[i]]);
            tvInner.setBackgroundColor(Color.rgb(153,204,0));
            tvInner.setWidth(780);
            tvInner.setTextColor(Color.BLACK);
            linearLayout.addView(tvInner);


            final RadioGroup radioGroup=new RadioGroup(con);
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
            radioGroup.setId(rbid++*2);
            for (int j = 0; j < anzahlRadioButtons; j++) { //macht anzahlRadioButtons Buttons
                final RadioButton radioButton=new RadioButton(con);
                // Restores an earlier choice: the button whose id equals the stored value for this
                // row's original option starts checked, so the unset 100 checks none.
                if(geklickteAntworten[(indexVonOptionen[radioGroup.getId()/2-1])] == j){ // bei abarbeitung
                    radioButton.setChecked(true);
                }
                radioButton.setId(j);
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is found again through the group's id, not the loop variable,
                        // because the listener runs after the loop has ended.
                        geklickteAntworten[(indexVonOptionen[radioGroup.getId()/2-1])] = radioButton.getId();
                    }
                });
                radioGroup.addView(radioButton);

            }
            space.setHeight(10);
            linearLayout.addView(radioGroup);
            // The 10-pixel spacer goes above each row, so there is also a gap between the heading
            // and the first row.
            ll.addView(space);
            ll.addView(linearLayout);
        }
    }



    /**
     * Walks the options in their original order, never shuffled; an option whose text is "spinner"
     * becomes a dropdown and all others are blue labels. Spinner k shows "Please choose" and then
     * the next spinnerInhaltAnzahl[k] entries of one shared list.
     */
    private void frageMitSpinner(final int textColor, final Context con, LinearLayout ll) {
        int spinnerZaehler=0; //Identifiziester für und bei spinner
        int spinnenListenReiter =0; // Damit es von spinnerInhaltAnzahl[position] weiß anfag von eine bestimite stelle

        int spinnerInhaltAnzahl[]=fragen.getSpinnerInhaltAnzahl(frageNummer);
        String liste[]=fragen.getSpinnerInhalt(frageNummer);
        for (int i = 0; i < anzahlAntwortMoeglichkeiten; i++) {

            if(antwortMoeglichkeiten[i].equals("spinner")){
                final Spinner spinner=new Spinner(con);
                // One slot more than the spinner's share of the list, because slot 0 holds the
                // prompt.
                String spinnerInhalt[]=new String[spinnerInhaltAnzahl[spinnerZaehler]+1];
                spinnerInhalt[0]="Please choose";
                for (int j = 0; j < spinnerInhalt.length-1; j++) {
                    spinnerInhalt[j+1]=liste[j +spinnenListenReiter]; //für rex spinner soll bei 1 anfangen eintrag
                    //Wenn 0 war ursprung
                }

                // The spinner's number is its id, and it also indexes geklickteAntworten and
                // spinnerInhaltAnzahl.
                spinner.setId(spinnerZaehler);

                ArrayAdapter <String> adapter=new ArrayAdapter<String>(con,android.R.layout.simple_dropdown_item_1line,spinnerInhalt);

                spinner.setAdapter(adapter);
                int pos=0; //rest position
                // The stored value is a global list index, so the counts of earlier spinners are
                // subtracted and 1 is added for the prompt. Example: counts [3,4], second spinner,
                // stored 4: -3 + 4 + 1 = 2.
                for (int j = 0; j < spinnerZaehler; j++) {
                    pos-=spinnerInhaltAnzahl[j];
                }
               // Only applied when the stored value is not 100; the arithmetic is done in any
               // case.
               pos+=geklickteAntworten[spinnerZaehler] + 1; // da wir rex spinner 0 als bitte auswählen haben
                if (geklickteAntworten[spinnerZaehler] != 100)
                    spinner.setSelection(pos);

                spinnerZaehler++;
                spinnenListenReiter+=spinnerInhaltAnzahl[spinnerZaehler -1]; //ummer eins weniger als spinner
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                        int pos=0; // ist richtige position von spinner punkt
                        // Reverses the restore: offset of earlier spinners plus chosen position
                        // minus 1 for the prompt. Example: counts [3,4], second spinner, position
                        // 2 stores 3 + 2 - 1 = 4.
                        for (int j = 0; j < spinner.getId(); j++) {
                            pos+=spinnerInhaltAnzahl[j];
                        }
                        pos+=position;

                        // Choosing the prompt again resets this spinner's slot to 100.
                        if(!spinner.getSelectedItem().equals("Please choose")) {
                            geklickteAntworten[spinner.getId()]=pos-1;// alle spinner werden hinten alle stellen ein punkt verschoben
                        }else
                            geklickteAntworten[spinner.getId()]=100;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                ll.addView(spinner);
            }else{
                final TextView tv=new TextView(con);
                tv.setTextColor(Color.BLUE);
                tv.setText(antwortMoeglichkeiten[i]);
                ll.addView(tv);
            }
        }
    }


    /**
     * Check box ids are original option indices, so grading and restoring ignore the shuffled
     * display order.
     */
    private void frageMitCheckBox(int textColor, final Context con, LinearLayout ll, boolean beiPruefung) {
        for (int i = 0; i <anzahlAntwortMoeglichkeiten ; i++) {
            final CheckBox cb= new CheckBox(con);
            // Shown in display order, but id and text come from the original option.
            cb.setId(indexVonOptionen[i]);
            cb.setTextColor(Color.BLUE);
            cb.setButtonTintList(ColorStateList.valueOf(textColor));
            cb.setText(antwortMoeglichkeiten[indexVonOptionen[i]]);
            ll.addView(cb);

            // A box starts checked if any stored choice equals its id, whatever the slot.
            for (int j = 0; j < geklickteAntworten.length; j++) { //für antwort prüfung
                if (geklickteAntworten[j] != 100) {
                    if (cb.getId() == geklickteAntworten[j]) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }

            // The loop condition also carries beiPruefung, so no colors change outside grading.
            for (int j = 0; j < richtigeAntworten.length && beiPruefung; j++) { //für bei fehler grüntöne
                if ( cb.getId() == richtigeAntworten[j]) {
                    cb.setTextColor(Color.argb(255,0,200,0));
                    break;
                }
            }
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int cbid=cb.getId();

                    // The slot is cleared first and refilled only if the box is now checked.
                    // indexVonOptionen is a permutation, so each box has its own slot, and grading
                    // sorts the values, so slot order does not matter.
                    geklickteAntworten[indexVonOptionen[cbid]] = 100;
                    if (cb.isChecked() == true) {
                        geklickteAntworten[indexVonOptionen[cb.getId()]] = cb.getId();
                    }
                }
            });
        }
    }


    /**
     * Option ids are original indices; only one choice is kept, as all slots are cleared on every
     * click.
     */
    private void frageMitRadioButton(int textColor, Context con, final RadioGroup rg_din, boolean beiPruefung) {
        for (int i = 0; i < anzahlAntwortMoeglichkeiten; i++) {
            RadioButton rb_dyn=new RadioButton(con);

            int selected=100;
            // The last non-100 value wins; after a click there is at most one.
            for (int j = 0; j < geklickteAntworten.length; j++) {     //für antwort prüfung
                if (geklickteAntworten[j] != 100) {
                    selected = geklickteAntworten[j];
                }
            }
            rb_dyn.setId(indexVonOptionen[i]);
            rb_dyn.setTextColor(Color.BLUE);

            // Only the first correct answer is colored, matching that a radio question has one
            // answer.
            if (beiPruefung && richtigeAntworten[0] == indexVonOptionen[i])   //für bei fehler grüntöne
                rb_dyn.setTextColor(Color.argb(255, 0, 200, 0));

            rb_dyn.setButtonTintList(ColorStateList.valueOf(textColor));

            rb_dyn.setText(antwortMoeglichkeiten[indexVonOptionen[i]]);
            rg_din.addView(rb_dyn);

            // bereits gewählte Antwort wieder markieren
            if(indexVonOptionen[i] == selected)
                rb_dyn.setChecked(true);

            rb_dyn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < geklickteAntworten.length; i++) {
                        geklickteAntworten[i]=100; // löscht alle vor
                    }
                    // By the time onClick runs, the group already reports the clicked button as
                    // checked, so its id is the chosen original index.
                    geklickteAntworten[indexVonOptionen[rg_din.getCheckedRadioButtonId()]] = rg_din.getCheckedRadioButtonId();  //durch index von options wird wider op das alte index zugegriffen
                }
            });
        }
    }

    /**
     * Images are read in order until the first 0, so a 0 ends the list and later entries are
     * ignored.
     */
    private void bilderHinzufuegen(LinearLayout ll,Context con) {
        for (int i = 0; i <erhalteneBilder .length; i++) {
            if(erhalteneBilder[i]!= 0 ){//0, weil int nicht null sein kann
                ImageView im= new ImageView(con);
                im.setImageResource(erhalteneBilder[i]);
                ll.addView(im);
            }else
                break;
        }


    }

    /**
     * Grades the stored choices. Types 4 and 5 return early and never redraw; the others can
     * redraw with green marks before the sorted comparison.
     */
    public boolean istErgebnisRichtig(LinearLayout ll,final Context con, boolean beiFehlerklicked) {
        ergebnis=true;
        // Ordering: the first slots must hold the correct order and every later slot must be 100.
        // Example: correct [2,0,1], 4 options: [2,0,1,100] passes, while picking the fourth as
        // well fails.
        if(antwortType == 4){
            for (int i = 0; i < geklickteAntworten.length; i++) {
                if (i < fragen.getAnzahlRichtigeAntworten(frageNummer)) { // Nur richtigen Antworten vergleichen
                    if (geklickteAntworten[i] != fragen.getRichtigeAntworten(frageNummer)[i])
                        return false;
                } else {
                    if(geklickteAntworten[i] != 100)
                        return false;
                }

            }
            return true;
        }


        if(antwortType == 5){ // in die geklichten antweort ausgesucht wurde
            // Each correct answer is the button id expected for that original option; an untouched
            // row keeps 100 and fails.
            for (int i = 0; i < fragen.getAnzahlRichtigeAntworten(frageNummer); i++) {
                if (geklickteAntworten[i] != fragen.getRichtigeAntworten(frageNummer)[i]) {
                    return false;
                }
            }
            return true;
        }


        // Redraws with beiPruefung true so the correct options turn green.
        if(beiFehlerklicked==true)
            getKomplettFrage(ll,con, true);  //Nochmal die Farb änderung


        // The stored choices are sorted in a copy so the on-screen state stays as it was.
        int tempGeklickt[]= new int[geklickteAntworten.length];
        for (int i = 0; i < tempGeklickt.length; i++) {
            tempGeklickt[i]=geklickteAntworten[i];
        }
        // After sorting, real choices come first and the 100 markers last. Example type 2: correct
        // [0,2], stored [0,100,2,100] becomes [0,2,100,100] and matches.
        Arrays.sort(tempGeklickt);

        for (int i = 0; i < richtigeAntworten.length; i++) {
            if (richtigeAntworten[i] != tempGeklickt[i]) {
                ergebnis=false;
                break;
            }
        }
        // Leftover choices beyond the correct count make only type 2 fail. Example: [0,2,3,100]
        // fails because 3 is not 100.
        for (int i = richtigeAntworten.length; i < tempGeklickt.length; i++) {
            if (tempGeklickt[i] != 100 && antwortType==2)
                return false;
        }

        return ergebnis;

    }

}
