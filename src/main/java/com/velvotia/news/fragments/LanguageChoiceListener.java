/*
 * Handles a pick in the language dialog: it stores the chosen index under site_url_index, switches
 * the app locale, closes the dialog and calls the fragment's logout.
 */
package com.velvotia.news.fragments;

import android.content.DialogInterface;

import com.velvotia.news.R;
import com.velvotia.news.others.LocaleHelper;

class LanguageChoiceListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;

    LanguageChoiceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.editor.putInt("site_url_index", which);
        this.fragment.editor.apply();

        // which indexes the language_locale array directly, so the dialog entries must follow that
        // array's order; picking the third entry (which = 2) applies the array's third locale.
        LocaleHelper.setLocale(this.fragment.getActivity(), LocaleHelper.toLocale(this.fragment.getResources().getStringArray(R.array.language_locale)[which]));

        this.fragment.languageDialog.dismiss();
        this.fragment.logout();
    }
}
