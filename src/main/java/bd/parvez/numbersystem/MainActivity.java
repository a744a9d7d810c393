/*
 * Hosts the app's navigation drawer: it swaps the number-system conversion, BCD, ASCII list and
 * calculation fragments into one container, and opens dialogs for theme, settings, sharing,
 * rating, about and feedback. onCreate reads the saved theme and applies it before inflating the
 * layout, then wires the drawer toggle and shows the conversion fragment. onStart sets up the
 * Mobile Ads SDK and, when online, loads a banner and an interstitial. The interstitial is kept in
 * mInterstitialAd and shown after any drawer selection or after the keypad reports a "solution"
 * key. The static helpers at the end let outside code reach private members.
 */
package bd.parvez.numbersystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import bd.parvez.controllers.ThemeAdapter;
import bd.parvez.fragments.ASCIIListFragment;
import bd.parvez.fragments.BCDFragment;
import bd.parvez.fragments.CalculationFragment;
import bd.parvez.fragments.KeyPadFragment;
import bd.parvez.fragments.MainFragment;
import bd.parvez.models.Theme;
import bd.parvez.utils.Themes;
import bd.parvez.utils._Preferences;
import bd.parvez.utils._Services;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, KeyPadFragment.KeyPressed {

    private Toolbar toolbar;
    private NavigationView navigationView;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    private View header;
    private AppCompatTextView appVersionName;
    /**
     * Style resource id of the current theme. It is read from the saved preference in onCreate,
     * changed when a theme is picked, and passed to ThemeAdapter to mark the current choice.
     */
    private int selectedTheme;
    /**
     * A new adapter is built each time the theme dialog opens, so getThemeAdapter returns null
     * until that dialog has been opened once.
     */
    private ThemeAdapter themeAdapter;

    private AdView adView;
    /**
     * Holds at most one loaded interstitial. It is null before a load finishes, after a failed
     * load and after the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;
    private AdRequest adRequestI;

    /**
     * Loads into the banner found by initIds, so initIds must have run first; each call builds a
     * fresh request.
     */
    private void adMobBanner() {
        adRequest = new AdRequest
                .Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * The load is asynchronous and its result arrives only through the callbacks below, so
     * mInterstitialAd keeps its old value until one of them fires.
     */
    private void adMobInterstitial() {
        adRequestI = new AdRequest
                .Builder()
                .build();

        InterstitialAd.load(this, getResources().getString(R.string.ADMOB_INTERESTITIEL_ID),
                adRequestI, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("PAR:::", "ads load");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the field null, the next showInterstitial call starts another load
                        // instead of showing an ad.
                        mInterstitialAd = null;
                        Log.d("PAR:::", "ads load failed." + loadAdError.getMessage());
                        Log.d("PAR:::", "A frequency cap is set for this ad unit. This means that this ad unit limits the number of ads shown to an individual user.");
                    }
                });
    }

    /**
     * Replaces the fragment in main_container with a new ASCII list and sets a matching title; no
     * back stack entry is added, so Back never returns to the previous fragment.
     */
    private void asciiListFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.main_container, new ASCIIListFragment(), "ASCII List")
                .commit();
        toolbar.setTitle("ASCII List");
    }

    /**
     * Same replace pattern as the ASCII list, with a BCD conversion fragment and title.
     */
    private void bcdFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.main_container, new BCDFragment(), "BCD Conversion")
                .commit();
        toolbar.setTitle("BCD Conversion");
    }

    /**
     * Same replace pattern, with a calculation fragment and title.
     */
    private void calculationFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.main_container, new CalculationFragment(), "Calculation")
                .commit();
        toolbar.setTitle("Calculation");
    }

    /**
     * Shows every theme in a four-column grid inside a dialog, with the current one marked through
     * selectedTheme.
     */
    private void changeTheme() {
        themeAdapter = new ThemeAdapter(Themes.getThemes(), this, selectedTheme);
        GridView gridView = new GridView(this);
        gridView.setAdapter(themeAdapter);
        gridView.setNumColumns(4);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(gridView);
        builder.setTitle("Choose Theme:");

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Picking a theme marks it, saves its name under the "theme" key, stores its id and then
        // restarts this activity.
        themeAdapter.setOnclickListener(new ThemeAdapter.SetOnclickListener() {
            @Override
            public void onItemSelected(AppCompatImageView imageView, Theme theme, int position) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                themeAdapter.updateSelectedTheme(theme.getId());
                _Preferences.saveString(getApplicationContext(), theme.getName(), "theme");
                selectedTheme = theme.getId();
                // This changes only the application context's theme; the activity's own look
                // changes through the restart below.
                MainActivity.this.getApplication().setTheme(selectedTheme);
                dialog.dismiss();

                // A theme affects only views inflated after it is set, so the activity is finished
                // and relaunched; the new onCreate reads the saved name and applies it before
                // setContentView.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.fadeout, R.anim.fadein);
            }
        });
    }

    /**
     * The start screen: onCreate calls it, and so does the conversion drawer item. This activity
     * is passed to MainFragment.
     */
    private void defaultFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.main_container, new MainFragment(MainActivity.this), "Number System Conversion")
                .commit();
        toolbar.setTitle("Number System Conversion");
    }

    private void events() {
        // Fills the version label in the drawer header, so initIds must have found that label
        // first.
        appVersionName.setText("Version: 2.4");
    }

    /**
     * Runs on every onStart, so each return to the activity reloads both ads when online. The
     * initialization listener is empty and the loads do not wait for it. When offline, the banner
     * is hidden and a toast is shown instead.
     */
    private void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        if (_Services.isInternetConnected(this)) {
            adView.setVisibility(View.VISIBLE);
            loadAds();
        } else {
            adView.setVisibility(View.GONE);
            Toast.makeText(MainActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after setContentView, since every lookup searches the inflated layout; the version
     * label sits in the first header view of the drawer.
     */
    private void initIds() {
        adView = findViewById(R.id.adView);
        toolbar = findViewById(R.id.toolbar);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        header = navigationView.getHeaderView(0);
        appVersionName = header.findViewById(R.id.app_version);
    }

    /**
     * Banner and interstitial are loaded together, only from initAds and only when a connection is
     * present.
     */
    private void loadAds() {
        adMobBanner();
        adMobInterstitial();
    }

    /**
     * Calls the superclass's Back handling directly, skipping this class's override and its exit
     * dialog, so the activity goes back or closes without asking.
     */
    private void onExit() {
        super.onBackPressed();
    }

    /**
     * Tries the store app's market scheme first. If starting it throws, for example because no app
     * handles that scheme, the same page opens in a browser. When offline, the connection dialog
     * is shown instead.
     */
    private void rateThisApp() {
        String packageName = getApplicationContext().getPackageName();
        if (_Services.isInternetConnected(this)) {
            try {
                Intent openPlayStore = new Intent(Intent.ACTION_VIEW);
                openPlayStore.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(openPlayStore);
            } catch (Exception e) {
                Intent openBrowser = new Intent(Intent.ACTION_VIEW);
                openBrowser.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                startActivity(openBrowser);
            }
        } else {
            showInternetNotConnectedDialog(getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Settings dialog for the stored "max_step" value (default 10). It is not cancelable, so only
     * Cancel or Save close it; Cancel drops any change.
     */
    private void setSetting(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.settings);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int maxStep = _Preferences.loadInt(this, "max_step", 10);
        final AppCompatTextView resultText = dialog.findViewById(R.id.set_sk_result);
        final AppCompatSeekBar bar = dialog.findViewById(R.id.set_sk_max_step);
        // A stored value below 10 is raised before display: a stored 5 shows and starts the bar at
        // 10.
        maxStep = maxStep < 10 ? 10 : maxStep;
        resultText.setText(maxStep + "");
        bar.setProgress(maxStep);

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar never goes below 10 steps
                if (progress < 10) {
                    // Setting the progress here fires this listener again with 10, which passes
                    // the check, so dragging to 3 snaps back and shows 10.
                    seekBar.setProgress(10);
                    progress = 10;
                }
                resultText.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        AppCompatButton btnCancel = dialog.findViewById(R.id.set_dia_cancel);
        AppCompatButton btnSave = dialog.findViewById(R.id.set_dia_save);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the bar's current position; the listener keeps it at 10 or more.
                _Preferences.saveInt(getApplicationContext(), bar.getProgress(), "max_step");
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shares a plain-text link to this app's store page, built from the package name, through a
     * chooser. When offline, the connection dialog is shown instead.
     */
    private void shareThisApp() {
        if (_Services.isInternetConnected(this)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            String shareMessage = Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()).toString();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share This App!"));
        } else {
            showInternetNotConnectedDialog(getResources().getString(R.string.internet_connection));
        }
    }

    private void showAds(int delay) {
        // The Handler is created on the calling thread, here the UI thread. Even a delay of 0
        // defers the show until the current event finishes, so the drawer action runs first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialDelayed(MainActivity.this);
            }
        }, delay);
    }

    /**
     * An ad is shown once. If no ad has loaded yet, this starts a new load instead of showing one,
     * so a later call may find an ad ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // No new load starts after showing; the next call starts one and shows nothing itself,
            // so two shows in a row need two calls and a finished load.
            mInterstitialAd = null;
        } else {
            adMobInterstitial();
        }
    }

    /**
     * Callback from the keypad fragment. Only the tag "solution", in any letter case, triggers an
     * ad, and only after 2000 ms; every other tag is ignored.
     */
    @Override
    public void keyPressed(String tag) {
        if (tag.equalsIgnoreCase("solution")) {
            showAds(2000);
        }
    }

    /**
     * Opens the developer's store listing, with the same store-app-then-browser fallback and
     * offline dialog as rateThisApp.
     */
    public void moreApps() {
        if (_Services.isInternetConnected(this)) {
            try {
                Intent openPlayStore = new Intent(Intent.ACTION_VIEW);
                openPlayStore.setData(Uri.parse("market://search?q=pub:example_dev"));
                startActivity(openPlayStore);
            } catch (Exception e) {
                Intent openBrowser = new Intent(Intent.ACTION_VIEW);
                openBrowser.setData(Uri.parse("http://play.google.com/store/search?q=pub:example_dev"));
                startActivity(openBrowser);
            }
        } else {
            showInternetNotConnectedDialog(getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Opens a send intent with a fixed recipient, the app name as subject and an empty body. If
     * starting it throws, a toast is shown instead; when offline, the connection dialog is shown.
     */
    public void myGmail() {
        String[] to = {"contact@mail.example"};
        String email_subject = getResources().getString(R.string.app_name);
        if (_Services.isInternetConnected(this)) {
            try {
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, to);
                email.putExtra(Intent.EXTRA_SUBJECT, email_subject);
                email.putExtra(Intent.EXTRA_TEXT, "");
                email.setType("plain/text");
                startActivity(email);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "some thing wrong", Toast.LENGTH_LONG).show();
            }
        } else {
            showInternetNotConnectedDialog(getResources().getString(R.string.internet_connection));
        }
    }

    @Override
    public void onBackPressed() {
        // The checks run in order: an open drawer is closed first. A visible fragment tagged
        // "Solution" gets the default Back handling with no prompt. Anything else asks through the
        // exit dialog.
        Fragment myFrag = getSupportFragmentManager().findFragmentByTag("Solution");
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (myFrag != null && myFrag.isVisible()) {
            onExit();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the views would
        // inflate with the manifest theme.
        selectedTheme = Themes.getThemeId(_Preferences.loadString(this, "theme"));
        setTheme(selectedTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initIds();

        setSupportActionBar(toolbar);
        // The toggle is registered as a drawer listener so the toolbar icon follows the drawer;
        // syncState matches it to the drawer's current state.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        events();
        defaultFragment();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every item, including the dialog-opening ones, asks for an interstitial, which may
        // appear over the screen or dialog the item opens.
        showAds(0);

        switch (item.getItemId()) {
            case R.id.nav_conversion:
                defaultFragment();
                break;
            case R.id.nav_bcd_conversion:
                bcdFragment();
                break;
            case R.id.nav_ascii_list:
                asciiListFragment();
                break;
            case R.id.nav_calculation:
                calculationFragment();
                break;
            case R.id.nav_theme:
                changeTheme();
                break;
            case R.id.nav_setting:
                setSetting();
                break;
            case R.id.nav_share_app:
                shareThisApp();
                break;
            case R.id.nav_rate_us:
                showRateThisAppDialog();
                break;
            case R.id.nav_about:
                showAboutDialog();
                break;
            case R.id.nav_report_us:
                myGmail();
                break;
        }

        // The drawer closes after every item, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onStart() {
        // Ads are set up before the superclass's onStart on each start, not just the first.
        initAds();
        super.onStart();
    }

    /**
     * Not cancelable, so only the OK button closes it; the version text is fixed here.
     */
    public void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_about);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView text = dialog.findViewById(R.id.dialog_msg_a);
        AppCompatTextView version = dialog.findViewById(R.id.dialog_version_a);
        version.setText("Version: " + "2.4");
        text.setText(getResources().getString(R.string.app_details));
        AppCompatButton btnOk = dialog.findViewById(R.id.btn_ok_a);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Confirmation shown by onBackPressed; the dialog cannot be dismissed by Back or an outside
     * tap.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView title = dialog.findViewById(R.id.dialog_title);
        AppCompatTextView text = dialog.findViewById(R.id.dialog_msg);
        title.setText("Exit?");
        text.setText("Are you sure? Do you want to exit?");
        FrameLayout btnNo = dialog.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FrameLayout btnExit = dialog.findViewById(R.id.btn_ok);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the default Back handling, then cancels the dialog.
                onExit();
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * The displayed message is msg. The Settings button opens the system settings screen.
     */
    public void showInternetNotConnectedDialog(String msg) {
        // Shares the custom_dialog_x layout with the rate dialog, so button labels are set in code
        // rather than taken from the layout.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_x);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView title = dialog.findViewById(R.id.dialog_title_x);
        AppCompatTextView text = dialog.findViewById(R.id.dialog_msg_x);
        title.setText(getResources().getString(R.string.warning));
        text.setText(msg);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_no_x);
        btnCancel.setText(getResources().getString(R.string.cancel));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AppCompatButton btnSettings = dialog.findViewById(R.id.btn_ok_x);
        btnSettings.setText(getResources().getString(R.string.settings));
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                // The settings screen is started before this dialog is cancelled.
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Reuses the connection dialog's layout with its own title, text and button labels.
     */
    public void showRateThisAppDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_x);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView title = dialog.findViewById(R.id.dialog_title_x);
        AppCompatTextView text = dialog.findViewById(R.id.dialog_msg_x);
        title.setText(getResources().getString(R.string.rate_this_app));
        text.setText(getResources().getString(R.string.rate_this_app_details));
        AppCompatButton btnLater = dialog.findViewById(R.id.btn_no_x);
        btnLater.setText(getResources().getString(R.string.later));
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AppCompatButton btnRateNow = dialog.findViewById(R.id.btn_ok_x);
        btnRateNow.setText(getResources().getString(R.string.rate_now));
        btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rateThisApp may open the connection dialog on top of this one when offline; this
                // dialog is cancelled either way.
                rateThisApp();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Static bridges that let other classes reach private members of a given activity; each one
     * forwards to, reads or sets the matching instance member.
     */
    public static void exitApplication(MainActivity mainActivity) {
        mainActivity.onExit();
    }

    public static void showInterstitialDelayed(MainActivity mainActivity) {
        mainActivity.showInterstitial();
    }

    public static void rateAppFromDialog(MainActivity mainActivity) {
        mainActivity.rateThisApp();
    }

    public static ThemeAdapter getThemeAdapter(MainActivity mainActivity) {
        return mainActivity.themeAdapter;
    }

    /**
     * Returns the value just stored; storing null makes the next showInterstitial call start a
     * load.
     */
    public static InterstitialAd setInterstitialAd(MainActivity mainActivity, InterstitialAd interstitialAd) {
        mainActivity.mInterstitialAd = interstitialAd;
        return mainActivity.mInterstitialAd;
    }

    /**
     * Only the field changes. The theme is not reapplied here, and the next onCreate overwrites
     * the field from the saved preference.
     */
    public static int setSelectedTheme(MainActivity mainActivity, int selectedTheme) {
        mainActivity.selectedTheme = selectedTheme;
        return mainActivity.selectedTheme;
    }
}
