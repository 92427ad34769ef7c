// Stand-in for the AppRater library (im.delight.apprater, not served by any registry): counts
// launches and keeps the first-launch time in SharedPreferences, and asks for a rating once both
// thresholds are met. "Now" opens the target Uri; "now" and "never" stop further prompts; "later" starts
// the count again.
package im.delight.apprater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {

    private static final String PREFS = "apprater";
    private static final String KEY_LAUNCHES = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_DONE = "dont_show_again";

    private final Activity activity;
    /**
     * Thresholds not set stay 0 and the phrases and target not set stay null, so the dialog can
     * come on the first launch; the library supplies its own defaults for these.
     */
    private int daysBeforePrompt;
    private int launchesBeforePrompt;
    private String title;
    private String explanation;
    private String buttonNow;
    private String buttonLater;
    private String buttonNever;
    private String targetUri;

    public AppRater(Activity activity) {
        this.activity = activity;
    }

    public void setDaysBeforePrompt(int days) {
        daysBeforePrompt = days;
    }

    public void setLaunchesBeforePrompt(int launches) {
        launchesBeforePrompt = launches;
    }

    public void setPhrases(String title, String explanation, String buttonNow, String buttonLater, String buttonNever) {
        this.title = title;
        this.explanation = explanation;
        this.buttonNow = buttonNow;
        this.buttonLater = buttonLater;
        this.buttonNever = buttonNever;
    }

    public void setTargetUri(String uri) {
        targetUri = uri;
    }

    /** Counts this launch, then shows the dialog if both thresholds are met. */
    public void show() {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_DONE, false)) return;

        long now = System.currentTimeMillis();
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0);
        if (firstLaunch == 0) firstLaunch = now;
        prefs.edit().putInt(KEY_LAUNCHES, launches).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();

        if (launches < launchesBeforePrompt) return;
        if (now < firstLaunch + daysBeforePrompt * 24L * 60 * 60 * 1000) return;

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(explanation)
                .setPositiveButton(buttonNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                        try {
                            // The library fills a %1$s in the target with the app's package name;
                            // this stub parses the string unchanged.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUri)));
                        } catch (ActivityNotFoundException e) {
                            // nothing can open the link
                        }
                    }
                })
                .setNeutralButton(buttonLater, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putInt(KEY_LAUNCHES, 0)
                                .putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()).apply();
                    }
                })
                .setNegativeButton(buttonNever, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                    }
                })
                .show();
    }
}
