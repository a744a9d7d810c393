/*
 * Wraps two system services that the screens use: a check for an active, connected network, and a
 * copy to the clipboard that is confirmed by a short toast.
 */
package bd.parvez.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class _Services {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity manager counts as offline instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Puts the text on the clipboard and says so in a toast.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "result" only describes the clip; the toast repeats the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText("result", text));
        Toast.makeText(context, "Copied: " + text, Toast.LENGTH_SHORT).show();
    }
}
