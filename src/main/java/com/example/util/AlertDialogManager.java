/*
 * Builds and shows a one-button alert dialog with the given title and message.
 */
package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.animated_images.good_night.R;

public class AlertDialogManager {

    public void showAlertDialog(Context context, String title, String message,Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
   
        // Setting Dialog Title
        alertDialog.setTitle(title);
    
        // Setting Dialog Message
        alertDialog.setMessage(message);
    
        // A null status shows no icon; true picks the success icon and false picks the fail icon.
        if(status != null)
            // Setting alert dialog icon
            alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
    
        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // The OK listener does nothing, so pressing the button only closes the dialog.
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    
        // Showing Alert Message
        alertDialog.show();
    }
}
