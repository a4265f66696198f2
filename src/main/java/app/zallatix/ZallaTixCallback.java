/*
 * Receives the ZallaTixApi reply and, when it reports success, builds a new ZallaTixAdapter,
 * records it in the host and installs it on the given RecyclerView.
 */
package app.zallatix;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZallaTixCallback implements Callback<CategoryResponse> {

    public final ZallaTixHost adHolder;
    public final Dialog dialog;
    public final RecyclerView recyclerView;

    public ZallaTixCallback(ZallaTixHost adHolder, Dialog dialog, RecyclerView recyclerView) {
        this.adHolder = adHolder;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        // Only a body with success equal to 1 and a non-null category list replaces the adapter.
        // Any other body, and every failure, leaves the RecyclerView as it was.
        if (response.body() != null && response.body().success == 1 && response.body().categories != null) {

            adHolder.adapter = new ZallaTixAdapter(dialog.getContext(), response.body().categories);

            recyclerView.setAdapter(adHolder.adapter);
        }

    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable t) {

    }
}
