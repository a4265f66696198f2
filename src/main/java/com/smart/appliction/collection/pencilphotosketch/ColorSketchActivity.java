/*
 * A full-screen activity that shows a ColorSketchFragment in the MainContainer view as soon as it
 * is created. The static start helper launches it with a Uri as the intent data. It uses the same
 * layout, the same static instance field and the same back-to-MainActivity exit as the blend
 * screen. It only checks for a different fragment type.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.blend.ColorSketchFragment;

public class ColorSketchActivity extends AppCompatActivity {

    /**
     * Points at the last created instance, assigned in onCreate after the layout is set.
     */
    public static AppCompatActivity instance;

    public static void start(Context context, Uri data) {
        Intent starter = new Intent(context, ColorSketchActivity.class);
        starter.setData(data);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        instance = this;
        // Add the first fragment into the container
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.MainContainer, new ColorSketchFragment());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.MainContainer);

        // Only ColorSketchFragment leads back to MainActivity with the slide transition. With any
        // other fragment, or an empty container, back is ignored.
        if (fragment instanceof ColorSketchFragment) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            // Applies the right-in and left-out animations to the switch into MainActivity that
            // was just started.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

    }
}
