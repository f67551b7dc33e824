/*
 * Checks the rules behind each feature through the same user-style helpers: which keypad keys a
 * selection text allows, how a selection is read, that shuffling only reorders, how each answer
 * type is graded, how points are split and time is reported, and that Close ends the activity and
 * the JVM. The group comments name the MainActivity methods each block exercises.
 */
package com.selvator.user.a70_461entrial;

import android.graphics.Color;
import android.widget.Spinner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Die Regeln, auf denen die Aufgaben der App ruhen, durch MainActivity wie ein Nutzer. */
public class RegelnTest extends MainActivityBasis {

    // Tastatur: setEingabeFeld, zahlenGrenzePruefen, buttonsFaehigkeit

    @Test
    public void nachEinerEinsIstNurDieNullFrei() {
        // After a leading 1, only 0 can extend the number, since 10 is the highest question; S is
        // stripped because Start's state is not checked here.
        tippe("ccccc1");
        assertEquals("0-|c", frei().replace("S", ""));
        tippe("0");
        assertEquals("|c", frei());
    }

    @Test
    public void bereichNurMitKleinererAnfangszahlAbschliessbar() {
        // In "2|5-3" the range end 3 is below 5, so only Del is allowed, and replacing it with 8
        // enables the separator.
        tippe("ccccc2|5-3");
        assertEquals("c", frei());
        tippe("c8");
        assertEquals("|c", frei());
        tippe("|");
        // Once the range is closed, the next entry may begin with 1 to 9, and Start is enabled.
        assertEquals("123456789cS", frei());
    }

    @Test
    public void sindAlleFragenGewaehltBleibenNurDelUndAbschluss() {
        // With questions 1 to 10 all chosen, no digit stays enabled.
        tippe("ccccc1-9|10");
        assertEquals("|c", frei());
        tippe("|");
        assertEquals("cS", frei());
    }

    // Auswahltext: istFragenSammlungObergrenzeErreicht, gewaehlteFragenBestimmen

    @Test
    public void auswahlOhneAbschlussStartetAufsteigend() {
        // A trailing number without a separator still counts, and questions come in ascending
        // order, so "7|1" gives indices 0 and 6.
        uebe("7|1");
        assertEquals("1 of 2", app.tvFragenIndex.getText().toString());
        assertEquals(Arrays.asList(0, 6), alleFragen());
    }

    // Zufall: reihenFolgeZufaellig

    @Test
    public void zufallIstEinePermutation() {
        // The shuffle result is sorted back and compared with 1 to 10.
        int[] zahlen = MainActivity.reihenFolgeZufaellig(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        Arrays.sort(zahlen);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, zahlen);
        // With the random box ticked, the default ten questions are expected in another order,
        // with each index still appearing once.
        klick(app.cbZufallAusgabe);
        klick(app.btnStart);
        List<Integer> folge = alleFragen();
        assertNotEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), folge);
        List<Integer> sortiert = new ArrayList<>(folge);
        sortiert.sort(null);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), sortiert);
    }

    // Bewertung und Prüfen: FrageContainer.istErgebnisRichtig

    @Test
    public void checkboxenBrauchenGenauDieRichtigen() {
        // The right set for question 7 is options 0 and 4: one missing fails, both pass, and
        // adding option 1 fails again.
        uebe("7|");
        klick(mitText(option(6, 0)));
        assertEquals("not correct", pruefe());
        assertEquals(Color.argb(255, 0, 200, 0), mitText(option(6, 4)).getCurrentTextColor());
        klick(mitText(option(6, 4)));
        assertEquals("correct", pruefe());
        klick(mitText(option(6, 1)));
        assertEquals("not correct", pruefe());
    }

    @Test
    public void auswahllistenZaehlenFlachePositionen() {
        uebe("10|");
        // The toast lists the right entry of each dropdown; the right positions are 1 in list 0
        // and 2 in list 1, and any other position fails.
        String richtige = "not correct\nCURSOR VARYING OUTPUT\nFORWARD_ONLY STATIC\n";
        waehle(0, 1);
        assertEquals(richtige, pruefe());                    // zweite Liste: "Please choose"
        waehle(1, 1);
        assertEquals(richtige, pruefe());
        waehle(1, 2);
        assertEquals("correct", pruefe());
        waehle(0, 0);
        assertEquals(richtige, pruefe());
    }

    private void waehle(int liste, int position) {
        ((Spinner) app.llFlexbleBereich.findViewById(liste)).setSelection(position);
        idle();
    }

    @Test
    public void reihenfolgeZaehltUndFehlendeOderZusaetzlicheFallenDurch() {
        uebe("1|");
        // The right order is options 4, 6, 3, 5, 0; tapping a placed option takes it back out, and
        // tapping an unplaced one appends it.
        String richtige = "not correct\n" + option(0, 4) + option(0, 6) + option(0, 3) + option(0, 5) + option(0, 0);
        for (int i : new int[]{6, 4, 3, 5, 0})
            klick(mitText(option(0, i)));
        assertEquals(richtige, pruefe());
        klick(mitText(option(0, 6)));                        // zurücklegen: 4 3 5 0
        assertEquals(richtige, pruefe());
        klick(mitText(option(0, 6)));                        // 4 3 5 0 6
        // These taps take 3, 5, 0 and 6 back out, leaving only 4, and the next loop adds them
        // again in the right order.
        for (int i : new int[]{3, 5, 0, 6})
            klick(mitText(option(0, i)));
        for (int i : new int[]{6, 3, 5, 0})
            klick(mitText(option(0, i)));                    // 4 6 3 5 0
        assertEquals("correct", pruefe());
        // Placing an extra option after a correct order fails.
        klick(mitText(option(0, 1)));
        assertEquals(richtige, pruefe());
    }

    // Ergebnis: einzelneAntworten

    @Test
    public void restpunkteGehenAnDieErstenPositionen() {
        // With three questions, 1000 splits as 334, 333, 333 with the spare point on the first
        // position, so a right first answer shows 334 and a right second answer shows 333.
        uebe("2-4|");
        klick(mitText(option(1, 4)));
        klick(app.btnBeenden);
        assertEquals("1000\n700\n334\n3\n1\n2\n00:00:00", app.tvErgebnis.getText().toString());
        klick(app.btnPruefung);
        klick(app.btnStart);
        klick(app.btnWeiter);
        klick(mitText(option(2, 0)));
        klick(app.btnBeenden);
        assertTrue(app.tvErgebnis.getText().toString().startsWith("1000\n700\n333\n3\n1\n2\n"));
    }

    @Test
    public void pruefungZeigtDieVerbrauchteZeit() {
        klick(app.btnTestPruefung);
        tickeBis(1);
        // Only two ticks are delivered, yet the display reads 7199 − 3725 = 3474 s = 00:57:54, so
        // it follows elapsed time rather than the tick count; the result shows the 3725 s used as
        // 01:02:05.
        tickeBis(3725);
        assertEquals("00:57:54", app.tvTimerinfo.getText().toString());
        klick(app.btnBeenden);
        assertTrue(app.tvErgebnis.getText().toString().endsWith("\n01:02:05"));
    }

    // Schließen

    @Test
    @SuppressWarnings("removal")
    public void schliessenBeendetActivityUndJvm() {
        SecurityManager vorher = System.getSecurityManager();
        int[] code = {-1};
        // The installed manager records the exit status and turns System.exit into a
        // SecurityException; checkPermission allows everything else so the test can run, and the
        // previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                code[0] = status;
                throw new SecurityException("exit");
            }
        });
        uebe("2|");
        // The first click finishes the round and relabels the button; the second click runs
        // directly, so its exception is caught here, and it must call System.exit(0).
        klick(app.btnBeenden);
        try {
            app.btnBeenden.performClick();
            fail("System.exit wurde nicht gerufen");
        } catch (SecurityException erwartet) {
            assertEquals(0, code[0]);
        } finally {
            System.setSecurityManager(vorher);
        }
        // finish was requested before the exit call aborted the click handler.
        assertTrue(app.isFinishing());
    }
}
