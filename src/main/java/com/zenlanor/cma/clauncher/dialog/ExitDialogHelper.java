/*
 * Builds and shows a square exit dialog sized from the screen width, with a quit button that
 * finishes the hosting activity and a button that opens a store search for themes. Each click
 * listener holds the dialog and context and dismisses the dialog before acting, and each showing
 * is logged as a stats event.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsHelper;

import stylish.k4.k4note.note.vibe.k5.plus.p2.z2.k6.power.phab.icon.lenovo.theme.launcher.R;

public final class ExitDialogHelper {
    public static void showExitDialog(Context context) {
        AlertDialog exitDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.exit_dialog,
                null);
        int width = ScreenUtils.getScreenWidth(context);
        ImageView iv_background = view.findViewById(R.id.iv_background);

        TextView bt_quit = view.findViewById(R.id.bt_quit);
        TextView bt_get_theme = view.findViewById(R.id.bt_get_more_theme);
        ViewGroup.LayoutParams params = iv_background.getLayoutParams();
        // The background image is half the dialog's side: a width of 1080 gives a 1047 dialog and
        // a 523 image.
        params.height = (int)(width * 0.97f)/2 ;

        bt_quit.setOnClickListener(new QuitClickListener(exitDialog, context));
        bt_get_theme.setOnClickListener(new MoreThemeClickListener(exitDialog, context));

        // Size and centering are applied to the shown dialog's window before the inflated view is
        // set as its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.gravity = Gravity.CENTER;
        winParams.width = (int) (width * 0.97f);
        winParams.height = (int) (width * 0.97f);
        window.setAttributes(winParams);

        exitDialog.setContentView(view);

        StatsHelper.trackEvent("more_dialog_new", "show", context.getPackageName());

    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    private record QuitClickListener(AlertDialog dialog, Context context) implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            ((Activity) context).finish();
        }
    }

    private record MoreThemeClickListener(AlertDialog dialog, Context context) implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // If no app handles the market: URI, startActivity throws ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=clauncher+theme")));
        }
    }
}
