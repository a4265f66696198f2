/*
 * A full-screen FragmentActivity that hosts a ResultFragment in MainContainer. Back handling is
 * driven by static state on ResultFragment. selectedTab 0 leaves for MainActivity. Values 1 to 3
 * swap the open list view back to the main menu and reset the next button icon. Value 4 swaps the
 * seekbar layout back without changing the icon. All fragment handles and menus are reached
 * through ResultFragment's static fields.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.blend.ResultFragment;

public class CropResultActivity extends FragmentActivity {
    public static Bitmap resultBitmap = null;
    /**
     * Assigned in onCreate and used by the back handler to finish and animate.
     */
    public static FragmentActivity instance;

    public static void start(Context context, Uri data) {
        Intent starter = new Intent(context, CropResultActivity.class);
        starter.setData(data);
        context.startActivity(starter);
    }


    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.MainContainer);

        // Any other fragment, or an empty container, falls through to the default back behaviour.
        if (fragment instanceof ResultFragment) {
            // Close an open sub-menu, or leave the screen from the main menu
            switch (ResultFragment.selectedTab) {
                case 0:
                    // Uses the static instance and ResultFragment.context rather than this
                    // activity. Both must be set before back is pressed.
                    instance.finish();
                    ResultFragment.context.startActivity(new Intent(ResultFragment.context, MainActivity.class));
                    instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    break;
                case 1:
                    ResultFragment.nextButton.setImageResource(R.drawable.ic_next);
                    // Resetting selectedTab to 0 means the next back press leaves the screen.
                    ResultFragment.selectedTab = 0;
                    ResultFragment.animateSwap(ResultFragment.blendList, ResultFragment.mainMenuLayout);
                    break;
                case 2:
                    ResultFragment.nextButton.setImageResource(R.drawable.ic_next);
                    ResultFragment.selectedTab = 0;
                    ResultFragment.animateSwap(ResultFragment.natureList, ResultFragment.mainMenuLayout);
                    break;
                case 3:
                    ResultFragment.nextButton.setImageResource(R.drawable.ic_next);
                    ResultFragment.selectedTab = 0;
                    ResultFragment.animateSwap(ResultFragment.textureList, ResultFragment.mainMenuLayout);
                    break;
                case 4:
                    // Unlike cases 1 to 3, the next button icon is left unchanged here.
                    ResultFragment.selectedTab = 0;
                    ResultFragment.animateSwap(ResultFragment.seekbarLayout, ResultFragment.mainMenuLayout);
                    break;
                // Any other tab value makes back do nothing.
                default:
                    break;
            }
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        instance=this;
        // Add the result fragment into the container
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.MainContainer, new ResultFragment());
        transaction.commit();
    }
}
