/*
 * Hosts the frame editing screen for an image URI that start passes as the intent data. onCreate
 * shows the screen full screen and puts a PhotoFrameFragment in MainContainer. A back press from
 * the frame or filter fragment finishes this screen and opens MainActivity with a slide animation.
 * A back press from any other fragment is absorbed.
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
import androidx.fragment.app.FragmentTransaction;

import app.blend.FilterFragment;
import app.blend.PhotoFrameFragment;

public class FrameSketchActivity extends AppCompatActivity {

    /**
     * Set in onCreate and never cleared in this class, so it keeps pointing at the last created
     * instance even after that instance finishes.
     */
    public static AppCompatActivity instance = null;

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, FrameSketchActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        instance = this;
        // The fragment is added only here, with no check of savedInstanceState.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.MainContainer, new PhotoFrameFragment());
        beginTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        Class cls;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        boolean isFrameFragment = fragment instanceof PhotoFrameFragment;
        if (isFrameFragment) {
            finish();
            cls = MainActivity.class;
        } else if (!(fragment instanceof FilterFragment)) {
            // This branch also covers an empty container: null is not an instance of either
            // fragment, so the back press does nothing.
            return;
        } else {
            finish();
            cls = MainActivity.class;
        }
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
