/*
 * Click handler for a grid cell's delete button. It opens a Theme_Light dialog built from the
 * exit/rate layout, with its title and buttons relabelled as a delete prompt. The exit area
 * dismisses the dialog, and the rate area hands off to ConfirmDeleteListener, which does the
 * deletion. When the device is online, it also fetches banner categories through Retrofit in the
 * background and fills a three-column grid inside the dialog.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zallatix.CategoryResponse;
import app.zallatix.ZallaTixAdapter;
import app.zallatix.ZallaTixApi;
import app.zallatix.RetrofitClient;
import app.share.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteClickListener implements View.OnClickListener {
    public final Creation.ImageGridAdapter adapter;
    /**
     * Fixed when the cell was bound. ConfirmDeleteListener removes the path at this index.
     */
    public final int position;

    public DeleteClickListener(final Creation.ImageGridAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // The outer Creation activity is the dialog's context, reached through the adapter.
        final Dialog dialog = new Dialog(this.adapter.getCreation(), android.R.style.Theme_Light);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_rate_dialoge);
        dialog.setCancelable(true);
        LinearLayout lout_rate_us = (LinearLayout) dialog.findViewById(R.id.lout_rate_us);
        TextView titleText = (TextView) dialog.findViewById(R.id.titile);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        TextView no = (TextView) dialog.findViewById(R.id.no);
        titleText.setText("DELETED IMAGE?");
        yes.setText("YES");
        no.setText("NO");
        ((LinearLayout) dialog.findViewById(R.id.lout_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        RecyclerView adsList = (RecyclerView) dialog.findViewById(R.id.AdsList);
        // Three columns per row. Nested scrolling is turned off so the grid scrolls with the
        // dialog's own layout.
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(dialog.getContext(), 3);
        adsList.setLayoutManager(categoryLayoutManager);
        adsList.setNestedScrollingEnabled(false);

        // Fill the ad grid only when online
        if (NetworkChecker.isOnline(dialog.getContext())) {
            try {
                Retrofit retrofit = RetrofitClient.getRetrofit();
                ZallaTixApi service = retrofit.create(ZallaTixApi.class);
                Call<CategoryResponse> call = service.getGridBanners("abcdef123456", "76");
                // The request runs asynchronously, so the banners may appear after the dialog is
                // already showing. The adapter is set only when the body is present, success
                // equals 1 and categories is non-null. Otherwise, or on failure, the grid stays
                // empty.
                call.enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        if (response.body() != null && response.body().success == 1) {
                            if ((response.body().categories != null)) {
                                ZallaTixAdapter zallaTixAdapter = new ZallaTixAdapter(dialog.getContext(), response.body().categories);
                                adsList.setAdapter(zallaTixAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Attached whether or not the device is online, so deletion never depends on the banner
        // request.
        lout_rate_us.setOnClickListener(new ConfirmDeleteListener(this, dialog));


        dialog.show();
    }

}
