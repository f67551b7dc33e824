/*
 * Drives the app through each user-facing flow with the shared base helpers: typing a question
 * selection on the on-screen keypad, starting a practice round or a ten-question exam, paging
 * between questions, answering, checking, finishing and returning to the start. Every test begins
 * from a MainActivity set up fresh in the base class, so the keypad field starts at "1-10|".
 * Clicks go through klick, which runs the main looper afterwards, so view state is read only after
 * posted work has run. Timer tests advance the clock with tickeBis and read the text that the tick
 * listener writes.
 */
package com.selvator.user.a70_461entrial;

import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Je ein Test für jeden Ablauf der App, durch MainActivity wie Android sie startet. */
public class AblaeufeTest extends MainActivityBasis {

    @Test
    public void oeffnetAufDerAuswahl() {
        // On launch the field already holds the full range, so only Del and Start are enabled and
        // the question area stays hidden.
        assertEquals("1-10|", app.tvEingabeBereich.getText().toString());
        assertEquals("cS", frei());
        assertTrue(app.cbZufallAusgabe.isShown());
        assertTrue(app.btnTestPruefung.isShown());
        assertFalse(app.ll_HauptBereich.isShown());
    }

    @Test
    public void tastaturGibtNurGueltigeTastenFrei() {
        // Five deletes empty the field, and with nothing typed only the digits 1 to 9 are enabled,
        // so a selection cannot begin with 0, a dash or a separator.
        tippe("ccccc");
        assertEquals("", app.tvEingabeBereich.getText().toString());
        assertEquals("123456789", frei());
        tippe("5-3");
        assertEquals("5-3", app.tvEingabeBereich.getText().toString());
        // After "5-3" the range ends below its start, so only Del stays enabled.
        assertEquals("c", frei());
    }

    @Test
    public void uebungInAufsteigenderReihenfolgeMitUhr() {
        // "2-4|7|" names questions 2, 3, 4 and 7, which appear as 0-based indices 1, 2, 3 and 6 in
        // ascending order, and the practice clock counts up from zero.
        uebe("2-4|7|");
        assertFalse(app.llEingabeBereich.isShown());
        assertEquals("1 of 4", app.tvFragenIndex.getText().toString());
        assertEquals(fragen.getFrageText(1), ((TextView) app.llFlexbleBereich.getChildAt(0)).getText().toString());
        assertEquals("00:00:00", app.tvTimerinfo.getText().toString());
        assertTrue(app.chronometer.isShown());
        // Each call delivers one tick at that second after the start, so after the third call the
        // clock reads three seconds.
        tickeBis(1);
        tickeBis(2);
        tickeBis(3);
        assertEquals("00:00:03", app.tvTimerinfo.getText().toString());
        // alleFragen pages forward to the last question, so it runs last here.
        assertEquals(Arrays.asList(1, 2, 3, 6), alleFragen());
    }

    @Test
    public void pruefungMitZehnFragenUndCountdown() {
        // The exam ignores the typed selection and uses ten questions, hides the Check button, and
        // counts down from 01:59:59 at second zero, one second less per elapsed second.
        klick(app.btnTestPruefung);
        assertEquals("1 of 10", app.tvFragenIndex.getText().toString());
        assertEquals("01:59:59", app.tvTimerinfo.getText().toString());
        assertFalse(app.btnPruefung.isShown());
        tickeBis(1);
        assertEquals("01:59:58", app.tvTimerinfo.getText().toString());
        // The questions are compared as sets because this test does not fix the exam order.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)), new HashSet<>(alleFragen()));
    }

    @Test
    public void weiterUndZurueck() {
        // With three questions, Back is hidden on the first one and Forward on the last.
        uebe("2-4|");
        assertFalse(app.btnZurueck.isShown());
        klick(app.btnWeiter);
        assertEquals("2 of 3", app.tvFragenIndex.getText().toString());
        assertTrue(app.btnZurueck.isShown());
        klick(app.btnWeiter);
        assertEquals(3, gezeigteFrage());
        assertFalse(app.btnWeiter.isShown());
        klick(app.btnZurueck);
        assertTrue(app.btnWeiter.isShown());
        klick(app.btnZurueck);
        assertEquals("1 of 3", app.tvFragenIndex.getText().toString());
        assertEquals(1, gezeigteFrage());
        assertFalse(app.btnZurueck.isShown());
    }

    @Test
    public void merkerBleibtErhalten() {
        uebe("2-3|");
        klick(app.cbFragenMerker);
        klick(app.btnWeiter);
        // The bookmark box is kept per question: question 3 shows it clear, and going back to
        // question 2 restores the tick.
        assertFalse(app.cbFragenMerker.isChecked());
        klick(app.btnZurueck);
        assertTrue(app.cbFragenMerker.isChecked());
    }

    @Test
    public void jedeAntwortartBleibtErhalten() {
        klick(app.btnStart);                                   // 1-10|
        // On the order question, taps place options in tap order, so options 4 and then 6 take
        // places 1 and 2.
        klick(mitText(option(0, 4)));                           // Frage 1: Reihenfolge
        klick(mitText(option(0, 6)));
        klick(app.btnWeiter);
        klick(mitText(option(1, 4)));                           // Frage 2: Radio
        // Five steps forward move from question 2 to question 7.
        for (int i = 0; i < 5; i++)
            klick(app.btnWeiter);
        klick(mitText(option(6, 0)));                           // Frage 7: Checkboxen
        klick(mitText(option(6, 4)));
        klick(app.btnWeiter);
        klick(app.btnWeiter);
        assertTrue(app.llFlexbleBereich.getChildAt(1) instanceof ImageView); // Frage 9: Bild
        klick(app.btnWeiter);
        // The dropdowns are found by view id, and the first list has id 0.
        Spinner erster = (Spinner) app.llFlexbleBereich.findViewById(0);    // Frage 10: Auswahllisten
        erster.setSelection(3);
        // setSelection does not go through klick, so the looper is run here to deliver any
        // selection callback before paging away.
        idle();

        klick(app.btnZurueck);
        klick(app.btnWeiter);
        assertEquals(3, ((Spinner) app.llFlexbleBereich.findViewById(0)).getSelectedItemPosition());
        // Three steps back reach question 7, where exactly options 0 and 4 stay checked.
        for (int i = 0; i < 3; i++)
            klick(app.btnZurueck);
        assertTrue(this.<CheckBox>mitText(option(6, 0)).isChecked());
        assertFalse(this.<CheckBox>mitText(option(6, 1)).isChecked());
        assertTrue(this.<CheckBox>mitText(option(6, 4)).isChecked());
        // Five more steps back reach question 2, and one further step reaches question 1.
        for (int i = 0; i < 5; i++)
            klick(app.btnZurueck);
        assertTrue(this.<RadioButton>mitText(option(1, 4)).isChecked());
        assertFalse(this.<RadioButton>mitText(option(1, 0)).isChecked());
        klick(app.btnZurueck);
        TextView platz1 = mitText(option(0, 4)), platz2 = mitText(option(0, 6));
        // Placed options show blue and an unplaced one shows red, and place 1 stays before place 2
        // in the layout.
        assertEquals(Color.BLUE, platz1.getCurrentTextColor());
        assertEquals(Color.BLUE, platz2.getCurrentTextColor());
        assertEquals(Color.RED, mitText(option(0, 3)).getCurrentTextColor());
        assertTrue(indexIn(platz1) < indexIn(platz2));
    }

    /**
     * Gives the view's position among its parent's children, which is used to compare the display
     * order of placed options.
     */
    private static int indexIn(TextView v) {
        return ((ViewGroup) v.getParent()).indexOfChild(v);
    }

    @Test
    public void pruefenZeigtRichtigOderFalschUndFaerbtGruen() {
        // Only question 2 is selected; option 0 is wrong, so the check toasts "not correct", turns
        // the right option 4 green and leaves the chosen option blue.
        uebe("2|");
        klick(mitText(option(1, 0)));
        assertEquals("not correct", pruefe());
        assertEquals(Color.argb(255, 0, 200, 0), mitText(option(1, 4)).getCurrentTextColor());
        assertEquals(Color.BLUE, mitText(option(1, 0)).getCurrentTextColor());
        // Choosing option 4 replaces the radio choice, and the next check toasts "correct".
        klick(mitText(option(1, 4)));
        assertEquals("correct", pruefe());
    }

    @Test
    public void beendenZeigtDasErgebnis() {
        uebe("2-3|");
        klick(mitText(option(1, 4)));
        tickeBis(1);
        tickeBis(2);
        tickeBis(3);
        klick(app.btnBeenden);
        assertTrue(app.rlBewertungsBereich.isShown());
        assertFalse(app.rlObereBereich.isShown());
        assertEquals("1000\n700\n500\n2\n1\n1\n00:00:03", app.tvErgebnis.getText().toString());
        assertEquals("Close", app.btnBeenden.getText().toString());
        assertEquals("To Start", app.btnPruefung.getText().toString());
        // There is one coloured span per question in order: blue for the right question 2 and red
        // for the unanswered question 3.
        Spanned zeilen = (Spanned) app.tvEinzelneErgebnisse.getText();
        ForegroundColorSpan[] farben = zeilen.getSpans(0, zeilen.length(), ForegroundColorSpan.class);
        assertEquals(2, farben.length);
        assertEquals(Color.BLUE, farben[0].getForegroundColor());
        assertEquals(Color.RED, farben[1].getForegroundColor());
        assertTrue(zeilen.toString().contains("not correct"));
    }

    @Test
    public void countdownBeendetDiePruefung() {
        klick(app.btnTestPruefung);
        // The countdown shows 7199 minus the elapsed seconds, so second 7198 leaves 00:00:01 and
        // second 7199 ends the exam without any click.
        tickeBis(7198);
        assertEquals("00:00:01", app.tvTimerinfo.getText().toString());
        assertFalse(app.rlBewertungsBereich.isShown());
        tickeBis(7199);
        assertTrue(app.rlBewertungsBereich.isShown());
        // All ten questions were left unanswered, so the result reads 10 asked, 0 right, 10 wrong,
        // with 01:59:59 used.
        assertTrue(app.tvErgebnis.getText().toString().endsWith("\n10\n0\n10\n01:59:59"));
        assertEquals("Close", app.btnBeenden.getText().toString());
        assertEquals("To Start", app.btnPruefung.getText().toString());
        assertTrue(app.btnPruefung.isShown());
    }

    @Test
    public void zumStartFuerEineNeueRunde() {
        uebe("2-3|");
        klick(app.btnBeenden);
        // After Finish, the same button, now labelled "To Start", returns to the keypad and resets
        // both labels.
        klick(app.btnPruefung);
        assertTrue(app.llEingabeBereich.isShown());
        assertFalse(app.ll_HauptBereich.isShown());
        assertEquals("Finish", app.btnBeenden.getText().toString());
        assertEquals("Check", app.btnPruefung.getText().toString());
        // The field still holds "2-3|", so Start repeats a two-question round.
        klick(app.btnStart);
        assertEquals("1 of 2", app.tvFragenIndex.getText().toString());
        assertEquals(fragen.getFrageText(1), ((TextView) app.llFlexbleBereich.getChildAt(0)).getText().toString());
        assertFalse(app.rlBewertungsBereich.isShown());
    }

    @Test
    public void meldungMitOk() {
        // meldung is called directly, and the looper is idled so the dialog is showing before the
        // shadow reads it.
        app.meldung();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Buy the full version", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicking the neutral button dismisses the dialog.
        klick(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
    }
}
