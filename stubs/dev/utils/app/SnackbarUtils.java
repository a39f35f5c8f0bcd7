// Stand-in for DevUtils' SnackbarUtils (io.github.afkt:DevAppX): shows a Material Snackbar on a view.
package dev.utils.app;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {
    private final View view;

    private SnackbarUtils(View view) {
        this.view = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public void showShort(String text) {
        if (view != null) Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }

    public void showLong(String text) {
        if (view != null) Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
