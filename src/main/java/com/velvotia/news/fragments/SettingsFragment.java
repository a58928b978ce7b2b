/*
 * Settings screen that shows the signed-in account and two preference switches. Its rows open web
 * pages, the store page, theme and ad settings, and a language chooser. onCreateView reads
 * SharedPreferences and Firebase Auth to set the initial state and hands changes to listener
 * classes; row clicks reach the public methods through SettingsFragment_ViewBinding. Logging out
 * resets the app's loaded flags and restarts at the splash screen so content is fetched again.
 */
package com.velvotia.news.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvotia.news.AppConfig;
import com.velvotia.news.DisableAdsActivity;
import com.velvotia.news.MainApplication;
import com.velvotia.news.R;
import com.velvotia.news.SplashActivity;
import com.velvotia.news.ThemeChangeActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class SettingsFragment extends Fragment {
    private String firstParam;
    private String secondParam;
    /**
     * editor is created from prefs in onCreateView, so it is null until the view has been created.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private SwitchCompat notificationSwitch;
    AlertDialog languageDialog;
    private SwitchCompat nightModeSwitch;
    ImageView profileImage;
    TextView profileName;
    Button loginButton;
    FirebaseAuth auth;

    public SettingsFragment() {

    }

    private void showLanguageDialog(int selectedIndex) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose Your Language");
        String[] languages = getResources().getStringArray(R.array.language_names);

        // A selectedIndex of -1 leaves no language checked; LanguageChoiceListener receives the
        // tapped index.
        builder.setSingleChoiceItems(languages, selectedIndex, new LanguageChoiceListener(this));

        languageDialog = builder.create();
        languageDialog.show();
    }

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // ButterKnife.bind creates SettingsFragment_ViewBinding, which wires the row click
        // listeners; the remaining views are found by id below.
        ButterKnife.bind(this, view);
        // prefs must be set here, before the switches below read their saved values.
        prefs = getActivity().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        profileImage = view.findViewById(R.id.profileImg);
        profileName = view.findViewById(R.id.profileName);
        loginButton = view.findViewById(R.id.loginBtn);
        // The sign-in listener is attached first. loadUserProfile replaces it with a logout
        // listener when a user is signed in, so this order must stay.
        loginButton.setOnClickListener(new SignInClickListener(this));
        // loadUserProfile needs profileImage, profileName and loginButton, which are found just
        // above.
        loadUserProfile();
        // When no value has been saved, notifications default to on and night mode (below)
        // defaults to off.
        boolean receiveNotifications = prefs.getBoolean("rec_notification", true);
        notificationSwitch = view.findViewById(R.id.switch_receive_notification);
        // The saved state is applied before the listener is attached, so setting it does not fire
        // the listener.
        notificationSwitch.setChecked(receiveNotifications);
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this));
        boolean nightMode = prefs.getBoolean("night_mode", false);
        nightModeSwitch = view.findViewById(R.id.switch_night_mode);
        nightModeSwitch.setChecked(nightMode);
        nightModeSwitch.setOnCheckedChangeListener(new NightModeToggleListener(this));
        return view;
    }

    public void openWebView(String url, String title) {
        Intent webIntent = new Intent(getActivity(), com.velvotia.news.WebViewActivity.class);
        webIntent.putExtra("URL", url);
        webIntent.putExtra("title", title);
        startActivity(webIntent);
    }


    public void aboutUsClicked() {
        openWebView(getResources().getString(R.string.about_page_url),
                getResources().getString(R.string.about_page_title));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // param1 and param2 are read only when arguments exist; newInstance sets none, so both
            // stay null for fragments made there.
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }



    public void changeLanguage() {

        // site_url_index holds the chosen language's position. It is -1 when nothing has been
        // saved, which opens the dialog with no language checked.
        int selectedIndex = prefs.getInt("site_url_index", -1);
        showLanguageDialog(selectedIndex);
    }

    public void changeThemeClicked() {
        Intent themeIntent = new Intent(getActivity(), ThemeChangeActivity.class);
        startActivity(themeIntent);
    }
    public void disableAdsClicked(){
        Intent disableAdsIntent = new Intent(getActivity(), DisableAdsActivity.class);
        startActivity(disableAdsIntent);
    }

    private void loadUserProfile() {
        // Firebase is initialized before FirebaseAuth.getInstance so that the auth instance can be
        // obtained from this screen.
        FirebaseApp.initializeApp(getActivity());
        auth = FirebaseAuth.getInstance();
        // With no signed-in user, the screen keeps its layout defaults and the sign-in listener.
        if (auth.getCurrentUser() != null) {
            if (auth.getCurrentUser().getPhotoUrl() != null) {
                 Glide.with(getActivity()).load(auth.getCurrentUser().getPhotoUrl()).into(profileImage);
            }if (auth.getCurrentUser().getDisplayName() != null){
                profileName.setText(auth.getCurrentUser().getDisplayName());
            }
            loginButton.setText("Logout");
            loginButton.setOnClickListener(new LogoutClickListener(this));
        }
    }

    public void logout(){
        // Clearing these flags makes each screen load its content again after the app restarts at
        // SplashActivity.
        MainApplication.feedLoaded = false;
        MainApplication.sliderHomeLoaded = false;
        MainApplication.postListLoaded = false;
        MainApplication.categoriesLoaded=false;
        // Both finish and the new splash activity use overridePendingTransition(0, 0), so the
        // restart shows no animation.
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
        startActivity(new Intent(getActivity(), SplashActivity.class));
        getActivity().overridePendingTransition(0, 0);

    }
    public void openStorePage() {
        String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        // The market URI opens the store app; when no app handles it, the
        // ActivityNotFoundException branch opens the web store page for the same package.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    public void openLicensePage() {
        openWebView(getResources().getString(R.string.terms_and_condition_url),
                getResources().getString(R.string.terms_and_condition_title));
    }
}
