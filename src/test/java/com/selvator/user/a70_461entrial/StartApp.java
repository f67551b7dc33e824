/*
 * Launches the app the way the home-screen launcher does, by resolving the package's launch intent
 * and building whichever activity it names, then draws the first screen into a PNG. Native
 * graphics mode renders real pixels, and the fixed screen qualifiers keep the image size the same
 * on every run.
 */
package com.selvator.user.a70_461entrial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Der Start der App unter Robolectric: startet sie wie der Launcher (über den MAIN/LAUNCHER-Eintrag
 * des Manifests), zeichnet den ersten Bildschirm nach target/startbild.png und gibt den Pfad aus.
 * Aufruf: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This returns null when the manifest has no MAIN/LAUNCHER entry, and the test then fails
        // on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> klasse =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, and the idle afterwards runs work posted during
        // start-up before anything is drawn.
        Activity activity = Robolectric.buildActivity(klasse, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View bild = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(bild.getWidth(), bild.getHeight(), Bitmap.Config.ARGB_8888);
        bild.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File datei = new File("target/startbild.png").getAbsoluteFile();
        try (FileOutputStream aus = new FileOutputStream(datei)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, aus);
        }
        System.out.println(datei);
    }
}
