/*
 * Handles the confirm tap in the delete dialog. It removes the image path at the stored position
 * from the grid adapter's list, deletes that file, refreshes the grid, shows a toast and closes
 * the dialog.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class ConfirmDeleteListener implements View.OnClickListener {

    public final DeleteClickListener deleteListener;
    public final Dialog dialog;

    public ConfirmDeleteListener(DeleteClickListener deleteClickListener, Dialog dialog) {
        this.deleteListener = deleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removes the entry from the list and deletes its file from disk
        new File(deleteListener.adapter.paths.remove(deleteListener.position)).delete();
        // The adapter's list is the same object as Creation.imagePaths, so the removal shows up in
        // both. The refresh rebinds the cells, and later images move down one position. For
        // example, deleting index 1 of three shifts the old index 2 to 1.
        deleteListener.adapter.notifyDataSetChanged();
        Toast.makeText(deleteListener.adapter.getCreation().getApplicationContext(), "Delete SuccessFully....", Toast.LENGTH_SHORT).show();
        dialog.dismiss();

    }
}
