package com.selvator.user.a70_461entrial;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Startet MainActivity wie Android und bedient sie wie ein Nutzer. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainActivityBasis {
    MainActivity app;
    final Fragen fragen = new Fragen();

    @Before
    public void starten() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Klickt eine sichtbare, freigegebene View. */
    static void klick(View v) {
        assertTrue("nicht klickbar: " + v, v.isEnabled() && v.isShown());
        v.performClick();
        idle();
    }

    /** Tippt Zeichen auf der Tastatur; 'c' ist Del. */
    void tippe(String zeichen) {
        for (char z : zeichen.toCharArray())
            klick(taste(z));
    }

    Button taste(char z) {
        switch (z) {
            case '-': return app.btnInterval;
            case '|': return app.btnSeperator;
            case 'c': return app.btnDel;
            default:
                return new Button[]{app.btn0, app.btn1, app.btn2, app.btn3, app.btn4, app.btn5,
                        app.btn6, app.btn7, app.btn8, app.btn9}[z - '0'];
        }
    }

    /** Die freigegebenen Tasten: Zeichen, 'c' für Del, 'S' für Start. */
    String frei() {
        StringBuilder s = new StringBuilder();
        for (char z : "0123456789-|c".toCharArray())
            if (taste(z).isEnabled())
                s.append(z);
        return app.btnStart.isEnabled() ? s.append('S').toString() : s.toString();
    }

    /** Leert das Eingabefeld, tippt die Auswahl und startet die Übung. */
    void uebe(String auswahl) {
        tippe("ccccc" + auswahl);
        klick(app.btnStart);
    }

    /** Die View im Fragenbereich mit diesem Text. */
    <T extends TextView> T mitText(String text) {
        T v = suche(app.llFlexbleBereich, text);
        if (v == null)
            fail("kein View mit Text " + text);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static <T extends TextView> T suche(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = suche(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** Antworttext n der Frage (0-basiert). */
    String option(int frage, int n) {
        return fragen.getAntwortMoeglichkeiten(frage)[n];
    }

    /** Frage (0-basiert), die gerade gezeigt wird. */
    int gezeigteFrage() {
        return app.frageContainer[app.indexZahlen[app.fragenummer - 1]].getFrageNummer();
    }

    /** Die Fragen (0-basiert) in der gezeigten Reihenfolge; blättert dazu bis zur letzten. */
    List<Integer> alleFragen() {
        List<Integer> liste = new ArrayList<>();
        liste.add(gezeigteFrage());
        while (app.btnWeiter.isShown()) {
            klick(app.btnWeiter);
            liste.add(gezeigteFrage());
        }
        return liste;
    }

    String pruefe() {
        klick(app.btnPruefung);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lässt die Uhr bis Sekunde n nach dem Start laufen und gibt den Tick an den Listener des
     * Chronometers, wie Android es tut; Robolectric selbst schickt keine Ticks.
     */
    void tickeBis(int sekunde) {
        Chronometer c = app.chronometer;
        long bis = c.getBase() + sekunde * 1000L - SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(bis, 0)));
        c.getOnChronometerTickListener().onChronometerTick(c);
        idle();
    }
}
